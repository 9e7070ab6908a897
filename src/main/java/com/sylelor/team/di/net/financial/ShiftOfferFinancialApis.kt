/*
 * Declares the Retrofit GET endpoints that fetch an employee brand's financials, addressed by
 * shift or by offer. Both the response body and its wrapped payload may be null.
 */
package com.sylelor.team.di.net.financial

import com.sylelor.team.di.net.financial.models.FinancialOffersResponse
import com.sylelor.team.di.net.model.StandardApiResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ShiftOfferFinancialApis {

    /**
     * The ids fill the path segments, so brand 5 and shift 9 request
     * api/v1/employees/brands/5/shifts/9/financials.
     */
    @GET("api/v1/employees/brands/{brand_id}/shifts/{shift_id}/financials")
    fun getShiftOfferFinancials(@Path("brand_id") brandId: Long, @Path("shift_id") shiftId: Long): Call<StandardApiResponse<FinancialOffersResponse?>?>

    @GET("api/v1/employees/brands/{brand_id}/offers/{offer_id}/financials")
    fun getOfferFinancials(@Path("brand_id") brandId: Long, @Path("offer_id") offerId: Long): Call<StandardApiResponse<FinancialOffersResponse?>?>
}
