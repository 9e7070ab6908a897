/*
 * Backs the sickness request screen: it loads absence statistics for the sickness request type and
 * publishes the raw list and a per-status count map through LiveData. It also loads the sickness
 * counts and the permission check when refresh is called. Each Rx stream runs on the io scheduler
 * and delivers on the main thread; its subscription goes to the DisposableViewModel helpers. Three
 * boolean streams are derived from the AttendanceCount pushed in through setAttendanceCount.
 * Errors are only printed, so each LiveData keeps its last value after a failure.
 */
package com.sylelor.team.requests.sickness

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.attendance.model.AttendanceCount
import com.sylelor.team.di.net.attendance.model.AttendanceStatuses
import com.sylelor.team.di.net.attendance.model.RequestType
import com.sylelor.team.di.net.attendance.model.SicknessStatus
import com.sylelor.team.di.net.attendance.model.Statuses
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.preferences.ApplicationPreferences
import com.sylelor.team.di.sickness.SicknessManager
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class SicknessViewModel @Inject constructor(private val sicknessManager: SicknessManager,
                                            private val preferences: ApplicationPreferences,
                                            private val brasaRioManager: BrasaRioManager,
                                            private val brandsManager: BrandsManager,
                                            private val badgesManager: BadgesManager,
                                            private val brandServicesManager: BrandServicesManager) : DisposableViewModel() {

    /**
     * Nothing is emitted here, or by the three derived boolean streams, until setAttendanceCount
     * is first called.
     */
    private val attendanceCountLiveData = MutableLiveData<AttendanceCount>()
    private val sicknessCountsLiveData = MutableLiveData<Response<*>>()
    /**
     * This is the same instance as the private field, so observers see every value that
     * getSicknessCounts sets.
     */
    val countsView: MutableLiveData<Response<*>> = sicknessCountsLiveData
    private val permissionLiveData = MutableLiveData<Response<*>>()
    val permissionView: MutableLiveData<Response<*>> = permissionLiveData

    private val statusCountsLiveData = MutableLiveData<Map<AttendanceStatuses, Int>>()
    val statusCountsView: MutableLiveData<Map<AttendanceStatuses, Int>> = statusCountsLiveData

    private val statsListLiveData = MutableLiveData<List<Statuses>>()
    val statsListView: MutableLiveData<List<Statuses>> = statsListLiveData

    var selectedStatus: SicknessStatus? = null

    /**
     * Only the statistics start loading on construction; the counts and the permission check wait
     * for refresh.
     */
    init {
        getSicknessStats()
    }

    /**
     * Returns true when the services manager reports no active blocked period.
     */
    fun isBrandServicesAvailable() = !brandServicesManager.hasActiveLoaBlockedPeriod()

    fun setAttendanceCount(attendanceCount: AttendanceCount) {
        attendanceCountLiveData.value = attendanceCount
    }

    /**
     * On failure permissionLiveData is left unchanged.
     */
    private fun checkSicknessRequestPermission() {
        addLazyDisposable {
            sicknessManager.sicknessCheck
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        permissionLiveData.value = response
                    }, { it.printStackTrace() })
        }
    }

    fun getSicknessCounts() {
        addDisposable(sicknessManager.sicknessStatistics
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    sicknessCountsLiveData.value = response
                }, { it.printStackTrace() }))
    }

    /**
     * The two requests are independent, so their results can arrive in either order.
     */
    fun refresh() {
        getSicknessCounts()
        checkSicknessRequestPermission()
    }

    /**
     * Queries with the name of the companion's request type, RequestType.SICKNESS.
     */
    fun getSicknessStats() {
        addDisposable(
            badgesManager.getAbsencesStatsCount(requestType.name)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        statsListLiveData.value = response
                        // Returned-to-work requests are counted as open, withdrawn ones as deleted.
                        statusCountsLiveData.value = response.map { status -> status.status to status.count }.toMap().toMutableMap().apply {
                                // For example, OPEN 2 and RETURNED_TO_WORK 3 give OPEN 5, and
                                // RETURNED_TO_WORK keeps its own entry of 3. A status missing from
                                // the response counts as 0. If a status appears twice in the
                                // response, toMap keeps only the last one.
                                this[AttendanceStatuses.OPEN] = (this[AttendanceStatuses.OPEN] ?: 0) + (this[AttendanceStatuses.RETURNED_TO_WORK] ?: 0)
                                this[AttendanceStatuses.DELETED] = (this[AttendanceStatuses.DELETED] ?: 0) + (this[AttendanceStatuses.WITHDRAWN] ?: 0)
                            }

                    }, { it.printStackTrace() }))
    }

    /**
     * Each call builds a new switchMap stream, so callers must observe the instance they were
     * returned.
     */
    fun isApprovedHasCountLiveData(): LiveData<Boolean> {
        return attendanceCountLiveData.switchMap { attendanceCount ->
            isStatusActive(attendanceCount, SicknessStatus.APPROVED)
        }
    }

    fun isClosedHasCountLiveData(): LiveData<Boolean> {
        return attendanceCountLiveData.switchMap { attendanceCount ->
            isStatusActive(attendanceCount, SicknessStatus.CLOSED)
        }
    }

    /**
     * Rejected is checked against SicknessStatus.DELETED.
     */
    fun isRejectedHasCountLiveData(): LiveData<Boolean> {
        return attendanceCountLiveData.switchMap { attendanceCount ->
            isStatusActive(attendanceCount, SicknessStatus.DELETED)
        }
    }

    /**
     * Builds a fresh LiveData that already holds its answer. It is true only for a count of type
     * "SICKNESS" that has a counter whose status has the same enum name as sicknessStatus and an
     * activityCount above 0. For example, an APPROVED counter with activityCount 1 gives true, and
     * the same counter with 0 gives false.
     */
    private fun isStatusActive(attendanceCount: AttendanceCount, sicknessStatus: SicknessStatus): LiveData<Boolean> {
        val currentLiveData: MutableLiveData<Boolean> = MutableLiveData()
        if (attendanceCount.type == "SICKNESS") {
            // Null statuses fall through to false.
            attendanceCount.statuses?.let {
                it.forEach { counter ->
                    if (sicknessStatus.name == counter.status.name && counter.activityCount > 0) {
                        currentLiveData.value = true
                        // Stops at the first matching counter.
                        return currentLiveData
                    }
                }
            }
            currentLiveData.value = false
        } else {
            currentLiveData.value = false
        }
        return currentLiveData
    }

    fun trackAddSicknessRequest() {
        brasaRioManager.trackEventWithParams(BrasaRioXEvent.SICKNESS_ADD_REQUEST)
    }

    /**
     * Writes only to preferences; permissionLiveData is not touched.
     */
    fun setRequestPermission(permission: Boolean) {
        preferences.setSicknessRequestPermission(permission)
    }

    companion object {
        private val requestType: RequestType = RequestType.SICKNESS
        private val requestTypes = listOf(requestType)
    }
}
