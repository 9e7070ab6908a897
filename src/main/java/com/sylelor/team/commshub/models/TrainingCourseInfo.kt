/*
 * Parcelable holder for one flag saying whether a training course is loading.
 */
package com.sylelor.team.commshub.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrainingCourseInfo(
        val isCourseLoading: Boolean
) : Parcelable
