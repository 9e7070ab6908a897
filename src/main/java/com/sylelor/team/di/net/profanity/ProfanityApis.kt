/*
 * Declares the Retrofit endpoint that POSTs text to a relative check path and returns a
 * legacy-wrapped profanity verdict as a deferred Call.
 */
package com.sylelor.team.di.net.profanity

import com.sylelor.team.di.net.model.LegacyApiResponse
import com.sylelor.team.di.net.profanity.model.ProfanityCheckBody
import com.sylelor.team.di.net.profanity.model.ProfanityCheckResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ProfanityApis {
    @POST("api/v1/check")
    fun checkProfanity(@Body profanityCheckBody: ProfanityCheckBody): Call<LegacyApiResponse<ProfanityCheckResponse>>
}
