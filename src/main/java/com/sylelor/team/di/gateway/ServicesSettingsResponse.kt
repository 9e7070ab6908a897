/*
 * Gson envelope holding the services_settings array, which the executor unwraps into settings.
 */
package com.sylelor.team.di.gateway

import com.google.gson.annotations.SerializedName

data class ServicesSettingsResponse<T>(
    @SerializedName("services_settings")
    val servicesSettingsResponseWrappers: List<ServiceSettingsResponse<T>>
)
