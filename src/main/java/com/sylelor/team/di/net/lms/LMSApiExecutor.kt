/*
 * Contract for fetching a course registration's launch details as an RxJava Single.
 */
package com.sylelor.team.di.net.lms

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.lms.models.CourseRedirectionResponse
import io.reactivex.Single

interface LMSApiExecutor {
    fun getCourseLaunch(registrationId: Long): Single<Response<CourseRedirectionResponse>>
}
