/*
 * Gson wrapper for a response that carries a single consent object.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

data class ConsentResponse(
    @SerializedName("consent")
    val consent: Consent
)
