/*
 * Holds a position's code, category code and name, which Gson reads from the JSON keys code,
 * category_code and name.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Position(
    @SerializedName("code")
    val code: String,
    @SerializedName("category_code")
    val categoryCode: String,
    @SerializedName("name")
    val positionName: String
) : Parcelable
