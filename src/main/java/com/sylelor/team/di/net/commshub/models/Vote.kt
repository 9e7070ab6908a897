package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import kotlinx.parcelize.Parcelize

/**
 * One vote on a poll, linking the vote id to the user who cast it.
 */
@Parcelize
data class Vote(
    @SerializedName("id")
    val id: Long,
    @SerializedName("user")
    val user: CommsHubUser
) : Parcelable
