/*
 * Holds one availability reason, linked to an availability by availability_id. Gson fills it from
 * snake_case keys, and it is Parcelable; only attachmentUrl is nullable.
 */
package com.sylelor.team.di.net.gfe.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AvailabilityReason(
    @SerializedName("attachment_url")
    val attachmentUrl: String?,
    @SerializedName("availability_id")
    val availabilityId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
) : Parcelable
