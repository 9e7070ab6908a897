/*
 * Loads the actions an employee must deal with after login and exposes them, with loading and
 * error state, as LiveData. init can register the device for push notifications first; either way
 * it ends in one load that zips the GFE document request with the compliance consent request. A
 * feature that no brand enables is replaced by an empty success, so the zip still receives two
 * responses. A successful load posts a pair of the requested documents and the consent response;
 * any failure posts an error event instead.
 */
package com.sylelor.team.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.EmployeeComplianceConsentsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.fcm.FCMTokenManager
import com.sylelor.team.di.gfe.GFEManager
import com.sylelor.team.di.net.ApiCallback
import com.sylelor.team.di.net.compensable.model.EmployeeComplianceConsentsResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.notificationcenter.NotificationCenterApisExecutor
import com.sylelor.team.more.mydocuments.details.GFEDetailsItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class LoaderViewModel @Inject constructor(
    private val gfeManager: GFEManager,
    private val fcmTokenManager: FCMTokenManager,
    private val notificationCenterApisExecutor: NotificationCenterApisExecutor,
    private val brandServicesManager: BrandServicesManager,
    private val employeeComplianceConsentsManager: EmployeeComplianceConsentsManager
) : DisposableViewModel() {
    private val _loading = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean> = _loading

    /**
     * Wrapped in Event so an EventObserver handles each error once; the ApiError is null when the
     * stream itself threw.
     */
    private val _errorEvents = MutableLiveData<Event<ApiError?>>()
    val errorEvents: LiveData<Event<ApiError?>> = _errorEvents

    private val _pendingActions =
        MutableLiveData<Pair<List<GFEDetailsItem>, EmployeeComplianceConsentsResponse?>>()
    val pendingActions: LiveData<Pair<List<GFEDetailsItem>, EmployeeComplianceConsentsResponse?>> =
        _pendingActions

    fun init(shouldGetNotifications: Boolean, deviceId: String) {
        // With notifications disabled, no token is fetched and the device is not registered.
        if (!shouldGetNotifications) {
            loadPendingEmployeeActions()
        } else {
            fcmTokenManager.getToken {
                sendDeviceToken(deviceId, it)
            }
        }
    }

    private fun sendDeviceToken(deviceId: String, token: String) {
        // Both callbacks go on to the load, so a failed device registration does not keep the user
        // on the loader.
        notificationCenterApisExecutor.registerDevice(deviceId, token,
            object : ApiCallback<Void, ApiError> {
                override fun onSuccess(t: Void?) {
                    loadPendingEmployeeActions()
                }

                override fun onError(error: ApiError) {
                    loadPendingEmployeeActions()
                }
            }
        )
    }

    private fun loadPendingEmployeeActions() {
        val getRequestedDocumentsObs = if (brandServicesManager.hasGfeIncidentsTrackingInAnyBrand()) {
            @Suppress("UNCHECKED_CAST")
            (gfeManager.getGfeList("REQUESTED") as Single<Response<List<GFEDetailsItem>?>>)
        } else {
            Single.just(Response.success(null))
        }

        val getComplianceConsentsObs = if (brandServicesManager.hasEmployeeComplianceAttestation()) {
            employeeComplianceConsentsManager.fetchConsents()
        } else {
            Single.just(Response.success(null))
        }

        _loading.postValue(true)
        // The data lambda turns a null document list into an empty list, so the activity can call
        // isNotEmpty without a null check. For example, null documents and consent response C
        // become (emptyList, C). The error lambda reports the GFE error ahead of the consent
        // error.
        val disposable = Single.zip(
            getRequestedDocumentsObs, getComplianceConsentsObs
        ) { gfeResponse: Response<List<GFEDetailsItem>?>, complianceConsentsResponse: Response<EmployeeComplianceConsentsResponse?> ->
            Response.combine(
                gfeResponse,
                complianceConsentsResponse,
                { data, complianceConsentsData ->
                    Pair(
                        data ?: emptyList(),
                        complianceConsentsData
                    )
                },
                { gfeError, complianceConsentsError ->
                    gfeError ?: complianceConsentsError
                }
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.data != null && response.isSuccess) {
                        // The pair is posted only when it is non-null and the response is marked
                        // successful; anything else is reported as an error, even if data is
                        // present.
                        _pendingActions.postValue(response.data!!)
                    } else {
                        _errorEvents.postValue(Event(response.error))
                    }
                    // Loading is cleared on every outcome, including the thrown-error branch
                    // below.
                    _loading.postValue(false)
                },
                {
                    // A thrown error is printed and reported as an error event without an API error.
                    it.printStackTrace()
                    _errorEvents.postValue(Event(null))
                    _loading.postValue(false)
                })
        addDisposable(disposable)
    }
}
