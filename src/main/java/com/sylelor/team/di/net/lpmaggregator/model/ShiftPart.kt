/*
 * Shift segment kind; Gson maps each constant from its identical uppercase string.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import com.google.gson.annotations.SerializedName

enum class ShiftPart {
    @SerializedName("ORIGINAL")
    ORIGINAL,

    @SerializedName("EXTENDED")
    EXTENDED
}
