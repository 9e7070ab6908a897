/*
 * Break kinds, each mapped by Gson to the JSON string of the same name.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

enum class ScheduledBreakType {
    @SerializedName("PAID") PAID,
    @SerializedName("UNPAID") UNPAID,
    @SerializedName("SPLIT_SHIFT") SPLIT_SHIFT
}
