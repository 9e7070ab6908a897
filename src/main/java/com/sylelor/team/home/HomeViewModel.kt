/*
 * Backs the home screen by holding badge counts, alert flags, pending notification payloads, the
 * selected brand and the navigation graph config as LiveData. Badge numbers come from the
 * badgesManager streams that setUpBadgesRefreshment subscribes to, and those subscriptions are
 * rebuilt on each brand selection. Request-related counts are summed into requestsBadge, while the
 * other counts feed moreBadge, which shows only the largest. Each brand value flows through
 * _brandLive into _graphConfigSourceLive, and every value there makes graphConfigLive rebuild the
 * destination lists and workflowCountLive recount questionnaires. init connects the pusher
 * managers, registers this as a brand listener and wires the graph source; onCleared disposes the
 * badge subscriptions and unregisters the listener.
 */
package com.sylelor.team.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.dashboard.upcomingshifts.models.NavigateToScheduleData
import com.sylelor.team.di.EmployeeComplianceConsentsManager
import com.sylelor.team.di.appconfig.maintenance.MaintenanceHelper
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.availability.AvailabilityManager
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.badges.pusher.BadgesPusherManager
import com.sylelor.team.di.brands.BrandSelectionListener
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.commshub.pusher.CommshubPusherManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.healthcheck.HealthCheckManager
import com.sylelor.team.di.logbook.notifications.NotificationsManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.attendance.model.AvailabilityType
import com.sylelor.team.di.net.compensable.model.EmployeeComplianceConsentsResponse
import com.sylelor.team.di.net.corereader.model.Workspace
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.notification.NotificationManager
import com.sylelor.team.flutter.methods.FlutterEventNotifier
import com.sylelor.team.home.models.HomeDestination
import com.sylelor.team.home.models.HomeGraphConfig
import com.sylelor.team.models.Brand
import com.sylelor.team.models.NotificationPayload
import com.sylelor.team.requests.availability.model.AvailabilityItemResponse
import com.sylelor.team.schedule.ScheduleViewModel.ScheduleViewType
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.combineLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val badgesManager: BadgesManager,
    private val notificationManager: NotificationManager,
    private val brandManger: BrandsManager,
    private val mblWorkSpaceManager: WorkspaceManager,
    private val healthCheckManager: HealthCheckManager,
    private val notificationsManager: NotificationsManager,
    private val employeeComplianceConsentsManager: EmployeeComplianceConsentsManager,
    private val availabilityManager: AvailabilityManager,
    private val maintenanceHelper: MaintenanceHelper,
    private val brandsServicesManager: BrandServicesManager,
    private val flutterEventNotifier: FlutterEventNotifier,
    private val authManager: AuthManager,
    badgesPusherManager: BadgesPusherManager,
    commshubPusherManager: CommshubPusherManager,
    brasaRioManager: BrasaRioManager
) : DisposableViewModel(), BrandSelectionListener {

    /**
     * A fresh random id is made once per ViewModel instance, so it survives configuration changes
     * but differs for each new ViewModel.
     */
    val sessionId: String = UUID.randomUUID().toString()

    // Loading
    private val _loadingState = MutableLiveData(true)
    /**
     * Starts as true and only becomes false through hideLoading; nothing in this class sets it
     * back to true.
     */
    val loadingState: LiveData<Boolean> = _loadingState

    // Badge
    private var absencesCount = 0
    private var sicknessesCount = 0
    private var shiftPickupCount = 0
    private var shiftOfferCount = 0
    private var availabilitiesCount = 0
    private var timeOffCount = 0

    /**
     * Holds the sum of the six count fields, which every set*Count setter recomputes from all of
     * them, so one update never drops the others: shift offers 2 and availabilities 1, with the
     * rest 0, gives 3.
     */
    private var _badgeCountsLive = MutableLiveData<Int>()
    private val _availabilityCountLive = MutableLiveData<Int>()
    val availabilityCount: LiveData<Int> = _availabilityCountLive
    private val _badgesRefreshLive = MutableLiveData<Boolean>()
    private val badgeDisposables = CompositeDisposable()

    private val _shiftOffersLive = MutableLiveData<Int>()
    private val _absencesLive = MutableLiveData<Int>()
    private val _performanceReviewsLive = MutableLiveData<Int>()
    private val _timeOffLive = MutableLiveData<Int>()

    private val _logbookPendingLive = MutableLiveData<Int>()
    val logbookPending: LiveData<Int> = _logbookPendingLive

    // More
    private val _moreBadgeLive =  combineLiveData(
        _shiftOffersLive,
        _absencesLive,
        _performanceReviewsLive,
        _timeOffLive,
        logbookPending
    ) { data : List<Int?> ->
        // return the largest of the known counts
        return@combineLiveData data.filterNotNull().maxOrNull() ?: 0
    }

    /**
     * Shows the largest of the five counts rather than their sum, after dropping null entries:
     * inputs 3, null, 5, 0, 1 give 5, and all null gives 0.
     */
    val moreBadge = _moreBadgeLive

    // Alerts
    private val _showAlertState = MutableLiveData<Boolean>()
    val showAlertState: LiveData<Boolean> = _showAlertState

    /**
     * Read from the manager on every access, so each caller sees the manager's current list rather
     * than a cached one.
     */
    val healthChecks get() = healthCheckManager.getQuestionnaires()

    private val _availabilityAlertCount = MutableLiveData<Int>()
    /**
     * Falls back to 0 until the notifications-center stream has delivered a value.
     */
    val availabilityAlertCount: Int get() = _availabilityAlertCount.value ?: 0
    val availabilityAlertCountLive: LiveData<Int> = _availabilityAlertCount

    // Requests
    val requestsBadge: LiveData<Int> = _badgeCountsLive.map { it }

    // Brands
    val currentWorkspace: Workspace? get() = mblWorkSpaceManager.currentWorkspace
    /**
     * Seeded with the brand selected at construction. Because watchSelectedBrandChanges adds this
     * as a source, that first value drives the graph config once graphConfigLive is observed.
     */
    private val _brandLive = MutableLiveData(Event(brandManger.getSelectedBrand()))
    val brandLive: LiveData<Event<Brand?>> get() = _brandLive
    private val brandsListLive = MutableLiveData<List<Brand>>()

    private val _navigateToSchedule = MutableLiveData<Event<NavigateToScheduleData>>()
    val navigateToSchedule: LiveData<Event<NavigateToScheduleData>> = _navigateToSchedule
    private var currentBrand: Brand? = brandManger.getSelectedBrand()

    // Schedule
    private val _scheduleViewTypeLive = MediatorLiveData<ScheduleViewType>()
    private val scheduleViewTypeLive: LiveData<ScheduleViewType> = _scheduleViewTypeLive

    // Notifications
    private val _notificationsLive = MutableLiveData<List<Event<NotificationPayload>>>()
    val notificationsLive: LiveData<List<Event<NotificationPayload>>> = _notificationsLive

    /**
     * Receives the questioning settings response when scheduling is enabled, or null otherwise.
     * graphConfigLive and workflowCountLive recompute on every value, including null, and never
     * read the value itself.
     */
    private val _graphConfigSourceLive = MediatorLiveData<Response<Any>>()


    /**
     * Dashboard and schedule always come first and More always comes last. With comms hub and
     * rewards both on, the top level is dashboard, schedule, comms hub, rewards, requests and
     * more, while the bottom bar drops requests and keeps five entries. With both off, the bottom
     * bar is dashboard, schedule, requests and more.
     */
    val graphConfigLive = _graphConfigSourceLive.map {
        val topLevelDestinations = mutableListOf<HomeDestination>()
        val bottomBarPrimaryDestinations = mutableListOf<HomeDestination>()
        topLevelDestinations.add(HomeDestination.DASHBOARD_DEST)
        topLevelDestinations.add(HomeDestination.SCHEDULE_DEST)
        bottomBarPrimaryDestinations.add(HomeDestination.DASHBOARD_DEST)
        bottomBarPrimaryDestinations.add(HomeDestination.SCHEDULE_DEST)
        if (isCommsHubEnabled()) {
            topLevelDestinations.add(HomeDestination.COMMS_HUB_DEST)
            bottomBarPrimaryDestinations.add(HomeDestination.COMMS_HUB_DEST)
        }
        if(isRewardsEnabled()) {
            topLevelDestinations.add(HomeDestination.REWARDS_DEST)
            bottomBarPrimaryDestinations.add(HomeDestination.REWARDS_DEST)
        }
        topLevelDestinations.add(HomeDestination.REQUESTS_DEST)
        if(!isRewardsEnabled()) {
            // If rewards is enabled, requests is left out of the bottom bar
            bottomBarPrimaryDestinations.add(HomeDestination.REQUESTS_DEST)
        }
        topLevelDestinations.add(HomeDestination.MORE_DEST)
        bottomBarPrimaryDestinations.add(HomeDestination.MORE_DEST)

        return@map HomeGraphConfig(
            startDestination = HomeDestination.DASHBOARD_DEST,
            destinations = topLevelDestinations,
            bottomNavDestinations = bottomBarPrimaryDestinations
        )
    }

    // Compliance consent
    private val _complianceConsents = MutableLiveData<EmployeeComplianceConsentsResponse>()
    val complianceConsents: LiveData<EmployeeComplianceConsentsResponse> = _complianceConsents

    private val _unreadMessagesLive = MutableLiveData<Int>()
    val unreadMessages: LiveData<Int> = _unreadMessagesLive

    /**
     * Counts the manager's questionnaires each time the graph source emits, and gives 0 when the
     * list is null.
     */
    val workflowCountLive: LiveData<Int> = _graphConfigSourceLive.map { healthChecks?.size ?: 0 }

    private val _loggedOutLive = MutableLiveData<Boolean>()
    val loggedOutLive: LiveData<Boolean> = _loggedOutLive

    private val homeItemsLive = MutableLiveData<Any>()

    val isLoggedIn: Boolean get() = authManager.getCurrentUser() != null
    val isWorkflowsEnabled: Boolean get() = brandsServicesManager.hasTeamQuestioning()
    val hasPendingWorkflows: Boolean get() = !healthChecks.isNullOrEmpty()

    /**
     * Zeroes the fields without publishing a new sum, so requestsBadge keeps its previous total
     * until the next setter runs.
     */
    private fun resetBadgeCounts() {
        shiftOfferCount = 0
        availabilitiesCount = 0
        timeOffCount = 0
        absencesCount = 0
        sicknessesCount = 0
        shiftPickupCount = 0
    }

    /**
     * Uses postValue, so it can be called from any thread. It updates only _shiftOffersLive, and
     * through it moreBadge, and never the requests sum.
     */
    private fun setBadgeCount(shiftOfferCount: Int) {
        _shiftOffersLive.postValue(shiftOfferCount)
    }

    fun setAvailabilitiesCount(availabilitiesCount: Int) {
        this.availabilitiesCount = availabilitiesCount
        _badgeCountsLive.value = shiftOfferCount + availabilitiesCount + timeOffCount + absencesCount + sicknessesCount + shiftPickupCount
    }

    fun setShiftOfferCount(shiftOfferCount: Int) {
        this.shiftOfferCount = shiftOfferCount
        _badgeCountsLive.value = shiftOfferCount + availabilitiesCount + timeOffCount + absencesCount + sicknessesCount + shiftPickupCount
    }

    fun setShiftPickupCount(shiftPickupCount: Int) {
        this.shiftPickupCount = shiftPickupCount
        // The operands are in a different order from the other setters, but the total is the same.
        _badgeCountsLive.value = shiftOfferCount + shiftPickupCount + availabilitiesCount + timeOffCount + absencesCount + sicknessesCount
    }

    fun setAbsencesCount(absencesCount: Int) {
        this.absencesCount = absencesCount
        _badgeCountsLive.value = shiftOfferCount + availabilitiesCount + timeOffCount + absencesCount + sicknessesCount + shiftPickupCount
    }

    fun setSicknessesCount(sicknessesCount: Int) {
        this.sicknessesCount = sicknessesCount
        _badgeCountsLive.value = shiftOfferCount + availabilitiesCount + timeOffCount + absencesCount + sicknessesCount + shiftPickupCount
    }

    fun setTimeOffCount(timeOffCount: Int) {
        this.timeOffCount = timeOffCount
        _badgeCountsLive.value = shiftOfferCount + availabilitiesCount + timeOffCount + absencesCount + sicknessesCount + shiftPickupCount
    }

    /**
     * Copies the current list into a new ArrayList and appends to it, so observers receive a new
     * list instance. Each payload is wrapped in its own Event.
     */
    fun addNotification(payload: NotificationPayload) {
        val list = ArrayList<Event<NotificationPayload>>()
        _notificationsLive.value?.let { list.addAll(it) }
        list.add(Event(payload))
        _notificationsLive.value = list
    }

    /**
     * Returns early when there is no selected brand, the brand is not primary, it lacks the
     * reminder setting, or an active LOA blocked period exists.
     */
    fun checkAvailabilityAlertVisibility() {
        // Check if an employee has no permanent availability requests
        if (brandManger.getSelectedBrand() == null || brandManger.getSelectedBrand()?.isPrimary != true || brandManger.getSelectedBrand()?.hasAvailabilityReminderSetting() != true || brandsServicesManager.hasActiveLoaBlockedPeriod()) {
            // Only the primary brand with the availability reminder setting gets the check
            return
        }
        // The status filter is joined into the single string "APPROVED,PENDING_APPROVAL" before it
        // is passed to the manager.
        subscribeResponse(availabilityManager.getAvailabilityRequests(
            0,
            listOf("APPROVED", "PENDING_APPROVAL").joinToString(","),
            1,
            AvailabilityType.PERMANENT, true
        )) { response ->
            if (response.isSuccess && response.data != null) {
                // The alert is shown only when no permanent request comes back. A failed response,
                // or one with null data, leaves the previous alert state unchanged.
                _showAlertState.value = (response.data as AvailabilityItemResponse).requests.isEmpty()
            }
        }
    }

    fun checkEmployeeComplianceConsents() {
        // The fetch runs on the io scheduler and the result is delivered on the main thread, which
        // the setValue call requires. Errors are only printed, and the consents keep their last
        // value.
        addDisposable(employeeComplianceConsentsManager.fetchConsents()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.data != null && it.isSuccess) {
                    _complianceConsents.value = it.data
                }
            }, {
                it.printStackTrace()
            }))
    }

    /**
     * badgeDisposables is managed apart from addDisposable, so it is disposed explicitly here. The
     * listener is removed to balance the registration made in init.
     */
    override fun onCleared() {
        super.onCleared()
        badgeDisposables.dispose()
        brandManger.removeBrandSelectionListener(this)
    }

    // Implementation of the BrandSelectionListener interface functions
    override fun onBrandSelected(brand: Brand) {
        // Publishing the new brand reruns the graph source logic. The counts are then zeroed
        // before the badge streams are resubscribed, so totals from the previous brand are not
        // added to the new one.
        _brandLive.value = Event(brand)
        resetBadgeCounts()
        setUpBadgesRefreshment()
        currentBrand = brand
    }

    fun onBrandChanged() {
        checkAvailabilityAlertVisibility()
        checkEmployeeComplianceConsents()
    }

    fun clearPendingNavigation() {
        _notificationsLive.value = emptyList()
    }

    /**
     * Resets the maintenance cache flag before marking the logged-out message as shown.
     */
    fun markLoggedOutMessageShown() {
        refreshMaintenance()
        _loggedOutLive.value = true
    }

    fun saveHomeItems(items: Any?) {
        homeItemsLive.value = items
    }

    fun navigateToSchedule(action: NavigateToScheduleData) {
        _navigateToSchedule.value = Event(action)
    }

    fun getBadgesRefreshState(): LiveData<Boolean> {
        return _badgesRefreshLive
    }

    fun setBrands(brands: List<Brand>) {
        brandsListLive.value = brands
    }

    fun refreshMaintenance() {
        maintenanceHelper.resetCacheInvalidated()
    }

    /**
     * notificationCode is passed to setSelectedDate and date to setSelectedDay, as written.
     */
    fun refreshHealthChecks(brandId: Long, date: String, notificationCode: String) {
        healthCheckManager.setLastFetchTime(brandId)
        healthCheckManager.setSelectedDate(notificationCode)
        healthCheckManager.setSelectedDay(date)
    }

    fun setScheduleViewType(viewType: ScheduleViewType) {
        _scheduleViewTypeLive.value = viewType
    }

    fun getScheduleViewType(): ScheduleViewType? {
        return _scheduleViewTypeLive.value
    }

    fun getScheduleViewTypeLive(): LiveData<ScheduleViewType> {
        return scheduleViewTypeLive
    }

    /**
     * Each call replaces the subscriptions from the previous call. The callbacks that use setValue
     * rather than postValue must receive their emissions on the main thread.
     */
    fun setUpBadgesRefreshment() {
        // clear() rather than dispose() keeps the composite usable, because a disposed
        // CompositeDisposable immediately disposes anything added to it later.
        badgeDisposables.clear()
        badgeDisposables.add(badgesManager.observeRewardsAndRecognitionCount().subscribeBy(onNext = { refresh ->
            _badgesRefreshLive.postValue(refresh)
        }))
        // observeBadgeCounts feeds the More badge through _shiftOffersLive, while
        // observeNewsFeedsCount below feeds shiftOfferCount in the requests sum.
        badgeDisposables.add(badgesManager.observeBadgeCounts().subscribeBy(onNext = { count ->
            setBadgeCount(count)
        }))

        badgeDisposables.add(badgesManager.observeNewsFeedsCount().subscribeBy(onNext = {
            setShiftOfferCount(it)
        }))

        badgeDisposables.add(badgesManager.observeCustomPtoCount().subscribeBy(onNext = {
            _availabilityCountLive.postValue(it)
        }))

        badgeDisposables.add(badgesManager.observeAvailabilitiesCount().subscribeBy(onNext = {
            setAvailabilitiesCount(it)
        }))

        badgeDisposables.add(badgesManager.observeTimeOffCount().subscribeBy(onNext = {
            setTimeOffCount(it)
        }))

        badgeDisposables.add(badgesManager.observeHrActionsCount().subscribeBy(onNext = {
            setAbsencesCount(it)
        }))

        badgeDisposables.add(badgesManager.observeSicknessCount().subscribeBy(onNext = {
            setSicknessesCount(it)
        }))

        // The logbook total pending count feeds both logbookPending and the More badge maximum.
        badgeDisposables.add(badgesManager.observeLogbookCount().subscribeBy(onNext = {
            _logbookPendingLive.value = (it.totalPendingCount)
        }))

        badgeDisposables.add(badgesManager.observeScheduleCount().subscribeBy(onNext = {
            _absencesLive.value = (it)
        }))

        // Check-ins and reviews are summed, so 2 check-ins and 1 review give a badge value of 3.
        badgeDisposables.add(badgesManager.observePmsCount().subscribeBy(onNext = {
            _performanceReviewsLive.value = (it.checkinsCount + it.reviewsCount)
        }))

        badgeDisposables.add(badgesManager.observeGfePendingDocumentsCount().subscribeBy(onNext = {
            _timeOffLive.value = (it)
        }))

        badgeDisposables.add(badgesManager.observeCommsHubCount().subscribeBy(onNext = {
            _unreadMessagesLive.postValue(it)
        }))

        badgeDisposables.add(badgesManager.observeNotificationsCenterCount().subscribeBy(onNext = {
            _availabilityAlertCount.value = (it)
        }))

    }

    /**
     * Each call adds another subscription. Every emission of the time-off count stream calls
     * notifyNotificationClicked again with the same map, and errors are only printed.
     */
    fun setUpNotificationRefreshment(notificationData: Map<String, Any>) {
        addDisposable(badgesManager.observeTimeOffCount().subscribe({
            flutterEventNotifier.notifyNotificationClicked(notificationData)
        }, {
            it.printStackTrace()
        }))
    }

    fun isCommsHubEnabled(): Boolean {
        return brandsServicesManager.hasEnterpriseCommunication()
    }

    fun isScheduleEnabled(): Boolean {
        // Requires both the scheduling service and a schedulable selected brand; with no selected
        // brand the result is false.
        return brandsServicesManager.hasBrandService(BrandService.TEAM_SCHEDULING) && brandManger.getSelectedBrand()?.isSchedulable == true
    }

    fun isRewardsSchedulable(): Boolean {
        return brandsServicesManager.hasRewardsAndRecognition() && brandManger.getSelectedBrand()?.isSchedulable == true
    }

    fun isRewardsEnabled(): Boolean {
        return brandsServicesManager.hasRewardsAndRecognition()
    }

    /**
     * Property initializers run in textual order before this block, so _brandLive and
     * _graphConfigSourceLive already exist when watchSelectedBrandChanges runs.
     */
    init {
        badgesPusherManager.connect()
        commshubPusherManager.connect()

        brasaRioManager.flush()
        brandManger.addBrandSelectionListener(this)

        watchSelectedBrandChanges()
    }

    private fun watchSelectedBrandChanges() {
        // The emitted brand is ignored. Each emission either fetches the questioning settings,
        // with the work on io and the result on main, and stores a copy, or sets null immediately.
        _graphConfigSourceLive.addSource(_brandLive) { brand ->
            if (isScheduleEnabled()) {
                addDisposable(
                    healthCheckManager.getQuestioningSettings(true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            _graphConfigSourceLive.value = it.copy()
                        }, {
                            it.printStackTrace()
                        })
                )
            } else {
                _graphConfigSourceLive.value = null
            }
        }
    }

    fun hideLoading() {
        _loadingState.value = false
    }

    /**
     * Returns false when no brand is selected.
     */
    fun hasEffectiveLocationPeriod(): Boolean {
        return brandManger.getSelectedBrand()?.hasEffectiveLocationPeriod() == true
    }
}
