/*
 * Carries one client entry that Gson parses from snake_case JSON keys, bundling its API keys,
 * client info, OAuth clients and services; Parcelize generates the Parcelable code.
 */
package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Client(
        @SerializedName("api_key")
        val apiKeys: List<ApiKey>,
        @SerializedName("client_info")
        val clientInfo: ClientInfo,
        @SerializedName("oauth_client")
        val oauthClient: List<OauthClient>,
        @SerializedName("services")
        val services: Services
) : Parcelable
