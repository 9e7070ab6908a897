/*
 * Loads or switches the user's data on an IO thread through UserDataLoaderManager, keeps the
 * returned pair of document items and optional compliance consent response, and turns that pair
 * into a navigation Destination posted on destinations. Loading state and API errors are published
 * through their own LiveData, and a session expiry during loading triggers a logout instead of an
 * error. The skip methods only set flags, so the caller moves past a step by skipping it and
 * calling emitDestination again.
 */
package com.sylelor.team.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amplifyframework.auth.exceptions.SessionExpiredException
import com.sylelor.team.di.appconfig.maintenance.MaintenanceHelper
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.net.compensable.model.EmployeeComplianceConsent
import com.sylelor.team.di.net.compensable.model.EmployeeComplianceConsentsResponse
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.switchuser.UserDataLoaderManager
import com.sylelor.team.more.mydocuments.details.GFEDetailsItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class LoadUserDataViewModel @Inject constructor(
    private val userDataLoaderManager: UserDataLoaderManager,
    private val maintenanceHelper: MaintenanceHelper,
    private val authManager: AuthManager,
) : DisposableViewModel() {
    /**
     * Null until a load succeeds; emitDestination sends Home while it is null.
     */
    private var loadedData: Pair<List<GFEDetailsItem>, EmployeeComplianceConsentsResponse?>? = null

    /**
     * Set by the skip methods and never reset here, so a skipped step stays skipped for this
     * ViewModel's lifetime.
     */
    private var complianceConsentSkipped = false
    private var gfeDocumentsSkipped = false

    private val mutableApiErrors = MutableLiveData<Event<ApiError?>>()
    val apiErrors: LiveData<Event<ApiError?>> = mutableApiErrors

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading
    fun isMaintenanceMode(): Boolean {
        return maintenanceHelper.isInMaintenanceMode()
    }
    /**
     * With no argument it posts an event holding null, which the failure path uses when there is
     * no ApiError to report.
     */
    private fun postApiError(apiError: ApiError? = null) {
        hideLoading()
        mutableApiErrors.postValue(Event(apiError))
    }

    private fun hideLoading() {
        mutableLoading.postValue(false)
    }

    private fun showLoading() {
        mutableLoading.postValue(true)
    }

    /**
     * Logs out with the expiration dialog requested; a failure is only printed.
     */
    private fun logoutAllBusinesses() {
        addLazyDisposable {
            authManager.logout(showExpirationDialog = true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { it.printStackTrace() })
        }
    }

    fun skipComplianceConsent() {
        complianceConsentSkipped = true
    }

    fun skipGfeDocuments() {
        gfeDocumentsSkipped = true
    }

    /**
     * Picks the first step that applies: consent, then the first GFE document, then Home. Example:
     * with a consent and two documents it posts ComplianceConsent; after skipComplianceConsent, a
     * second call posts GFEDocument with the first document.
     */
    fun emitDestination() {
        // The local copy lets the null check smart-cast the mutable property.
        val loadedData = loadedData
        if (loadedData == null) {
            mutableDestinations.postValue(Event(Destination.Home))
            return
        }

        val (documents, response) = loadedData
        val consent = response?.complianceConsent
        if (consent != null && !complianceConsentSkipped) {
            mutableDestinations.postValue(Event(Destination.ComplianceConsent(consent)))
        } else if (documents.isNotEmpty() && !gfeDocumentsSkipped) {
            mutableDestinations.postValue(Event(Destination.GFEDocument(documents.first())))
        } else {
            mutableDestinations.postValue(Event(Destination.Home))
        }
    }

    /**
     * Declared below emitDestination but initialized during construction, before any method can
     * run.
     */
    private val mutableDestinations = MutableLiveData<Event<Destination>>()
    val destinations: LiveData<Event<Destination>> = mutableDestinations

    fun loadUserData(userIdToSwitch: String?, shouldRedirectAutomatically: Boolean, shouldLogoutOnFailure: Boolean, fromSplash: Boolean) {
        addLazyDisposable  {
            showLoading()
            userDataLoaderManager.loadOrSwitchUserData(userIdToSwitch, shouldLogoutOnFailure, fromSplash).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isSuccess && result.data != null) {
                        // Generic types are erased, so the cast checks only that the data is a
                        // Pair.
                        @Suppress("UNCHECKED_CAST")
                        loadedData = result.data as Pair<List<GFEDetailsItem>, EmployeeComplianceConsentsResponse?>
                        // None tells observers the load finished without navigating;
                        // emitDestination can be called later.
                        if (shouldRedirectAutomatically) {
                            emitDestination()
                        } else {
                            mutableDestinations.postValue(Event(Destination.None))
                        }
                        hideLoading()
                    } else {
                        // Covers both a failed result and a successful one without data; the
                        // result's error may be null.
                        postApiError(result.error)
                    }
                }, { error ->
                    if(error is SessionExpiredException)
                        logoutAllBusinesses()
                    else
                        postApiError()
                })
        }
    }

    sealed interface Destination {
        data object None : Destination
        data object Home : Destination

        data class ComplianceConsent(val complianceConsent: EmployeeComplianceConsent) : Destination
        data class GFEDocument(val document: GFEDetailsItem) : Destination
    }
}
