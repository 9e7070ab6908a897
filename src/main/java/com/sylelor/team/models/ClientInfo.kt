/*
 * Identifies a client by its Android info and mobile SDK app id; FireBaseConfigWrapper.getClient
 * matches the package name it holds.
 */
package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClientInfo(
        @SerializedName("android_client_info")
        val androidClientInfo: AndroidClientInfo,
        @SerializedName("mobilesdk_app_id")
        val mobilesdkAppId: String
) : Parcelable
