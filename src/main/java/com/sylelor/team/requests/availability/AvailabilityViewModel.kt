/*
 * Gives the availability screen two server-backed states, both fetched at construction: settings
 * that decide whether a new request may be added, and unseen-activity counters that decide whether
 * the approved and rejected indicators show activity. Each fetch runs on the IO scheduler and
 * posts its Response into a private LiveData. The public properties are getters that map those
 * LiveData, so each access builds a new mapped LiveData. The selected status is a plain holder
 * that the fetches do not use.
 */
package com.sylelor.team.requests.availability

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.di.availability.AvailabilityManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.attendance.model.AvailabilityCountsResponse
import com.sylelor.team.di.net.attendance.model.AvailabilitySettings
import com.sylelor.team.di.net.attendance.model.AvailabilityStatus
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AvailabilityViewModel @Inject constructor(
    private val brandManager: BrandsManager,
    private val availabilityManager: AvailabilityManager,
    private val brasaRioManager: BrasaRioManager,
    private val brandServicesManager: BrandServicesManager,
) : DisposableViewModel() {
    private var availabilityStatus: AvailabilityStatus? = null

    private val statusCount = MutableLiveData<Response<*>>()
    private val statusCountLiveData: LiveData<Response<*>> = statusCount

    private val settings = MutableLiveData<Response<*>>()
    private val settingsLiveData: LiveData<Response<*>> = settings

    init {
        getAvailabilityStatusCount()
        getAvailabilitySettings()
    }

    /**
     * Returns true only when the data is an AvailabilityCountsResponse of type "AVAILABILITY" with
     * an unseen counter whose status is in the filter and whose activityCount is above zero. Null
     * data gives false. Example: counters APPROVED 0 and REJECTED 2 checked against the filter
     * REJECTED, DELETED, WITHDRAWN return true at the REJECTED counter.
     */
    private fun countsHaveActivity(attendanceResponse: Response<*>, timeOffStatus: Array<AvailabilityStatus>): Boolean{
        val attCounts = attendanceResponse.data as AvailabilityCountsResponse?
        var rez = attCounts?.getmType() == "AVAILABILITY"
        if (rez) {
            val counters = (attendanceResponse.data as AvailabilityCountsResponse).unSeenCounters
            rez = false
            for (count in counters) {                                   //for each counter, check if status in our filter
                for (stat in timeOffStatus) {
                    if (stat.name == count.status.name) {               //if yes, check if activity is >0
                        if (count.activityCount > 0)
                            return true
                        break                                           //check next counter
                    }
                }
            }
        }
        return rez
    }

    val canAddAvailabilityRequestLiveData
        get() = settingsLiveData.map {
            (it.data as AvailabilitySettings?)?.run {
                // The brand is read each time settings emit, so a brand change alone does not
                // re-evaluate this. It needs a primary brand and no active period reported by
                // hasActiveLoaBlockedPeriod.
                allowEmployeesRequests && (brandManager.getSelectedBrand()?.let {
                    it.isPrimary
                            && !brandServicesManager.hasActiveLoaBlockedPeriod()
                } ?: false)
            } ?: false
        }

    private fun getAvailabilitySettings() {
        val disposable = availabilityManager.availabilitySettings.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                settings.postValue(it)
            }) {
                // Errors are only printed, so settings gets no value and
                // canAddAvailabilityRequestLiveData emits nothing.
                it.printStackTrace()
            }
        addDisposable(disposable)
    }
    /**
     * Public so callers can fetch the counters again. Each call adds another subscription to the
     * view model's disposables.
     */
    fun getAvailabilityStatusCount() {
        val disposable = availabilityManager.availabilityStatistics.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                statusCount.postValue(it)
            }) {
                it.printStackTrace()
            }
        addDisposable(disposable)
    }
    val isApprovedAvailabilityHasCountLiveData
        get() = statusCountLiveData.map {
            countsHaveActivity(it, arrayOf(AvailabilityStatus.APPROVED))
        }

    val isRejectedAvailabilityHasCountLiveData
        get() = statusCountLiveData.map {
            // Deleted and withdrawn requests count toward the rejected indicator as well.
            countsHaveActivity(it, arrayOf(AvailabilityStatus.REJECTED, AvailabilityStatus.DELETED, AvailabilityStatus.WITHDRAWN))
        }

    fun getAvailabilityStatus(): AvailabilityStatus? = availabilityStatus

    fun setAvailabilityStatus(status: AvailabilityStatus?) {
        this.availabilityStatus = status
    }

    fun trackNewRequest() {
        brasaRioManager.trackEventWithParams(BrasaRioXEvent.AVAILABILITY_NEW_REQUEST)
    }
}
