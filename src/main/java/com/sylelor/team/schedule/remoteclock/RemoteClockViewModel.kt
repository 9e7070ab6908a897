/*
 * ViewModel for the remote clock screen, through which the current member clocks in, clocks out
 * and starts or ends breaks from a device location, either against a scheduled shift or without
 * one. setShiftId must run first: it loads the shift or picks a default position, then loads the
 * clock for the brand. updateLocation then chooses a RemoteClockSetting, and every action is
 * ignored until one is chosen. Button visibility is derived from the shift, the clock and the
 * selected setting, while request results and errors go out as Event-wrapped LiveData.
 */
package com.sylelor.team.schedule.remoteclock

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.lpmaggregator.model.BreakType
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.Break
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.Geo
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClock
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClockSetting
import com.sylelor.team.di.net.schedule.model.BreakCategory
import com.sylelor.team.di.net.schedule.model.ScheduleShift
import com.sylelor.team.di.schedule.ScheduleManager
import com.sylelor.team.di.schedule.remoteclock.RemoteClockManager
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.models.Member
import com.sylelor.team.models.MemberPosition
import com.sylelor.team.schedule.remoteclock.breaks.BreakItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.extensions.combineNullable2
import com.sylelor.team.utils.extensions.combineNullable3
import com.sylelor.team.utils.extensions.subscribeOnMain
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class RemoteClockViewModel @Inject constructor(
    private val scheduleManager: ScheduleManager,
    private val remoteClockManager: RemoteClockManager,
    private val brandsManager: BrandsManager,
    private val teamMembersManager: TeamMembersManager
) : DisposableViewModel() {

    /**
     * Null means the unscheduled flow; it decides where settings come from, whether they are
     * filtered and whether a position code is sent on clock-in.
     */
    private var shiftId: Long? = null

    /**
     * True from showProgress until hideProgress runs in the request callback, whether the request
     * succeeded or failed.
     */
    private val actionInProgress = MutableLiveData<Boolean>()

    /**
     * Wherever a clock is needed, the shift's own remoteClock is read first and clockData is used
     * only when the shift or its clock is null.
     */
    private val shiftData = MutableLiveData<ScheduleShift?>()
    private val clockData = MutableLiveData<RemoteClock?>()

    private val shiftLiveData: LiveData<ScheduleShift?> = shiftData
    /**
     * Clock-in shows when the shift has a forecast clock or no standalone clock is loaded; for
     * example no shift and a running clock gives false.
     */
    private val showClockInButtonLiveData = shiftLiveData.combineNullable2(clockData) { shift, clock ->
        (shift != null && shift.hasForecastClock) || clock == null
    }
    /**
     * Hidden during a running break, so only end-break is offered while on break.
     */
    private val showClockOutButtonLiveData = shiftLiveData.combineNullable2(clockData) { shift, clock ->
        val localClock = shift?.remoteClock ?: clock
        localClock != null && localClock.isRunning && localClock.hasRunningBreak.not()
    }
    private val showEndBreakLiveData: LiveData<Boolean> = shiftLiveData.combineNullable2(clockData) { shift, clock ->
        val localClock = shift?.remoteClock ?: clock
        localClock?.hasRunningBreak ?: false
    }

    private val selectedSettingData = MutableLiveData<RemoteClockSetting?>()

    private val selectedSettingLiveData: LiveData<RemoteClockSetting?> = selectedSettingData
    /**
     * The selected setting value is ignored, but including it recomputes the result when a setting
     * is chosen; when starting a break is available, this lambda also stores a copy with an
     * appended unscheduled break into shiftData or clockData.
     */
    private val showStartBreakLiveData = shiftLiveData.combineNullable3(
        clockData,
        selectedSettingLiveData
    ) { shift, clock, _ ->
        val localClock = shift?.remoteClock ?: clock
        // A running break wins over every other case.
        if (localClock != null && localClock.hasRunningBreak) {
            //cannot start new break while running break continues
            false
        } else {
            // When no new break can be added, the answer is simply whether any remaining breaks
            // exist.
            val isStartBreakAvailable = isStartBreakAvailable(localClock)
            if (isStartBreakAvailable) {
                when {
                    shift != null && shift.remoteClock != null -> {
                        addUnscheduledBreakToShift(shift)
                        shift.remoteClock?.remainingBreaks?.isNotEmpty() ?: false
                    }
                    clock != null -> {
                        addUnscheduledBreak(clock)
                        clock.remainingBreaks?.isNotEmpty() ?: false
                    }
                    else -> false
                }
            } else {
                localClock?.remainingBreaks?.isNotEmpty() ?: false
            }
        }
    }

    /**
     * Filled only by loadActiveSettings; null until that request succeeds.
     */
    private val activeSettingsData = MutableLiveData<List<RemoteClockSetting>?>()

    /**
     * Posted once per successful clock-in; the screen reacts to each Event rather than to a state
     * value.
     */
    private val clockInEvent = MutableLiveData<Event<Unit?>>()
    private val clockInEventLiveData: LiveData<Event<Unit?>> = clockInEvent

    private val clockOutEvent = MutableLiveData<Event<Unit?>>()
    private val clockOutEventLiveData: LiveData<Event<Unit?>> = clockOutEvent

    private val endBreakEvent = MutableLiveData<Event<Unit?>>()
    private val endBreakEventLiveData: LiveData<Event<Unit?>> = endBreakEvent

    /**
     * Holds the formatted end time of the break just started, or an empty string when the break
     * item has no duration.
     */
    private val startBreakMessage = MutableLiveData<Event<String>>()
    private val startBreakMessageLiveData: LiveData<Event<String>> =
        startBreakMessage

    /**
     * Receives r.error from any failed request: loading settings, clock-in, clock-out, start break
     * or end break.
     */
    private val errorEvent = MutableLiveData<Event<ApiError?>>()
    private val errorEventLiveData: LiveData<Event<ApiError?>> = errorEvent

    /**
     * Used only on unscheduled clock-in, where its code is sent to the server.
     */
    private val selectedPositionData = MutableLiveData<MemberPosition?>()
    private val selectedPositionLiveData: LiveData<MemberPosition?> = selectedPositionData




    /**
     * Works on a new list made by toMutableList, so the incoming clock's list is left unchanged; a
     * null list becomes a list holding only the new break.
     */
    private fun addUnscheduledBreak(remoteClock: RemoteClock) {
        val unscheduledBreak = Break.createUnscheduledBreak()
        val localBreaks = remoteClock.remainingBreaks?.toMutableList() ?: mutableListOf()
        localBreaks.add(unscheduledBreak)
        val localClock = remoteClock.copy(remainingBreaks = localBreaks)
        clockData.setValue(localClock)
    }


    /**
     * Same append as addUnscheduledBreak but for the shift's clock; if the shift had no clock the
     * stored shift keeps a null remoteClock.
     */
    private fun addUnscheduledBreakToShift(scheduleShift: ScheduleShift) {
        val unscheduledBreak = Break.createUnscheduledBreak()
        val localBreaks =
            scheduleShift.remoteClock?.remainingBreaks?.toMutableList() ?: mutableListOf()
        localBreaks.add(unscheduledBreak)
        val localClock = scheduleShift.remoteClock?.copy(remainingBreaks = localBreaks)
        shiftData.setValue(scheduleShift.copy(remoteClock = localClock))
    }

    /**
     * Requires at least one setting with hasGeoFence and non-null geoFencing, otherwise the !!
     * calls throw; selectSetting checks this before calling. Distances come from
     * Location.distanceTo in meters, and the closest setting wins; for example settings at 500 m
     * and 100 m give the 100 m one.
     */
    private fun findNearestSetting(
        currentLocation: Location,
        activeRemoteClockSettings: List<RemoteClockSetting>
    ): RemoteClockSetting {

        val settingsWithGeofencingEnabled = activeRemoteClockSettings.filter {
            it.hasGeoFence
        }

        return settingsWithGeofencingEnabled
            .map {
                val loc = Location("").apply {
                    latitude = it.geoFencing!!.latitude
                    longitude = it.geoFencing!!.longitude
                }
                //calculate distance to return pair<Distance, RemoteClockSetting>
                currentLocation.distanceTo(loc) to it
            }
            .minByOrNull { pair -> pair.first }!!
            .second
    }

    /**
     * Starts from the brand's current date (the shift's brand before the selected brand), falling
     * back to device time, then adds the duration. For example 14:10 plus 900 seconds formats as
     * 02:25 PM.
     */
    private fun formatEndTime(durationInSeconds: Long): String {
        val brand = getShift()?.brand ?: brandsManager.getSelectedBrand()
        val calendar = Calendar.getInstance().apply {
            time = brand?.currentDate ?: Date()
            add(Calendar.SECOND, durationInSeconds.toInt())
        }
        return DatesUtil.formatDate(calendar.time, "hh:mm a")
    }

    fun getErrorEvents(): LiveData<Event<ApiError?>> = errorEventLiveData

    /**
     * Empty until loadActiveSettings succeeds.
     */
    private fun getActiveSettingsList(): List<RemoteClockSetting> = activeSettingsData.value ?: emptyList()

    fun getSelectedSetting(): RemoteClockSetting? = selectedSettingData.value

    fun getSelectedSettingLiveData(): LiveData<RemoteClockSetting?> = selectedSettingLiveData

    /**
     * Empty when neither the shift nor the standalone clock has remaining breaks.
     */
    fun getBreakItems(): List<BreakItem> {
        val localClock = getShift()?.remoteClock ?: getClock()
        val breaks = localClock?.remainingBreaks ?: emptyList()
        return breaks.map { BreakItem.fromModel(it) }
    }

    /**
     * The shift's brand takes priority, so setShiftId must set shiftData before anything that
     * reads the brand id.
     */
    private fun getBrandId(): Long =
        shiftData.value?.brand?.id ?: brandsManager.getSelectedBrandId()

    fun getClockInEventLiveData(): LiveData<Event<Unit?>> = clockInEventLiveData

    fun getClockOutEventLiveData(): LiveData<Event<Unit?>> = clockOutEventLiveData

    fun getEndBreakEventLiveData(): LiveData<Event<Unit?>> = endBreakEventLiveData

    fun getStartBreakMessageLiveData(): LiveData<Event<String>> =
        startBreakMessageLiveData

    fun getActionInProgress(): LiveData<Boolean> = actionInProgress

    fun getClock(): RemoteClock? = clockData.value

    fun getShift(): ScheduleShift? = shiftData.value

    fun getShiftLiveData(): LiveData<ScheduleShift?> = shiftLiveData

    fun getSelectedPosition(): MemberPosition? = selectedPositionData.value

    fun getSelectedPositionLiveData(): LiveData<MemberPosition?> = selectedPositionLiveData

    fun getShowClockInButton(): LiveData<Boolean> = showClockInButtonLiveData
    fun getShowClockOutButton(): LiveData<Boolean> = showClockOutButtonLiveData
    fun getShowEndBreak(): LiveData<Boolean> = showEndBreakLiveData
    fun getShowStartBreak(): LiveData<Boolean> = showStartBreakLiveData

    /**
     * Prefers the shift's clock id, matching the clock used for the button states.
     */
    private fun getActiveClockId(): Long? {
        return (getShift()?.remoteClock?.id ?: getClock()?.id)
    }

    fun getCurrentMember(): Member {
        return teamMembersManager.currentMember
    }

    fun hasSinglePosition(): Boolean =
        getCurrentMember().hasOnePosition()

    /**
     * The name format follows the team members manager's display mode.
     */
    fun getMemberFullName(): String =
        getCurrentMember().getFullName(teamMembersManager.employeeSideNameDisplayMode)

    /**
     * True when remote clock is enabled for the brand and no breaks remain, or when exactly one
     * break remains and it is LACTATION. For example [LACTATION] gives true even when disabled; []
     * with the brand disabled gives false.
     */
    private fun isStartBreakAvailable(clock: RemoteClock?): Boolean {
        val remainingBreaks = clock?.remainingBreaks ?: emptyList()
        return (remoteClockManager.isRemoteClockEnabled(getBrandId()) && remainingBreaks.isEmpty()) ||
            (remainingBreaks.size == 1 && remainingBreaks[0].category == BreakCategory.LACTATION)
    }

    private fun showProgress() {
        actionInProgress.setValue(true)
    }

    private fun hideProgress() {
        actionInProgress.setValue(false)
    }

    /**
     * loadClock runs last because it reads the brand id, which comes from the shift loaded just
     * above.
     */
    fun setShiftId(shiftId: Long?) {
        this.shiftId = shiftId
        if (shiftId != null) {
            val sh = scheduleManager.getShiftById(shiftId)
            shiftData.setValue(sh)
        } else {
            selectDefaultPosition()
        }
        loadClock()
    }

    /**
     * Once a setting is selected later location updates change nothing, so the first fix decides
     * the setting for the session.
     */
    fun updateLocation(currentLocation: Location) {
        if (getSelectedSetting() != null) return
        if (shiftId == null) {
            // No shift means settings must be fetched for the brand before one can be chosen.
            loadActiveSettings(currentLocation)
        } else {
            selectSetting(currentLocation)
        }
    }

    /**
     * Asynchronous; the setting is chosen in the callback using the location passed in at request
     * time. Repeated calls before a setting is selected each start their own request.
     */
    private fun loadActiveSettings(location: Location) {
        addLazyDisposable {
            remoteClockManager.getBrandActiveSettings(getBrandId())
                .subscribeOnMain({ r ->
                    if (r.isSuccess) {
                        val settings = r.data ?: emptyList()
                        // Without a shift only settings that allow starting an unscheduled shift
                        // are kept.
                        activeSettingsData.setValue(if (shiftId == null)
                            settings.filter { s -> s.canStartUnscheduledShift } else settings)
                        selectSetting(location)
                    } else {
                        errorEvent.setValue(Event(r.error))
                    }
                })
        }
    }

    private fun loadClock() {
        val clock = remoteClockManager.getRemoteClock(getBrandId())
        clockData.setValue(clock)
    }


    /**
     * The first setting without a geofence is chosen regardless of distance, so [geofenced A,
     * plain B] selects B; only all-geofenced lists fall through to the nearest search.
     */
    private fun selectSetting(currentLocation: Location) {
        val settings: List<RemoteClockSetting> = if (shiftId == null) {
            getActiveSettingsList()
        } else {
            getShift()?.activeRemoteClockSettings ?: emptyList()
        }
        val nonGeofencingSetting = settings.find { !it.hasGeoFence }
        // The nearest-setting search runs only when a geofenced setting exists; otherwise no
        // setting is selected.
        selectedSettingData.setValue(nonGeofencingSetting
            ?: if (settings.any { it.hasGeoFence }) findNearestSetting(currentLocation, settings) else null)
    }

    /**
     * With more than one position nothing is selected, leaving the choice to selectPosition.
     */
    private fun selectDefaultPosition() {
        val localMember = getCurrentMember()

        if (localMember.hasOnePosition()) {
            val position = (localMember.positions ?: emptyList()).firstOrNull()
            selectedPositionData.setValue(position)
        }
    }

    /**
     * Does nothing when no setting is selected. The location is sent as latitude and longitude
     * strings, and the position code is sent only when there is no shift.
     */
    fun clockIn(currentLocation: Location) {
        getSelectedSetting()?.let {
            showProgress()
            addLazyDisposable {
                remoteClockManager.clockIn(
                    getBrandId(),
                    Geo.create(
                        currentLocation.latitude.toString(),
                        currentLocation.longitude.toString()
                    ),
                    getSelectedSetting()!!.id,
                    shiftId,
                    if (shiftId == null) getSelectedPosition()?.code else null
                )
                    .subscribeOnMain({ r ->
                        if (r.isSuccess) {
                            // The callback runs on the main thread per subscribeOnMain, so
                            // setValue is used rather than postValue.
                            clockInEvent.setValue(Event(Unit))
                        } else {
                            errorEvent.setValue(Event(r.error))
                        }
                        hideProgress()
                    })
            }
        }
    }

    /**
     * Needs both a selected setting and an active clock id; missing either leaves the call
     * silently ignored.
     */
    fun clockOut(currentLocation: Location) {
        getSelectedSetting()?.let {
            getActiveClockId()?.let { clockId ->
                addLazyDisposable {
                    showProgress()
                    remoteClockManager.clockOut(
                        getBrandId(),
                        Geo.create(
                            currentLocation.latitude.toString(),
                            currentLocation.longitude.toString()
                        ),
                        getSelectedSetting()!!.id,
                        clockId
                    ).subscribeOnMain({ r ->
                        if (r.isSuccess) {
                            clockOutEvent.setValue(Event(Unit))
                        } else {
                            errorEvent.setValue(Event(r.error))
                        }
                        hideProgress()
                    })
                }
            }
        }
    }

    /**
     * The break id is taken before the request, from the same clock the end-break button state
     * uses.
     */
    fun endBreak(currentLocation: Location) {
        val localClock = getShift()?.remoteClock ?: getClock()
        val breakId = localClock?.runningBreak?.id
        getSelectedSetting()?.let {
            // All four checks must pass, so a clock without a running break is never sent an
            // end-break request.
            if (getActiveClockId() != null && localClock != null &&
                localClock.hasRunningBreak &&
                breakId != null
            ) {
                addLazyDisposable {
                    showProgress()
                    remoteClockManager.endBreak(
                        getBrandId(),
                        getActiveClockId()!!,
                        breakId!!,
                        Geo.create(
                            currentLocation.latitude.toString(),
                            currentLocation.longitude.toString()
                        ),
                        getSelectedSetting()!!.id
                    ).subscribeOnMain({ r ->
                        if (r.isSuccess) {
                            endBreakEvent.setValue(Event(Unit))
                        } else {
                            errorEvent.setValue(Event(r.error))
                        }
                        hideProgress()
                    })
                }
            }
        }
    }

    /**
     * A break item without an id is a new unscheduled break, so its type and category are sent; an
     * item with an id refers to an existing break and both go as null.
     */
    fun startBreak(currentLocation: Location, breakItem: BreakItem) {
        getSelectedSetting()?.let {
            if (getActiveClockId() != null) {
                val type = if (breakItem.id == null) breakItem.type else null
                val category: BreakCategory? = if (breakItem.id == null) breakItem.category else null
                val breakType: BreakType? = type
                addLazyDisposable {
                    showProgress()
                    remoteClockManager.startBreak(
                        getBrandId(),
                        getActiveClockId()!!,
                        breakItem.id,
                        Geo.create(
                            currentLocation.latitude.toString(),
                            currentLocation.longitude.toString()
                        ),
                        getSelectedSetting()!!.id,
                        category = category, breakType = breakType
                    ).subscribeOnMain({ r ->
                        if (r.isSuccess) {
                            // The duration is passed to formatEndTime as seconds; a missing
                            // duration gives an empty message.
                            val end = breakItem.duration?.let {
                                formatEndTime(it.toLong())
                            } ?: ""
                            startBreakMessage.setValue(Event(end))
                        } else {
                            errorEvent.setValue(Event(r.error))
                        }
                        hideProgress()
                    })
                }
            }
        }

    }

    /**
     * If the id does not match any of the member's positions the selection becomes null.
     */
    fun selectPosition(positionId: Long) {
        val localMember = getCurrentMember()
        val position =
            (localMember.positions ?: emptyList()).find { positionId == it.id }
        selectedPositionData.setValue(position)
    }
}
