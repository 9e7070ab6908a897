package com.sylelor.team.di.net.financial

import com.sylelor.team.di.net.financial.models.FinancialUser
import com.sylelor.team.di.net.model.Response
import io.reactivex.Single

/**
 * Each call emits the offer's financials as a Response.
 */
interface ShiftOfferFinancialApisExecutor {
    fun getShiftOfferFinancials(brandId: Long, shiftOfferId: Long): Single<Response<FinancialUser>>
    fun getOfferFinancials(brandId: Long, offerId: Long): Single<Response<FinancialUser>>
}
