/*
 * Declares the Retrofit endpoints for HR actions and brand settings. Each method returns an
 * unexecuted Call whose body is parsed as a LegacyApiResponse around the model. The relative paths
 * resolve against the base URL the service is built with.
 */
package com.sylelor.team.di.net.hractions

import com.sylelor.team.di.net.model.LegacyApiResponse
import com.sylelor.team.di.net.model.hractions.HRActionDetailsResponse
import com.sylelor.team.di.net.model.hractions.HRActionsResponse
import com.sylelor.team.di.net.model.hractions.HRActionsSettings
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface HRActionsApis {

    @GET("api/v1/mobile/actions")
    fun getActions(): Call<LegacyApiResponse<HRActionsResponse>>

    @GET("api/v1/mobile/actions/{id}")
    fun getActionDetails(
        @Path("id") hrActionId: Long
    ): Call<LegacyApiResponse<HRActionDetailsResponse>>

    /**
     * The acknowledge body is typed Any, so callers get no model for it.
     */
    @POST("api/v1/mobile/actions/{id}/acknowledge")
    fun acknowledgeAction(@Path("id") id: Long): Call<LegacyApiResponse<Any>>

    @GET("api/v1/brands/{brand_id}/settings")
    fun getBrandSettings(@Path("brand_id")brandId: Long): Call<LegacyApiResponse<HRActionsSettings>>
}
