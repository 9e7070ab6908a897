/*
 * Top-level Gson model of the configuration, holding the client list, version and project info;
 * getApiKey goes through getClient to pick this app's client, then takes its first key.
 */
package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FireBaseConfigWrapper(
        @SerializedName("client")
        val clients: List<Client>,
        @SerializedName("configuration_version")
        val configurationVersion: String,
        @SerializedName("project_info")
        val projectInfo: ProjectInfo
) : Parcelable {
    fun getClient(): Client {
        // Throws NoSuchElementException when no client carries the package name "com.sylelor.team".
        return clients.first { 
            it.clientInfo.androidClientInfo.packageName == "com.sylelor.team"
         }
    }

    fun getApiKey(): String {
        // Throws IndexOutOfBoundsException when the matched client has an empty API key list.
        return getClient().apiKeys[0].currentKey
    }
}
