/*
 * Declares the Retrofit GET call that fetches employee benefits, wrapped in the shared standard
 * response envelope.
 */
package com.sylelor.team.di.net.benefits

import com.sylelor.team.di.net.benefits.models.BenefitsResponse
import com.sylelor.team.di.net.model.StandardApiResponse
import retrofit2.Call
import retrofit2.http.GET

interface BenefitsApis {

    @GET("api/v1/employee_benefits")
    fun getEmployeeBenefits(): Call<StandardApiResponse<BenefitsResponse>>

}
