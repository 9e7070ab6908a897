/*
 * Holds a brand's id and name, filled by Gson and Parcelable for passing between Android
 * components.
 */
package com.sylelor.team.di.net.gfe.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Brand(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String
) : Parcelable
