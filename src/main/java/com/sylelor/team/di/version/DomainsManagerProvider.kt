/*
 * Lets code outside Hilt injection obtain the singleton-scoped DomainsManager through EntryPoints.
 */
package com.sylelor.team.di.version

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@EntryPoint
interface DomainsManagerProvider {
    fun getDomainsManager(): DomainsManager
}
