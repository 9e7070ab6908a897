package com.sylelor.team.di.net.pms

import android.content.Context
import android.text.TextUtils
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.pms.model.CheckInDetails
import com.sylelor.team.di.net.pms.model.EmployeeCommentsBody
import com.sylelor.team.di.net.pms.model.CheckInReview
import com.sylelor.team.di.net.pms.model.PMSSettings
import com.sylelor.team.di.net.pms.model.Review
import com.sylelor.team.di.net.pms.model.ReviewDetails
import com.sylelor.team.di.net.pms.model.Template
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

/**
 * The initial base URL is the PMS_DOMAIN build config value. onDomainsChanged can later replace it
 * with a server-provided URL.
 */
class PMSExecutorImpl @Inject constructor(@ApplicationContext context: Context) : ApisExecutor<PMSApi>(context, SylelorBuildConfig.getConfigValue("PMS_DOMAIN"), PMSApi::class.java, false), PMSExecutor {

    // Falls back to an empty list when the response carries no reviews
    override fun getPMSReviews(brandId: Long): Single<Response<List<Review>>> {
        // Missing reviews become an empty list, so a successful response never carries null data
        // here.
        return enqueueCallRx(requestUrl.getPMSReviews(brandId)).map<Response<List<Review>>> { response ->
            response.map { it?.reviews ?: emptyList() }
        }
    }

    /********
     * Template details for a particular template
     *
     * @returns the template of the response
     *
     */
    override fun getTemplateDetails(brandId: Long, templateId: Long): Single<Response<Template?>> {
        // Only the template is kept from the envelope. A success response may still carry null
        // data if the template field is absent.
        return enqueueCallRx(requestUrl.getTemplateDetails(brandId, templateId)).map<Response<Template?>> { response ->
            response.map { it?.template }
        }
    }

    /********
     * Performance management settings for a particular brand
     *
     * @returns PMSSettings for a brand
     *
     */
    override fun getPMSSettings(brandId: Long): Single<Response<PMSSettings>> {
        // No unwrapping is needed because the Single already has the PMSSettings response type
        // that the interface declares.
        return enqueueCallRx(requestUrl.getPMSSettings(brandId))
    }

    /********
     * User signature for a review
     *
     * @returns success string or error
     *
     */
    override fun signReview(brandId: Long, reviewId: Long, employeeComment: EmployeeCommentsBody?): Single<Response<String>> {
        return enqueueCallRx(requestUrl.signReview(brandId, reviewId, employeeComment))
    }

    /********
     * Get check in details for a particular check in id
     *
     * @returns CheckInDetails of the check in
     *
     */
    override fun getCheckInDetails(brandId: Long, checkinId: Long): Single<Response<CheckInDetails?>> {
        // Only checkInDetails is kept from the envelope; it may be null even when the status is
        // success.
        return enqueueCallRx(requestUrl.getCheckInDetails(brandId, checkinId)).map<Response<CheckInDetails?>> { response ->
            response.map { it?.checkInDetails }
        }
    }

    override fun onDomainsChanged(urls: Urls?) {
        // The service is rebuilt for any non-empty PMS URL, the build-config default included.
        if (urls != null && !TextUtils.isEmpty(urls.getPmsUrl())) {
            resetService(urls.getPmsUrl(), PMSApi::class.java)
        }
    }

    /********
     * Get the list of check ins of a brand
     *
     * @returns List of check in reviews, empty when none
     *
     */
    override fun getPMSCheckins(brandId: Long): Single<Response<List<CheckInReview>>> {
        // Missing check-ins become an empty list, as with getPMSReviews.
        return enqueueCallRx(requestUrl.getPMSCheckins(brandId)).map<Response<List<CheckInReview>>> { response ->
            response.map { it?.checkInReviews ?: emptyList() }
        }
    }

    /********
     * Gets the details for a particular performance review
     *
     * @return review details
     *
     */
    override fun getPerformanceReviewDetails(brandId: Long, reviewId: Long): Single<Response<ReviewDetails?>> {
        return enqueueCallRx(requestUrl.getPerformanceReviewDetails(brandId, reviewId)).map<Response<ReviewDetails?>> { response ->
            response.map { it?.reviewDetails }
        }
    }

}
