/*
 * Declares the Retrofit endpoints for UpSkill brand data. Each one puts a brand id into the
 * brand_id path segment and returns an unexecuted Call whose body is wrapped in
 * StandardApiResponse.
 */
package com.sylelor.team.di.net.upskill

import com.sylelor.team.di.net.model.StandardApiResponse
import com.sylelor.team.di.net.upskill.models.UpSkillBrandOptionsResponse
import com.sylelor.team.di.net.upskill.models.UpSkillRedirectionLink
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface UpSkillApis {
    @GET("api/v1/upskill/brands/{brand_id}/options")
    fun getBrandOptions(@Path("brand_id") brandId: Long) : Call<StandardApiResponse<UpSkillBrandOptionsResponse>>

    @GET("api/v1/upskill/brands/{brand_id}/launch")
    fun getLaunchLink(@Path("brand_id") brandId: Long) : Call<StandardApiResponse<UpSkillRedirectionLink>>
}
