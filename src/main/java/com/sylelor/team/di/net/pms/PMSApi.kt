/*
 * Declares the Retrofit endpoints for performance reviews, templates, settings, check-ins and
 * review signing, each scoped by a brand id in the URL path.
 */
package com.sylelor.team.di.net.pms

import com.sylelor.team.di.net.model.LegacyApiResponse
import com.sylelor.team.di.net.model.StandardApiResponse
import com.sylelor.team.di.net.pms.model.CheckInDetailsResponse
import com.sylelor.team.di.net.pms.model.EmployeeCommentsBody
import com.sylelor.team.di.net.pms.model.PMSCheckinsWrapper
import com.sylelor.team.di.net.pms.model.PMSReviewsWrapper
import com.sylelor.team.di.net.pms.model.PMSSettings
import com.sylelor.team.di.net.pms.model.PerformanceReviewResponse
import com.sylelor.team.di.net.pms.model.TemplateResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Each method returns an unexecuted Call. List, settings and signing calls wrap their bodies in
 * StandardApiResponse, while the three single-item detail calls use LegacyApiResponse.
 */
interface PMSApi {

    /**
     * The review list and review details use v2 paths, and the other endpoints use v1.
     */
    @GET("api/v2/mobile/brands/{brand_id}/reviews")
    fun getPMSReviews(@Path("brand_id") brandId: Long): Call<StandardApiResponse<PMSReviewsWrapper>>

    @GET("api/v1/mobile/brands/{brand_id}/templates/{template_id}")
    fun getTemplateDetails(@Path("brand_id") brandId: Long, @Path("template_id") templateId: Long): Call<LegacyApiResponse<TemplateResponse>>

    @GET("api/v1/mobile/brands/{brand_id}/settings")
    fun getPMSSettings(@Path("brand_id") brandId: Long): Call<StandardApiResponse<PMSSettings>>

    /**
     * The parameter named templateId fills the review_id segment, and the signature allows a null
     * comments body.
     */
    @POST("api/v1/mobile/brands/{brand_id}/reviews/{review_id}/sign")
    fun signReview(@Path("brand_id") brandId: Long, @Path("review_id") templateId: Long, @Body employeeCommentsBody: EmployeeCommentsBody?): Call<StandardApiResponse<String>>

    /**
     * Check-in routes live under check_ins/reviews, and checkin_id selects a single check-in.
     */
    @GET("api/v1/mobile/brands/{brand_id}/check_ins/reviews/{checkin_id}")
    fun getCheckInDetails(@Path("brand_id") brandId: Long, @Path("checkin_id") checkinId: Long): Call<LegacyApiResponse<CheckInDetailsResponse>>

    @GET("api/v1/mobile/brands/{brand_id}/check_ins/reviews")
    fun getPMSCheckins(@Path("brand_id") brandId: Long): Call<StandardApiResponse<PMSCheckinsWrapper>>

    @GET("api/v2/mobile/brands/{brand_id}/reviews/{review_id}")
    fun getPerformanceReviewDetails(@Path("brand_id") brandId: Long, @Path("review_id") reviewId: Long): Call<LegacyApiResponse<PerformanceReviewResponse>>
}
