/*
 * Defines the Rx contract for the performance-management calls. It has the same seven operations
 * as PMSApi, but the response wrappers are already unwrapped into domain types such as review
 * lists or a single Template.
 */
package com.sylelor.team.di.net.pms

import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.pms.model.CheckInDetails
import com.sylelor.team.di.net.pms.model.CheckInReview
import com.sylelor.team.di.net.pms.model.EmployeeCommentsBody
import com.sylelor.team.di.net.pms.model.PMSSettings
import com.sylelor.team.di.net.pms.model.Review
import com.sylelor.team.di.net.pms.model.ReviewDetails
import com.sylelor.team.di.net.pms.model.Template
import io.reactivex.Single

/**
 * Every call returns a Single of a Response whose data and error are both nullable.
 */
interface PMSExecutor {
    /**
     * List results are declared non-null, so callers iterate them without a null check.
     */
    fun getPMSReviews(brandId: Long): Single<Response<List<Review>>>

    /**
     * The single-item results here and at the two detail calls below are declared nullable, unlike
     * the lists.
     */
    fun getTemplateDetails(brandId: Long, templateId: Long): Single<Response<Template?>>

    fun getPMSSettings(brandId: Long): Single<Response<PMSSettings>>

    /**
     * Resolves to the server's String payload when the sign request succeeds.
     */
    fun signReview(brandId: Long, reviewId: Long, employeeComment: EmployeeCommentsBody?): Single<Response<String>>

    fun getCheckInDetails(brandId: Long, reviewId: Long): Single<Response<CheckInDetails?>>

    fun getPMSCheckins(brandId: Long): Single<Response<List<CheckInReview>>>

    fun getPerformanceReviewDetails(brandId: Long, reviewId: Long): Single<Response<ReviewDetails?>>

}
