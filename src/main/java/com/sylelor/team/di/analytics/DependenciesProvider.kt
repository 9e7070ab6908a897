/*
 * Declares a Hilt entry point installed in SingletonComponent. Hilt generates its implementation,
 * which returns the application-wide bindings for these types. AppsDependenciesProvider reads each
 * property to hand out managers without constructor injection.
 */
package com.sylelor.team.di.analytics

import com.sylelor.team.di.commshub.snackbar.CommsHubSnackBarManager
import com.sylelor.team.di.analytics.firebase.FirebaseAnalyticsTracker
import com.sylelor.team.di.appconfig.AppConfigManager
import com.sylelor.team.di.auth.amplify.AmplifyAuthManager
import com.sylelor.team.di.datadog.DataDogManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.locale.LocaleManger
import com.sylelor.team.di.preferences.ApplicationPreferences

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface DependenciesProvider {
    val brasaRioManager: BrasaRioManager
    val applicationPreferences: ApplicationPreferences

    val firebaseAnalyticsTracker: FirebaseAnalyticsTracker
    val appConfigManager: AppConfigManager
    val localeManager: LocaleManger
    val dataDogManager: DataDogManager
    val amplifyAuthManager: AmplifyAuthManager
    val commsHubSnackBarManager: CommsHubSnackBarManager
}
