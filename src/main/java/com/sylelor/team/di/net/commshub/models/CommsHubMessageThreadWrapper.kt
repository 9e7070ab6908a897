/*
 * Unwraps a response whose JSON holds the thread under the key "conversation", which is exposed
 * here as thread.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommsHubMessageThreadWrapper(
    @SerializedName("conversation") val thread: CommsHubMessageThread
) : Parcelable
