/*
 * Holds the users who viewed a message, read from the JSON views array.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import kotlinx.parcelize.Parcelize

/**
 * Unlike MessageView, this lists users directly rather than wrapping each one.
 */
@Parcelize
data class MessageViewsResponse(
    @SerializedName("views")
    val views: List<CommsHubUser>
) : Parcelable
