/*
 * Carries one optional owner id, which Gson reads and writes as owner_id, and can be passed as a
 * Parcelable.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerBody(
    @SerializedName("owner_id")
    val ownerId: Long?
) : Parcelable
