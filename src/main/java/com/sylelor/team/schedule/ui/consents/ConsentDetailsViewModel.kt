/*
 * Holds the state of a consent details screen: the consent, a loading flag, error events and an
 * approval signal. Each is exposed as read-only LiveData. init must run first, and it either uses
 * a consent passed in or fetches one by id through ScheduleManager. approveConsent sends an
 * approval for the stored consent id as a one-item bulk request. Each request shows loading before
 * subscribing and hides it once the response arrives, on success or failure.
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
class ConsentDetailsViewModel @Inject constructor(private val scheduleManager: ScheduleManager) : DisposableViewModel() {

    /**
     * Stays zero until init runs; approveConsent sends whatever value is stored here.
     */
    private var consentId: Long = 0L
    private var brandId: Long = 0L

    // Loading
    private val mutableLoading = MutableLiveData<Boolean>()
    private val loading = mutableLoading as LiveData<Boolean>

    val loadingLiveData: LiveData<Boolean>
        get() = loading

    private fun hideLoading() {
        mutableLoading.value = false
    }

    private fun showLoading() {
        mutableLoading.value = true
    }

    // Consent
    private val mutableConsent = MutableLiveData<Consent>()
    private val consent = mutableConsent as LiveData<Consent>

    val consentLiveData: LiveData<Consent>
        get() = consent

    fun getConsent(): Consent? {
        return mutableConsent.value
    }

    // Errors
    private val mutableError = MutableLiveData<Event<ApiError?>>()
    private val error = mutableError as LiveData<Event<ApiError?>>

    val errorLiveData: LiveData<Event<ApiError?>>
        get() = error

    // Approved
    private val mutableApproved = MutableLiveData<Unit>()
    private val approved = mutableApproved as LiveData<Unit>

    val approvedLiveData: LiveData<Unit>
        get() = approved

    /**
     * When a consent is passed in, its own id replaces the consentId argument and nothing is
     * fetched or shown as loading.
     */
    fun init(brandId: Long, consentId: Long, consent: Consent?) {
        this.brandId = brandId
        if (consent == null) {
            this.consentId = consentId
            // brandId is assigned just above, so loadConsentDetails can use it in the request.
            loadConsentDetails(consentId)
        } else {
            this.consentId = consent.id
            mutableConsent.value = consent
        }
    }

    // Load consent details

    private fun loadConsentDetails(consentId: Long) {
        showLoading()
        subscribeResponse(scheduleManager.getConsent(brandId, consentId)) { response ->
            if (response.isSuccess && response.data != null) {
                mutableConsent.value = response.data as Consent
            } else {
                // A new Event is posted for each failure, so repeated errors still reach
                // observers.
                mutableError.value = Event(response.error)
            }

            hideLoading()
        }
    }

    // Approve consent request

    fun approveConsent() {
        showLoading()
        // Approval reuses submitBulkConsents with a one-element list carrying the APPROVED status.
        val consent = EmployeeConsent(consentId, ConsentStatus.APPROVED)
        subscribeResponse(scheduleManager.submitBulkConsents(listOf(consent))) { response ->
            if (response.isSuccess) {
                // The Unit value carries no data; observers react only to the emission itself.
                mutableApproved.value = Unit
            } else {
                mutableError.value = Event(response.error)
            }

            hideLoading()
        }
    }
}
