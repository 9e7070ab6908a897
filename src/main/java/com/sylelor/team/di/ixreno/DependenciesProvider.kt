/*
 * Exposes the four managers that IxrenoClientProvider needs as accessors on the singleton
 * component, so they can be looked up with EntryPointAccessors instead of constructor injection.
 */
package com.sylelor.team.di.ixreno

import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.preferences.ApplicationPreferences

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Entry point so the non-injected IxrenoClientProvider can build a IxrenoClient from
 * singleton-scoped managers.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DependenciesProvider {
    fun getBrandServicesManager(): BrandServicesManager
    fun getApplicationPreferences(): ApplicationPreferences

    /**
     * The order of the accessors does not matter, because IxrenoClientProvider reads all four once
     * in its init block.
     */
    fun getAuthManager(): AuthManager
    fun getBrandsManager(): BrandsManager
}
