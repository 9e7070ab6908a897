/*
 * Gson-mapped OAuth client id and integer client type, parcelable for passing between Android
 * components.
 */
package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtherPlatformOauthClient(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_type") val clientType: Int
) : Parcelable
