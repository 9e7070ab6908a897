/*
 * Login flow values Gson reads from JSON, where any string other than "ENTERPRISE" deserializes to
 * null.
 */
package com.sylelor.team.di.net.core.model

import com.google.gson.annotations.SerializedName

enum class LoginFlow {
    @SerializedName("ENTERPRISE")
    ENTERPRISE
}
