/*
 * Gives code that cannot use injection a way to reach app-wide managers from the Hilt singleton
 * graph. The constructor first reads each manager through the DependenciesProvider entry point. It
 * then starts Firebase, installs the auth manager and initializes the comms hub. The companion
 * keeps one shared instance, and its getter throws until init has run. So init must be called
 * before any code reads instance.
 */
package com.sylelor.team.di.analytics

import android.annotation.SuppressLint
import android.content.Context

import com.sylelor.team.di.commshub.snackbar.CommsHubSnackBarManager
import com.sylelor.team.di.analytics.firebase.FirebaseAnalyticsTracker
import com.sylelor.team.di.appconfig.AppConfigManager
import com.sylelor.team.di.auth.AuthManagerProvider
import com.sylelor.team.di.auth.amplify.AmplifyAuthManager
import com.sylelor.team.di.commshub.CommsHubDependenciesProvider
import com.sylelor.team.di.datadog.DataDogManager
import com.sylelor.team.di.firebase.FirebaseInitializerProvider
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.locale.LocaleManger
import com.sylelor.team.di.preferences.ApplicationPreferences

import dagger.hilt.android.EntryPointAccessors

class AppsDependenciesProvider(context: Context) {

    val analyticsTracker: FirebaseAnalyticsTracker


    val localeManager: LocaleManger
    val preferences: ApplicationPreferences
    val authManager: AmplifyAuthManager
    private val dataDogManager: DataDogManager
    val snackBarManager: CommsHubSnackBarManager

    val brasaRioManager: BrasaRioManager
    val appConfigManager: AppConfigManager

    /**
     * Each field repeats EntryPointAccessors.fromApplication. That call needs a context whose
     * application hosts the Hilt singleton component, or construction fails here.
     */
    init {

        analyticsTracker = EntryPointAccessors.fromApplication(
            context,
            DependenciesProvider::class.java
        ).firebaseAnalyticsTracker
        localeManager = EntryPointAccessors.fromApplication(
            context,
            DependenciesProvider::class.java
        ).localeManager
        preferences = EntryPointAccessors.fromApplication(
            context,
            DependenciesProvider::class.java
        ).applicationPreferences
        authManager = EntryPointAccessors.fromApplication(
            context,
            DependenciesProvider::class.java
        ).amplifyAuthManager
        dataDogManager = EntryPointAccessors.fromApplication(
            context,
            DependenciesProvider::class.java
        ).dataDogManager
        snackBarManager = EntryPointAccessors.fromApplication(
            context,
            DependenciesProvider::class.java
        ).commsHubSnackBarManager
        brasaRioManager = EntryPointAccessors.fromApplication(
            context,
            DependenciesProvider::class.java
        ).brasaRioManager
        appConfigManager = EntryPointAccessors.fromApplication(
            context,
            DependenciesProvider::class.java
        ) .appConfigManager
        // These start-up calls run after every field is assigned. They run again each time the
        // constructor runs.
        FirebaseInitializerProvider(context).initializer.initialize()
        AuthManagerProvider.install(context)
        CommsHubDependenciesProvider.initialize(context)
    }

    companion object {
        /**
         * The getter throws IllegalStateException while nothing is stored, so a non-null read
         * means init has already run.
         */
        var instance: AppsDependenciesProvider? = null
            get() {
                if (field == null) {
                    throw IllegalStateException("AppsDependenciesProvider not initialized")
                }
                return field
            }
            /**
             * The setter is private, so only init in this companion can replace the instance.
             */
            private set(value) {
                field = value
            }

        /**
         * Each call builds a new provider and replaces the stored one, repeating every lookup and
         * start-up call.
         */
        @SuppressLint("StaticFieldLeak")
        fun init(context: Context) {
            instance = AppsDependenciesProvider(context)
        }
    }


}
