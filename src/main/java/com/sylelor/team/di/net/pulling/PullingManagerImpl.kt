/*
 * Runs keyed periodic actions on RxTimer and ties them to login and app foreground state. start
 * records each key's config, timer disposable and action in one map, so the auth and lifecycle
 * listeners can later cancel or restart the job. Going to the background disposes lifecycle-aware
 * timers, and returning restarts them from the stored config. An UnAuthorized status disposes and
 * forgets every job that sets stopOnUnAuthorized.
 */
package com.sylelor.team.di.net.pulling

import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle.LifeCycleStatus
import com.sylelor.team.di.net.pulling.models.PullingConfig
import com.sylelor.team.utils.timer.RxTimer
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PullingManagerImpl @Inject constructor(
    private val authManager: AuthManager,
    applicationLifeCycle: ApplicationLifeCycle
) : PullingManager {

    /**
     * Keys flagged by skip; the timer's second callback runs the action for a flagged key and then
     * clears the flag, so one flag yields one extra run.
     */
    private val skippedKeys = mutableSetOf<String>()
    /**
     * cancel only disposes the timer and leaves the entry, which lets the foreground branch
     * restart it; only onUnauthorized removes entries.
     */
    private val pullingDataMap = mutableMapOf<String, PullingData>()
    private var authStatus: AuthStatus? = null

    init {
        authManager.addAuthStatusListener { status ->
            if (status is AuthStatus.UnAuthorized) {
                onUnauthorized()
            }
            // Stored after the cancel pass; shouldSkip reads it on later start calls.
            authStatus = status
        }
        applicationLifeCycle.addLifeCycleChangeListener { status: LifeCycleStatus -> handleLifeCycle(status) }
    }

    /**
     * Any status other than IN_BACKGROUND is treated as a return to the foreground.
     */
    private fun handleLifeCycle(status: LifeCycleStatus) {
        if (status == LifeCycleStatus.IN_BACKGROUND) {
            pullingDataMap.forEach {
                if (it.value.config.appLifeCycleAware) {
                    cancel(it.key)
                }
            }
        } else {
            pullingDataMap.forEach {
                if (it.value.config.appLifeCycleAware) {
                    // Flagging before the restart makes the new timer's second callback also run
                    // the action once.
                    if (it.value.config.autoRefreshWhenBackFromBackground) {
                        skip(it.key)
                    }
                    start(it.key, it.value.config, it.value.pollingAction)
                }
            }
        }
    }

    /**
     * True when the last status was UnAuthorized or there is no current user, including before any
     * status has arrived.
     */
    private fun shouldSkip(): Boolean =
        authStatus is AuthStatus.UnAuthorized || authManager.getCurrentUser() == null

    private fun onUnauthorized() {
        pullingDataMap.forEach {
            if (it.value.config.stopOnUnAuthorized) {
                cancel(it.key)
            }
        }
        // Removal needs a separate pass over a filtered copy, because removing from pullingDataMap
        // inside its own forEach would throw ConcurrentModificationException.
        pullingDataMap.filter { it.value.config.stopOnUnAuthorized }
            .map { it.key }
            .forEach {
                pullingDataMap.remove(it)
            }
    }

    private fun isSkipped(key: String): Boolean {
        return skippedKeys.contains(key)
    }

    override fun cancel(key: String) {
        pullingDataMap[key]?.disposable?.dispose()
    }

    override fun start(key: String, config: PullingConfig, pullingAction: () -> Unit) {
        // When there is no user or the status is UnAuthorized, jobs that stop on UnAuthorized are
        // neither started nor stored.
        if (shouldSkip() && config.stopOnUnAuthorized) {
            return
        }
        // Disposing the old timer keeps at most one live timer per key; the entry itself is
        // overwritten below.
        if (pullingDataMap.containsKey(key)) {
            cancel(key)
        }
        val disposable = RxTimer.create(
            config.pullingInterval,
            1L,
            config.pullingIntervalTimeUnit,
            config.pullingDelay,
            true
        ).start({ pullingAction() }, {
            // Without a skip flag this callback does nothing.
            if (isSkipped(key)) {
                pullingAction()
                skippedKeys.remove(key)
            }
        })
        // The action is kept so that handleLifeCycle can restart the job with the same lambda.
        pullingDataMap[key] = PullingData.create(config, disposable, pullingAction)
    }

    /**
     * Only marks the key; nothing runs until that key's timer fires its second callback.
     */
    override fun skip(key: String) {
        skippedKeys.add(key)
    }

    private data class PullingData(
        val config: PullingConfig,
        val disposable: Disposable,
        val pollingAction: () -> Unit,
    ) {

        companion object {
            fun create(
                config: PullingConfig,
                disposable: Disposable,
                pullingAction: () -> Unit
            ): PullingData {
                return PullingData(config, disposable, pullingAction)
            }
        }
    }
}
