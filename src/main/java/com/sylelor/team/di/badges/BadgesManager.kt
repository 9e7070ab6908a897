package com.sylelor.team.di.badges

import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

interface BadgesManager {
    /**
     * Returns a single fetch rather than a stream, so callers must subscribe again to see later
     * changes.
     */
    fun getAbsencesStatsCount(type: String? = null): Single<Long>

    fun clearAll()

    fun observeAvailabilitiesCount(): Observable<Long>

    fun observeCommsHubCount(): Observable<Long>

    fun observeScheduleCount(): Observable<Long>

    fun observeGfePendingDocumentsCount(): Observable<Long>

    fun resetGfePendingDocuments()

    fun observeNewsFeedsCount(): Observable<Long>

    fun resetNewsFeeds()

    /**
     * Fires a refresh and returns nothing; null arguments are left out of the request, and results
     * arrive through the observe methods.
     */
    fun getNotificationStatistics(
        logbookDate: Date? = null,
        pmsWorkspaceId: Long? = null,
        commsHubWorkspaceId: Long? = null,
        shiftTradeWorkspaceId: Long? = null,
        financialUnitBrandId: Long? = null,
        types: List<String>? = null
    )

    fun observeLogbookCount(): Observable<Long>

    fun observeTimeOffCount(): Observable<Long>

    fun observePmsCount(): Observable<Long>

    fun resetPms()

    fun observeHrActionsCount(): Observable<Long>

    fun setRewardsAndRecognitionBadge(shouldReset: Boolean)

    fun observeCustomPtoCount(): Observable<Long>

    fun observeNotificationsCenterCount(): Observable<Long>

    fun observeSicknessCount(): Observable<Long>

    fun observeRewardsAndRecognitionCount(): Observable<Long>

    /**
     * Combines every per-feature counter into one emission.
     */
    fun observeBadgeCounts(): Observable<BadgesCount>
}
