/*
 * Holds an optional group name and description, each null unless given, mapped by Gson and
 * parcelable.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupInfoBody(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
) : Parcelable
