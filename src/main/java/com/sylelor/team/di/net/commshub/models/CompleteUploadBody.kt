/*
 * Holds a nullable duration, written under the duration JSON key, and is parcelable through
 * Parcelize.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompleteUploadBody(
    @SerializedName("duration") val duration: Long?
) : Parcelable
