/*
 * Gson-mapped, Parcelable model of one template section, carrying display text, an ordering number
 * and an optional nested list of Question entries.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Section(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("order")
    val order: Int,
    @SerializedName("questions")
    val questions: List<Question>?
): Parcelable
