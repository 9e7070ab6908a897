/*
 * Holds a process-wide BuildConfigProvider for code that Hilt cannot inject. init reads the
 * provider once from the application's singleton component via the entry point. requireInstance
 * then hands back the stored object. init must run first.
 */
package com.sylelor.team.di.harriconfig

import android.content.Context
import com.sylelor.team.harriconfig.provider.BuildConfigProvider
import dagger.hilt.android.EntryPointAccessors

internal class SylelorConfigDependencyProvider(context: Context) {
    var buildConfigProvider: BuildConfigProvider
        private set
    init {
        val hiltEntryPoint: DependenciesProvider = EntryPointAccessors.fromApplication(context, DependenciesProvider::class.java)
        buildConfigProvider = hiltEntryPoint.buildConfigProvider()
    }

    companion object {
        @Volatile
        private var instance: SylelorConfigDependencyProvider? = null

        /**
         * Throws IllegalStateException until init has run at least once.
         */
        fun requireInstance(): SylelorConfigDependencyProvider =
            instance ?: throw IllegalStateException("SylelorConfigDependencyProvider not initialized")

        fun init(context: Context) {
            instance = SylelorConfigDependencyProvider(context)
        }
    }
}
