/*
 * Request body that sends a username as the JSON field username; unlike most models here it is not
 * Parcelable.
 */
package com.sylelor.team.di.net.core.model

import com.google.gson.annotations.SerializedName

data class UserNameBody(
    @SerializedName("username")
    var userName: String
)
