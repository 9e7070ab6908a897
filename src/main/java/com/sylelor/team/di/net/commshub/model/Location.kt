/*
 * Describes a location by id, employer and primary flags, and an optional name and address.
 * isPrimary is the only mutable field, and changing it changes equality and hash results.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_employer")
    val isEmployer: Boolean,
    @SerializedName("is_primary")
    var isPrimary: Boolean,
    @SerializedName("name")
    val name: String?,
    @SerializedName("formatted_address")
    val formattedAddress: String?
): Parcelable
