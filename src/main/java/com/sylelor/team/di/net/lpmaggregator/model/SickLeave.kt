/*
 * Parcelable wrapper around one Gson-mapped flag; Gson skips constructors, so a missing key leaves
 * it false.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SickLeave(
    @SerializedName("enable_sick_leave")
    val enableSickLeave: Boolean
) : Parcelable
