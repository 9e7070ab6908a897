package com.sylelor.team.context

import com.sylelor.team.di.brasario.BrasaRioManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt entry point so code that is not injected can still pull the singleton BrasaRioManager from
 * the application component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DependenciesProvider {
    fun getBrasaRioManager(): BrasaRioManager
}
