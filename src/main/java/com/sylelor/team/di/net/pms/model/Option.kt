/*
 * Holds one option's id, order and text, read by Gson from JSON keys of the same names.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Option(
    @SerializedName("id")
    val id: Long,
    @SerializedName("order")
    val order: Int,
    @SerializedName("text")
    val text: String,
) : Parcelable
