/*
 * Loads benefit brands from the benefits manager and exposes them as LiveData, together with
 * loading, refresh, failure, error and empty states. Each value written to refreshTrigger switches
 * to a fresh getBenefits call through switchMap. The mapping step records errors and failure and
 * clears the loading flags. The first load runs from init and later ones run from reload.
 */
package com.sylelor.team.more.benefits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.di.benefits.BenefitsManager
import com.sylelor.team.di.net.benefits.models.BenefitsResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.more.benefits.models.BenefitsBrand
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BenefitsViewModel
@Inject
constructor(
    private val benefitsManager: BenefitsManager
) : ViewModel() {

    private val initialLoading = MutableLiveData<Boolean>()
    val initialLoadingLiveData: LiveData<Boolean> = initialLoading

    private val refreshing = MutableLiveData<Boolean>()
    val refreshingLiveData: LiveData<Boolean> = refreshing

    private val failureState = MutableLiveData<Boolean>()
    val failureStateLiveData: LiveData<Boolean> = failureState

    private val errorEvent = MutableLiveData<Event<ApiError?>>()
    val errorEventLiveData: LiveData<Event<ApiError?>> = errorEvent

    // Each new value loads the benefits again
    private val refreshTrigger = MutableLiveData<Boolean>()

    // A failed forced refresh posts the error event but leaves failureState unchanged, so content
    // already shown stays on screen.
    val benefitsLiveData: LiveData<List<BenefitsBrand>?> = refreshTrigger.switchMap { forceRefresh ->
        (benefitsManager.getBenefits() as LiveData<Response<BenefitsResponse>>).map {
            if (!it.isSuccess) {
                errorEvent.value = Event(it.error)
                if (!forceRefresh) {
                    failureState.value = true
                }
            } else {
                failureState.value = false
            }
            resetLoadingFlags()
            return@map it.data?.benefitsBrands
        }
    }
    // Null data, as from a failed response, counts as empty.
    val isEmptyLiveData: LiveData<Boolean> = benefitsLiveData.map { return@map it == null  || it.isEmpty() }

    init {
        load(false)
    }

    fun reload() {
        load(true)
    }

    private fun resetLoadingFlags() {
        initialLoading.value = false
        refreshing.value = false
    }

    private fun load(forceRefresh: Boolean) {
        updateLoadingFlags(forceRefresh)
        refreshTrigger.value = forceRefresh
    }

    private fun updateLoadingFlags(forceRefresh: Boolean) {
        // refreshTrigger is null only before the first load, because load sets the flags before
        // writing the trigger, so the first call shows the initial loading state even if it is
        // forced.
        if (refreshTrigger.value == null) {
            initialLoading.value = true
            refreshing.value = false
        } else {
            initialLoading.value = !forceRefresh
            refreshing.value = forceRefresh
        }
    }
}
