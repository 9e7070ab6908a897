package com.sylelor.team.di.net.financial.models

import com.google.gson.annotations.SerializedName

/**
 * Envelope of an offer's financials; unwarp gives the user's old and new financials.
 */
data class FinancialOffersResponse(
    @SerializedName("user") val user: FinancialUser?
) {
    fun unwarp(): FinancialUser? = user
}
