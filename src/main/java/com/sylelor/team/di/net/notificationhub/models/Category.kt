/*
 * Gson model of a notification category; a code string that matches no CategoryCode deserializes
 * to a null code.
 */
package com.sylelor.team.di.net.notificationhub.models

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id")
    val id: Long,
    @SerializedName("code")
    val code: CategoryCode?,
    @SerializedName("name")
    val name: String,
    @SerializedName("icon_href")
    val iconHref: String?
)
