/*
 * Pairs a poll id with a wrapper for its message, read from the id and message keys. Unlike the
 * sibling models, it uses the Parcelize annotation from kotlinx.android.parcel rather than
 * kotlinx.parcelize.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageIdWrapper
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PollInfo(
    @SerializedName("id")
    val id: Long,
    @SerializedName("message")
    val message: PusherCommsHubMessageIdWrapper
) : Parcelable
