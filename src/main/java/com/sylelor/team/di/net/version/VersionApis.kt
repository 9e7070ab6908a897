/*
 * Declares the Retrofit GET request for mobile versions, which yields an AppConfig inside the
 * standard response.
 */
package com.sylelor.team.di.net.version

import com.sylelor.team.di.net.model.StandardApiResponse
import com.sylelor.team.models.AppConfig
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface VersionApis {
    /**
     * Retrofit leaves a null brandId out of the query string.
     */
    @GET("api/v1/mobile_versions")
    fun getMobileVersions(@Query("brand_id") brandId: Long?): Call<StandardApiResponse<AppConfig>>
}
