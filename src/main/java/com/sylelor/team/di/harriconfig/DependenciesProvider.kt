/*
 * Hilt entry point through which non-injected code can get the singleton-scoped
 * BuildConfigProvider.
 */
package com.sylelor.team.di.harriconfig

import com.sylelor.team.harriconfig.provider.BuildConfigProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface DependenciesProvider {
    fun buildConfigProvider(): BuildConfigProvider
}
