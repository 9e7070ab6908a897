/*
 * Holds one process-wide provider, created by install, that takes the AuthManager from the Hilt
 * application entry point.
 */
package com.sylelor.team.di.auth

import android.content.Context

import dagger.hilt.android.EntryPointAccessors

class AuthManagerProvider(context: Context) {

    companion object {
        private var instance: AuthManagerProvider? = null

        fun install(context: Context) {
            instance = AuthManagerProvider(context)
        }
    }

    /**
     * Resolved in the constructor, so each install call resolves it again.
     */
    private var authManager: AuthManager = EntryPointAccessors.fromApplication(
        context,
        AuthManagerDependencies::class.java,
    ).getAuthManager()
}
