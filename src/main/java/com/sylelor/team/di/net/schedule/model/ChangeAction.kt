/*
 * Kinds of shift change: rescheduled, lengthened or shortened, each read from its same-named JSON
 * string.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

enum class ChangeAction {
    @SerializedName("DATE_TIME_CHANGE")
    DATE_TIME_CHANGE,
    @SerializedName("LENGTH_INCREMENT")
    LENGTH_INCREMENT,
    @SerializedName("LENGTH_DECREMENT")
    LENGTH_DECREMENT;
}
