/*
 * Wraps one view entry whose user may be missing, so it is nullable.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageView(
    @SerializedName("user")
    val user: CommsHubUser?,
) : Parcelable
