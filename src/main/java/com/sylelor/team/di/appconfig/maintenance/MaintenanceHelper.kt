/*
 * Tracks the server-driven maintenance mode, persisted through cacheRehydration, and moves the
 * user between the maintenance and splash screens. In checkMaintenance, an in-maintenance config
 * resets the flags, stores the mode and opens MaintenanceActivity. Every call then runs
 * handleMaintenance, which acts on the change from IN_MAINTENANCE to OUT_OF_MAINTENANCE: it either
 * revokes the session (logging out when authenticated) or invalidates the cache through the
 * caller's callback, then redirects to the splash screen. Lifecycle callbacks keep
 * currentActivity, without which neither screen change starts anything. Callers read
 * splashRedirected and cacheInvalidated, and resetCacheInvalidated clears the latter.
 */
package com.sylelor.team.di.appconfig.maintenance

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylelor.team.di.appconfig.cache.CacheRehydration
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.lifecycle.DefaultActivityLifecycleCallbacks
import com.sylelor.team.maintenance.MaintenanceActivity
import com.sylelor.team.models.AppConfig
import com.sylelor.team.models.maintenance.MaintenanceConfig
import com.sylelor.team.models.maintenance.MaintenanceMode
import com.sylelor.team.splash.SplashActivity
import com.sylelor.team.utils.extensions.clearMillis
import com.sylelor.team.utils.extensions.isAfterDate
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class MaintenanceHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cacheRehydration: CacheRehydration,
    private val authManager: AuthManager,
) : DefaultActivityLifecycleCallbacks {

    /**
     * Starts from the persisted mode, so a change out of maintenance is still detected after a
     * process restart.
     */
    private var currentMode: MaintenanceMode? = cacheRehydration.getMaintenanceMode()

    /**
     * Set only when redirectToSplash actually starts the splash screen, and cleared only when an
     * in-maintenance config arrives.
     */
    private var splashRedirected: Boolean = false
    /**
     * In-memory flag; the persisted flag in cacheRehydration is what stops the cache from being
     * invalidated twice for one exit.
     */
    private var cacheInvalidated: Boolean = false
    private var currentActivity: Activity? = null

    /**
     * Logout subscription; it is disposed before a new logout starts, so only one runs at a time.
     */
    private var revokeDisposable: Disposable? = null

    init {
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    fun getSplashRedirected(): Boolean = splashRedirected

    fun isInMaintenanceMode(): Boolean = isInMaintenance(currentMode)

    fun runMaintenance() = openMaintenanceScreen()

    fun getCacheInvalidated(): Boolean = cacheInvalidated

    fun checkMaintenance(
        appConfig: AppConfig,
        serverDateTime: Date,
        onInvalidateCacheForMaintenanceAction: () -> Unit,
        onRevokedSessionAction: () -> Unit,
    ) {
        // Clearing the persisted flag arms shouldInvalidateCache for the next exit, and storing
        // the mode first lets handleMaintenance see it as current.
        if (appConfig.inMaintenanceMode) {
            splashRedirected = false
            cacheRehydration.setCacheInvalidatedForMaintenance(false)
            cacheInvalidated = false
            updateMode(appConfig.maintenanceConfig?.mode)
            openMaintenanceScreen()
        }

        handleMaintenance(appConfig, serverDateTime, onInvalidateCacheForMaintenanceAction, onRevokedSessionAction)
    }

    private fun handleMaintenance(
        appConfig: AppConfig,
        serverDateTime: Date,
        onInvalidateCacheForMaintenanceAction: () -> Unit,
        onRevokedSessionAction: () -> Unit,
    ) {
        // Example: stored IN_MAINTENANCE and incoming OUT_OF_MAINTENANCE means leaving. The revoke
        // path returns early because it does its own redirect and mode update. redirectToSplash
        // runs before updateMode because it computes cacheInvalidated from the still-stored
        // IN_MAINTENANCE mode.
        if (isLeavingMaintenance(appConfig.maintenanceConfig)) {
            val maintenanceConfig = appConfig.maintenanceConfig
            if (maintenanceConfig?.isRevokeSessionAction == true) {
                handleRevokedSession(maintenanceConfig, serverDateTime, onRevokedSessionAction)
                return
            } else {
                invalidateCacheIfNeeded(appConfig, onInvalidateCacheForMaintenanceAction)
            }

            redirectToSplash(appConfig.maintenanceConfig)
            updateMode(appConfig.maintenanceConfig?.mode)
        }
    }

    /**
     * The callback runs before the flag is persisted, so if the callback throws, the flag is not
     * stored.
     */
    private fun invalidateCacheIfNeeded(appConfig: AppConfig, onInvalidateCacheForMaintenanceAction: () -> Unit) {
        if (!shouldInvalidateCache(appConfig.maintenanceConfig)) return
        cacheInvalidated = true
        onInvalidateCacheForMaintenanceAction()
        cacheRehydration.setCacheInvalidatedForMaintenance(true)
    }

    private fun shouldInvalidateCache(maintenanceConfig: MaintenanceConfig?) =
        isLeavingMaintenance(maintenanceConfig) && !cacheRehydration.isCacheInvalidatedForMaintenance()

    private fun isInMaintenance(maintenanceMode: MaintenanceMode?) =
        maintenanceMode == MaintenanceMode.IN_MAINTENANCE

    private fun isOutOfMaintenance(maintenanceMode: MaintenanceMode?) =
        maintenanceMode == MaintenanceMode.OUT_OF_MAINTENANCE

    /**
     * True only for the IN to OUT change between the stored mode and the incoming one.
     */
    private fun isLeavingMaintenance(maintenanceConfig: MaintenanceConfig?): Boolean =
        isInMaintenance(this.currentMode) && isOutOfMaintenance(maintenanceConfig?.mode)

    /**
     * Persists only on change; a null mode is stored as well.
     */
    private fun updateMode(newMaintenanceMode: MaintenanceMode?) {
        if (currentMode == newMaintenanceMode) return
        currentMode = newMaintenanceMode
        cacheRehydration.setMaintenanceMode(newMaintenanceMode)
    }

    private fun handleRevokedSession(
        maintenanceConfig: MaintenanceConfig?,
        serverDateTime: Date,
        onRevokedSessionAction: () -> Unit,
    ) {
        // Already applied: redirect and store the mode, and record the action date only if it is
        // not after server time (action 10:00, server 10:05 records it).
        if (isActionAlreadyApplied(maintenanceConfig, serverDateTime)) {
            val maintenanceActionDate = maintenanceConfig?.maintenanceActionDateTime
            redirectToSplash(maintenanceConfig)
            updateMode(maintenanceConfig?.mode)
            if (maintenanceActionDate == serverDateTime ||
                (maintenanceActionDate != null && maintenanceActionDate.before(serverDateTime))
            ) {
                cacheRehydration.setMaintenanceActionDate(maintenanceActionDate)
            }
            return
        }

        // Not due: only the mode is stored, after which later calls no longer see a leaving change
        // for this exit.
        if (!isRevokeActionDue(maintenanceConfig, serverDateTime)) {
            updateMode(maintenanceConfig?.mode)
            return
        }

        onRevokedSessionAction()
        revokeDisposable?.dispose()

        // The action date is recorded before logout, and the success callback writes the same
        // values again; no redirect happens on this path.
        if (authManager.isAuthenticated()) {
            cacheInvalidated = isLeavingMaintenance(maintenanceConfig)
            cacheRehydration.setMaintenanceActionDate(maintenanceConfig?.maintenanceActionDateTime)
            revokeDisposable = authManager.logout(showExpirationDialog = false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        cacheInvalidated = isLeavingMaintenance(maintenanceConfig)
                        cacheRehydration.setMaintenanceActionDate(maintenanceConfig?.maintenanceActionDateTime)
                        updateMode(maintenanceConfig?.mode)
                    },
                ) {
                    // Logout errors are only printed; the mode is still stored synchronously
                    // below.
                    it.printStackTrace()
                }
        } else {
            // Without a session there is nothing to log out, so the action is recorded and the
            // redirect happens at once.
            cacheRehydration.setMaintenanceActionDate(maintenanceConfig?.maintenanceActionDateTime)
            redirectToSplash(maintenanceConfig)
            updateMode(maintenanceConfig?.mode)
        }
        updateMode(maintenanceConfig?.mode)
    }

    /**
     * Applies only while leaving maintenance. True when the stored action date, with milliseconds
     * cleared, equals the config's date, or when isAfterDate(action, server) holds.
     */
    private fun isActionAlreadyApplied(maintenanceConfig: MaintenanceConfig?, serverDateTime: Date): Boolean {
        if (isLeavingMaintenance(maintenanceConfig)) {
            if (cacheRehydration.getMaintenanceActionDate()?.clearMillis() == maintenanceConfig?.maintenanceActionDateTime) {
                return true
            } else if (maintenanceConfig?.maintenanceActionDateTime?.let { isAfterDate(it, serverDateTime) } == true) {
                return true
            }
        }
        return false
    }

    /**
     * Needs an action date and OUT_OF_MAINTENANCE, with server time equal to the date or
     * isAfterDate(server, date). Once a date is stored it must also differ: stored 09:00 with
     * config 10:00 and server 10:00 is due, while config 09:00 is not.
     */
    private fun isRevokeActionDue(maintenanceConfig: MaintenanceConfig?, serverDateTime: Date): Boolean {
        if (maintenanceConfig == null) return false
        val lastMaintenanceActionDate = maintenanceConfig.maintenanceActionDateTime ?: return false

        return if (cacheRehydration.getMaintenanceActionDate() == null) {
            isOutOfMaintenance(maintenanceConfig.mode) &&
                (serverDateTime == lastMaintenanceActionDate ||
                    isAfterDate(serverDateTime, lastMaintenanceActionDate))
        } else {
            val previousAction = cacheRehydration.getMaintenanceActionDate()?.clearMillis()
            lastMaintenanceActionDate != previousAction &&
                isOutOfMaintenance(maintenanceConfig.mode) &&
                (serverDateTime == lastMaintenanceActionDate ||
                    isAfterDate(serverDateTime, lastMaintenanceActionDate))
        }
    }

    /**
     * Does nothing when already on the maintenance screen or with no activity; CLEAR_TASK with
     * NEW_TASK replaces the task, and the current activity is also finished.
     */
    private fun openMaintenanceScreen() {
        if (currentActivity is MaintenanceActivity) {
            return
        }

        currentActivity?.let {
            val intent = MaintenanceActivity.createIntent(context)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivity(intent)
            currentActivity?.finish()
        }
    }

    /**
     * Redirects only from MaintenanceActivity. Starting from the application context requires
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private fun redirectToSplash(maintenanceConfig: MaintenanceConfig?) {
        cacheInvalidated = isLeavingMaintenance(maintenanceConfig)

        val activity = currentActivity

        if (activity != null && activity !is SplashActivity && activity is MaintenanceActivity) {
            val intent = SplashActivity.createIntent(context)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            splashRedirected = true
        }
    }

    fun resetCacheInvalidated() {
        cacheInvalidated = false
    }

    /**
     * currentActivity is set on both create and resume, so a freshly created activity is usable
     * before it resumes.
     */
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        currentActivity = activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        // Cleared only for the same instance, so a late destroy of an older activity does not drop
        // the newer one.
        if (currentActivity === activity) currentActivity = null
    }
}
