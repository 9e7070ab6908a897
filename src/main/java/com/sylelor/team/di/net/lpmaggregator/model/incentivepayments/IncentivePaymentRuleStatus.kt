/*
 * Rule status; Gson maps JSON strings through SerializedName and turns unknown values into null.
 */
package com.sylelor.team.di.net.lpmaggregator.model.incentivepayments

import com.google.gson.annotations.SerializedName

enum class IncentivePaymentRuleStatus {
    @SerializedName("ACTIVE")
    ACTIVE,

    @SerializedName("INACTIVE")
    INACTIVE
}
