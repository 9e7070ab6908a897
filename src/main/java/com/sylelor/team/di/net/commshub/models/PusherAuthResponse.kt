/*
 * Parcelable wrapper for the single auth string read from the JSON key auth.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PusherAuthResponse(
    @SerializedName("auth")
    val auth: String
) : Parcelable
