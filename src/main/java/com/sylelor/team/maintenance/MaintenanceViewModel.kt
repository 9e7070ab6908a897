/*
 * Observes the app config stream while the app is in the foreground and turns each state into
 * LiveData for the maintenance screen: a maintenance end-time label, a maintenance state flag, a
 * refresh flag and a one-shot navigation event. The subscription starts in init, stops when the
 * app goes to the background, restarts in the foreground and ends in onCleared. Both init and
 * retry clear the config through AppConfigManager, and processAppConfigEvent handles any states
 * that arrive afterwards.
 */
package com.sylelor.team.maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.sylelor.team.di.appconfig.AppConfigManager
import com.sylelor.team.di.appconfig.AppConfigState
import com.sylelor.team.di.appconfig.maintenance.MaintenanceHelper
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class MaintenanceViewModel @Inject constructor(
    private val appConfigManager: AppConfigManager,
    private val applicationLifeCycle: ApplicationLifeCycle,
    private val savedStateHandle: SavedStateHandle,
    private val maintenanceHelper: MaintenanceHelper,
) : DisposableViewModel() {

    //region properties
    private var disposable: Disposable? = null
    private var lifeCycleListener: ApplicationLifeCycle.LifeCycleChangeListener? = null

    private val mutableMaintenanceState: MutableLiveData<Boolean> = MutableLiveData()
    val maintenanceState: LiveData<Boolean> = mutableMaintenanceState

    /**
     * This is backed by SavedStateHandle, so the label written in processAppConfigEvent survives
     * process recreation and reaches observers through this LiveData.
     */
    val maintenanceTimeUp: LiveData<String> =
        savedStateHandle.getLiveData(MAINTENANCE_TIME_UP_KEY)

    private val mutableRefreshConfig: MutableLiveData<Boolean> = MutableLiveData()
    val refreshConfig: LiveData<Boolean> = mutableRefreshConfig

    private val mutableNavigation: MutableLiveData<Event<Unit>> = MutableLiveData()
    val navigation: LiveData<Event<Unit>> = mutableNavigation
    //endregion

    //region lifeCycle
    init {
        // The subscription is in place before clearAppConfig runs.
        subscribeAppConfigChanges()
        observeLifecycle()
        appConfigManager.clearAppConfig()
    }
    //endregion

    //region helper methods
    private fun resetMaintenanceState() {
        // Skipping the write when the value is already false avoids a repeat emission to
        // observers; a value that was never set (null) is still set to false.
        if (mutableMaintenanceState.value == false) return
        mutableMaintenanceState.value = false
    }

    private fun observeLifecycle() {
        lifeCycleListener = ApplicationLifeCycle.LifeCycleChangeListener { lifeCycleStatus ->
            when (lifeCycleStatus) {
                ApplicationLifeCycle.LifeCycleStatus.IN_FOREGROUND -> {
                    subscribeAppConfigChanges()
                }
                ApplicationLifeCycle.LifeCycleStatus.IN_BACKGROUND -> {
                    disposeSubscription()
                }
            }
        }
        applicationLifeCycle.addLifeCycleChangeListener(lifeCycleListener)
    }

    private fun setRefreshRequested(showRefreshAppConfig: Boolean) {
        mutableRefreshConfig.value = showRefreshAppConfig
    }

    private fun showMaintenance() {
        mutableMaintenanceState.value = true
    }

    /**
     * Each call replaces the stored disposable. Work runs on the io scheduler and results arrive
     * on the main thread, which the LiveData value writes in processAppConfigEvent need. The empty
     * handler ignores errors from the stream itself.
     */
    private fun subscribeAppConfigChanges() {
        disposable = appConfigManager.observeAppConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::processAppConfigEvent) { }
    }

    private fun disposeSubscription() {
        disposable?.dispose()
    }

    private fun processAppConfigEvent(state: AppConfigState) {
        when (state) {
            is AppConfigState.Success -> {
                setRefreshRequested(false)
                resetMaintenanceState()
                val appConfig = state.appConfig
                if (appConfig.inMaintenanceMode) {
                    // For example, an end time of 10:30 PM and the zone name PST give "10:30 PM
                    // (PST)". With no maintenance config, only the zone part in parentheses
                    // remains.
                    savedStateHandle[MAINTENANCE_TIME_UP_KEY] =
                        "${appConfig.maintenanceConfig?.endTimeIn12Hour ?: ""} (${getTimeZoneAbbreviation()})"
                } else if (!maintenanceHelper.isInMaintenanceMode()) {
                    // Navigation fires only when the config and MaintenanceHelper both report no
                    // maintenance. If the helper still reports maintenance, nothing is emitted.
                    mutableNavigation.value = Event(Unit)
                }
            }
            is AppConfigState.Error -> {
                resetMaintenanceState()
                setRefreshRequested(true)
            }
            else -> {}
        }
    }

    private fun getTimeZoneAbbreviation(): String {
        return DatesUtil.getDefaultTimeZoneName()
    }

    fun retry() {
        // The state is set to true and refresh is hidden before the config is cleared, and they
        // stay that way until the next Success or Error resets both.
        showMaintenance()
        setRefreshRequested(false)
        appConfigManager.clearAppConfig()
    }

    override fun onCleared() {
        super.onCleared()
        // Removing the listener stops foreground events from resubscribing after the view model is
        // cleared.
        applicationLifeCycle.removeLifeCycleChangeListener(lifeCycleListener)
        disposable?.dispose()
    }


    //endregion

    companion object {
        private const val MAINTENANCE_TIME_UP_KEY = "MAINTENANCE_TIME_UP_KEY"
    }
}
