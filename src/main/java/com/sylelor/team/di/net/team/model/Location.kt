/*
 * Parcelable, Gson-mapped location; isPrimary is the only var, so it alone can change after
 * creation.
 */
package com.sylelor.team.di.net.team.model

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
    val name: String,
) : Parcelable
