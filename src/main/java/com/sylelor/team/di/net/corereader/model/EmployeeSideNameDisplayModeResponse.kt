/*
 * Parcelable Gson wrapper that holds one EmployeeSideNameDisplayMode, read from the
 * employee_side_name_display_mode JSON key.
 */
package com.sylelor.team.di.net.corereader.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

import kotlinx.android.parcel.Parcelize

@Parcelize
class EmployeeSideNameDisplayModeResponse(
    @SerializedName("employee_side_name_display_mode")
    val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
) :
    Parcelable
