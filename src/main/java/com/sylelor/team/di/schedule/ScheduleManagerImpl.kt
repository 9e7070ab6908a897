/*
 * Builds and caches schedule data: the selected brand's shifts for a day, and the current user's
 * own day and week, plus direct calls for consents, lateness reasons and calendar sync. Each
 * observe method first checks ScheduleCache. On a miss or a forced refresh it fetches brand
 * settings from RemoteClockManager, then combines the schedule, settings, members, job titles and
 * remote clocks into a local ScheduleData. mapSchedulesByDay turns that ScheduleData into
 * DaySchedule objects, which are written back to the cache. Shared state (settings, job titles,
 * brand labels) is reset on sign-out or user change, and cached schedules are partly cleared on
 * workspace or brand change.
 */
package com.sylelor.team.di.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.AuthStatusListener
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.ApiCallback
import com.sylelor.team.di.net.core.CoreApisExecutor
import com.sylelor.team.di.net.corereader.model.Workspace
import com.sylelor.team.di.net.lpmaggregator.LpmAggregatorApisExecutor
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.AvailableRemoteClocksResponse
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.BrandsSettings
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.toSuccessResponse
import com.sylelor.team.di.net.schedule.SchedulingApisExecutor
import com.sylelor.team.di.net.schedule.model.BrandLabels
import com.sylelor.team.di.net.schedule.model.JobTitle
import com.sylelor.team.di.net.schedule.model.JobTitleResponse
import com.sylelor.team.di.net.schedule.model.ScheduleShift
import com.sylelor.team.di.net.schedule.model.calendarsync.CalendarSettingsWrapper
import com.sylelor.team.di.net.schedule.model.EmployeeConsent as ConsentPayload
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsListResponse
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsStatus
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReason
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReasonId
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReasonPayload
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReasonResponse
import com.sylelor.team.di.schedule.model.DaySchedule
import com.sylelor.team.di.schedule.model.ScheduleData
import com.sylelor.team.di.schedule.model.UnifiedScheduleDays
import com.sylelor.team.di.schedule.model.UserJobTitle
import com.sylelor.team.di.schedule.remoteclock.RemoteClockManager
import com.sylelor.team.di.schedule.settings.WorkspaceScheduleSettingsManager
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.home.BrandService
import com.sylelor.team.models.Brand
import com.sylelor.team.models.BrandLabel
import com.sylelor.team.models.Member
import com.sylelor.team.models.ScheduleSettings
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.combine2
import com.sylelor.team.utils.extensions.combine3
import com.sylelor.team.utils.extensions.combine4
import com.sylelor.team.utils.extensions.doAfterSuccessResponse
import com.sylelor.team.utils.extensions.isAtOrAfter
import com.sylelor.team.utils.extensions.isAtOrBefore
import com.sylelor.team.utils.extensions.liveDataOf
import com.sylelor.team.utils.extensions.mapResponse
import com.sylelor.team.utils.extensions.orZero
import com.sylelor.team.utils.extensions.singleToLiveData
import com.sylelor.team.utils.toDate
import com.sylelor.team.utils.toLocalDateTime
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Implements ScheduleManager and listens for auth status, so that its cached state follows the
 * signed-in user. Network results reach callers as LiveData or Single, never as plain values.
 */
