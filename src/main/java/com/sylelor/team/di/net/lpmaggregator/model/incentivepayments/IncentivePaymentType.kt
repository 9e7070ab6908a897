/*
 * Incentive payment kinds, each read by Gson from its identical JSON string.
 */
package com.sylelor.team.di.net.lpmaggregator.model.incentivepayments

import com.google.gson.annotations.SerializedName

enum class IncentivePaymentType {
    @SerializedName("RULE_BASED")
    RULE_BASED,

    @SerializedName("FIXED")
    FIXED
}
