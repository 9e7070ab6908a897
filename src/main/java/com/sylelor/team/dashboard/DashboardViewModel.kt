/*
 * Holds the dashboard's screen state as LiveData: plain flags for refreshing, loading and
 * wage-stream availability, and one-shot Event values for the redirection link, redirection error,
 * schedule navigation and retry. Availability is checked on construction and again on refresh().
 * When the selected brand lacks the earned wage access service, it is published as false without a
 * fetch. Otherwise it comes from the brand's fetched EWA config. loadWageStreamRedirectionLink
 * fetches the external config on demand and emits either its URL or an error event. refresh() sets
 * refreshing to true, but nothing here clears it, so callers must call setRefreshing(false)
 * themselves.
 */
package com.sylelor.team.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.dashboard.upcomingshifts.models.NavigateToScheduleData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.earnedwageaccess.EWAManager
import com.sylelor.team.di.net.earnedwageaccess.model.EarnedWageAccessSettings
import com.sylelor.team.di.net.earnedwageaccess.model.WageStreamCode
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.home.BrandService
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.extensions.subscribeOnMain
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val ewaManager: EWAManager,
    private val brandsManager: BrandsManager,
    private val brandServicesManager: BrandServicesManager
) : DisposableViewModel() {

    private val mutableRefreshing = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean> = mutableRefreshing

    private val mutableWageStreamAvailable = MutableLiveData<Boolean>()
    val wageStreamAvailable: LiveData<Boolean> = mutableWageStreamAvailable

    private val mutableRedirectionLink = MutableLiveData<Event<String?>>()
    val redirectionLink: LiveData<Event<String?>> = mutableRedirectionLink

    private val mutableRedirectionError = MutableLiveData<Event<Any?>>()
    val redirectionError: LiveData<Event<Any?>> = mutableRedirectionError

    private val mutableNavigateToSchedule = MutableLiveData<Event<NavigateToScheduleData>>()
    val navigateToSchedule: LiveData<Event<NavigateToScheduleData>> = mutableNavigateToSchedule

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableRetry = MutableLiveData<Event<Unit>>()
    val retry: LiveData<Event<Unit>> = mutableRetry

    init {
        checkWageStreamAvailability()
    }

    private fun checkWageStreamAvailability() {
        // When the service is absent, availability becomes false and no redirection error is
        // posted, unlike the fetched non-US case below.
        if (!brandServicesManager.hasBrandService(BrandService.EARNED_WAGE_ACCESS)) {
            mutableWageStreamAvailable.setValue(false)
        } else {
            addLazyDisposable {
                // The brand id is read when the request is built, so a refresh after a brand
                // change queries the newly selected brand.
                ewaManager.fetchEwaConfig(brandsManager.getSelectedBrandId()).subscribeOnMain({
                    val isUSWageStream = isUsWageStream(it)
                    mutableWageStreamAvailable.setValue(isUSWageStream)
                    // A fetched config that is not the US wage stream both marks availability
                    // false and posts a redirection error with a null payload.
                    if (!isUSWageStream) {
                        mutableRedirectionError.setValue(Event(null))
                    }
                }, { it.printStackTrace() })
            }
        }
    }

    fun loadWageStreamRedirectionLink() {
        addLazyDisposable {
            ewaManager.fetchExternalEwaConfig(brandsManager.getSelectedBrandId())
                .subscribeOnMain({
                    // Both checks must pass: a successful response with a null URL takes the error
                    // branch and forwards it.error, which may itself be null.
                    if (it.isSuccess && it.data?.url != null) {
                        mutableRedirectionLink.setValue(Event(it.data.url))
                    } else {
                        mutableRedirectionError.setValue(Event(it.error))
                    }
                }, {
                    it.printStackTrace()
                    // A transport failure posts a null payload, the same as the non-US case in the
                    // availability check.
                    mutableRedirectionError.setValue(Event(null))
                })
        }
    }

    // Only a successful response whose channel is the US wage stream counts as available
    private fun isUsWageStream(response: Response<EarnedWageAccessSettings>): Boolean {
        // Missing data returns false before isSuccess is even consulted.
        val data = response.data ?: return false
        return response.isSuccess && data.channel?.code == WageStreamCode.WAGE_STREAM_US
    }

    fun postNavigateToSchedule(action: NavigateToScheduleData) {
        mutableNavigateToSchedule.setValue(Event(action))
    }

    fun requestRetry() {
        mutableRetry.setValue(Event(Unit))
    }

    fun refresh() {
        setRefreshing(true)
        checkWageStreamAvailability()
    }

    fun setRefreshing(isRefreshing: Boolean) {
        mutableRefreshing.setValue(isRefreshing)
    }

    fun setLoading(isLoading: Boolean) {
        mutableLoading.setValue(isLoading)
    }
}
