package com.sylelor.team.context

import android.content.Context
import com.sylelor.team.di.brasario.BrasaRioManager
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

/**
 * Resolves BrasaRioManager through the application's Hilt component, so the same singleton is
 * returned from any context passed in.
 */
class BrasaRioXProvider @Inject constructor(context: Context) {
    val brasaRioManager: BrasaRioManager = EntryPointAccessors.fromApplication(
        context,
        DependenciesProvider::class.java
    )
        .getBrasaRioManager()
}
