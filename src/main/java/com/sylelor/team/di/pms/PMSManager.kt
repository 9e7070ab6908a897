/*
 * Declares the performance management calls, each returning an RxJava Single of Response:
 * settings, check-ins, templates, review lists and details, and signing a review.
 */
package com.sylelor.team.di.pms

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.pms.model.CheckInDetails
import com.sylelor.team.di.net.pms.model.CheckInReview
import com.sylelor.team.di.net.pms.model.PMSSettings
import com.sylelor.team.di.net.pms.model.Review
import com.sylelor.team.di.net.pms.model.ReviewDetails
import com.sylelor.team.di.net.pms.model.Template
import io.reactivex.Single

interface PMSManager {

    /**
     * Passing true asks for fresh settings even when a cached copy exists.
     */
    fun getPmsSettings(forceRefresh: Boolean): Single<Response<PMSSettings>>

    fun getCheckin(checkinId: Long): Single<Response<CheckInDetails?>>

    fun getTemplate(templateId: Long): Single<Response<Template?>>

    fun getPerformanceReviews(): Single<Response<List<Review>>>

    fun getPMSCheckins(): Single<Response<List<CheckInReview>>>

    fun getReview(reviewId: Long): Single<Response<ReviewDetails?>>

    fun signPerformanceReview(reviewId: Long, employeeComment: String? = null): Single<Response<String>>
}
