package com.sylelor.team.di.firebase

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provide needed dependencies to [FirebaseInitializerProvider] so that it can initialize firebase.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DependenciesProvider {
    /**
     * Lets classes that Hilt cannot inject, such as FirebaseInitializerProvider, pull the
     * singleton initializer from the application graph.
     */
    fun getFirebaseInitializer(): FirebaseInitializer
}
