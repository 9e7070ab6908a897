/*
 * Runs the splash screen's startup and decides where the user goes next. Construction starts a
 * Firebase Performance trace, asks the app config manager to refresh, and starts the DataDog
 * manager. Two Rx subscriptions do their work on the io scheduler and deliver on the main thread:
 * one watches the update-dialog status, the other the app config state. A no-update status, a
 * dismissed dialog or a config error leads to checkAutoLogin, which emits a login, open-team or
 * load-user-data event for the screen to act on. The maintenance flag written by the config
 * observer blocks that routing while it is set.
 */
package com.sylelor.team.splash

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.sylelor.team.R
import com.sylelor.team.data.Constants
import com.sylelor.team.di.analytics.firebase.FirebaseAnalyticsTracker
import com.sylelor.team.di.analytics.firebase.FirebaseTracker
import com.sylelor.team.di.appconfig.AppConfigManager
import com.sylelor.team.di.appconfig.AppConfigState
import com.sylelor.team.di.appconfig.checkforupdate.CheckForUpdateHelper
import com.sylelor.team.di.appconfig.checkforupdate.UpdateDialogStatus
import com.sylelor.team.di.appconfig.maintenance.MaintenanceHelper
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.commshub.background.CommshubBackgroundManager
import com.sylelor.team.di.datadog.DataDogManager
import com.sylelor.team.di.net.connectivity.ConnectivityListener
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val firebaseTracker: FirebaseTracker,
    private val analyticsTracker: FirebaseAnalyticsTracker,
    private val connectivityListener: ConnectivityListener,
    private val checkForUpdateHelper: CheckForUpdateHelper,
    private val appConfigManager: AppConfigManager,
    private val commshubBackgroundManager: CommshubBackgroundManager,
    private val maintenanceHelper: MaintenanceHelper,
    private val authManager: AuthManager,
    private val dataDogManager: DataDogManager
) : DisposableViewModel() {

    /**
     * Base for every EVENT_DURATION in sendTrackEvent. It stays 0 until setStartTimeMillis is
     * called, and ON_RESUME_SPLASH_SCREEN sets it back to 0. While it is 0, a duration equals the
     * raw current epoch time.
     */
    private var startTimeMillis: Long = 0
    /**
     * Assigned in startSplashTrace, which init runs first, so loadUserData can write attributes to
     * it without hitting an uninitialised lateinit.
     */
    private lateinit var splashTrace: Trace

    private val loadingState = MutableLiveData<Boolean>()
    val loadingStateLive: LiveData<Boolean>
        get() = loadingState

    /**
     * Only the app config observer writes this. It is copied from a Success config and cleared on
     * Error. While it is true, checkAutoLogin and showLoginEvent emit nothing.
     */
    private var inMaintenanceMode = false
    private val statusUpdate = MutableLiveData<StatusUpdateInfo>()
    val statusUpdateLive: LiveData<StatusUpdateInfo>
        get() = statusUpdate

    private val updateDialogEvent = MutableLiveData<Event<Pair<ApiError?, () -> Unit>>>()
    val updateDialogEventLive: LiveData<Event<Pair<ApiError?, () -> Unit>>>
        get() = updateDialogEvent

    private val appConfigEvent = MutableLiveData<Event<Pair<ApiError?, () -> Unit>>>()
    val appConfigEventLive: LiveData<Event<Pair<ApiError?, () -> Unit>>>
        get() = appConfigEvent

    private val loginEvent = MutableLiveData<Event<Unit>>()
    val loginEventLive: LiveData<Event<Unit>>
        get() = loginEvent

    private val loadUserDataEvent = MutableLiveData<Event<Unit>>()
    val loadUserDataEventLive: LiveData<Event<Unit>>
        get() = loadUserDataEvent

    private val openTeamEvent = MutableLiveData<Event<Unit>>()
    val openTeamEventLive: LiveData<Event<Unit>>
        get() = openTeamEvent

    /**
     * The trace is started before the config work begins, because that work can end in
     * loadUserData, which writes to the trace.
     */
    init {
        startSplashTrace()
        initAppConfig()
        dataDogManager.start()
    }

    private fun initAppConfig() {
        appConfigManager.refreshAppConfig()

        addLazyDisposable {
            checkForUpdateHelper.observeUpdateDialogStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state ->
                        when (state) {
                            is UpdateDialogStatus.NoUpdate -> {
                                // A no-update result and a dismissed update dialog both continue
                                // to auto-login. Any other status does nothing and leaves the user
                                // on the splash screen.
                                checkAutoLogin()
                            }
                            is UpdateDialogStatus.DialogDismissed -> {
                                checkAutoLogin()
                            }
                            else -> {}
                        }
                    },
                    {})
        }

        addLazyDisposable {
            appConfigManager.observeAppConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state ->
                        when {
                            // A failed config fetch still continues to routing. The maintenance
                            // flag is cleared first so the error cannot block the user.
                            state is AppConfigState.Error -> {
                                inMaintenanceMode = false
                                checkAutoLogin()
                            }
                            // Equality is used here rather than a type check, so Loading is
                            // compared as a single value.
                            state == AppConfigState.Loading -> {
                                showLoading()
                            }
                            // Success only records the maintenance flag and does not route by
                            // itself. Routing then comes from the update-dialog observer.
                            state is AppConfigState.Success -> {
                                inMaintenanceMode = state.appConfig.inMaintenanceMode
                            }
                        }
                    },
                    {})
        }
    }

    /**
     * Both observers can call this, so it may run more than once. Example: an authenticated user
     * whose userType is "basic-user" is tracked and gets a session load. An authenticated user of
     * another type, or a null current user, goes to login. An unauthenticated device with a master
     * account opens the team screen. Anything else goes to login.
     */
    private fun checkAutoLogin() {
        if (inMaintenanceMode) {
            return
        }
        if (authManager.isAuthenticated()) {
            val currentUser = authManager.getCurrentUser()
            if (currentUser != null && currentUser.userType == "basic-user") {
                firebaseTracker.trackUser(currentUser)
                analyticsTracker.identifyUser(currentUser)
                sendTrackEvent(TrackViewName.USER_AUTO_LOGIN_SUCCESS)
                loadUserSession()
            } else {
                showLoginEvent()
            }
        } else if (authManager.hasMasterAccount()) {
            // No maintenance check is needed here, because the early return above has already
            // handled it.
            openTeamEvent.setValue(Event(Unit))
        } else {
            showLoginEvent()
        }
    }

    /**
     * The network status and the duration are computed for every event, even for cases that do not
     * send them. Example: with the start set to 1000 and a call at 4500, EVENT_DURATION is 3500.
     * ON_CREATE_SPLASH_SCREEN, ERROR_LOADING_USER_DATA and OPEN_TEAM_ACTIVITY are sent only when
     * Constants.analyticsModeEnabled is true; the other cases are always sent.
     */
    private fun sendTrackEvent(trackViewName: TrackViewName, error: ApiError? = null) {
        val networkStatus =
            if (connectivityListener.isConnected()) CONNECTED_NETWORK_STATUS else DISCONNECTED_NETWORK_STATUS
        val endTimeMillis = System.currentTimeMillis()
        val duration = endTimeMillis - startTimeMillis

        when (trackViewName) {
            TrackViewName.ON_CREATE_SPLASH_SCREEN -> {
                if (Constants.analyticsModeEnabled) {
                    analyticsTracker.trackEvent(
                        trackViewName.name,
                        mapOf(Pair("EVENT_DURATION", duration), Pair("network_status", networkStatus))
                    )
                }
            }
            TrackViewName.USER_AUTO_LOGIN_SUCCESS ->
                analyticsTracker.trackEvent(
                    trackViewName.name,
                    mapOf(Pair("network_status", networkStatus))
                )
            TrackViewName.LOADING_USER_DATA ->
                analyticsTracker.trackEvent(
                    trackViewName.name,
                    mapOf(Pair("EVENT_DURATION", duration), Pair("network_status", networkStatus))
                )
            TrackViewName.SUCCESS_LOADING_USER_DATA -> {
                analyticsTracker.trackEvent(
                    trackViewName.name,
                    mapOf(Pair("network_status", networkStatus))
                )
            }
            TrackViewName.ERROR_LOADING_USER_DATA -> {
                if (Constants.analyticsModeEnabled) {
                    analyticsTracker.trackEvent(
                        trackViewName.name,
                        mapOf(Pair("EVENT_DURATION", duration), Pair("network_status", networkStatus))
                    )
                }
            }
            TrackViewName.OPEN_TEAM_ACTIVITY -> {
                if (Constants.analyticsModeEnabled) {
                    analyticsTracker.trackEvent(
                        trackViewName.name,
                        mapOf(Pair("EVENT_DURATION", duration), Pair("network_status", networkStatus))
                    )
                }
            }
            TrackViewName.ON_RESUME_SPLASH_SCREEN -> {
                // The reset happens before the event is sent. Durations measured afterwards use 0
                // as their base until setStartTimeMillis is called again.
                startTimeMillis = 0
                analyticsTracker.trackEvent(
                    trackViewName.name,
                    mapOf(Pair("network_status", networkStatus))
                )
            }
        }
    }

    private fun startSplashTrace() {
        splashTrace = FirebasePerformance.getInstance().newTrace(LOAD_SPLASH_TRACE)
        splashTrace.start()
        splashTrace.putAttribute(SPLASH_SCREEN, SPLASH_OPEN)
    }

    /**
     * Shows loading, posts the status text, marks the API start on the trace and logs the
     * analytics event. Only then does it fire the event that makes the screen fetch the data.
     */
    private fun loadUserData() {
        showLoading()
        statusUpdate.setValue(StatusUpdateInfo.LOAD_USER_DATA)
        splashTrace.putAttribute(LOAD_USER_DATA_APIS_START, API_REQUEST_START)
        sendTrackEvent(TrackViewName.LOADING_USER_DATA)
        loadUserDataEvent.setValue(Event(Unit))
    }

    /**
     * Calls signOut first. loadUserData then runs on both success and error, so a failed sign-out
     * still lets the splash move on.
     */
    private fun loadUserSession() {
        addDisposable(
            authManager.signOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loadUserData()
                    },
                    {
                        loadUserData()
                    }
                )
        )
    }

    /**
     * Checks maintenance again because checkAutoLogin reaches this on more than one path.
     */
    private fun showLoginEvent() {
        if (inMaintenanceMode) {
            return
        }
        loginEvent.setValue(Event(Unit))
    }

    private fun showLoading() {
        loadingState.setValue(true)
    }

    /**
     * Reads from maintenanceHelper, not from the inMaintenanceMode field that the config observer
     * sets, so the two can differ.
     */
    fun isInMaintenanceMode(): Boolean = maintenanceHelper.isInMaintenanceMode()

    fun reportError(exception: Exception) {
        firebaseTracker.trackException(exception)
    }

    /**
     * Lets the screen supply the moment that later EVENT_DURATION values are measured from.
     */
    fun setStartTimeMillis(timeMillis: Long) {
        startTimeMillis = timeMillis
    }

    /**
     * Public entry point for the screen's own lifecycle and result events. It applies the same
     * gating and reset rules as sendTrackEvent.
     */
    fun trackView(trackViewName: TrackViewName) {
        sendTrackEvent(trackViewName)
    }

    /**
     * Each constant carries the string resource for its status text. Only LOAD_USER_DATA is posted
     * from this class.
     */
    enum class StatusUpdateInfo(@StringRes val stringRes: Int) {
        CHECK_FOR_UPDATE(R.string.checking_for_updates),
        LOAD_USER_DATA(R.string.loading_user_data)
    }

    enum class TrackViewName {
        ON_CREATE_SPLASH_SCREEN,
        USER_AUTO_LOGIN_SUCCESS,
        LOADING_USER_DATA,
        SUCCESS_LOADING_USER_DATA,
        ERROR_LOADING_USER_DATA,
        OPEN_TEAM_ACTIVITY,
        ON_RESUME_SPLASH_SCREEN
    }

    /**
     * Holds the network_status values, the trace name, and the attribute keys and values written
     * to the splash trace.
     */
    companion object {
        private const val CONNECTED_NETWORK_STATUS = "CONNECTED"
        private const val DISCONNECTED_NETWORK_STATUS = "DISCONNECTED"
        private const val LOAD_SPLASH_TRACE = "SPLASH_SCREEN_TRACE"
        private const val SPLASH_SCREEN = "SPLASH_SCREEN"
        private const val SPLASH_OPEN = "OPEN"
        private const val LOAD_USER_DATA_APIS_START = "LOAD_USER_DATA_APIS_START"
        private const val API_REQUEST_START = "API_REQUEST_START"
    }
}
