/*
 * Describes one reaction type that Gson reads from JSON and Android can parcel.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Each serialized name must match the server's JSON key exactly.
 */
@Parcelize
data class ReactionLookup(
    @SerializedName("content") val content: String,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
) : Parcelable
