/*
 * Lists the OAuth clients of other platforms from other_platform_oauth_client, passed as a
 * Parcelable.
 */
package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppinviteService(
    @SerializedName("other_platform_oauth_client")
    val otherPlatformOauthClient: List<OtherPlatformOauthClient>
) : Parcelable
