/*
 * Adapts Application.ActivityLifecycleCallbacks to one lambda that runs when each activity is
 * created. Every other lifecycle event is ignored, so the owner only has to supply a single
 * function.
 */
package com.sylelor.team.di.locale

import android.app.Activity
import android.app.Application
import android.os.Bundle

class LocaleActivityLifecycleCallbacks(
    private val callback: (Activity) -> Unit
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        callback(activity)
    }

    /**
     * These are empty because the interface requires all events to be implemented.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
