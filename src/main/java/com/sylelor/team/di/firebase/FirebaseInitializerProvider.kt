/*
 * Looks up the FirebaseInitializer through the Hilt entry point in the singleton component,
 * resolving it once at construction from the given context's application.
 */
package com.sylelor.team.di.firebase

import android.content.Context

import dagger.hilt.android.EntryPointAccessors

/**
 * Obtains the [FirebaseInitializer] from the Hilt entry point.
 */
class FirebaseInitializerProvider(context: Context) {

    val initializer: FirebaseInitializer

    init {
        val entryPoint = EntryPointAccessors.fromApplication(
            context,
            DependenciesProvider::class.java
        )

        initializer = entryPoint.getFirebaseInitializer()
    }
}
