package com.sylelor.team.di.brasario

import com.sylelor.team.context.SylelorApplication
import dagger.hilt.android.EntryPointAccessors
import java.util.Collections

/**
 * Analytics facade whose shared instance comes from the Hilt graph through the companion accessor,
 * not from a constructor call.
 */
interface BrasaRioManager {
    fun initialize()

    fun trackEvent(event: BrasaRioXEvent)

    /**
     * params defaults to an empty immutable map, so callers without properties can omit it.
     * Implementations must not mutate the map they receive.
     */
    fun trackEventByName(brasaRioXEvent: String, params: Map<String, Any?> = Collections.emptyMap())

    fun trackEventWithParams(brasaRioXEvent: BrasaRioXEvent, params: Map<String, Any?> = Collections.emptyMap())

    /**
     * properties has no default here, so screen tracking always requires an explicit map, possibly
     * empty.
     */
    fun trackScreen(screenName: String, properties: Map<String, Any?>)

    fun flush()

    companion object {
        // Resolved on every access through the application's Hilt entry point, so SylelorApplication
        // must already be created. Whether the same instance is returned each time depends on how
        // BrasaRioManagerProvider's binding is scoped.
        val manager: BrasaRioManager
            get() = EntryPointAccessors.fromApplication(
                SylelorApplication.instance,
                BrasaRioManagerProvider::class.java
            ).getBrasaRioManager()
    }
}
