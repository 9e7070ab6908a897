/*
 * Declares the Retrofit GET call that asks the token endpoint for a redirection link. The
 * identifier type fills the path segment, and the brand id is sent as a query parameter.
 */
package com.sylelor.team.di.net.external

import com.sylelor.team.di.net.external.model.IdentifierType
import com.sylelor.team.di.net.external.model.RedirectionLinkWrapper
import com.sylelor.team.di.net.model.StandardApiResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ExternalIntegrationApis {

    @GET("token/{code}")
    fun fetchRedirectionLink(
        @Path("code") identifierType: IdentifierType,
        @Query("brand_id") brandId: Long
    ): Call<StandardApiResponse<RedirectionLinkWrapper>>
}
