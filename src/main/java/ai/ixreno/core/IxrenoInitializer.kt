/*
 * Runs during AndroidX App Startup. It builds a Koin application from koinModule, stores it in
 * KoinInstanceHolder and then initializes the Ixreno singleton. initialize can also be called
 * directly with any Context, because only its application context is used.
 */
package ai.ixreno.core

import ai.ixreno.Ixreno
import ai.ixreno.core.di.KoinInstanceHolder
import ai.ixreno.core.di.koinModule
import android.content.Context
import androidx.startup.Initializer
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication

class IxrenoInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initialize(context)
    }

    fun initialize(context: Context) {
        // The Koin app is registered before Ixreno.instance.initialize runs; keep that order.
        KoinInstanceHolder.koinApp =
            koinApplication {
                // The application context is used so that Koin keeps no reference to a
                // shorter-lived context such as an Activity.
                androidContext(context.applicationContext)
                modules(koinModule())
            }
        Ixreno.instance.initialize(context.applicationContext)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // An empty list means App Startup runs no other initializer before this one.
        return mutableListOf()
    }
}
