/*
 * Fetches the app configuration for the currently selected brand, publishes it as Loading, Success
 * or Error states, and acts on each new configuration. refreshAppConfig starts the first fetch.
 * Every response then (re)starts a pulling job that calls checkForUpdate again, and each
 * successful config goes through handleAppConfigChanged. That step runs maintenance checks, stores
 * the brand's cache-clear effective date, triggers update checks and sets domain URLs. A
 * server-time observer compares the live time with the stored effective date to clear caches once
 * per brand. Shared state includes the per-brand effective dates, the per-brand invalidated flag
 * held by cacheRehydration and the relaunch flag; auth, connectivity and brand listeners
 * registered at construction stop or restart this work.
 */
package com.sylelor.team.di.appconfig

import androidx.lifecycle.Observer

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.sylelor.team.data.Constants
import com.sylelor.team.di.analytics.firebase.FirebaseAnalyticsTracker
import com.sylelor.team.di.analytics.firebase.FirebaseEvent
import com.sylelor.team.di.analytics.firebase.FirebaseTracker
import com.sylelor.team.di.appconfig.cache.CacheRehydration
import com.sylelor.team.di.appconfig.checkforupdate.CheckForUpdateHelper
import com.sylelor.team.di.appconfig.maintenance.MaintenanceHelper
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle
import com.sylelor.team.di.net.connectivity.ConnectivityListener
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.pulling.PullingManager
import com.sylelor.team.di.net.pulling.models.PullingConfig
import com.sylelor.team.di.net.version.VersionApisExecutor
import com.sylelor.team.di.preferences.models.CacheType
import com.sylelor.team.di.servertime.ServerTimeManager
import com.sylelor.team.di.version.DomainsManager
import com.sylelor.team.models.AppConfig
import com.sylelor.team.utils.extensions.clearMillis
import com.sylelor.team.utils.toDate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

import timber.log.Timber
import javax.inject.Inject

/**
 * Construction has side effects: it starts the splash performance trace and registers
 * connectivity, auth and brand listeners, so no separate setup call is needed before those events
 * are handled.
 */
