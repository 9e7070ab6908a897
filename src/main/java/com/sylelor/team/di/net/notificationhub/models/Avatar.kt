/*
 * Gson model of a notification avatar whose href may be absent.
 */
package com.sylelor.team.di.net.notificationhub.models

import com.google.gson.annotations.SerializedName

data class Avatar(
    @SerializedName("href")
    val href: String?
)
