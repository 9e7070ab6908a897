/*
 * Active or inactive user state; Gson names match the constants, and only INACTIVE makes
 * CommsHubUser inactive.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CommsHubUserStatus : Parcelable {
    @SerializedName("ACTIVE")
    ACTIVE,
    @SerializedName("INACTIVE")
    INACTIVE
}
