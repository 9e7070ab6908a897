/*
 * Carries the reply to creating a group: the group's id and its conversation's id wrapped in
 * IdWrapper.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateGroupResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("conversation") val conversation: IdWrapper,
) : Parcelable
