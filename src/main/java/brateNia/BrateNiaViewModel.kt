/*
 * Keeps the compliance consent that a screen hands in, along with a checkbox state, and sends its
 * approval through the consents manager. setComplianceConsent must run before submitConsent, or
 * the submission does nothing. Success posts the finish event. Failure posts an error event that
 * carries a retry callback.
 */
package brateNia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.EmployeeComplianceConsentsManager
import com.sylelor.team.di.appconfig.maintenance.MaintenanceHelper
import com.sylelor.team.di.net.compensable.model.ApproveEmployeeComplianceBody
import com.sylelor.team.di.net.compensable.model.EmployeeComplianceConsent
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BrateNiaViewModel @Inject constructor(
    private val employeeComplianceConsentsManager: EmployeeComplianceConsentsManager,
    private val maintenanceHelper: MaintenanceHelper
) : DisposableViewModel() {

    private val complianceConsent = MutableLiveData<EmployeeComplianceConsent?>()
    private val finishEvent = MutableLiveData<Unit>()
    /**
     * Pairs the API error, which may be null, with a callback that repeats the failed submission.
     */
    private val errorEvent = MutableLiveData<Event<Pair<ApiError?, (() -> Unit)?>>>()

    val consentChecked = MutableLiveData(false)

    fun setComplianceConsent(consent: EmployeeComplianceConsent) {
        complianceConsent.value = consent
    }

    fun getComplianceConsent(): LiveData<EmployeeComplianceConsent?> = complianceConsent

    fun getFinishEvent(): LiveData<Unit> = finishEvent

    fun getErrorEvent(): LiveData<Event<Pair<ApiError?, (() -> Unit)?>>> = errorEvent

    fun setConsentChecked(checked: Boolean) {
        consentChecked.value = checked
    }

    fun submitConsent(isPermanent: Boolean) {
        // With no consent set there is nothing to send, so the call returns without posting any
        // event.
        val consent = complianceConsent.value ?: return
        subscribeResponse(
            employeeComplianceConsentsManager.approveConsents(
                ApproveEmployeeComplianceBody(consent.type, isPermanent)
            )
        ) {
            // The retry lambda captures isPermanent, so a retry resends the same permanent or
            // one-time choice.
            if (it.isSuccess) finishEvent.value = Unit
            else errorEvent.value = Event(Pair(it.error) { submitConsent(isPermanent) })
        }
    }

    /**
     * Called after the screen shows the maintenance message, so the helper's reset runs only once
     * the user has seen it.
     */
    fun onMaintenanceMessageShown() {
        maintenanceHelper.resetCacheInvalidated()
    }
}
