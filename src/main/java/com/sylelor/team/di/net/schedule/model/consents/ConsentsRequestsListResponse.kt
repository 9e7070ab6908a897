/*
 * Gson reads a JSON body with a "consents" array and a "total" integer into this response.
 */
package com.sylelor.team.di.net.schedule.model.consents

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.schedule.model.Consent

data class ConsentsRequestsListResponse(
    @SerializedName("consents") val consents: List<Consent>,
    @SerializedName("total") val total: Int,
)
