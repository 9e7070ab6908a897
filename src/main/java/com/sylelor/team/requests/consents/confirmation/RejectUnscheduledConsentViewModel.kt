/*
 * Sends the rejection of one consent through ScheduleManager and reports the outcome through
 * LiveData. setBrandId stores the brand id that rejectConsent reads, so it must be called first;
 * until then the id stays 0. rejectConsent turns loading on, submits the consent as REJECTED, then
 * posts either success or a wrapped error, and turns loading off.
 */
package com.sylelor.team.requests.consents.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.schedule.model.ConsentStatus
import com.sylelor.team.di.net.schedule.model.EmployeeConsent
import com.sylelor.team.di.schedule.ScheduleManager
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RejectUnscheduledConsentViewModel @Inject constructor(
    private val scheduleManager: ScheduleManager
) : DisposableViewModel() {

    private var brandId: Long = 0

    private val mutableSuccess = MutableLiveData<Unit>()
    val success: LiveData<Unit> = mutableSuccess

    private val mutableError = MutableLiveData<Event<ApiError?>>()
    val error: LiveData<Event<ApiError?>> = mutableError

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private fun hideLoading() {
        mutableLoading.value = false
    }

    private fun showLoading() {
        mutableLoading.value = true
    }

    fun rejectConsent(consentId: Long) {
        showLoading()
        // For example, id 42 becomes listOf(EmployeeConsent(42, REJECTED)), sent as a one-item
        // list.
        val consent = EmployeeConsent(id = consentId, status = ConsentStatus.REJECTED)
        scheduleManager.submitConsents(
                consents = listOf(consent), brandId = brandId
            ).subscribeResponseCallback { response ->
            if (response.isSuccess) {
                mutableSuccess.value = Unit
            } else {
                // The error is wrapped in Event, and the sheet reads it through EventObserver.
                mutableError.value = Event(response.error)
            }
            // Loading is turned off on both branches, after the result is posted.
            hideLoading()
        }
    }

    fun setBrandId(brandId: Long) {
        this.brandId = brandId
    }
}
