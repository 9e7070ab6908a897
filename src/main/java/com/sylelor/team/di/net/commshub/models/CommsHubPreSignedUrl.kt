/*
 * Pairs an id with a pre-signed URL string, read by Gson from the id and presigned_url keys and
 * parcelable through Parcelize.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommsHubPreSignedUrl(
    @SerializedName("id") val id: Long,
    @SerializedName("presigned_url") val preSignedUrl: String
) : Parcelable
