/*
 * Lists the message kinds. Gson maps each one to the matching uppercase JSON string, and
 * Parcelable lets a kind be passed between components.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CommsHubMessageType : Parcelable {
    @SerializedName("NORMAL")
    NORMAL,
    @SerializedName("ANNOUNCEMENT")
    ANNOUNCEMENT,
    @SerializedName("POLL")
    POLL
}
