/*
 * Sends a single consent rejection through ScheduleManager and exposes the outcome as LiveData.
 * rejectConsent raises loading and submits a one-element bulk list marked REJECTED with the
 * reason. It then publishes either success or the wrapped error and lowers loading.
 */
package com.sylelor.team.schedule.ui.consents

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
class RejectConsentViewModel @Inject constructor(
    private val scheduleManager: ScheduleManager,
) : DisposableViewModel() {

    /**
     * Private mutable holders back read-only LiveData, so only this class posts values.
     */
    private val mutableRejectionSuccess = MutableLiveData<Unit>()
    val rejectionSuccess: LiveData<Unit> = mutableRejectionSuccess
    /**
     * The error is wrapped in Event for the sheet's EventObserver, and the wrapped value may be
     * null.
     */
    private val mutableRejectionError = MutableLiveData<Event<ApiError?>>()
    val rejectionError: LiveData<Event<ApiError?>> = mutableRejectionError
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    fun rejectConsent(consentId: Long, brandId: Long, reason: String) {
        showLoading()
        // submitBulkConsents takes a list, so a single rejection is sent as a list of one.
        val employeeConsents = listOf(
            EmployeeConsent(
                consentId,
                ConsentStatus.REJECTED,
                reason
            )
        )
        subscribeResponse(scheduleManager.submitBulkConsents(employeeConsents)) {
            if (it.isSuccess) {
                mutableRejectionSuccess.value = Unit
            } else {
                mutableRejectionError.value = Event(it.error)
            }
            // Runs after either outcome, so loading turns false only after the success or error
            // value has been set.
            hideLoading()
        }
    }

    private fun showLoading() {
        mutableLoading.value = true
    }

    private fun hideLoading() {
        mutableLoading.value = false
    }
}
