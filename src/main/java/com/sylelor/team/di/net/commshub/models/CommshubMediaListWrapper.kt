/*
 * Maps the top-level messages JSON array onto a list of MessageInfo so Gson can parse the whole
 * response.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommshubMediaListWrapper(
    @SerializedName("messages") val messageInfos: List<MessageInfo>
) : Parcelable
