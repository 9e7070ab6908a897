/*
 * Gson-mapped, parcelable launch details: player type and redirect URL, read from snake_case JSON
 * keys.
 */
package com.sylelor.team.di.net.lms.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegistrationLaunch(
    @SerializedName("player_type")
    val playerType: String,
    @SerializedName("redirect_url")
    val redirectUrl: String,
) : Parcelable
