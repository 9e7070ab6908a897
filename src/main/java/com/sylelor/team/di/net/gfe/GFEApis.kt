/*
 * Declares the Retrofit endpoints for good faith estimates and regular scheduling settings. Each
 * method returns an unstarted Call wrapping a StandardApiResponse, and GFEApisExecutorImpl hands
 * that Call to enqueueCallRx to get a Single.
 */
package com.sylelor.team.di.net.gfe

import com.sylelor.team.di.net.gfe.model.GFEDetails
import com.sylelor.team.di.net.gfe.model.GFESResponse
import com.sylelor.team.di.net.gfe.model.RegularScheduleSetting
import com.sylelor.team.di.net.model.StandardApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GFEApis {

    /**
     * The path already carries include_details=true, so Retrofit appends state after it, and a
     * null state leaves that parameter out.
     */
    @GET("api/v1/brands/{brand_id}/user/good_faith_estimates?include_details=true")
    fun getGoodFaithEstimates(@Path("brand_id") brandId: Long,
                             @Query("state")  state:String?): Call<StandardApiResponse<GFESResponse>>

    @GET("api/v1/brands/{brand_id}/user/good_faith_estimates/{id}")
    fun getGoodFaithEstimate(@Path("brand_id") brandId: Long, @Path("id") gfeId: Long): Call<StandardApiResponse<GFEDetails>>

    @GET("api/v1/brands/{brand_id}/regular_scheduling/settings")
    fun getRegularScheduleSettings(@Path("brand_id") brandId: Long): Call<StandardApiResponse<RegularScheduleSetting>>
}
