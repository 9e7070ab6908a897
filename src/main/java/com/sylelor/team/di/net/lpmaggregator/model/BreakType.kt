/*
 * Maps JSON break type strings to constants, each flagging whether it is paid; only PAID and
 * UNSCHEDULED_PAID are true.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import com.google.gson.annotations.SerializedName

enum class BreakType(val isPaidBreak: Boolean) {
    @SerializedName("PAID")
    PAID(true),

    @SerializedName("UNPAID")
    UNPAID(false),

    @SerializedName("UNSCHEDULED_UNPAID")
    UNSCHEDULED_UNPAID(false),

    @SerializedName("UNSCHEDULED_PAID")
    UNSCHEDULED_PAID(true),

    @SerializedName("SPLIT_SHIFT")
    SPLIT_SHIFT(false)
}
