/*
 * Declares the Retrofit endpoint that reads a brand's earned wage access settings.
 */
package com.sylelor.team.di.net.earnedwageaccess

import com.sylelor.team.di.net.earnedwageaccess.model.EarnedWageAccessSettings
import com.sylelor.team.di.net.model.StandardApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface EWAApis {
    /**
     * This relative path resolves against the service base URL. For example, brand id 42 gives
     * api/v1/employees/brands/42/settings.
     */
    @GET("api/v1/employees/brands/{brand_id}/settings")
    fun getSettings(
        @Path("brand_id") brandId: Long
    ): Call<StandardApiResponse<EarnedWageAccessSettings>>
}
