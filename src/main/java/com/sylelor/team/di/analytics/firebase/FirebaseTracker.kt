package com.sylelor.team.di.analytics.firebase

import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.models.Brand
import com.sylelor.team.models.User

/**
 * Crash reporting through Crashlytics keys and non-fatal exceptions.
 */
interface FirebaseTracker {
    /**
     * Track event
     * @param firebaseEvent fire base event
     * @param params parameters passed to format the event message if there is any (optional)
     */
    fun trackEvent(firebaseEvent: FirebaseEvent, vararg params: String = arrayOf())
    fun trackApiError(
        firebaseEvent: FirebaseEvent,
        apiError: ApiError?,
        brand: Brand?,
        user: User?
    )

    fun trackBrand(brand: Brand?)
    fun trackException(exception: Exception)
    /**
     * Unlike trackEvent, records a non-fatal exception instead of setting a key.
     */
    fun reportEvent(firebaseEvent: FirebaseEvent, vararg params: String)
    fun trackUser(user: User)

}
