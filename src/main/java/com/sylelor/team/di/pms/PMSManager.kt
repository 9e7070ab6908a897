package com.sylelor.team.di.pms

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.pms.model.PMSSettings
import io.reactivex.Single

interface PMSManager {

    /**
     * When forceRefresh is false, cached settings may be returned instead of fetching.
     */
    fun getPmsSettings(forceRefresh: Boolean): Single<Response<PMSSettings>>

    fun getCheckin(checkinId: Long): Single<*>

    fun getTemplate(templateId: Long): Single<*>

    fun getPerformanceReviews(): Single<*>

    fun getPendingReviews(): Single<*>

    fun getReview(reviewId: Long): Single<*>

    /**
     * A null comment signs the review without one.
     */
    fun signPerformanceReview(reviewId: Long, employeeComment: String? = null): Single<*>
}
