package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A course registration shown in a message; the state maps to one of the TrainingCourseState
 * constants.
 */
@Parcelize
data class TrainingCourse(
    @SerializedName("name")
    val courseName: String,
    @SerializedName("registration_id")
    val registrationId: Long,
    @SerializedName("state")
    val trainingCourseState: TrainingCourseState
) : Parcelable
