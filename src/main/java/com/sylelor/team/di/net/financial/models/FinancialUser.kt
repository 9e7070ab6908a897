/*
 * Models the new and old financials that Gson reads for an offer, and picks the payment amount to
 * show.
 */
package com.sylelor.team.di.net.financial.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.fromCents
import com.sylelor.team.utils.extensions.isNullOrZero

data class FinancialUser(
    @SerializedName("new_financials") private val newFinancials: FinancialInfo?,
    @SerializedName("old_financials") private val oldFinancials: FinancialInfo?
) {

    private fun getOldPaymentAmount(): Double? {
        return oldFinancials?.incentivePayments?.amount?.run { fromCents(this) }
    }

    /**
     * Prefers the new amount. When isNullOrZero flags it, for example a new amount of 0, the old
     * amount is returned instead, and that may itself be null.
     */
    val paymentAmount: Double? get() {
        return if (!isNullOrZero(newPaymentAmount)) {
            newPaymentAmount
        } else {
            getOldPaymentAmount()
        }
    }

    val newPaymentAmount: Double? get() {
        return newFinancials?.incentivePayments?.amount?.run { fromCents(this) }
    }
}
