/*
 * Hilt entry point on the singleton component that gives code Hilt does not inject access to the
 * AuthHandler.
 */
package com.sylelor.team.di.net

import com.sylelor.team.di.auth.AuthHandler
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AuthorizationHandlerProvider {
    fun getAuthHandler(): AuthHandler
}
