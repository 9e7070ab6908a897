package com.sylelor.team.di.pms

import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.pms.PMSExecutor
import com.sylelor.team.di.net.pms.model.EmployeeCommentsBody
import com.sylelor.team.di.net.pms.model.PMSSettings
import io.reactivex.Single

/**
 * Every call is scoped to the workspace current at call time; cached settings are not tied to a
 * workspace.
 */
class PMSManagerImpl(
    private val pmsExecutor: PMSExecutor,
    private val workspaceManager: WorkspaceManager
) : PMSManager {
    private var settings: PMSSettings? = null

    override fun getPerformanceReviews(): Single<*> =
        pmsExecutor.getPerformanceReviews(workspaceManager.getCurrentWorkspaceId())

    override fun getCheckin(checkinId: Long): Single<*> =
        pmsExecutor.getCheckin(workspaceManager.getCurrentWorkspaceId(), checkinId)

    override fun getTemplate(templateId: Long): Single<*> =
        pmsExecutor.getTemplate(workspaceManager.getCurrentWorkspaceId(), templateId)

    override fun signPerformanceReview(reviewId: Long, employeeComment: String?): Single<*> =
        pmsExecutor.signPerformanceReview(
            workspaceManager.getCurrentWorkspaceId(),
            reviewId,
            EmployeeCommentsBody(employeeComment)
        )

    override fun getPmsSettings(forceRefresh: Boolean): Single<Response<PMSSettings>> {
        // A local copy lets the null check smart-cast the mutable property.
        val settings = settings
        return if (settings != null && !forceRefresh) {
            Single.just(Response.success(settings))
        } else {
            pmsExecutor.getPmsSettings(workspaceManager.getCurrentWorkspaceId())
                .doOnSuccess {
                    // A successful response with null data clears the cache, so the next call
                    // fetches again.
                    this.settings = it.data
                }
        }
    }

    override fun getPendingReviews(): Single<*> =
        pmsExecutor.getPendingReviews(workspaceManager.getCurrentWorkspaceId())

    override fun getReview(reviewId: Long): Single<*> =
        pmsExecutor.getReview(workspaceManager.getCurrentWorkspaceId(), reviewId)
}
