/*
 * Wraps one SendMessageBody under the JSON message key, so the message sits one level deep.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.models.SendMessageBody
import kotlinx.parcelize.Parcelize

@Parcelize
data class StartThreadBody(
        @SerializedName("message")
        val message: SendMessageBody
) : Parcelable
