/*
 * Declares the Retrofit endpoints for reading and approving one brand's employee compliance
 * consent. Both wrap the result in StandardApiResponse and return an unexecuted Call.
 */
package com.sylelor.team.di.net.compensable

import com.sylelor.team.di.net.compensable.model.ApproveEmployeeComplianceBody
import com.sylelor.team.di.net.compensable.model.EmployeeComplianceConsentsResponse
import com.sylelor.team.di.net.model.StandardApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface EmployeeComplianceConsentApis {
    /**
     * Fetches the consent for the brand id placed into the path.
     */
    @GET("api/v1/mobile/brands/{brand_id}/user")
    fun getComplianceConsents(@Path("brand_id") brandId: Long): Call<StandardApiResponse<EmployeeComplianceConsentsResponse>>

    /**
     * Sends the approval body; the response has no payload, hence Void.
     */
    @PUT("api/v1/mobile/brands/{brand_id}/user/actions/approve")
    fun approveCompliance(
        @Path("brand_id") brandId: Long,
        @Body approveBody: ApproveEmployeeComplianceBody,
    ): Call<StandardApiResponse<Void>>
}
