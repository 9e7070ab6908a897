/*
 * Retrofit endpoints for RUM settings. One is scoped by a brand id in the path and one is global.
 * Both return a RumSettingWrapper inside StandardApiResponse.
 */
package com.sylelor.team.di.net.usertracking

import com.sylelor.team.di.net.model.StandardApiResponse
import com.sylelor.team.di.net.usertracking.model.RumSettingWrapper
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface UserTrackingApis {

    @GET("api/v1/brands/{brand_id}/rum_settings")
    fun getBrandRumSettings(@Path("brand_id") brandId: Long): Call<StandardApiResponse<RumSettingWrapper>>

    @GET("api/v1/rum_settings")
    fun getRumSettings(): Call<StandardApiResponse<RumSettingWrapper>>
}
