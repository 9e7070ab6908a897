/*
 * Declares Retrofit PUT calls whose full target URL is given at call time, each returning the
 * standard response wrapper with an untyped payload.
 */
package com.sylelor.team.di.net.dynamic

import com.sylelor.team.di.net.model.StandardApiResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface DynamicApis {
    @PUT
    fun putWithBody(
        @Url url: String,
        @Body body: @JvmSuppressWildcards RequestBody
    ): Call<StandardApiResponse<Any>>

    /**
     * Same call, but sends no request body.
     */
    @PUT
    fun putWithoutBody(
        @Url url: String
    ): Call<StandardApiResponse<Any>>
}