class AppConfigManagerImpl @Inject constructor(
    private val pullingManager: PullingManager,
    private val versionApisExecutor: VersionApisExecutor,
    private val brandsManager: BrandsManager,
    private val applicationLifeCycle: ApplicationLifeCycle,
    private val domainsManager: DomainsManager,
    private val serverTimeManager: ServerTimeManager,
    private val checkForUpdateHelper: CheckForUpdateHelper,
    private val cacheRehydration: CacheRehydration,
    private val firebaseTracker: FirebaseTracker,
    private val connectivityListener: ConnectivityListener,
    private val analyticsTracker: FirebaseAnalyticsTracker,
    private val maintenanceHelper: MaintenanceHelper,
    private val authManager: AuthManager
) : AppConfigManager, ConnectivityListener.ConnectivityChangeListener {

    /**
     * Analytics phases of the check-for-update call; trackViewEvent turns each into an event with
     * the same name.
     */
    private enum class TrackViewName {
        CHECK_FOR_UPDATES,
        SUCCESS_CHECK_FOR_UPDATES,
        ERROR_CHECK_FOR_UPDATES,
    }

    companion object {
        private val TAG = AppConfigManager::class.java.name
        /**
         * Ten minutes expressed in seconds (600), used only when neither a config nor an earlier
         * value supplies a pulling frequency.
         */
        private val DEFAULT_PULLING_FREQUENCY = TimeUnit.MINUTES.toSeconds(10)
        /**
         * The same key is used to start, skip and cancel the pulling job, so all three calls act
         * on one job.
         */
        private val CHECK_FOR_UPDATE_PULLING_KEY = AppConfigManagerImpl::class.java.name + "_CHECK_FOR_UPDATE_PULLING_KEY"
    }

    // region Call back typed variables
    private var pullingFrequency: Long? = null
    // endregion
    // region Utility class variables
    private lateinit var trace: Trace
    /**
     * The in-flight version request, kept so a new check or an auth change can dispose it before
     * its callbacks run.
     */
    private var checkForUpdateDisposable: Disposable? = null
    private var startTimeMillis: Long = 0
    /**
     * Passed as relaunchApp to authManager.clearCaches, so its value at the moment of clearing
     * decides whether a relaunch is requested.
     */
    private var shouldRelaunchApp: Boolean = false
    /**
     * Makes refreshAppConfig work only on its first call.
     */
    private var initialized: Boolean = false
    // endregion
    // region App config state fields
    private val effectiveDateByBrand = mutableMapOf<Long, LocalDateTime?>()
    /**
     * Resolved on every read against the brand selected at that moment, so after a brand switch it
     * reads the new brand's entry, which stays null until a config for that brand is stored.
     */
    private val currentEffectiveDate: LocalDateTime? get() = effectiveDateByBrand[selectedBrandId]
    private val selectedBrandId: Long get() = brandsManager.getSelectedBrandId()
    // endregion
    // region AppConfig State
    private val stateSubject: BehaviorSubject<AppConfigState> = BehaviorSubject.create()
    // endregion
    // region Observers
    private val clearCacheTimerObserver = Observer<LocalDateTime?> { onServerTimeChanged(it) }
    // endregion

    init {
        // The trace is stopped when a version response is handled, whether it succeeded or failed.
        startSplashTrace()
        connectivityListener.addListener(this)
        authManager.addAuthStatusListener { onAuthStatusChanged(it) }

        // Local copy captured by the listener and updated inside it, so repeated notifications for
        // the same brand do nothing.
        var selectedBrandId = this.selectedBrandId
        brandsManager.addBrandSelectionListener { selectedBrand ->
            if (selectedBrandId != selectedBrand.id) {
                val oldBrandId = selectedBrandId
                selectedBrandId = selectedBrand.id
                Timber.tag(TAG).d(
                    "Brand changed: oldBrandId=$oldBrandId → newBrandId=${selectedBrand.id} " +
                            "name='${selectedBrand.name}' — forcing config refresh and setting shouldRelaunchApp=true"
                )
                // Only asks the pulling manager to skip for the update key; the stored effective
                // dates are not cleared here.
                clearAppConfig()
                setShouldRelaunchApp(true)
            }
        }
    }

    /**
     * Network status is read at call time, and the duration is measured from the splash trace
     * start but only sent with the error event.
     */
    private fun trackViewEvent(trackViewName: TrackViewName, error: ApiError?) {
        val status = if (connectivityListener.isConnected()) "CONNECTED" else "DISCONNECTED"
        val duration = System.currentTimeMillis() - startTimeMillis
        when (trackViewName) {
            TrackViewName.CHECK_FOR_UPDATES -> {
                analyticsTracker.trackEvent(
                    "CHECK_FOR_UPDATES",
                    mapOf(
                        "network_status" to status,
                    )
                )
            }
            TrackViewName.SUCCESS_CHECK_FOR_UPDATES -> {
                analyticsTracker.trackEvent(
                    "SUCCESS_CHECK_FOR_UPDATES",
                    mapOf(
                        "network_status" to status,
                    )
                )
            }
            TrackViewName.ERROR_CHECK_FOR_UPDATES -> {
                // Only the error event depends on Constants.analyticsModeEnabled. version_code
                // falls back to -1 when no error is given.
                if (Constants.analyticsModeEnabled) analyticsTracker.trackEvent(
                    "ERROR_CHECK_FOR_UPDATES",
                    mapOf(
                        "EVENT_DURATION" to duration,
                        "version_code" to (error?.statusCode ?: -1),
                        "network_status" to status,
                    )
                )
            }
        }
    }

    private fun startSplashTrace() {
        startTimeMillis = System.currentTimeMillis()
        trace = FirebasePerformance.getInstance().newTrace("SPLASH_SCREEN_TRACE")
        trace.start()
    }

    /**
     * The invalidated flag is stored per brand, so switching brands reads a different flag.
     */
    private fun isCacheInvalidated(): Boolean {
        return cacheRehydration.isCacheInvalidated(selectedBrandId)
    }

    private fun putTraceAttribute(attribute: String, value: String) {
        trace.putAttribute(attribute, value)
    }

    private fun storeEffectiveDate(effectiveDate: LocalDateTime?) {
        effectiveDateByBrand[selectedBrandId] = effectiveDate
    }

    /**
     * True only when both dates are known and differ. Stored 10:00 and new 12:00 gives true, but
     * stored null (first fetch for the brand) or a config without a date gives false.
     */
    private fun isEffectiveDateChanged(effectiveDate: LocalDateTime?): Boolean {
        return currentEffectiveDate != null && effectiveDate != null && currentEffectiveDate != effectiveDate
    }

    private fun emitState(state: AppConfigState) {
        observeAppConfig().onNext(state)
    }

    /**
     * True when the server time has reached the effective date and this brand's cache is not yet
     * invalidated. With an effective date of 12:00:00, a server time of 12:00:00 or later gives
     * true and 11:59:59 gives false. A null time or a null date gives false.
     */
    private fun shouldInvalidateCache(serverTime: LocalDateTime?): Boolean {
        val effectiveDate = currentEffectiveDate
        val isEffectiveDateEqual = effectiveDate != null && (serverTime?.isEqual(effectiveDate) == true ||
                serverTime?.isAfter(effectiveDate) == true)
        val result = isEffectiveDateEqual && !isCacheInvalidated()
        Timber.tag(TAG).d(
            "shouldInvalidateCache() — serverTime=$serverTime, effectiveDate=$effectiveDate, " +
                    "isCacheInvalidated=${isCacheInvalidated()}, result=$result"
        )
        return result
    }

    /**
     * The user key and the selected-brand key are left out of the list handed to clearCaches.
     */
    private fun getCacheTypes(): List<CacheType> {
        return CacheType.getEntriesExcluding(
            listOf(
                CacheType.USER_KEY,
                CacheType.SELECTED_BRAND_KEY,
            )
        )
    }

    private fun setShouldRelaunchApp(shouldRelaunchApp: Boolean) {
        Timber.tag(TAG).d("setShouldRelaunchApp: ${this.shouldRelaunchApp} → $shouldRelaunchApp")
        this.shouldRelaunchApp = shouldRelaunchApp
    }

    private fun setIsCacheInvalidated(isCacheInvalidated: Boolean) {
        Timber.tag(TAG).d("setIsCacheInvalidated() — brandId=$selectedBrandId, value=$isCacheInvalidated")
        cacheRehydration.setCacheInvalidated(selectedBrandId, isCacheInvalidated)
    }

    /**
     * Order matters here: the effective-date comparison must run before storeEffectiveDate,
     * because afterwards the stored value equals the new one and no change would be seen.
     */
    private fun handleAppConfigChanged(appConfig: AppConfig) {
        Timber.tag(TAG).d(
            "onAppConfigChanged() — latestVersion=${appConfig.latestVersion}, " +
                    "isForceUpdate=${appConfig.isForceUpdate}, " +
                    "apiPullingFrequency=${appConfig.apiPullingFrequency}s, " +
                    "inMaintenanceMode=${appConfig.inMaintenanceMode}, " +
                    "clearCacheEffectiveOnDate=${appConfig.clearCacheEffectiveOnDate}, " +
                    "currentEffectiveDate=$currentEffectiveDate, " +
                    "isCacheInvalidated=${isCacheInvalidated()}, " +
                    "shouldRelaunchApp=$shouldRelaunchApp, " +
                    "isInForeground=${applicationLifeCycle.isInForeground()}, " +
                    "isEffectiveDateChanged=${isEffectiveDateChanged(appConfig.clearCacheEffectiveOnDate)}"
        )

        // In maintenance mode the server-time observer is removed, so timer-driven clearing stops.
        // The maintenance callbacks below register it again.
        if (appConfig.inMaintenanceMode) {
            Timber.tag(TAG).d("onAppConfigChanged() — inMaintenanceMode=true: removing clearCacheTimerObserver")
            serverTimeManager.getLiveServerTime()?.removeObserver(clearCacheTimerObserver)
        }

        // Server time is passed as a Date with milliseconds cleared.
        maintenanceHelper.checkMaintenance(
            appConfig,
            serverTimeManager.getCurrentTime().toDate().clearMillis(),
            onInvalidateCacheForMaintenanceAction = {
                Timber.tag(TAG).d(
                    "onAppConfigChanged() — onInvalidateCacheForMaintenanceAction triggered: " +
                            "setting shouldRelaunchApp=true, re-setting up cache invalidation timer, " +
                            "invalidating cache with cacheTypes=${getCacheTypes()}, relaunchApp=$shouldRelaunchApp"
                )
                setShouldRelaunchApp(true)
                setupInvalidateCacheTimer()
                authManager.clearCaches(clearCacheTypes = getCacheTypes(), relaunchApp = shouldRelaunchApp)
            }, onRevokedSessionAction = {
                Timber.tag(TAG).d(
                    "onAppConfigChanged() — onRevokedSessionAction triggered: " +
                            "re-setting up cache invalidation timer, setting isCacheInvalidated=true"
                )
                setupInvalidateCacheTimer()
                setIsCacheInvalidated(true)
            })

        if (isEffectiveDateChanged(appConfig.clearCacheEffectiveOnDate)) {
            Timber.tag(TAG).d(
                "onAppConfigChanged() — effectiveDate changed: " +
                        "old=$currentEffectiveDate → new=${appConfig.clearCacheEffectiveOnDate}. " +
                        "Resetting isCacheInvalidated=false and shouldRelaunchApp=true"
            )
            // With a new effective date, the invalidated flag is reset so the timer can clear
            // caches again when server time reaches the new date.
            setIsCacheInvalidated(false)
            setShouldRelaunchApp(true)
        }
        // Stored after the comparison above, keyed by the brand selected now.
        storeEffectiveDate(appConfig.clearCacheEffectiveOnDate)

        // Update checks run only while the app is in the foreground and not in maintenance.
        if (applicationLifeCycle.isInForeground() && !appConfig.inMaintenanceMode) {
            checkForUpdateHelper.checkForUpdate(appConfig)
        }

        domainsManager.setUrls(appConfig.urls)
    }

    /**
     * Called after every version response with its data, and with null after a business-account
     * login. A config with an unchanged frequency leaves the running job alone. Otherwise the
     * frequency comes from the config, then the previous value, then 600. For example, a failed
     * first call gives 600 and a later config with 300 restarts the job at 300; a null config
     * always restarts it with the previous value.
     */
    private fun setupCheckForUpdatePulling(appConfig: AppConfig?) {
        if (appConfig != null && appConfig.isSamePullingFrequency(pullingFrequency)) {
            Timber.tag(TAG).d(
                "setupCheckForUpdatePulling() — same pulling frequency " +
                        "($pullingFrequency s), skipping restart"
            )
            return
        } else {
            pullingFrequency =
                appConfig?.apiPullingFrequency ?: pullingFrequency ?: DEFAULT_PULLING_FREQUENCY
            Timber.tag(TAG).d(
                "setupCheckForUpdatePulling() — starting pulling with " +
                        "frequency=$pullingFrequency s, key=$CHECK_FOR_UPDATE_PULLING_KEY"
            )
            // pullingFrequency cannot be null here because the elvis chain above ends in a
            // constant. Each tick runs a full checkForUpdate.
            pullingManager.start(
                CHECK_FOR_UPDATE_PULLING_KEY,
                PullingConfig.create(pullingFrequency!!, autoRefreshWhenBackFromBackground = false)
            ) { checkForUpdate() }
        }
    }

    /**
     * Registers the same observer instance each time, so removeObserver elsewhere detaches it
     * regardless of how often this ran.
     */
    private fun setupInvalidateCacheTimer() {
        Timber.tag(TAG).d(
            "setupInvalidateCacheTimer() — re-registering clearCacheTimerObserver on liveServerTime. " +
                    "currentEffectiveDate=$currentEffectiveDate, isCacheInvalidated=${isCacheInvalidated()}, " +
                    "shouldRelaunchApp=$shouldRelaunchApp"
        )
        serverTimeManager.getLiveServerTime()?.observeForever(clearCacheTimerObserver)
    }

    /**
     * Server time is truncated to whole seconds before being compared with the effective date; a
     * null time leads to no clearing.
     */
    private fun onServerTimeChanged(serverTime: LocalDateTime?) {
        val validatedServerTime = serverTime?.truncatedTo(ChronoUnit.SECONDS)
        val shouldInvalidateCache = shouldInvalidateCache(validatedServerTime)
        Timber.tag(TAG).d(
            "clearCacheTimerObserver — serverTime=$validatedServerTime, " +
                    "effectiveDate=$currentEffectiveDate, isCacheInvalidated=${isCacheInvalidated()}, " +
                    "shouldRelaunchApp=$shouldRelaunchApp, shouldInvalidateCache=$shouldInvalidateCache"
        )
        if (shouldInvalidateCache) {
            Timber.tag(TAG).d(
                "clearCacheTimerObserver — cache invalidation triggered: " +
                        "cacheTypes=${getCacheTypes()}, relaunchApp=$shouldRelaunchApp. " +
                        "Setting isCacheInvalidated=true, shouldRelaunchApp=true"
            )
            // relaunchApp uses the flag as it was before the line below sets it, so a timer-driven
            // clear relaunches only if an earlier event already asked for it. Marking the cache
            // invalidated afterwards makes later ticks return false until a new effective date
            // resets it.
            authManager.clearCaches(clearCacheTypes = getCacheTypes(), relaunchApp = shouldRelaunchApp)
            setIsCacheInvalidated(true)
            setShouldRelaunchApp(true)
        }
    }

    /**
     * The timer is set up only when a user is logged in. Pulling is not started here but after the
     * first response arrives.
     */
    override fun refreshAppConfig() {
        if (initialized) {
            Timber.tag(TAG).d("init() called but already initialized — skipping")
            return
        }
        initialized = true
        val activeUser = authManager.getCurrentUser()
        Timber.tag(TAG).d("AppConfigManager initializing — starting checkForUpdate. activeUser=${activeUser != null}")
        checkForUpdate()
        if (authManager.getCurrentUser() != null) {
            Timber.tag(TAG).d("Active user exists on init — setting up cache invalidation timer")
            setupInvalidateCacheTimer()
        }
    }

    /**
     * Acts only on the pulling job; no local state is reset.
     */
    override fun clearAppConfig() {
        Timber.tag(TAG).d(
            "forceRefresh() — triggering pulling manager force refresh for key=$CHECK_FOR_UPDATE_PULLING_KEY"
        )
        pullingManager.skip(CHECK_FOR_UPDATE_PULLING_KEY)
    }

    /**
     * Only a reconnect triggers action; losing the connection is logged and ignored.
     */
    override fun onConnectivityChanged(isConnected: Boolean) {
        Timber.tag(TAG).d(
            "onConnectivityChanged: isConnected=$isConnected — " +
                    if (isConnected) "triggering forceRefresh" else "no action taken"
        )
        if (isConnected) {
            clearAppConfig()
        }
    }

    /**
     * Returns the subject itself, so late subscribers get the last state and the same object is
     * used by emitState to push states.
     */
    override fun observeAppConfig(): BehaviorSubject<AppConfigState> = stateSubject

    /**
     * Failure is detected through result.isSuccess inside doOnEvent, not through an Rx error.
     * doOnEvent runs before doAfterSuccess, so pulling is rescheduled before the config is
     * handled. Only Status.SUCCESS leads to config handling.
     */
    private fun checkForUpdate() {
        Timber.tag(TAG).d("checkForUpdate() — initiating API call for selectedBrandId=$selectedBrandId")
        prepareCheckForUpdate()
        checkForUpdateDisposable = versionApisExecutor.getMobileVersions(
            brandId = selectedBrandId
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { result, _ ->
                if (result.isSuccess.not()) {
                    onCheckForUpdateFailed(result)
                }
                setupCheckForUpdatePulling(result.data)
            }
            .doAfterSuccess { apiSafeWrapper ->
                if (apiSafeWrapper.status == Status.SUCCESS) {
                    val appConfig: AppConfig? = apiSafeWrapper.data
                    onCheckForUpdateSuccess(appConfig)
                }
            }
            .subscribe()
    }

    /**
     * Emits Error to subscribers, stops the splash trace and reports the error to both analytics
     * trackers.
     */
    private fun onCheckForUpdateFailed(result: Response<AppConfig>) {
        Timber.tag(TAG).e("onCheckForUpdateFailed() — error=${result.error}, isSuccess=${result.isSuccess}")
        emitState(AppConfigState.Error(result.error))
        putTraceAttribute("CHECK_FOR_UPDATES_API", "API_REQUEST_ERROR")
        trace.stop()
        trackViewEvent(TrackViewName.ERROR_CHECK_FOR_UPDATES, result.error)
        firebaseTracker.trackApiError(
            FirebaseEvent.CHECK_FOR_UPDATES_FAUILER,
            result.error,
            brandsManager.getSelectedBrand(),
            authManager.getCurrentUser()
        )
    }

    /**
     * A null config emits no state, yet the trace is still stopped and the success event still
     * tracked.
     */
    private fun onCheckForUpdateSuccess(appConfig: AppConfig?) {
        Timber.tag(TAG).d(
            "onCheckForUpdateSuccess() — latestVersion=${appConfig?.latestVersion}, " +
                    "isForceUpdate=${appConfig?.isForceUpdate}, " +
                    "apiPullingFrequency=${appConfig?.apiPullingFrequency}s, " +
                    "inMaintenanceMode=${appConfig?.inMaintenanceMode}, " +
                    "clearCacheEffectiveOnDate=${appConfig?.clearCacheEffectiveOnDate}, " +
                    "urls=${appConfig?.urls}"
        )
        if (appConfig != null) {
            handleAppConfigChanged(appConfig)
            emitState(AppConfigState.Success(appConfig))
        }
        putTraceAttribute("CHECK_FOR_UPDATES_API", "API_REQUEST_SUCCESS")
        trace.stop()
        trackViewEvent(TrackViewName.SUCCESS_CHECK_FOR_UPDATES, null)
    }

    /**
     * Disposing the previous request first means only the latest response's callbacks run. Loading
     * is emitted before the call starts.
     */
    private fun prepareCheckForUpdate() {
        Timber.tag(TAG).d(
            "prepareCheckForUpdate() — disposing previous checkForUpdateDisposable, " +
                    "emitting Loading state, setting Firebase trace start attribute"
        )
        checkForUpdateDisposable?.dispose()
        emitState(AppConfigState.Loading)
        putTraceAttribute("CHECK_FOR_UPDATES_API_START", "API_REQUEST_START")
        trackViewEvent(TrackViewName.CHECK_FOR_UPDATES, null)
    }

    /**
     * Unauthorized and master-account states stop all periodic work. A business-account login
     * restarts pulling and the timer. Any other status is ignored.
     */
    private fun onAuthStatusChanged(authStatus: AuthStatus) {
        Timber.tag(TAG).d("Auth status changed: $authStatus")
        when (authStatus) {
            is AuthStatus.UnAuthorized,
            is AuthStatus.MasterAccountAuthorized -> {
                Timber.tag(TAG).d(
                    "Auth status is UnAuthorized/MasterAccountAuthorized — " +
                            "stopping clearCacheTimerObserver, disposing checkForUpdateDisposable, " +
                            "resetting shouldRelaunchApp=false, stopping pulling key=$CHECK_FOR_UPDATE_PULLING_KEY"
                )
                // Removes the timer observer, drops any pending response and cancels the pulling
                // job, so no config is fetched until a business login or refreshAppConfig path
                // restarts it.
                serverTimeManager.getLiveServerTime()?.removeObserver(clearCacheTimerObserver)
                checkForUpdateDisposable?.dispose()
                setShouldRelaunchApp(false)
                pullingManager.cancel(CHECK_FOR_UPDATE_PULLING_KEY)
            }
            is AuthStatus.BusinessAccountAuthorized -> {
                Timber.tag(TAG).d(
                    "Auth status is BusinessAccountAuthorized — setting up checkForUpdate pulling " +
                            "and cache invalidation timer. hasMasterAccount=${authManager.hasMasterAccount()}"
                )
                // A null config forces a restart using the stored frequency, or 600 if none was
                // ever set.
                setupCheckForUpdatePulling(appConfig = null)
                setupInvalidateCacheTimer()
                // The relaunch flag is cleared only when there is no master account. Otherwise an
                // earlier request to relaunch is kept.
                if (authManager.hasMasterAccount().not()) {
                    Timber.tag(TAG).d("No master account present — resetting shouldRelaunchApp=false")
                    setShouldRelaunchApp(false)
                }
            }
            else -> Unit
        }
    }
}
