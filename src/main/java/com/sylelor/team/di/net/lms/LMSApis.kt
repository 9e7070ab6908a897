/*
 * Retrofit endpoint returning launch details for one registration; the registration ID is
 * substituted into the path.
 */
package com.sylelor.team.di.net.lms

import com.sylelor.team.di.net.lms.models.CourseRedirectionResponse
import com.sylelor.team.di.net.model.StandardApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface LMSApis {

    @GET("api/v1/courses/registrations/{id}/launch")
    fun getCourseLaunch(@Path("id") registrationId: Long): Call<StandardApiResponse<CourseRedirectionResponse>>
}
