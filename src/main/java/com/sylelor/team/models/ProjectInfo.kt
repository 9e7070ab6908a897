/*
 * Carries Firebase project identifiers read from JSON: the database URL, project id, project
 * number and storage bucket. It is parcelable so it can pass between Android components.
 */
package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProjectInfo(
    @SerializedName("firebase_url") val firebaseUrl: String,
    @SerializedName("project_id") val projectId: String,
    @SerializedName("project_number") val projectNumber: String,
    @SerializedName("storage_bucket") val storageBucket: String
) : Parcelable
