/*
 * Gson model for one services_settings entry: a service code plus its settings, typed by T.
 */
package com.sylelor.team.di.gateway

import com.google.gson.annotations.SerializedName

data class ServiceSettingsResponse<T> constructor(
    @SerializedName("service_code")
    val code: String,
    @SerializedName("settings")
    val settings: T
)
