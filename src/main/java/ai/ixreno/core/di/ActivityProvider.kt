/*
 * Tracks the current IxrenoActivity through application-wide lifecycle callbacks that are
 * registered when the provider is constructed. The reference is set when an IxrenoActivity is
 * created and cleared when one is destroyed. Other activity types and the other lifecycle stages
 * are ignored.
 */
package ai.ixreno.core.di

import ai.ixreno.IxrenoActivity

import android.app.Activity
import android.app.Application
import android.os.Bundle

import timber.log.Timber

internal class ActivityProvider(application: Application) {
    /**
     * Null before any IxrenoActivity is created and after one is destroyed.
     */
    private var currentActivity: Activity? = null

    fun setCurrentActivity(activity: Activity?) {
        currentActivity = activity
    }

    init {
        Timber.i("Activity Provider created")
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is IxrenoActivity) {
                    Timber.i("Activity Created")
                    setCurrentActivity(activity)
                }
            }

            override fun onActivityStarted(activity: Activity) {
                //do Nothing
            }

            override fun onActivityResumed(p0: Activity) {
                //do Nothing
            }

            override fun onActivityPaused(p0: Activity) {
                //do Nothing
            }

            override fun onActivityStopped(p0: Activity) {
                //do Nothing
            }

            override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
                //do Nothing
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Clears the field for any destroyed IxrenoActivity, without comparing it with the
                // stored one.
                if (activity is IxrenoActivity) {
                    Timber.i("Activity Destroyed")
                    setCurrentActivity(null)
                }
            }
        })
    }
}
