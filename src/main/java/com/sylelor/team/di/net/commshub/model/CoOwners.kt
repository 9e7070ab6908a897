/*
 * Holds one co-owner record: its own id, the owner's user id, and the JSON user object, kept as
 * employee.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoOwners(
    @SerializedName("id")
    val id: Long,

    @SerializedName("user_id")
    val userId: Long,

    @SerializedName("user")
    val employee: Employee
) : Parcelable
