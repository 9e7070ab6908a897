/*
 * Lists payroll provider codes whose JSON strings match the constant names exactly, plus one
 * grouping check.
 */
package com.sylelor.team.di.gateway.models

import com.google.gson.annotations.SerializedName

enum class PaySheetPayrollCode {
    @SerializedName("STAFFOLOGY")
    STAFFOLOGY,
    @SerializedName("ISOLVED")
    ISOLVED,
    @SerializedName("ADP_POSITION")
    ADP_POSITION,
    @SerializedName("ADP_NEXTGEN")
    ADP_NEXTGEN,
    @SerializedName("ADP_NEXTGEN_SHIFT")
    ADP_NEXTGEN_SHIFT,
    @SerializedName("ADP")
    ADP;

    /**
     * True for the four ADP variants; STAFFOLOGY and ISOLVED return false.
     */
    fun isADP() = this ==  ADP_POSITION || this ==  ADP_NEXTGEN || this ==  ADP_NEXTGEN_SHIFT || this ==  ADP
}
