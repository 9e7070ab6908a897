/*
 * Backs a time-off requests screen for the CUSTOM_PTO absence type. Construction starts two Rx
 * loads: policy stats from badgesManager and absence type settings from absenceManager. Each load
 * runs on the io scheduler and posts its result to LiveData on the main thread. loadAbsenceCounts
 * must be called separately before getApprovedHasCount or getRejectedHasCount can emit.
 * Unsuccessful responses reach observers as one-shot Events, while thrown errors are only printed.
 */
package com.sylelor.team.requests.timeoffpolicy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.di.absence.AbsenceManager
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.di.net.attendance.model.AttendanceCount
import com.sylelor.team.di.net.attendance.model.AttendanceStatuses
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class TimeOffPolicyRequestsViewModel @Inject constructor(
    private val absenceManager: AbsenceManager,
    private val brasaRioManager: BrasaRioManager,
    private val brandsManager: BrandsManager,
    private val brandsServicesManager: BrandServicesManager,
    private val badgesManager: BadgesManager
) : DisposableViewModel() {

    private val absenceTypesData = MutableLiveData<List<com.sylelor.team.timeoff.model.AbsenceType>>()
    val absenceTypesLiveData: LiveData<List<com.sylelor.team.timeoff.model.AbsenceType>> = absenceTypesData

    private val absenceCountsData = MutableLiveData<List<AttendanceCount>>()

    private val errorEvents = MutableLiveData<Event<*>>()

    val errorEventsLiveData: LiveData<Event<*>> = errorEvents
    private val timeOffStatsData = MutableLiveData<Map<AttendanceStatuses, Any>>()
    /**
     * This exposes the MutableLiveData instance itself rather than a read-only LiveData view.
     */
    val timeOffStatsLiveData = timeOffStatsData

    /**
     * The emitted list is ignored, so the flag is recomputed on each absence-types emission. It is
     * true only when a brand is selected, that brand is primary and no active LOA blocked period
     * exists. With no selected brand it is false.
     */
    val canAddRequest = absenceTypesLiveData.map {
        brandsManager.getSelectedBrand()?.let {
            it.isPrimary && !brandsServicesManager.hasActiveLoaBlockedPeriod()
        } ?: false
    }

    /**
     * Both loads are asynchronous, so their results can arrive in either order.
     */
    init {
        loadTimeOffPolicyStats()
        loadAbsenceTypes()
    }

    private fun loadAbsenceTypes() {
        addDisposable(absenceManager.getAbsenceTypesSetting(arrayOf(AbsenceTypes.CUSTOM_PTO))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess) {
                    // Null data becomes an empty list, so observers and canAddRequest still
                    // receive an update.
                    absenceTypesData.value = response.data ?: listOf()
                } else {
                    errorEvents.value = Event(response.error)
                }
            }, { it.printStackTrace() }))
    }

    /**
     * Builds a fresh LiveData already holding the answer. The answer is true if any CUSTOM_PTO
     * count has a status whose name matches one in absenceStatus with activityCount above zero.
     * Statuses are matched by name because they are different enum types. A null list yields null,
     * not false. For example, REJECTED with activityCount 2, checked against [REJECTED, DELETED,
     * WITHDRAWN], gives true.
     */
    private fun hasActivityCount(
        attendanceCounts: List<AttendanceCount>?,
        absenceStatus: Array<AbsenceStatus>
    ): LiveData<Boolean?> {
        val result = MutableLiveData<Boolean?>()
        result.value = attendanceCounts?.any { attendanceCount ->
            attendanceCount.type == AbsenceTypes.CUSTOM_PTO.name &&
                    attendanceCount.statuses.any { counter ->
                        absenceStatus.any { status ->
                            status.name == counter.status.name && counter.activityCount > 0
                        }
                    }
        }
        return result
    }

    fun loadAbsenceCounts() {
        addDisposable(absenceManager.getAbsenceSummary()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess && response.data != null) {
                    absenceCountsData.value = response.data
                } else {
                    errorEvents.value = Event(response.error)
                }
            }, { it.printStackTrace() }))
    }

    fun loadTimeOffPolicyStats() {
        addDisposable(badgesManager.getAbsencesStatsCount(AbsenceTypes.CUSTOM_PTO.name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ statuses ->
                val pending =
                    statuses.filter { it.status == AttendanceStatuses.PENDING_APPROVAL }
                        .map { it.count }
                val approved =
                    statuses.filter { it.status == AttendanceStatuses.APPROVED }.map { it.count }
                val all =
                    statuses.filter { it.status == AttendanceStatuses.DELETED || it.status == AttendanceStatuses.REJECTED || it.status == AttendanceStatuses.WITHDRAWN }
                        .map { it.count }
                // associate keeps the last count seen for each status, then plus overwrites three
                // keys with sums. The REJECTED key ends up holding the combined total for DELETED,
                // REJECTED and WITHDRAWN, while the DELETED and WITHDRAWN keys keep their own
                // counts. For example, REJECTED 1, WITHDRAWN 2 and DELETED 3 store REJECTED as 6.
                timeOffStatsData.value =
                    statuses.associate { it.status to it.count }.plus(
                        mapOf(
                            AttendanceStatuses.PENDING_APPROVAL to pending.sum(),
                            AttendanceStatuses.APPROVED to approved.sum(),
                            AttendanceStatuses.REJECTED to all.sum()
                        )
                    )
            }, { it.printStackTrace() }))
    }


    /**
     * Every call creates a new switchMap LiveData, so callers should observe the instance
     * returned. When the null branch is taken, the result is left without a source.
     */
    fun getApprovedHasCount(): LiveData<Boolean?> = absenceCountsData.switchMap {
        if (it != null) {
            return@switchMap hasActivityCount(
                it,
                arrayOf(AbsenceStatus.APPROVED)
            )
        }
        return@switchMap null
    }

    /**
     * This is true when any withdrawn, deleted or rejected CUSTOM_PTO count is positive.
     */
    fun getRejectedHasCount(): LiveData<Boolean?> = absenceCountsData.switchMap {
        if (it != null) {
            return@switchMap hasActivityCount(
                it,
                arrayOf(
                    AbsenceStatus.REJECTED,
                    AbsenceStatus.DELETED,
                    AbsenceStatus.WITHDRAWN
                )
            )
        }
        return@switchMap null
    }

    fun onNewRequestClicked() {
        // Only records the tracking event; no state in this view model changes.
        brasaRioManager.trackEventWithParams(BrasaRioXEvent.PTO_NEW_REQUEST)
    }

}
