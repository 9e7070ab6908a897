/*
 * Sends analytics to Firebase Analytics unless Constants.analyticsModeEnabled is false.
 * identifyUser writes user and device values as user properties and also logs them as a
 * "user_identified" event. trackEvent builds a parameter map from the current AuthManager user,
 * device details and the caller's properties, then logs an event named after the component. Both
 * methods turn their maps into a Bundle through toBundle.
 */
package com.sylelor.team.di.analytics.firebase

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import com.google.firebase.analytics.FirebaseAnalytics
import com.sylelor.team.data.Constants
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.models.User
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FirebaseAnalyticsTrackerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val authManager: AuthManager
) : FirebaseAnalyticsTracker {
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * The flag is read on every call, so changing it affects the next identifyUser or trackEvent
     * call.
     */
    private fun isAnalyticsDisabled(): Boolean {
        return !(Constants.analyticsModeEnabled)
    }

    /**
     * String and the primitive types listed below get typed puts. Any other value is stored as its
     * toString text. For example, listOf(1, 2) becomes "[1, 2]", and a Short becomes a string too.
     */
    private fun toBundle(map: Map<String, Any>): Bundle {
        val bundle = Bundle()
        map.forEach { (key, value) ->
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }

    override fun identifyUser(user: User) {
        if (isAnalyticsDisabled()) return

        // The user properties stay set on the Firebase instance for later events. The logged event
        // below repeats the same values as parameters.
        firebaseAnalytics.setUserProperty("user_id", user.id.toString())
        firebaseAnalytics.setUserProperty("user_email", user.emailAddress)
        firebaseAnalytics.setUserProperty("user_name", "${user.firstName} ${user.lastName}")
        firebaseAnalytics.setUserProperty("sdk_version", Build.VERSION.SDK_INT.toString())
        firebaseAnalytics.setUserProperty(
            "app_version_code",
            "280"
        )
        firebaseAnalytics.setUserProperty("app_version_name", "1.9.3")

        val analyticsMap = mapOf(
            "user_id" to user.id,
            "user_email" to user.emailAddress,
            "user_name" to "${user.firstName} ${user.lastName}",
            "sdk_version" to Build.VERSION.SDK_INT,
            "app_version_code" to 280,
            "app_version_name" to "1.9.3"
        )
        firebaseAnalytics.logEvent("user_identified", toBundle(analyticsMap))

    }

    @SuppressLint("HardwareIds")
    override fun trackEvent(componentName: String, properties: Map<String, Any>) {
        if (isAnalyticsDisabled()) return
        // If there is no current user, only status "logged_out" is recorded and the user fields
        // are left out.
        val user = authManager.getCurrentUser()
        val analyticsParams = mutableMapOf<String, Any>()
        if (user != null) {
            analyticsParams["user_id"] = user.id
            analyticsParams["user_email"] = user.emailAddress
            analyticsParams["user_name"] = "${user.firstName} ${user.lastName}"
            analyticsParams["status"] = "logged_in"
        } else {
            analyticsParams["status"] = "logged_out"
        }
        // event_time is the wall-clock time in epoch milliseconds.
        analyticsParams["event_time"] = System.currentTimeMillis()
        analyticsParams["component"] = componentName
        analyticsParams["sdk_version"] = Build.VERSION.SDK_INT
        // getString may return null; the value is stored only when it is present.
        val androidId: String? =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (androidId != null) analyticsParams["device_id"] = androidId
        analyticsParams["device_name"] = "${Build.MANUFACTURER} ${Build.MODEL}"
        analyticsParams["system_version"] = Build.VERSION.RELEASE
        analyticsParams["app_version_code"] = 280
        analyticsParams["app_version_name"] = "1.9.3"
        // putAll runs last, so caller keys replace the defaults. For example, passing "status" to
        // "x" overrides "logged_in", but the event name below stays componentName.
        analyticsParams.putAll(properties)
        firebaseAnalytics.logEvent(componentName, toBundle(analyticsParams))

    }
}
