/*
 * Holds one message's id, media, status and flags, which Gson fills from the JSON keys named in
 * each SerializedName.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcel code, so each field type must be one it supports.
 */
@Parcelize
data class MessageInfo(
    @SerializedName("id")
    val id: Long,
    @SerializedName("media")
    val mediaList: List<CommshubMediaInfo>,
    @SerializedName("status")
    val messageInfoStatus: MessageInfoStatus,
    @SerializedName("message_actions_allowed")
    val messageActionsAllowed: Boolean,
    @SerializedName("can_be_threaded")
    val canBeThreaded: Boolean,
    @SerializedName("is_profane")
    val isProfane: Boolean,
) : Parcelable
