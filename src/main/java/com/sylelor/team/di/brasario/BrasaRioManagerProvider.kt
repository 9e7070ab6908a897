package com.sylelor.team.di.brasario

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets code outside Hilt injection, such as plain classes or content providers, get the app-wide
 * BrasaRioManager through EntryPoints.
 */
@InstallIn(SingletonComponent::class)
@EntryPoint
interface BrasaRioManagerProvider{
    /**
     * Returns the manager bound in the singleton component, so every caller shares one instance.
     */
    fun getBrasaRioManager(): BrasaRioManager
}
