/*
 * Declares the contract for the app's badge counters. Per-feature counts come out as Observables,
 * refreshNotificationStatistics asks for them to be reloaded, and reset, clear and set methods act
 * on single badges, with clearAll covering the whole set. Callers subscribe to the streams they
 * show and trigger a refresh when an event suggests a count may have changed.
 */
package com.sylelor.team.di.badges

import com.sylelor.team.di.gateway.models.PerformanceReviews
import com.sylelor.team.di.net.attendance.model.Statuses
import com.sylelor.team.di.net.logbook.model.LogbookCountResponse
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

interface BadgesManager {
    fun getAbsencesStatsCount(type: String? = null): Single<List<Statuses>>

    fun clearAll()

    fun observeAvailabilitiesCount(): Observable<Int>

    fun observeCommsHubCount(): Observable<Int>

    fun observeScheduleCount(): Observable<Int>

    fun observeGfePendingDocumentsCount(): Observable<Int>

    fun resetGfePendingDocuments()

    fun observeNewsFeedsCount(): Observable<Int>

    fun resetNewsFeeds()

    fun refreshNotificationStatistics(
        logbookDate: Date? = null,
        pmsWorkspaceId: Long? = null,
        commsHubWorkspaceId: Long? = null,
        shiftTradeWorkspaceId: Long? = null,
        financialUnitBrandId: Long? = null,
        types: List<String>? = null
    )
    /**
     * Default body that forwards only the PMS and shift-trade workspace ids and the type list. In
     * this body, logbookDate, commsHubWorkspaceId and financialUnitBrandId always reach
     * refreshNotificationStatistics as null. Any implementation of refreshNotificationStatistics
     * therefore also decides what this shortcut does.
     */
    fun getNotificationStatistics(
        pmsWorkspaceId: Long? = null,
        shiftTradeWorkspaceId: Long? = null,
        types: List<String>? = null
    ) = refreshNotificationStatistics(pmsWorkspaceId = pmsWorkspaceId, shiftTradeWorkspaceId = shiftTradeWorkspaceId, types = types)

    fun observeLogbookCount(): Observable<LogbookCountResponse>

    fun observeTimeOffCount(): Observable<Int>

    fun observePmsCount(): Observable<PerformanceReviews>

    fun clearRewardsAndRecognitionBadge()

    fun observeHrActionsCount(): Observable<Int>

    fun setRewardsAndRecognitionBadge(value: Boolean)

    fun observeCustomPtoCount(): Observable<Int>

    fun observeNotificationsCenterCount(): Observable<Int>

    fun observeSicknessCount(): Observable<Int>

    fun observeRewardsAndRecognitionCount(): Observable<Boolean>

    fun observeBadgeCounts(): Observable<Int>
}
