/*
 * Gson maps the JSON strings CONVERSION and SPLITTED to these constants.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import com.google.gson.annotations.SerializedName

enum class OriginalSource {
    @SerializedName("CONVERSION")
    CONVERSION,
    @SerializedName("SPLITTED")
    SPLITTED
}
