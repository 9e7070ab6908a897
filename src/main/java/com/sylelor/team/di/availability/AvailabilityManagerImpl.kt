/*
 * Wraps the attendance and gateway API executors so availability reads and writes come back as
 * RxJava Singles of Response. Most calls are scoped to the brand that BrandsManager reports as
 * selected at the moment of the call. getBusinessAvailabilityRequests and getAvailabilityIntervals
 * take the brand id as an argument instead, and cancelAvailability passes no brand at all. Read
 * results are turned into list or UI models such as AvailabilityItem and IntervalItem, while write
 * results pass through unchanged. Creating a new request also starts an app store review prompt;
 * the class keeps no state of its own between calls.
 */
package com.sylelor.team.di.availability

import com.sylelor.team.di.appstorereview.AppStoreReviewManager
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.gateway.GateWayApisExecutor
import com.sylelor.team.di.net.attendance.AttendanceApisExecutor
import com.sylelor.team.di.net.attendance.model.Availability
import com.sylelor.team.di.net.attendance.model.AvailabilityRequest
import com.sylelor.team.di.net.attendance.model.AvailabilityResponse
import com.sylelor.team.di.net.attendance.model.AvailabilitySeen
import com.sylelor.team.di.net.attendance.model.AvailabilityType
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.requests.availability.model.AvailabilityItem
import com.sylelor.team.requests.availability.model.AvailabilityItemResponse
import com.sylelor.team.requests.availability.model.IntervalItem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AvailabilityManagerImpl @Inject constructor(
        private val apiExecutor: AttendanceApisExecutor,
        private val brandsManager: BrandsManager,
        private val gateWayApisExecutor: GateWayApisExecutor,
        private val authManager: AuthManager,
        private val appStoreReviewManager: AppStoreReviewManager
) : AvailabilityManager {

    /**
     * A null payload or null fields fall back to an empty list and a total of 0, so this always
     * yields a success Response; a total of 7L becomes 7.
     */
    private fun AvailabilityResponse?.buildItemResponse(): Response<AvailabilityItemResponse> = Response.success(
            AvailabilityItemResponse(
                    requests = this?.availabilities?.map { AvailabilityItem.fromAvailability(it) }.orEmpty(),
                    total = this?.total?.toInt() ?: 0
            )
    )

    /**
     * A null payload or null availabilities field becomes an empty list instead of null.
     */
    override fun getBusinessAvailabilityRequests(brandId: Long): Single<Response<List<Availability>>> = apiExecutor.getBusinessAvailabilityRequests(brandId)
            .map { response -> response.map { it?.availabilities ?: emptyList() } }

    /**
     * As a getter, every access reads the selected brand again and builds a new Single, and it
     * asks the gateway only for the availability statistics type.
     */
    override val availabilityStatistics: Single<Response<*>> get() = gateWayApisExecutor.getNotificationStatistics(brandsManager.getSelectedBrandId(),
            types = listOf("AVAILABILITIES")).map { response ->
        response.map { statistics -> statistics?.availabilities }
    }

    override fun markAvailabilitySeen(availabilitySeen: AvailabilitySeen): Single<Response<*>> = apiExecutor.markAvailabilitySeen(brandsManager.getSelectedBrandId(), availabilitySeen).map { it }

    /**
     * Like the statistics property, this is evaluated again on each access, so it follows later
     * changes to the selected brand.
     */
    override val availabilitySettings: Single<Response<*>>
        get() = apiExecutor.getAvailabilitySettings(brandsManager.getSelectedBrandId()).map { it }

    override fun getAvailabilityRequests(offset: Int, availabilityStatus: String, limit: Int, availabilityType: AvailabilityType?, latestEmploymentPeriod: Boolean): Single<Response<*>> {
        // With no current user, or a user without a team id, team id 0 is sent to the API.
        val selectedUser = authManager.getCurrentUser()
        return apiExecutor.getAvailabilityRequests(brandsManager.getSelectedBrandId(), selectedUser?.teamId
                ?: 0, limit, offset, availabilityStatus, availabilityType, latestEmploymentPeriod)
                .map { response -> response.mapNotNull { it.buildItemResponse().data } }
    }

    override fun checkAvailabilityWarnings(userId: Long, startDate: String, endDate: String?, type: AvailabilityType, requestId: Long?) =
            apiExecutor.checkAvailabilityWarnings(
                    brandsManager.getSelectedBrandId(),
                    userId,
                    startDate,
                    endDate,
                    type,
                    requestId
            )

    /**
     * Every interval is converted with the full interval list of the same payload and the flag
     * true.
     */
    override fun getAvailabilityIntervals(brandId: Long, startDate: String?): Single<Response<List<IntervalItem>>> = apiExecutor.getAvailabilityIntervals(brandId, startDate).map { response ->
        response.mapNotNull { it.intervals.map { item -> IntervalItem.fromInterval(item, it.intervals, true) } }
    }

    override fun updateAvailabilityRequest(userId: Long, availabilityRequest: AvailabilityRequest, requestId: Long): Single<Response<*>> =
            apiExecutor.updateAvailabilityRequest(brandsManager.getSelectedBrandId(), userId, requestId, availabilityRequest).map { it }

    override fun cancelAvailability(availabilityId: Long): Single<Response<*>> = apiExecutor.deleteAvailability(availabilityId).map { it }

    // After a successful request, asks the review manager to prompt for an app store review.
    override fun sendNewAvailabilityRequest(userId: Long, availabilityRequest: AvailabilityRequest): Single<Response<*>> =
            apiExecutor.createAvailabilityRequest(brandsManager.getSelectedBrandId(), userId, availabilityRequest)
                    .doAfterSuccess {
                        // Declared before it is assigned so that the completion callback below can
                        // refer to it; the callback reads it with a safe call.
                        var promptSubscription: Disposable? = null
                        // Runs only after a success has been delivered downstream, for any
                        // Response value. Errors from the review request stay in this inner
                        // subscription and never reach the caller's Single.
                        promptSubscription = appStoreReviewManager.requestReview()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // On completion, this request's own subscription is
                                    // disposed. On error, the stack trace is printed.
                                    promptSubscription?.dispose()
                                    promptSubscription = null
                                }, { throwable: Throwable -> throwable.printStackTrace() })
                    }
                    .map { it }
}
