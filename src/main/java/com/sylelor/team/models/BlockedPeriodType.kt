/*
 * Kinds of blocked period that Gson reads from JSON strings.
 */
package com.sylelor.team.models

import com.google.gson.annotations.SerializedName

enum class BlockedPeriodType {
    @SerializedName("LOA")
    LOA
}
