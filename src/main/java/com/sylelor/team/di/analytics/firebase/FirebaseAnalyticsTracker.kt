package com.sylelor.team.di.analytics.firebase

import com.sylelor.team.models.User

/**
 * Sends user identity and custom events to Firebase Analytics.
 */
interface FirebaseAnalyticsTracker {

    /**
     * Associates a User with the current device/Firebase installation
     */
    fun identifyUser(user: User)

    /**
     * Tracks an event for the current user (if any)
     */
    fun trackEvent(componentName: String, properties: Map<String, Any>)
}
