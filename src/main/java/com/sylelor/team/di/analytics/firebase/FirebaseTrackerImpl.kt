/*
 * Reports diagnostics to Firebase Crashlytics. trackEvent stores a message with a timestamp as a
 * custom key. reportEvent and trackApiError record non-fatal Throwables whose message is the event
 * value plus the formatted reason. trackUser, trackBrand and setBrandKeys set keys that
 * Crashlytics attaches to later reports. For that reason, trackApiError sets user and brand keys
 * before it records anything.
 */
package com.sylelor.team.di.analytics.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.models.Brand
import com.sylelor.team.models.User
import com.sylelor.team.utils.DatesUtil

import java.util.Date

import timber.log.Timber
import javax.inject.Inject

class FirebaseTrackerImpl @Inject constructor() : FirebaseTracker {

    private val crashlytics = FirebaseCrashlytics.getInstance()
    override fun trackEvent(firebaseEvent: FirebaseEvent, vararg params: String) {
        // With no params, the raw template is used, even one that contains %s. Format errors are
        // not caught here and reach the caller.
        val reason = if (params.isNotEmpty()) String.format(
            firebaseEvent.message,
            *params
        ) else firebaseEvent.message
        // The key is the event value, so each call overwrites that key and only the latest reason
        // is kept.
        crashlytics.setCustomKey(
            firebaseEvent.value,
            reason + " " + (DatesUtil.formatDate(
                Date(),
                "EEE, dd MMM yyyy HH:mm:ss"
            ))
        )
    }

    override fun trackApiError(
        firebaseEvent: FirebaseEvent,
        apiError: ApiError?,
        brand: Brand?,
        user: User?
    ) {
        user?.let {
            trackUser(it)
        }
        brand?.run {
            setBrandKeys(this)
        }

        try {
            // Gson serializes a null message as "null" and quotes strings, so the message is never
            // empty. For example, "x" gives The user is not authorized on the brand: "x".
            val message = Gson().toJson(apiError?.message)
            val reason = if (message.isNotEmpty()) String.format(
                firebaseEvent.message,
                message
            ) else firebaseEvent.message
            crashlytics.recordException(
                Throwable(
                    firebaseEvent.value + ", " + reason
                )
            )

        } catch (e: Exception) {
            // A failure is only logged through Timber, and nothing is recorded in Crashlytics.
            Timber.e(e)
        }
    }

    override fun trackBrand(brand: Brand?) {
        if (brand == null) return
        // BRAND_SELECTED gets an arrow prefix, so brand id 7 is stored as "-> 7".
        crashlytics.setCustomKey(FirebaseEventParam.BRAND_SELECTED.value, "-> ${brand.id}")
        crashlytics.setCustomKey(FirebaseEventParam.BRAND_ID.value, "${brand.id}")
        crashlytics.setCustomKey(FirebaseEventParam.BRAND_NAME.value, brand.name)
    }

    override fun trackException(exception: Exception) {
        crashlytics.recordException(exception)
    }

    override fun reportEvent(firebaseEvent: FirebaseEvent, vararg params: String) {
        try {

            val reason =
                if (params.isNotEmpty()) String.format(firebaseEvent.message, *params) else
                    firebaseEvent.message

            crashlytics.recordException(
                Throwable(
                    firebaseEvent.value + ", " + reason
                )
            )

        } catch (e: Exception) {
            // If formatting fails, that exception is recorded in place of the event.
            trackException(e)
        }
    }


    override fun trackUser(user: User) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setUserId(user.id.toString())
        crashlytics.setCustomKey(FirebaseEventParam.USER_ID.value, "${user.id}")
        crashlytics.setCustomKey(
            FirebaseEventParam.USER_NAME.value,
            "${user.firstName} ${user.lastName}"
        )
        crashlytics.setCustomKey(FirebaseEventParam.USER_EMAIL.value, user.emailAddress)
        crashlytics.setCustomKey(FirebaseEventParam.USER_USER_NAME.value, user.username)
        crashlytics.setCustomKey(FirebaseEventParam.TEAM_ID.value, user.teamId)
        crashlytics.setCustomKey(FirebaseEventParam.DEFAULT_BRAND_ID.value, user.defualtBrandId)
    }

    /**
     * Unlike trackBrand, this sets no BRAND_SELECTED key. It passes brand.id to the setCustomKey
     * overload that matches its type.
     */
    fun setBrandKeys(brand: Brand) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey(FirebaseEventParam.BRAND_ID.value, brand.id)
        crashlytics.setCustomKey(FirebaseEventParam.BRAND_NAME.value, brand.name)

    }

}
