/*
 * Keeps one BehaviorSubject per app section's badge and refreshes them from the gateway's
 * notification-statistics call, polled by a one-second ticker. Construction registers this object
 * for auth, brand-selection and lifecycle callbacks, watches app config for the full-fetch period
 * and starts the ticker. A non-empty workspace emission stops, resets and restarts both. On each
 * tick, when the user, brand and foreground conditions hold, a full fetch (no type filter, so
 * every subject is updated) or a light fetch (a short type list, so only those subjects are
 * updated) is sent. In-flight requests live in `disposables`, which background, auth-loss and
 * workspace changes clear.
 */
package com.sylelor.team.di.badges

import com.sylelor.team.di.appconfig.AppConfigManager
import com.sylelor.team.di.appconfig.AppConfigState
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.AuthStatusListener
import com.sylelor.team.di.brands.BrandSelectionListener
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.gateway.GateWayApisExecutor
import com.sylelor.team.di.gateway.models.NotificationStatistics
import com.sylelor.team.di.gateway.models.PerformanceReviews
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.attendance.AttendanceApisExecutor
import com.sylelor.team.di.net.attendance.model.AttendanceCount
import com.sylelor.team.di.net.logbook.model.LogbookCountResponse
import com.sylelor.team.models.Brand
import com.sylelor.team.models.ScheduleBadge
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.unwrapResponses
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class BadgesManagerImpl @Inject constructor(
    private val gateWayApisExecutor: GateWayApisExecutor,
    private val attendanceApisExecutor: AttendanceApisExecutor,
    private val brandsManager: BrandsManager,
    private val applicationLifeCycle: ApplicationLifeCycle,
    private val brandsServicesManager: BrandServicesManager,
    private val authManager: AuthManager,
    private val workspaceManager: WorkspaceManager,
    private val appConfigManager: AppConfigManager,
    applicationLifeCycleListener: ApplicationLifeCycle
) : BadgesManager, AuthStatusListener, BrandSelectionListener, ApplicationLifeCycle.LifeCycleChangeListener {

    /**
     * Holds the ticker subscription; each call to scheduleFetchingNotifications disposes it and
     * replaces it, so only one ticker runs at a time.
     */
    private var fetchDisposable: Disposable? = null
    private var configDisposable: Disposable? = null
    private var workspaceDisposable: Disposable? = null
    /**
     * True means the next tick must do a full fetch. It starts true, clearAll and onBrandSelected
     * set it again, and the ticker consumes it with compareAndSet, so exactly one tick sees it as
     * true.
     */
    private val fetchingFlag = AtomicBoolean(true)
    /**
     * Collects the in-flight statistics requests so clear() can dispose them, which stops late
     * responses from writing into the subjects after a reset or a move to the background.
     */
    private val disposables = CompositeDisposable()
    /**
     * Seconds between full fetches, used as a modulus on the ticker count; it stays 3600 until a
     * successful config supplies a value.
     */
    private var apiPullingFrequency: Long = 3600

    /**
     * Pushes zero, empty or false into the subjects so observers see cleared badges immediately,
     * before any new fetch returns.
     */
    private fun resetBadges() {
        getPendingSubject().onNext(0)
        observeBadgeCounts().onNext(0)
        observeAvailabilitiesCount().onNext(0)
        observeScheduleCount().onNext(0)
        observeTimeOffCount().onNext(0)
        observeCustomPtoCount().onNext(0)
        observeSicknessCount().onNext(0)
        observeCommsHubCount().onNext(0)
        // These two subjects carry response objects rather than ints, so they are cleared with an
        // empty LogbookCountResponse and a zeroed PerformanceReviews.
        observeLogbookCount().onNext(LogbookCountResponse())
        observeNewsFeedsCount().onNext(0)
        observeHrActionsCount().onNext(0)
        observePmsCount().onNext(PerformanceReviews(0, 0))
        observeNotificationsCenterCount().onNext(0)
        rewardsUnseenSubject.onNext(false)
    }

    /**
     * The type list is never empty, so the response goes through applyRequestedNotificationTypes
     * and only the notification-center subject and, when logbook is enabled, the logbook subject
     * change; e.g. types = [IN_APP_NOTIFICATIONS_CENTER, LOGBOOK].
     */
    private fun fetchLightNotifications() {
        val types = mutableListOf<String>("IN_APP_NOTIFICATIONS_CENTER")
        var logbookDate: Date? = null
        if (isLogbookEnabled()) {
            // The logbook date is the selected brand's current business date; it stays null when
            // no brand is selected.
            logbookDate = brandsManager.getSelectedBrand()?.currentBusinessDate
            types.add("LOGBOOK")
        }
        refreshNotificationStatistics(
            logbookDate = logbookDate,
            types = types
        )
    }

    /**
     * Sends no type list, so refreshNotificationStatistics applies the whole response through
     * applyNotificationStats.
     */
    private fun fetchFullNotifications() {
        val logbookDate: Date? = if (isLogbookEnabled()) {
            brandsManager.getSelectedBrand()?.currentBusinessDate
        } else {
            null
        }
        // Feature-specific ids are sent only when that service is enabled; the shift-trade id is
        // always the current workspace id, or null without a workspace.
        val pmsWorkspaceId = if (isPmsEnabled()) workspaceManager.currentWorkspace?.id else null
        val commsHubWorkspaceId = if (isCommsHubEnabled()) {
            workspaceManager.currentWorkspace?.id
        } else null
        val shiftTradeWorkspaceId = workspaceManager.currentWorkspace?.id
        // The financial unit brand id is sent only when rewards are enabled and the selected brand
        // has one; otherwise null.
        val financialUnitBrandId = if (isFinancialUnitEnabled() && brandsManager.getSelectedBrand()?.financialUnitBrandId != null) {
            brandsManager.getSelectedBrand()?.financialUnitBrandId
        } else null
        refreshNotificationStatistics(
            logbookDate = logbookDate,
            pmsWorkspaceId = pmsWorkspaceId,
            commsHubWorkspaceId = commsHubWorkspaceId,
            shiftTradeWorkspaceId = shiftTradeWorkspaceId,
            financialUnitBrandId = financialUnitBrandId
        )
    }

    /**
     * Sums activityCount over all entries, e.g. counts 2 and 3 give 5, and an empty list gives 0.
     * The result goes to observeScheduleCount, which returns absencesSubject.
     */
    private fun updateAbsenceCount(attendanceCounts: List<AttendanceCount>) {
        if (attendanceCounts.isEmpty()) {
            observeScheduleCount().onNext(0)
            return
        }
        var count = 0
        attendanceCounts.forEach {
            count += it.activityCount
        }
        observeScheduleCount().onNext(count)
    }

    /**
     * Only SHIFT_OFFER entries emit. With several, the last one's count remains; with none, or
     * with a null list, the subject keeps its previous value.
     */
    private fun updateShiftOffers(scheduleNotification: List<ScheduleBadge?>?) {
        scheduleNotification?.forEach {
            if (it?.type == "SHIFT_OFFER") {
                observeBadgeCounts().onNext(it.activityCount ?: 0)
            }
        }
    }

    private fun isCommsHubEnabled() = brandsServicesManager.hasEnterpriseCommunication()

    /**
     * Requires both the logbook service and a schedulable selected brand; with no brand selected
     * this is false.
     */
    private fun isLogbookEnabled() = brandsServicesManager.hasLogbook() &&
        brandsManager.getSelectedBrand()?.isSchedulable == true

    private fun isPmsEnabled() = brandsServicesManager.hasPerformanceReview()

    private fun isFinancialUnitEnabled() = brandsServicesManager.hasRewardsAndRecognition()

    private val commsHubSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    private val pendingSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    private val shiftOffersSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    private val availabilitiesSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    private val absencesSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    private val timeOffsSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    private val timeOffPolicySubject: BehaviorSubject<Int> = BehaviorSubject.create()

    private val sicknessSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    private val logbookSubject: BehaviorSubject<LogbookCountResponse> = BehaviorSubject.create()

    private val newsFeedsSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    private val goodFaithEstimatesSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    private val hrActionsSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    private val performanceReviewsSubject: BehaviorSubject<PerformanceReviews> = BehaviorSubject.create()

    private val notificationCenterSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    private val rewardsUnseenSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Shared stream for rewards observers; distinctUntilChanged keeps repeated polls with the same
     * flag from re-emitting.
     */
    private val rewardsUnseenObservable: Observable<Boolean> = rewardsUnseenSubject.distinctUntilChanged()

    /**
     * Listeners are registered first, so auth, brand and lifecycle events that arrive after
     * construction are seen; then config and ticker start.
     */
    init {
        authManager.addAuthStatusListener(this)
        brandsManager.addBrandSelectionListener(this)
        applicationLifeCycleListener.addLifeCycleChangeListener(this)
        observeAppConfig()
        scheduleFetchingNotifications()
        // Restarts config observation and polling when the workspace stream emits a non-empty
        // value; errors from this stream are swallowed by the empty handler.
        workspaceDisposable = workspaceManager.workspaceSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isEmpty.not()) {
                    stopAndReset()
                    observeAppConfig()
                    scheduleFetchingNotifications()
                }
            }) {}
    }

    /**
     * Disposes config, ticker and pending requests, then zeroes the badges. workspaceDisposable
     * and the registered listeners stay active, so later callbacks can restart polling.
     */
    private fun stopAndReset() {
        configDisposable?.dispose()
        fetchDisposable?.dispose()
        disposables.clear()
        resetBadges()
    }

    /**
     * Only Success states change the period; loading or error states leave the last applied value
     * in place.
     */
    private fun observeAppConfig() {
        configDisposable?.dispose()
        configDisposable = appConfigManager.observeAppConfig()
            .subscribe { value ->
                if (value is AppConfigState.Success) {
                    applyApiPullingFrequency(value.appConfig.urls.teamLiveStatisticsApiPullingFrequency)
                }
            }
    }

    private fun scheduleFetchingNotifications() {
        fetchDisposable?.dispose()
        // The interval emits 0, 1, 2… each second on the io scheduler, starting immediately.
        // Restarting the ticker restarts the count at 0, and tick 0 always does a full fetch
        // because 0 % n is 0.
        fetchDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS, Schedulers.io())
            .distinctUntilChanged()
            .subscribe({ seconds ->
                // Full fetch on the first tick after a reset and every apiPullingFrequency seconds,
                // otherwise a lighter fetch every 30 seconds.
                val reset = fetchingFlag.compareAndSet(true, false)
                // Worked example with a period of 3600: tick 0 is full, ticks 30, 60 … 3570 are
                // light, and tick 3600 is full again. With a period of 60, tick 30 is light and
                // tick 60 is full. The flag is consumed even when this check fails.
                if (shouldFetchNotifications()) {
                    if (reset || seconds % apiPullingFrequency == 0L) {
                        fetchFullNotifications()
                    } else if (seconds % 30 == 0L) {
                        fetchLightNotifications()
                    }
                }
            }, { it.printStackTrace() })
    }

    private fun applyApiPullingFrequency(apiPullingFrequency: Long?) {
        // A missing config value falls back to the 3600-second default.
        this.apiPullingFrequency = apiPullingFrequency ?: 3600
    }

    /**
     * Every condition must hold; if any fails, the tick sends neither a full nor a light request.
     */
    private fun shouldFetchNotifications(): Boolean {
        return authManager.getCurrentUser() != null &&
            brandsManager.getSelectedBrand() != null &&
            authManager.isPreparingUserData().not() &&
            authManager.isLoggingOut().not() &&
            authManager.isMasterAccountAuthorized().not() &&
            applicationLifeCycle.isInForeground()
    }

    /**
     * Missing sections push 0 or false, but logbook and performance reviews are pushed only when
     * present, so those keep their previous value when absent.
     */
    private fun applyNotificationStats(notificationStat: NotificationStatistics) {
        updateShiftOffers(notificationStat.schedule)
        observeNewsFeedsCount().onNext(notificationStat.newsFeedsCounts ?: 0)
        observeCommsHubCount().onNext(notificationStat.commsHub?.count ?: 0)
        notificationStat.logbook?.let { observeLogbookCount().onNext(it) }
        observeAvailabilitiesCount().onNext(notificationStat.availabilities?.getActivityCount() ?: 0)
        updateAbsenceCount(notificationStat.absences ?: emptyList())
        observeTimeOffCount().onNext(notificationStat.timeOffs?.activityCount ?: 0)
        observeCustomPtoCount().onNext(notificationStat.timeOffPolicy?.activityCount ?: 0)
        observeSicknessCount().onNext(notificationStat.sickness?.activityCount ?: 0)
        observeGfePendingDocumentsCount().onNext(notificationStat.goodFaithEstimates?.pendingDocumentsCount ?: 0)
        observeHrActionsCount().onNext(notificationStat.hrActions?.hrActionsCount ?: 0)
        notificationStat.performanceReviews?.let { observePmsCount().onNext(it) }
        observeNotificationsCenterCount().onNext(notificationStat.notificationCenter?.count ?: 0)
        rewardsUnseenSubject.onNext(notificationStat.rewardsAndRecognition?.stats?.hasUnseenActivity == true)
    }

    /**
     * Updates only the subjects named in types; names not listed in the when are ignored.
     */
    private fun applyRequestedNotificationTypes(notificationStat: NotificationStatistics, types: List<String>) {
        types.forEach {
            when (it) {
                "NEWS_FEEDS" -> observeNewsFeedsCount().onNext(notificationStat.newsFeedsCounts ?: 0)
                "SCHEDULE" -> updateShiftOffers(notificationStat.schedule)
                "COMMS_HUB" -> observeCommsHubCount().onNext(notificationStat.commsHub?.count ?: 0)
                "LOGBOOK" -> notificationStat.logbook?.let { observeLogbookCount().onNext(it) }
                "AVAILABILITIES" -> observeAvailabilitiesCount().onNext(notificationStat.availabilities?.getActivityCount() ?: 0)
                "ABSENCES" -> updateAbsenceCount(notificationStat.absences ?: emptyList())
                "TIME_OFF" -> observeTimeOffCount().onNext(notificationStat.timeOffs?.activityCount ?: 0)
                "CUSTOM_PTO" -> observeCustomPtoCount().onNext(notificationStat.timeOffPolicy?.activityCount ?: 0)
                "SICKNESS" -> observeSicknessCount().onNext(notificationStat.sickness?.activityCount ?: 0)
                "GFE_PENDING_DOCUMENTS" -> observeGfePendingDocumentsCount().onNext(notificationStat.goodFaithEstimates?.pendingDocumentsCount ?: 0)
                "HR_ACTIONS" -> observeHrActionsCount().onNext(notificationStat.hrActions?.hrActionsCount ?: 0)
                "PMS" -> notificationStat.performanceReviews?.let { observePmsCount().onNext(it) }
                "IN_APP_NOTIFICATIONS_CENTER" -> observeNotificationsCenterCount().onNext(notificationStat.notificationCenter?.count ?: 0)
                "REWARDS_AND_RECOGNITION" -> rewardsUnseenSubject.onNext(notificationStat.rewardsAndRecognition?.stats?.hasUnseenActivity == true)
            }
        }
    }

    override fun observeScheduleCount(): BehaviorSubject<Int> {
        return absencesSubject
    }

    override fun observeAvailabilitiesCount(): BehaviorSubject<Int> {
        return availabilitiesSubject
    }

    override fun observeCommsHubCount(): BehaviorSubject<Int> {
        return commsHubSubject
    }

    override fun observeGfePendingDocumentsCount(): BehaviorSubject<Int> {
        return goodFaithEstimatesSubject
    }

    override fun observeHrActionsCount(): BehaviorSubject<Int> {
        return hrActionsSubject
    }

    override fun observeLogbookCount(): BehaviorSubject<LogbookCountResponse> {
        return logbookSubject
    }

    override fun observeNewsFeedsCount(): BehaviorSubject<Int> {
        return newsFeedsSubject
    }

    override fun observeNotificationsCenterCount(): BehaviorSubject<Int> {
        return notificationCenterSubject
    }

    /**
     * Only arms a full fetch for the next eligible tick; the subjects keep their current values.
     */
    override fun clearAll() {
        fetchingFlag.set(true)
    }

    override fun observePmsCount(): BehaviorSubject<PerformanceReviews> {
        return performanceReviewsSubject
    }

    override fun resetGfePendingDocuments() {
        val current = observeCommsHubCount().value ?: 0
        observeCommsHubCount().onNext(current + 1)
    }

    override fun observeBadgeCounts(): BehaviorSubject<Int> {
        return shiftOffersSubject
    }

    /**
     * Foreground restarts the ticker, so tick 0 fetches in full at once. Background stops the
     * ticker and cancels pending requests while the subjects keep their last values. Null and
     * other statuses do nothing.
     */
    override fun onLifeCycleChanged(status: ApplicationLifeCycle.LifeCycleStatus?) {
        when (status) {
            ApplicationLifeCycle.LifeCycleStatus.IN_FOREGROUND -> scheduleFetchingNotifications()
            ApplicationLifeCycle.LifeCycleStatus.IN_BACKGROUND -> {
                fetchDisposable?.dispose()
                disposables.clear()
            }
            else -> {}
        }
    }

    fun getPendingSubject(): BehaviorSubject<Int> {
        return pendingSubject
    }

    override fun observeSicknessCount(): BehaviorSubject<Int> {
        return sicknessSubject
    }

    /**
     * Master-account and unauthorized states stop everything and zero the badges. A business
     * account restarts config and polling, and the first tick fetches in full. Other or null
     * statuses are ignored.
     */
    override fun onAuthStatusChanged(status: AuthStatus?) {
        when (status) {
            is AuthStatus.MasterAccountAuthorized,
            is AuthStatus.UnAuthorized -> stopAndReset()
            is AuthStatus.BusinessAccountAuthorized -> {
                observeAppConfig()
                scheduleFetchingNotifications()
            }
            else -> {}
        }
    }

    override fun observeTimeOffCount(): BehaviorSubject<Int> {
        return timeOffsSubject
    }

    override fun resetNewsFeeds() {
        observeNewsFeedsCount().onNext(0)
    }

    override fun observeCustomPtoCount(): BehaviorSubject<Int> {
        return timeOffPolicySubject
    }

    /**
     * The logbook date is formatted as yyyy-MM-dd with the English locale. The subscription joins
     * disposables so resets can cancel it. On error the trace is printed and every subject keeps
     * its value. A null or empty types list applies the full response.
     */
    override fun refreshNotificationStatistics(
        logbookDate: Date?,
        pmsWorkspaceId: Long?,
        commsHubWorkspaceId: Long?,
        shiftTradeWorkspaceId: Long?,
        financialUnitBrandId: Long?,
        types: List<String>?
    ) {
        disposables.add(
            gateWayApisExecutor.getNotificationStatistics(
                brandsManager.getSelectedBrandId(),
                logbookDate?.let { DatesUtil.formatDateWithLocale(it, "yyyy-MM-dd", Locale.ENGLISH) },
                pmsWorkspaceId,
                commsHubWorkspaceId,
                shiftTradeWorkspaceId,
                financialUnitBrandId,
                types
            )
                .unwrapResponses()
                .subscribe({
                    if (types.isNullOrEmpty()) {
                        applyNotificationStats(it)
                    } else {
                        applyRequestedNotificationTypes(it, types)
                    }
                }, { it.printStackTrace() })
        )
    }

    /**
     * Returns the single distinct stream built at construction, so every caller shares the same
     * deduplication.
     */
    override fun observeRewardsAndRecognitionCount(): Observable<Boolean> = rewardsUnseenObservable

    override fun clearRewardsAndRecognitionBadge() {
        rewardsUnseenSubject.onNext(false)
    }

    /**
     * Goes through the same subject as the polled value, so a manual value stands until the next
     * response that includes rewards overwrites it.
     */
    override fun setRewardsAndRecognitionBadge(value: Boolean) {
        rewardsUnseenSubject.onNext(value)
    }

    /**
     * A new brand zeroes all badges and arms a full fetch for the next eligible tick, so counts
     * from the previous brand never show under the new one.
     */
    override fun onBrandSelected(brand: Brand) {
        resetBadges()
        fetchingFlag.set(true)
    }

    /**
     * Each response maps to the statuses of its requests, flattened into one list. The safe-call
     * chain yields null when the response or its requests are null, and the result is passed
     * through unwrapResponses.
     */
    override fun getAbsencesStatsCount(type: String?) =
        attendanceApisExecutor.getAbsenceSummary(brandsManager.getSelectedBrandId(), type)
            .map { res ->
                res.map { absenceRes ->
                    when {
                        // Without a type, time off and sickness requests are left out
                        type == null -> {
                            absenceRes?.requests
                                ?.filter { it.type != "TIME_OFF" && it.type != "SICKNESS" }
                                ?.flatMap { item -> item.statuses }
                        }
                        else -> absenceRes?.requests?.flatMap { it.statuses }
                    }
                }
            }.unwrapResponses()
}
