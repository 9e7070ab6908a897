/*
 * Builds an IxrenoClient by hand from managers pulled out of the Hilt singleton component through
 * the ixreno DependenciesProvider entry point, for callers that hold only a Context.
 */
package com.sylelor.team.di.ixreno

import android.content.Context

import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.preferences.ApplicationPreferences

import dagger.hilt.android.EntryPointAccessors

class IxrenoClientProvider(context: Context) {

    private var authManager: AuthManager
    private var brandsManager: BrandsManager
    private var applicationPreferences: ApplicationPreferences
    private var brandServicesManager: BrandServicesManager
    val client: IxrenoClient

    init {
        val dependencies = EntryPointAccessors.fromApplication(
            context,
            DependenciesProvider::class.java
        )
        authManager = dependencies.getAuthManager()
        brandsManager = dependencies.getBrandsManager()
        applicationPreferences = dependencies.getApplicationPreferences()
        brandServicesManager = dependencies.getBrandServicesManager()
        // Calls the constructor directly, so each provider makes a new client separate from the
        // @Singleton IxrenoClient that injection hands out.
        client = IxrenoClient(authManager, brandsManager, applicationPreferences, brandServicesManager)
    }
}
