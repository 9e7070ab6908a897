/*
 * Parcelable holder for one server flag, read from "regular_schedule_enabled", that tells whether
 * the regular schedule is on.
 */
package com.sylelor.team.di.net.gfe.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegularScheduleSetting(
    @SerializedName("regular_schedule_enabled")
    val isRegularScheduleEnabled: Boolean
) : Parcelable
