package com.sylelor.team.di.net.financial

import io.reactivex.Single

/**
 * Returns untyped Singles, so callers cast the emitted financials themselves.
 */
interface ShiftOfferFinancialApisExecutor {
    fun getShiftOfferFinancials(brandId: Long, shiftId: Long): Single<*>
    fun getOfferFinancials(brandId: Long, offerId: Long): Single<*>
}