class ScheduleManagerImpl @Inject constructor(
    private val brandsManager: BrandsManager,
    private val scheduleApisExecutor: SchedulingApisExecutor,
    private val lpmAggregatorApisExecutor: LpmAggregatorApisExecutor,
    internal val scheduleCache: ScheduleCache,
    private val teamMembersManager: TeamMembersManager,
    private val workspaceScheduleSettingsManager: WorkspaceScheduleSettingsManager,
    private val remoteClockManager: RemoteClockManager,
    private val authManager: AuthManager,
    private val brandServicesManager: BrandServicesManager,
    private val workspaceManager: WorkspaceManager,
    private val coreApisExecutor: CoreApisExecutor,
) : ScheduleManager, AuthStatusListener {

    /**
     * fetchBrandLabels reads this to decide whether labels are requested at all. clearCache resets
     * it to null, and while it is null no labels are fetched.
     */
    internal var scheduleSettings: ScheduleSettings? = null
    /**
     * Holds the subscriptions created by the three observe methods for brand settings. clearCache
     * clears it, which disposes pending loads but keeps the container usable for later
     * subscriptions.
     */
    private val disposables = CompositeDisposable()
    /**
     * Memoized job titles for the current workspace. A non-empty list lets getBusinessJobTitles
     * answer without the network unless a refresh is forced.
     */
    internal var jobTitles: List<JobTitle> = emptyList()
    /**
     * Shift labels stored by fetchBrandLabels and returned unchanged by getCachedBrandLabels. The
     * list stays empty until a request succeeds.
     */
    private var brandLabels: List<BrandLabel> = emptyList()

    /**
     * Registration happens once, in the constructor, so this instance gets auth, brand and
     * workspace events from the moment it is created.
     */
    init {
        authManager.addAuthStatusListener(this)
        brandsManager.addBrandSelectionListener { onBrandChanged(it) }
        // On each workspace emission the shared schedule caches are cleared before labels are
        // requested again, so days cached for the previous workspace are not served under the new
        // one.
        workspaceManager.workspaceSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    clearAllSchedules()
                    fetchBrandLabels()
                },
                {})
    }

    /**
     * Flattens schedules, then roles, then role days, then assignees into ScheduleShift entries,
     * keyed by the timestamp parsed from each day's date text. A schedule whose brand
     * brandsManager does not know is skipped. An assignee with no shifts still gets one entry with
     * a null assigneeShift. When two schedules share a date, their shift lists are joined, but
     * scheduleId, status and brandId come from the last one processed. Example: brands 1 and 2 on
     * the same date give one DaySchedule holding both lists, tagged with brand 2.
     */
    internal fun mapSchedulesByDay(scheduleData: ScheduleData?): Map<Long, DaySchedule> {
        val scheduledShiftsByDay = HashMap<Long, DaySchedule>()

        // A null scheduleData turns into empty lists here, so the method returns an empty map
        // rather than failing.
        val schedulesSettings = scheduleData?.brandsScheduleSettings.orEmpty()
        val remoteClocksSettings = scheduleData?.brandsSettings?.settings.orEmpty()
        val schedules = scheduleData?.schedules.orEmpty()

        schedules.forEach { schedule ->
            val brand = brandsManager.getBrand(schedule.brandId) ?: return@forEach

            schedule.roles.forEach { roleDay ->
                roleDay.roleDays.forEach { day ->
                    val daySchedulesList = mutableListOf<ScheduleShift>()

                    day.assignees.forEach { assignee ->
                        val shiftsList = if (assignee.assigneeShifts.isEmpty()) {
                            listOf(
                                ScheduleShift(
                                    employee = teamMembersManager.getMemberById(assignee.userId),
                                    position = roleDay.position,
                                    brand = brand,
                                    scheduleId = schedule.id,
                                    assigneeShift = null,
                                    scheduleSettings = schedulesSettings.firstOrNull { it.brandId == schedule.brandId },
                                    brandSetting = remoteClocksSettings.firstOrNull { it.brandId == schedule.brandId }
                                )
                            )
                        } else {
                            // One entry per assigned shift. The forecast clock is matched on its
                            // id and the remote clock on its shiftId, so a shift with no matching
                            // clock gets null for both.
                            assignee.assigneeShifts.map { shift ->
                                ScheduleShift(
                                    employee = teamMembersManager.getMemberById(assignee.userId),
                                    position = roleDay.position,
                                    assigneeShift = shift,
                                    jobTitles = UserJobTitle.create(
                                        teamMembersManager.getMemberById(assignee.userId),
                                        scheduleData?.jobTitles.orEmpty(),
                                        shift.jobTitles.orEmpty(),
                                        shift.startDate.time
                                    ),
                                    brand = brand,
                                    scheduleId = schedule.id,
                                    scheduleSettings = schedulesSettings.firstOrNull { it.brandId == schedule.brandId },
                                    forecastClock = scheduleData?.availableRemoteClocksResponse?.getBrandForecastClocks(schedule.brandId)?.firstOrNull { it.id == shift.id },
                                    remoteClock = scheduleData?.availableRemoteClocksResponse?.getBrandRemoteClocks(schedule.brandId)?.firstOrNull { it.shiftId == shift.id },
                                    brandSetting = remoteClocksSettings.firstOrNull { it.brandId == schedule.brandId }
                                )
                            }
                        }
                        // Shifts from every assignee of this role day are collected before being
                        // merged with any shifts already stored for the same date.
                        daySchedulesList.addAll(shiftsList)
                    }

                    // English month names make parsing independent of the device locale. Without a
                    // time part, the timestamp is midnight in the device's default time zone. Text
                    // in any other format makes parse throw, and nothing here catches it.
                    val date = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).parse(day.date)
                    val dayTimestamp = date.time

                    // Two role days with the same date text give the same key. Their shifts are
                    // appended, so the earlier ones are kept rather than overwritten.
                    val existingSchedule = scheduledShiftsByDay[dayTimestamp]
                    val existingShifts = existingSchedule?.shifts ?: emptyList()

                    val combinedShifts = (existingShifts + daySchedulesList).toList()

                    val daySchedule = DaySchedule(
                        schedule.id,
                        dayTimestamp,
                        combinedShifts,
                        day.status,
                        schedule.brandId
                    )

                    // The shifts are rebuilt against the fetched team list before storing, so each
                    // DaySchedule holds the member instances from scheduleData.
                    daySchedule.shifts = attachEmployees(daySchedule, scheduleData?.teamMembers.orEmpty())
                    scheduledShiftsByDay[dayTimestamp] = daySchedule
                }
            }
        }

        return scheduledShiftsByDay
    }

    /**
     * Runs on brand selection change. It clears only the cache's other-user schedules, not the
     * shared caches that clearAllSchedules drops.
     */
    private fun clearDaySchedules() {
        scheduleCache.clearOtherUserSchedules()
    }

    /**
     * Runs on every workspace emission, before brand labels are fetched again.
     */
    private fun clearAllSchedules() {
        scheduleCache.clearSharedCaches()
    }

    /**
     * Goes to the network when forced or when no titles are memoized, and stores the list after a
     * successful response. Otherwise it wraps the memoized list in a success response. An empty
     * server list leaves jobTitles empty, so the next call fetches again.
     */
    private fun getBusinessJobTitles(forceRefresh: Boolean): LiveData<Response<JobTitleResponse>> {
        return if (forceRefresh || jobTitles.isEmpty()) {
            coreApisExecutor.getJobTitlesLiveData(workspaceManager.currentWorkspaceId)
                .doAfterSuccessResponse { response ->
                    jobTitles = response.jobTitles.orEmpty()
                }
        } else {
            Single.just(Response.success(JobTitleResponse(jobTitles))).singleToLiveData()
        }
    }

    /**
     * Replaces each shift's employee with the member from teamMembers that has the same id. If no
     * member matches, the employee becomes null, and shifts without an employee pass through
     * unchanged. Example: employee id 7 against members [5, 9] ends up null. The "my" loaders seed
     * teamMembers with only the current member, so there every other employee becomes null.
     */
    private fun attachEmployees(daySchedule: DaySchedule, teamMembers: List<Member>): List<ScheduleShift> {
        val allShifts: MutableList<ScheduleShift> = mutableListOf()

        daySchedule.shifts.forEach { schedule ->
            val employee = schedule.employee
            allShifts.add(
                if (employee != null) {
                    schedule.copy(
                        employee = teamMembers.toList().firstOrNull { it.id == employee.id }
                    )
                } else {
                    schedule
                }
            )
        }
        return allShifts
    }

    /**
     * A given workspace answers from its own services. With null, the answer comes from
     * brandServicesManager.
     */
    private fun hasJobTitleSkillLevel(workspace: Workspace?): Boolean {
        workspace?.let {
            return workspace.hasService(BrandService.JOB_TITLE_SKILL_LEVEL)
        }

        return brandServicesManager.hasJobTitleSkillLevel()
    }

    /**
     * Labels are requested only when the settings have shift labels enabled. A failed request
     * leaves the previous labels in place.
     */
    private fun fetchBrandLabels() {
        if (scheduleSettings?.isShiftLabelEnabled == true) {
            scheduleApisExecutor.getBrandLabels(
                workspaceManager.currentWorkspaceId,
                object : ApiCallback<BrandLabels, ApiError> {
                    override fun onSuccess(response: BrandLabels?) {
                        this@ScheduleManagerImpl.brandLabels = response?.brandLabels.orEmpty()
                    }

                    override fun onError(error: ApiError?) {}
                })
        }
    }

    /**
     * Loads the selected brand's location-wide schedule for one day. The two branches differ only
     * in whether job titles are added. Remote clocks are joined last, and the first DaySchedule
     * produced by mapSchedulesByDay is returned and saved to the cache without the current-user
     * flag.
     */
    private fun loadDaySchedule(
        dayInMillis: Long,
        forceRefresh: Boolean,
        brandsSettings: BrandsSettings?,
    ): LiveData<Response<DaySchedule>> {
        val brandId = brandsManager.getSelectedBrandId()
        // The server receives the day as yyyy-MM-dd. The English locale keeps this text the same
        // whatever the device locale is.
        val dayDate = DatesUtil.formatDateWithLocale(Date(dayInMillis), "yyyy-MM-dd", Locale.ENGLISH)
        val workspace = null

        // scheduleData is a var captured by the combine lambdas. Each lambda replaces it with a
        // copy holding its own piece, and mapSchedulesByDay reads whatever value it holds when
        // mapResponse runs.
        var scheduleData = ScheduleData.create(brandsSettings = brandsSettings)

        val response = if (hasJobTitleSkillLevel(workspace)) {
            val locationDayMember = scheduleApisExecutor.getSchedule(
                brandId, dayDate, "LOCATION"
            )
            val brandsScheduleSettings = workspaceScheduleSettingsManager.getBrandsScheduleSettings()
            val teamMembers = teamMembersManager.getMembersLiveData(brandId, forceRefresh)
            val jobTitles = getBusinessJobTitles(forceRefresh)
            // The lambda returns the schedule response itself, so the combined LiveData carries
            // the schedule's status and data. Settings, members and titles go only into
            // scheduleData.
            locationDayMember.combine4(brandsScheduleSettings, teamMembers, jobTitles) { schedules, settings, members, titles ->
                scheduleData = scheduleData.copy(
                    scheduleWrapper = schedules.data,
                    brandsScheduleSettings = settings.data,
                    teamMembers = members.data.orEmpty(),
                    jobTitleResponse = titles.data
                )
                schedules
            }
        } else {
            val locationDayMember = scheduleApisExecutor.getSchedule(
                brandId, dayDate, "LOCATION"
            )
            val brandsScheduleSettings = workspaceScheduleSettingsManager.getBrandsScheduleSettings()
            val teamMembers = teamMembersManager.getMembersLiveData(brandId, forceRefresh)
            locationDayMember.combine3(brandsScheduleSettings, teamMembers) { schedules, settings, members ->
                scheduleData = scheduleData.copy(
                    scheduleWrapper = schedules.data,
                    brandsScheduleSettings = settings.data,
                    teamMembers = members.data.orEmpty()
                )
                schedules
            }
        }

        if (hasJobTitleSkillLevel(workspace)) {
            val jobTitles = getBusinessJobTitles(forceRefresh)
            response.combine2(jobTitles) { schedules, titles ->
                scheduleData = scheduleData.copy(jobTitleResponse = titles.data)
                schedules
            }
        }

        // The remote-clock Single is turned into LiveData so it can join the same combine chain.
        // Its data is copied into scheduleData before the mapping step.
        return response.combine2(
            getRemoteClocks(
                brandsSettings,
                workspaceId = workspaceManager.currentWorkspaceId,
                forceRefresh = forceRefresh
            ).singleToLiveData()
        ) { schedules, remoteClocks ->
            scheduleData = scheduleData.copy(availableRemoteClocksResponse = remoteClocks.data)
            schedules
        }
            .mapResponse { mapSchedulesByDay(scheduleData).values.firstOrNull() }
            .doAfterSuccessResponse { it?.let { scheduleCache.saveDaySchedules(arrayOf(it)) } }
    }


    /**
     * Loads the current user's week with the "BUSINESS" argument, starting from dayInMillis.
     * teamMembers is seeded with only the current member, so attachEmployees keeps that member and
     * sets every other employee to null. All mapped days are returned and saved with dayInMillis
     * as the week key.
     */
    private fun loadMyWeekSchedule(
        forceRefresh: Boolean,
        dayInMillis: Long,
        brandsSettings: BrandsSettings?,
        workspace: Workspace?,
    ): LiveData<Response<List<DaySchedule>>> {
        val dayDate = DatesUtil.formatDateWithLocale(Date(dayInMillis), "yyyy-MM-dd", Locale.ENGLISH)
        var scheduleData =
            ScheduleData.create(
                teamMembers = listOfNotNull(teamMembersManager.currentMember),
                brandsSettings = brandsSettings
            )

        // A null workspace sends 0 as the workspace id, because of orZero.
        val response = if (hasJobTitleSkillLevel(workspace)) {
            scheduleApisExecutor.getWeekSchedule(
                workspace?.id.orZero(),
                dayDate,
                "BUSINESS"
            ).combine3(
                workspaceScheduleSettingsManager.getBrandsScheduleSettings(),
                getBusinessJobTitles(forceRefresh)
            ) { schedules, settings, titles ->
                scheduleData = scheduleData.copy(
                    scheduleWrapper = schedules.data,
                    brandsScheduleSettings = settings.data,
                    jobTitleResponse = titles.data
                )
                schedules
            }
        } else {
            scheduleApisExecutor.getWeekSchedule(workspace?.id.orZero(), dayDate, "BUSINESS")
                .combine2(workspaceScheduleSettingsManager.getBrandsScheduleSettings()) { schedules, settings ->
                    scheduleData = scheduleData.copy(
                        scheduleWrapper = schedules.data,
                        brandsScheduleSettings = settings.data
                    )
                    schedules
                }
        }


        // The remote clocks use the same workspace id as the week request, including the 0
        // fallback.
        return response.combine2(
            getRemoteClocks(
                brandsSettings,
                workspaceId = workspace?.id.orZero(),
                forceRefresh
            ).singleToLiveData()
        ) { schedules, remoteClocks ->
            scheduleData = scheduleData.copy(availableRemoteClocksResponse = remoteClocks.data)
            schedules
        }
            .mapResponse { mapSchedulesByDay(scheduleData).values.toList() }
            .doAfterSuccessResponse { scheduleCache.saveWeekSchedules(dayInMillis, it.orEmpty()) }
    }

    /**
     * The fallback is a success carrying an empty clocks response, not an error. Loaders that
     * combine this therefore always receive a value, whether or not clocks apply.
     */
    private fun getRemoteClocks(
        brandsSettings: BrandsSettings?,
        workspaceId: Long,
        forceRefresh: Boolean
    ): Single<Response<AvailableRemoteClocksResponse>> {
        // Remote clocks are only fetched when a brand has the clock service and it is enabled for the locations
        if (brandsManager.getBrands().any { it.containService(BrandService.SYLELOR_CLOCK) }) {
            // Null settings count as remote clock not enabled, so both observe error paths, which
            // pass null, end up with empty clocks.
            if (brandsSettings != null &&
                brandsSettings.isRemoteClockEnabledForWorkspaceLocations(brandsManager.getBrands())
            ) {
                return remoteClockManager.fetchAvailableRemoteClocks(
                    forceRefresh,
                    workspaceId
                )
            }
        }

        return Single.just(Response.success(AvailableRemoteClocksResponse.empty()))
    }

    /**
     * Any brand selection clears other users' cached days, whichever brand was chosen.
     */
    private fun onBrandChanged(brand: Brand) {
        clearDaySchedules()
    }

    /**
     * Reads only from the cache, so a shift that no loader has saved yet returns null.
     */
    override fun getShiftById(shiftId: Long): ScheduleShift? {
        return scheduleCache.getShiftById(shiftId)
    }

    /**
     * Full reset used on sign-out and user change: the cache, settings, labels, job titles, and
     * any pending brand-settings subscriptions.
     */
    override fun clearCache() {
        scheduleCache.clear()
        scheduleSettings = null
        brandLabels = emptyList()
        jobTitles = emptyList()
        disposables.clear()
    }

    /**
     * A null reasonId is still wrapped in LatenessReasonId and sent as it is.
     */
    override fun updateShiftLateness(
        brandId: Long,
        scheduleId: Long,
        shiftId: Long,
        reasonId: Long?
    ): Single<Response<Void>> {
        return scheduleApisExecutor.updateShiftLateness(
            brandId,
            scheduleId,
            shiftId,
            LatenessReasonPayload(LatenessReasonId(reasonId))
        )
    }

    /**
     * The cache is cleared only on sign-out, or when a business account signs in as a different
     * user. Every other status, including null, keeps cached data.
     */
    override fun onAuthStatusChanged(status: AuthStatus?) {
        if (status is AuthStatus.UnAuthorized || (status is AuthStatus.BusinessAccountAuthorized && status.isUserChanged)) {
            clearCache()
        }
    }

    /**
     * Consents go through the aggregator with a brand id. submitBulkConsents uses the scheduling
     * executor with the workspace id.
     */
    override fun submitConsents(consents: List<ConsentPayload>, brandId: Long): Single<*> {
        return lpmAggregatorApisExecutor.updateShiftConsents(brandId, consents)
    }

    /**
     * Brand ids are sent as one comma-joined string. joinToString writes a null id as the text
     * null, so [3, null] becomes "3,null".
     */
    override fun getConsentRequests(
        status: ConsentsRequestsStatus,
        limit: Int,
        offset: Int,
        brandsIds: List<Long?>
    ): Single<Response<ConsentsRequestsListResponse>> {
        return lpmAggregatorApisExecutor.getConsentsRequests(
            workspaceManager.currentWorkspaceId,
            status,
            limit,
            offset,
            brandsIds.joinToString(",")
        )
    }

    /**
     * Passes its arguments straight to the scheduling executor, with no caching.
     */
    override fun getUpcomingShifts(
        businessId: Long,
        startTime: String,
        offset: Int,
        limit: Int,
        duration: Int
    ): Single<*> {
        return scheduleApisExecutor.getScheduleShifts(businessId, startTime, offset, limit, duration)
    }

    /**
     * Calendar sync settings are requested for the current workspace id at the time of the call.
     */
    override fun getCalendarSyncSettings(): Single<Response<CalendarSettingsWrapper>> {
        return scheduleApisExecutor.getCalendarSyncSettings(workspaceManager.currentWorkspaceId)
    }

    override fun getConsent(brandId: Long, consentId: Long): Single<*> {
        return scheduleApisExecutor.getConsent(brandId, consentId)
    }

    /**
     * Returns true only for the current user's own assigned shift, with lateness reasons enabled,
     * a non-zero period, and a brand current date present. The window opens the period's whole
     * hours before the shift start and ends at the shift end. Example: a period of 7200 gives
     * 7200/60/60 = 2, so a 10:00–18:00 shift qualifies from 08:00 through 18:00.
     */
    override fun isShiftAvailable(scheduleShift: ScheduleShift): Boolean {

        if (scheduleShift.scheduleSettings == null ||
            !scheduleShift.scheduleSettings.isEmployeeLatenessReasonEnabled
            || scheduleShift.scheduleSettings.employeeLatenessReasonPeriod == 0 ||
            scheduleShift.assigneeShift == null || scheduleShift.employee == null ||
            scheduleShift.brand.currentDate == null ||
            teamMembersManager.currentMember.id != scheduleShift.employee.id
        ) return false


        // Integer division drops any remainder under an hour. A period of 5400 gives 1 hour, and a
        // period under 3600 gives 0, so the window then opens exactly at the shift start.
        val startDate =
            scheduleShift.assigneeShift.startDate.toLocalDateTime()
                .minusHours(
                    ((scheduleShift.scheduleSettings!!.employeeLatenessReasonPeriod.toLong() / 60) / 60)
                )?.toDate() ?: return false

        val currentDate = scheduleShift.brand.currentDate
        val endDate = scheduleShift.assigneeShift.endDate

        // Both ends are compared in the brand's current time, as given by currentDate.
        return currentDate.isAtOrAfter(startDate) && currentDate.isAtOrBefore(endDate)

    }

    /**
     * Bulk consents are sent for the whole current workspace, not for one brand.
     */
    override fun submitBulkConsents(consents: List<ConsentPayload>): Single<*> {
        return scheduleApisExecutor.updateShiftConsents(
            workspaceManager.currentWorkspaceId,
            consents
        )
    }

    /**
     * Current user's day. A cached day saved with the current-user flag is returned synchronously.
     * Otherwise brand settings are fetched on the io scheduler and loadMyDaySchedule is attached
     * on the main thread, so the returned LiveData emits nothing until settings arrive. If the
     * settings request fails, the error is printed and loading goes on with null settings, which
     * means empty remote clocks.
     */
    override fun getDayLiveData(dayInMillis: Long, forceRefresh: Boolean): LiveData<Response<DaySchedule>> {
        val liveData = MediatorLiveData<Response<DaySchedule>>()

        val scheduledShiftsByDay = scheduleCache.getDaySchedule(dayInMillis, forCurrentUser = true)
        val workspace = workspaceManager.currentWorkspace
        if (forceRefresh || scheduledShiftsByDay == null) {
            remoteClockManager.fetchBrandsSettings(
                forceRefresh,
                workspace?.id.orZero()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: Response<BrandsSettings?> ->
                    liveData.addSource(loadMyDaySchedule(forceRefresh, dayInMillis, response.data, workspace)) {
                        liveData.value = it
                    }
                }) { throwable: Throwable ->
                    throwable.printStackTrace()
                    liveData.addSource(loadMyDaySchedule(forceRefresh, dayInMillis, null, workspace)) {
                        liveData.value = it
                    }
                }.let { disposables.add(it) }
        } else {
            liveData.value = scheduledShiftsByDay.toSuccessResponse()
        }

        return liveData
    }

    /**
     * Current user's week. The week start comes from the brands' start day, and the cache lookup,
     * the fetch and the save all use that same weekStart key. Example: any dayInMillis within one
     * week maps to the same first date from getWeekDates, so every day in that week shares one
     * cache entry.
     */
    override fun observeDaySchedule(dayInMillis: Long, forceRefresh: Boolean): LiveData<Response<List<DaySchedule>>> {
        val liveData = MediatorLiveData<Response<List<DaySchedule>>>()

        val startDayOfWeek = getStartDayOfWeek(brandsManager.getBrands())
        val weekDays = DatesUtil.getWeekDates(dayInMillis, startDayOfWeek)
        val weekStart = weekDays.first()
        val weekSchedules = scheduleCache.getWeekSchedules(weekStart)
        val workspace = workspaceManager.currentWorkspace
        // An empty cached list counts as a miss, the same as null, so a week with no days is
        // always fetched again.
        if (forceRefresh || weekSchedules.isNullOrEmpty()) {
            remoteClockManager.fetchBrandsSettings(
                forceRefresh,
                workspace?.id.orZero()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: Response<BrandsSettings?> ->
                    liveData.addSource(loadMyWeekSchedule(forceRefresh, weekStart, response.data, workspace)) {
                        liveData.value = it
                    }
                }) { throwable: Throwable ->
                    throwable.printStackTrace()
                    liveData.addSource(loadMyWeekSchedule(forceRefresh, weekStart, null, workspace)) {
                        liveData.value = it
                    }
                }.let { disposables.add(it) }
        } else {
            // A cache hit is set directly on the MediatorLiveData, with no source attached.
            liveData.value = weekSchedules.toSuccessResponse()
        }

        return liveData
    }

    /**
     * Answers from the reasons cached for the current workspace. An id that is not found gives a
     * success response with null data.
     */
    override fun getLatenessReason(id: Long): Single<Response<LatenessReason>> {
        val workspaceId = workspaceManager.currentWorkspaceId
        val reasons = scheduleCache.getLatenessReasons(workspaceId).filterIsInstance<LatenessReason>()
        if (reasons.isEmpty()) {
            scheduleApisExecutor.getLatenessReasons(workspaceId).doAfterSuccess { response ->
                if (response.status == Status.SUCCESS) {
                    response.data?.let { reason ->
                        scheduleCache.saveLatenessReasons(
                            workspaceId,
                            reason.latenessReasons
                        )
                        reason.latenessReasons.firstOrNull { it.id == id }
                    }
                }
            }
        }
        return reasons.find { it.id == id }.let { Single.just(Response.success(it)) }
    }

    /**
     * Selected brand's day, read from the cache without the current-user flag, so it does not
     * return days saved by loadMyDaySchedule. The selected brand id is the id passed to
     * fetchBrandsSettings.
     */
    override fun observeDayShifts(dayInMillis: Long, forceRefresh: Boolean): LiveData<Response<DaySchedule>> {
        val liveData = MediatorLiveData<Response<DaySchedule>>()

        val dailyShifts = scheduleCache.getDaySchedule(dayInMillis)
        if (forceRefresh || dailyShifts == null) {
            remoteClockManager.fetchBrandsSettings(forceRefresh, brandsManager.getSelectedBrandId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: Response<BrandsSettings?> ->
                    liveData.addSource(loadDaySchedule(dayInMillis, forceRefresh, response.data)) {
                        liveData.value = it
                    }
                }) { throwable: Throwable ->
                    throwable.printStackTrace()
                    liveData.addSource(loadDaySchedule(dayInMillis, forceRefresh, null)) {
                        liveData.value = it
                    }
                }.let { disposables.add(it) }
        } else {
            // A cache hit is emitted synchronously, so observers receive it as soon as they
            // attach.
            liveData.value = dailyShifts.toSuccessResponse()
        }

        return liveData
    }

    /**
     * Returns whatever the last successful label request stored. Nothing is fetched here.
     */
    override fun getCachedBrandLabels(): List<BrandLabel> {
        return brandLabels
    }

    /**
     * Sends the whole wrapper for the current workspace and returns the server's answer.
     */
    override fun updateCalendarSettings(calendarSettingsWrapper: CalendarSettingsWrapper): Single<Response<CalendarSettingsWrapper>> {
        return scheduleApisExecutor.updateCalendarSyncSettings(
            workspaceManager.currentWorkspaceId,
            calendarSettingsWrapper
        )
    }

    /**
     * A selected brand id of 0 returns an error response with a null payload at once, and no
     * request is made.
     */
    override fun getConsentsInfo(): Single<Response<ScheduleSettings>> {
        return if (brandsManager.getSelectedBrandId() == 0L) {
            Single.just(Response.error<ScheduleSettings>(null))
        } else {
            scheduleApisExecutor.getScheduleSettings(brandsManager.getSelectedBrandId())
        }
    }


    /**
     * Same arguments and comma-joined brand ids as getConsentRequests, but sent through the
     * scheduling executor rather than the aggregator.
     */
    override fun getConsentRequestsPage(
        consentsRequestsStatus: ConsentsRequestsStatus,
        limit: Int,
        offset: Int,
        brandsIds: List<Long?>
    ): Single<Response<ConsentsRequestsListResponse>> {
        return scheduleApisExecutor.getConsentRequests(
            workspaceManager.currentWorkspaceId,
            consentsRequestsStatus,
            limit,
            offset,
            brandsIds.joinToString(",")
        )
    }

    /**
     * Cached reasons are returned unless a refresh is forced or the cache is empty. A fetched list
     * is saved only when the status is SUCCESS and data is present. An empty server list leaves
     * the cache empty, so the next call fetches again.
     */
    override fun getLatenessReasons2(forceRefresh: Boolean): Single<Response<LatenessReasonResponse>> {
        val workspaceId = workspaceManager.currentWorkspaceId
        val reasons = scheduleCache.getLatenessReasons(workspaceId).filterIsInstance<LatenessReason>()
        return if (forceRefresh || reasons.isEmpty()) {
            scheduleApisExecutor.getLatenessReasons(workspaceId).doAfterSuccess { response ->
                if (response.status == Status.SUCCESS) {
                    response.data?.let { reason ->
                        scheduleCache.saveLatenessReasons(
                            workspaceId,
                            reason.latenessReasons
                        )
                    }
                }
            }
        } else {
            Single.just(
                Response.success(
                    LatenessReasonResponse(
                        reasons
                    )
                )
            )
        }
    }

    // Calendar day of the earliest week start among the given locations, Monday when none is known
    override fun getStartDayOfWeek(locations: List<Brand>): Int {
        val startDayOfWeek = locations.minByOrNull { it.startDayOfWeek.ordinal }?.startDayOfWeek ?: UnifiedScheduleDays.MON
        return startDayOfWeek.calenderDay
    }

    /**
     * Loads the current user's schedule for one day by their team id, with the "BUSINESS"
     * argument. The result is saved with the current-user flag that getDayLiveData reads back
     * through forCurrentUser.
     */
    private fun loadMyDaySchedule(
        forceRefresh: Boolean,
        dayInMillis: Long,
        brandsSettings: BrandsSettings?,
        workspace: Workspace?,
    ): LiveData<Response<DaySchedule>> {
        val dayDate = DatesUtil.formatDateWithLocale(Date(dayInMillis), "yyyy-MM-dd", Locale.ENGLISH)
        // With no signed-in user, the method returns an error LiveData at once and makes no
        // requests.
        val currentUser = authManager.getCurrentUser() ?: return liveDataOf(Response.error<DaySchedule>(null))
        val teamId = currentUser.teamId

        var scheduleData =
            ScheduleData.create(
                teamMembers = listOfNotNull(teamMembersManager.currentMember),
                brandsSettings = brandsSettings
            )

        val response = if (hasJobTitleSkillLevel(workspace)) {
            scheduleApisExecutor.getEmployeeSchedule(
                workspace?.id.orZero(),
                dayDate,
                teamId,
                "BUSINESS"
            ).combine3(
                workspaceScheduleSettingsManager.getBrandsScheduleSettings(),
                getBusinessJobTitles(forceRefresh)
            ) { schedules, settings, titles ->
                scheduleData = scheduleData.copy(
                    scheduleWrapper = schedules.data,
                    brandsScheduleSettings = settings.data,
                    jobTitleResponse = titles.data
                )
                schedules
            }
        } else {
            scheduleApisExecutor.getEmployeeSchedule(
                workspace?.id.orZero(),
                dayDate,
                teamId,
                "BUSINESS"
            ).combine2(workspaceScheduleSettingsManager.getBrandsScheduleSettings()) { schedules, settings ->
                scheduleData = scheduleData.copy(
                    scheduleWrapper = schedules.data,
                    brandsScheduleSettings = settings.data
                )
                schedules
            }
        }


        // As in the other loaders, the schedule response passes through both combine steps, and
        // the clocks only enrich scheduleData before the first mapped day is taken.
        return response
            .combine2(
                getRemoteClocks(
                    brandsSettings,
                    workspaceId = workspace?.id.orZero(),
                    forceRefresh
                ).singleToLiveData()
            ) { schedules, remoteClocks ->
                scheduleData = scheduleData.copy(availableRemoteClocksResponse = remoteClocks.data)
                schedules
            }
            .mapResponse { mapSchedulesByDay(scheduleData).values.firstOrNull() }
            .doAfterSuccessResponse { it?.let { scheduleCache.saveDaySchedules(arrayOf(it), true) } }
    }
}
