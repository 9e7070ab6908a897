/*
 * Wraps a user and the workspace Gson reads from the business key, and derives image links from
 * each one's first media entry.
 */
package com.sylelor.team.di.net.cognitousermanager.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetworkBusinessAccount(
    @SerializedName("business")
    val workspace: NetworkWorkspace?,

    @SerializedName("user")
    val user: User
) : Parcelable {
    /**
     * Null when the workspace or its media list is null, and also when the list is empty.
     */
    val workspaceHref: String?
        get() = workspace?.media?.firstOrNull()?.href

    fun hasUserReference(): Boolean {
        return user.cognitoExternalId != null
    }

    val userMediaHref: String?
        get() = user.media?.firstOrNull()?.href
}
