/*
 * Wraps one ShiftTradeErrorCode read from the code key, as entries of ShiftOfferResponse.errors.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import com.google.gson.annotations.SerializedName
import com.sylelor.team.models.ShiftTradeErrorCode

data class ShiftTradeRestrictionCode(
    @SerializedName("code") val code: ShiftTradeErrorCode
)
