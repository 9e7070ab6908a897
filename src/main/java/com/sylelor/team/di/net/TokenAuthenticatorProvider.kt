/*
 * Hilt entry point on the singleton graph, letting code outside injection fetch the shared
 * TokenAuthenticator.
 */
package com.sylelor.team.di.net

import com.sylelor.team.di.net.authenticators.TokenAuthenticator
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface TokenAuthenticatorProvider {
    fun getTokenAuthenticator(): TokenAuthenticator
}
