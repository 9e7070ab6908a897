/*
 * Carries the refresh token in a Parcelable request body, which Gson serializes as the JSON field
 * refresh_token.
 */
package com.sylelor.team.di.net.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogoutBody(
    @SerializedName("refresh_token")
    val refreshToken: String
) : Parcelable
