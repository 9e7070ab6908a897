/*
 * Wraps the raw amount field, which is null when the JSON omits it.
 */
package com.sylelor.team.di.net.financial.models

import com.google.gson.annotations.SerializedName

data class IncentivePayment(
    @SerializedName("amount") val amount: Double?,
)
