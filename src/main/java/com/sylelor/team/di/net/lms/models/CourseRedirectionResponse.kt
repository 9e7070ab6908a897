/*
 * Gson-mapped, parcelable launch response body wrapping its "registration_launch" object.
 */
package com.sylelor.team.di.net.lms.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseRedirectionResponse(
    @SerializedName("registration_launch")
    val registrationLaunch: RegistrationLaunch
) : Parcelable
