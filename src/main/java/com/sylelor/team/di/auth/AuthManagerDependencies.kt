/*
 * Hilt entry point that exposes the singleton AuthManager to code that cannot take constructor
 * injection.
 */
package com.sylelor.team.di.auth

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider

@InstallIn(SingletonComponent::class)
@EntryPoint
interface AuthManagerDependencies {
    fun getAuthManager(): AuthManager
    /**
     * The Provider form defers resolution until get is called.
     */
    fun getProvider(): Provider<AuthManager>
}
