package ai.ixreno.core.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Resolves from the SDK's own Koin application instead of the global one.
 */
internal interface CustomKoinComponent : KoinComponent {
    override fun getKoin(): Koin = KoinInstanceHolder.koinApp.koin
}
