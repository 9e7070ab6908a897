/*
 * Hilt entry point on the singleton component. ApisHeadersInterceptor uses it to look up
 * application preferences and the analytics tracker lazily, on first use.
 */
package com.sylelor.team.di.net.interceptors

import com.sylelor.team.di.analytics.firebase.FirebaseAnalyticsTracker
import com.sylelor.team.di.preferences.ApplicationPreferences
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApisHeadersInterceptorProvider {
    fun getApplicationPreferences(): ApplicationPreferences

    fun getFirebaseAnalyticsTracker(): FirebaseAnalyticsTracker
}
