/*
 * Declares a Koin module with one shared instance each of ActivityProvider and
 * NetworkStateProvider, both built by factory objects; koinModule wraps this declaration into a
 * Module.
 */
package ai.ixreno.core.di

import ai.ixreno.core.NetworkStateProvider

import org.koin.core.module.Module
import org.koin.dsl.module

internal object KoinModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<ActivityProvider>(definition = ActivityProviderFactory)
        module.single<NetworkStateProvider>(definition = NetworkStateProviderFactory)
    }
}

internal fun koinModule(): Module = module(moduleDeclaration = KoinModuleDefinition)
