/*
 * Sends performance management requests to the PMS executor, each tagged with the workspace id
 * read from WorkspaceManager when the method is called. Settings are the only result kept between
 * calls. getPmsSettings reuses them until a refresh is forced or the current workspace no longer
 * matches the stored id.
 */
package com.sylelor.team.di.pms

import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.pms.PMSExecutor
import com.sylelor.team.di.net.pms.model.EmployeeCommentsBody
import com.sylelor.team.di.net.pms.model.CheckInDetails
import com.sylelor.team.di.net.pms.model.CheckInReview
import com.sylelor.team.di.net.pms.model.PMSSettings
import com.sylelor.team.di.net.pms.model.Review
import com.sylelor.team.di.net.pms.model.ReviewDetails
import com.sylelor.team.di.net.pms.model.Template
import io.reactivex.Single
import javax.inject.Inject

/**
 * Every call is scoped to the workspace current at call time; cached settings are tied to the
 * workspace they were fetched for.
 */
class PMSManagerImpl @Inject constructor(
    private val pmsExecutor: PMSExecutor,
    private val workspaceManager: WorkspaceManager
) : PMSManager {
    /**
     * Holds it.data from the last successful fetch. If that data was null, the next call fetches
     * again.
     */
    private var settings: PMSSettings? = null
    private var settingsWorkspaceId: Any? = null

    override fun getPerformanceReviews(): Single<Response<List<Review>>> =
        pmsExecutor.getPMSReviews(workspaceManager.currentWorkspaceId)

    override fun getCheckin(checkinId: Long): Single<Response<CheckInDetails?>> =
        pmsExecutor.getCheckInDetails(workspaceManager.currentWorkspaceId, checkinId)

    override fun getTemplate(templateId: Long): Single<Response<Template?>> =
        pmsExecutor.getTemplateDetails(workspaceManager.currentWorkspaceId, templateId)

    override fun signPerformanceReview(reviewId: Long, employeeComment: String?): Single<Response<String>> =
        pmsExecutor.signReview(
            workspaceManager.currentWorkspaceId,
            reviewId,
            EmployeeCommentsBody(employeeComment)
        )

    override fun getPmsSettings(forceRefresh: Boolean): Single<Response<PMSSettings>> {
        // Copied into a local so the null check can smart-cast; the mutable property itself cannot
        // be smart-cast.
        val settings = settings
        val workspaceId = workspaceManager.currentWorkspaceId
        // Example: settings are cached for workspace 1 and the current workspace is 2. The ids
        // differ, so a fetch runs even when forceRefresh is false.
        return if (settings != null && !forceRefresh && settingsWorkspaceId == workspaceId) {
            Single.just(Response.success(settings))
        } else {
            pmsExecutor.getPMSSettings(workspaceId)
                .doOnSuccess {
                    this.settings = it.data
                    settingsWorkspaceId = workspaceId
                }
        }
    }

    override fun getPMSCheckins(): Single<Response<List<CheckInReview>>> =
        pmsExecutor.getPMSCheckins(workspaceManager.currentWorkspaceId)

    override fun getReview(reviewId: Long): Single<Response<ReviewDetails?>> =
        pmsExecutor.getPerformanceReviewDetails(workspaceManager.currentWorkspaceId, reviewId)
}
