/*
 * Holds the Koin application; reading koinApp before it is assigned throws.
 */
package ai.ixreno.core.di

import org.koin.core.KoinApplication

internal object KoinInstanceHolder {
    lateinit var koinApp: KoinApplication
}
