/*
 * Pairs a message id with a profanity flag parsed from JSON.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A missing is_profane key still yields false.
 */
@Parcelize
data class CommsHubMessageProfaneResponse(
    @SerializedName("id")
    val id: Long,

    @SerializedName("is_profane")
    val isProfane: Boolean = false
): Parcelable
