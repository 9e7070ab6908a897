/*
 * Wraps an unpaged file list, read from the same "media" key as the paged response.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommsHubFilesResponse(
    @SerializedName("media")
    val files: List<CommsHubFile>,
) : Parcelable
