/*
 * Holds the state behind the approve-consent sheet: a consent id and brand id set by the sheet,
 * then requests whose outcomes land in LiveData. Each request raises loading first and clears it
 * once its response arrives. The response yields either a success value or an error wrapped in
 * Event, so the sheet handles each failure once.
 */
package com.sylelor.team.schedule.ui.consents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.schedule.model.Consent
import com.sylelor.team.di.net.schedule.model.ConsentStatus
import com.sylelor.team.di.net.schedule.model.EmployeeConsent
import com.sylelor.team.di.schedule.ScheduleManager
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ApproveConsentViewModel @Inject constructor(
    private val scheduleManager: ScheduleManager
) : DisposableViewModel() {
    private val mutableError = MutableLiveData<Event<ApiError?>>()
    private val mutableApproved = MutableLiveData<Unit>()
    private val mutableLoading = MutableLiveData<Boolean>()

    private val mutableConsent = MutableLiveData<Consent>()

    /**
     * Both stay 0 until the sheet calls the setters; the requests send whatever is stored at call
     * time.
     */
    private var consentId: Long = 0
    private var brandId: Long = 0

    val loading: LiveData<Boolean> get() = mutableLoading
    val error: LiveData<Event<ApiError?>> get() = mutableError
    val approved: LiveData<Unit> get() = mutableApproved
    val consent: LiveData<Consent> get() = mutableConsent

    private fun hideLoading() {
        mutableLoading.value = false
    }

    private fun showLoading() {
        mutableLoading.value = true
    }

    fun setConsentAndBrand(consentId: Long, brandId: Long) {
        this.consentId = consentId
        this.brandId = brandId
    }

    fun setBrandId(id: Long) {
        brandId = id
    }

    fun approveUnscheduledConsent() {
        showLoading()

        // A one-element batch approving just this consent; this path sends the brand id, unlike
        // approveScheduledConsent.
        val approveConsent = EmployeeConsent(consentId, ConsentStatus.APPROVED)
        val responseCallback = scheduleManager.submitConsents(listOf(approveConsent), brandId)
        responseCallback.subscribeResponseCallback {
            when {
                it.isSuccess -> mutableApproved.value = Unit
                else -> mutableError.value = Event(it.error)
            }

            hideLoading()
        }
    }

    fun getConsentById(consentId: Long) {
        showLoading()
        subscribeResponse(scheduleManager.getConsent(brandId, consentId)) {
            when {
                // A success with null data is treated as a failure, so the error event may carry a
                // null ApiError, which the sheet shows through its generic branch.
                it.isSuccess && it.data != null -> mutableConsent.value = it.data as Consent
                else -> mutableError.value = Event(it.error)
            }

            hideLoading()
        }
    }

    fun approveScheduledConsent() {
        showLoading()

        val approveConsent = EmployeeConsent(consentId, ConsentStatus.APPROVED)
        // Scheduled consents go through submitBulkConsents, which is called without the brand id.
        val responseCallback = scheduleManager.submitBulkConsents(listOf(approveConsent))
        responseCallback.subscribeResponseCallback {
            when {
                it.isSuccess -> mutableApproved.value = Unit
                else -> mutableError.value = Event(it.error)
            }

            hideLoading()
        }
    }
}
