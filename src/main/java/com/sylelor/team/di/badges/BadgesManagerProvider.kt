/*
 * Holds one process-wide instance that pulls the BadgesManager out of the Hilt singleton graph
 * through the application context.
 */
package com.sylelor.team.di.badges

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

class BadgesManagerProvider(
    context: Context
) {

    val badgesManager: BadgesManager =
        EntryPointAccessors.fromApplication(context, BadgesManagerDependencyProvider::class.java).badgesManager()

    companion object {

        private var current: BadgesManagerProvider? = null

        // Only the first call's context is used to build the holder. Later calls return the cached
        // instance and ignore their argument.
        fun getInstance(context: Context): BadgesManagerProvider {
            if (current == null) {
                current = BadgesManagerProvider(context)
            }

            return current!!
        }
    }
}
