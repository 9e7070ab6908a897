/*
 * Loads time-off statistics and time-off settings from TimeOffManager as soon as the view model is
 * created, on the IO scheduler, and publishes each response to LiveData on the main thread. The
 * other LiveData here are derived from those two sources and emit nothing until a response
 * arrives. One tells whether the user may add a request, from the settings plus brand checks. Two
 * tell whether the approved or the rejected counters show activity. The selected status filter is
 * plain in-memory state and does not affect any of the LiveData.
 */
package com.sylelor.team.requests.timeoff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.net.attendance.model.AttendanceCount
import com.sylelor.team.di.net.attendance.model.AttendanceStatus
import com.sylelor.team.di.net.attendance.model.RequestType
import com.sylelor.team.di.net.attendance.model.TimeOffSettings
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.timeOff.TimeOffManager
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class TimeOffViewModel @Inject constructor(
    private val brandsManager: BrandsManager,
    private val brandServicesManager: BrandServicesManager,
    private val timeOffManager: TimeOffManager
) : DisposableViewModel() {

    /**
     * Written only from the main-thread subscriber; statusCount exposes it read-only to the
     * switchMap chains below.
     */
    private val statusCountData = MutableLiveData<Response<AttendanceCount?>>()
    private val statusCount: LiveData<Response<AttendanceCount?>> = statusCountData

    /**
     * Stays null until setSelectedStatus is called.
     */
    private var selectedStatus: TimeOffRequestStatus? = null
    private val settingsData = MutableLiveData<Response<TimeOffSettings>>()

    init {
        getTimeOffStatusCount()
        getTimeOffSettings()
    }

    /**
     * On error the stack trace is only printed, so settingsData keeps its previous value, or stays
     * unset, and canAddTimeOffRequestLiveData does not emit.
     */
    private fun getTimeOffSettings() {
        addLazyDisposable {
            timeOffManager.getTimeOffSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ settingsData.value = it }, Throwable::printStackTrace)
        }
    }

    // Adding is allowed only when the first absence type permits requests and the selected brand is a
    // primary brand that is not externally managed.
    fun canAddTimeOffRequestLiveData(): LiveData<Boolean> = settingsData.map {
        // A missing response body or an empty absences list makes the result false.
        val firstType = it.data?.absences?.firstOrNull() ?: return@map false
        if (!firstType.isAllowEmployeesRequest()) return@map false
        val selectedBrand = brandsManager.getSelectedBrand() ?: return@map false
        if (selectedBrand.isExternalManagementMode()) return@map false
        val brand = brandsManager.getSelectedBrand() ?: return@map false
        // The last check needs a primary brand and no active LOA blocked period from
        // brandServicesManager.
        brand.isPrimary() && !brandServicesManager.hasActiveLoaBlockedPeriod()
    }


    /**
     * Public so callers can refresh; each call adds another subscription, and a failed call leaves
     * the last counts in place.
     */
    fun getTimeOffStatusCount() {
        addDisposable(
            timeOffManager.getTimeOffStatistics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ statusCountData.value = it }, Throwable::printStackTrace)
        )
    }

    /**
     * Each new statistics response replaces the inner LiveData with a freshly built one.
     */
    fun isApprovedTimeOffHasCountLiveData(): LiveData<Boolean> =
        statusCount.switchMap { data ->
            buildHasCountLiveData(
                attendanceCount = data.data,
                timeOffStatus = arrayOf(TimeOffRequestStatus.APPROVED)
            )
        }

    /**
     * REJECTED, DELETED and WITHDRAWN are counted together as the rejected group.
     */
    fun isRejectedTimeOffHasCountLiveData(): LiveData<Boolean> =
        statusCount.switchMap { data ->
            buildHasCountLiveData(
                attendanceCount = data.data,
                timeOffStatus = arrayOf(
                    TimeOffRequestStatus.REJECTED,
                    TimeOffRequestStatus.DELETED,
                    TimeOffRequestStatus.WITHDRAWN
                )
            )
        }

    fun getSelectedStatus() = selectedStatus

    // True when a time-off counter for one of the given statuses has unseen activity.
    private fun buildHasCountLiveData(
        attendanceCount: AttendanceCount?,
        timeOffStatus: Array<TimeOffRequestStatus>
    ): LiveData<Boolean> = MutableLiveData<Boolean>().apply {
        // Statuses are matched by enum name, because the response uses its own status type. For
        // example, a "TIME_OFF" count with statuses APPROVED=0 and REJECTED=2 gives true for the
        // rejected group and false for APPROVED. A null or empty list gives null, and "== true"
        // turns that into false.
        value = if (attendanceCount?.type == "TIME_OFF") {
            attendanceCount?.statuses?.takeIf { it.isNotEmpty() }?.any { statusItem ->
                timeOffStatus.any { jobRequestStatus ->
                    jobRequestStatus.name == statusItem.status.name && statusItem.activityCount > 0
                }
            } == true
        } else false
    }

    fun setSelectedStatus(status: TimeOffRequestStatus?) {
        this.selectedStatus = status
    }

    data class TimeOffStatusesCount(
        val timeOffStatuses: List<AttendanceStatus>,
        val requestType: List<RequestType>
    )
}
