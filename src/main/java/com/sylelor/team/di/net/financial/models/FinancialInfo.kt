/*
 * Holds one financials snapshot's incentive payment, which is null when absent.
 */
package com.sylelor.team.di.net.financial.models

import com.google.gson.annotations.SerializedName

data class FinancialInfo(
    @SerializedName("incentive_payments") val incentivePayments: IncentivePayment?
)
