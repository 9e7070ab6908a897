package com.sylelor.team.di.firebase

/**
 * Abstraction around Firebase initialization
 * handles initialization of Firebase and Firebase Crashlytics collection
 */
interface FirebaseInitializer {
    /**
     * Callers may invoke this more than once; later calls add nothing once an app exists.
     */
    fun initialize()
}
