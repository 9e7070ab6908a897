/*
 * Parcelable enum of a conversation user's status, with Gson reading ACTIVE and INACTIVE from
 * matching JSON strings.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ConversationUserStatus : Parcelable {
    @SerializedName("ACTIVE")
    ACTIVE,
    @SerializedName("INACTIVE")
    INACTIVE
}
