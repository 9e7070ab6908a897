/*
 * Base for filters that register themselves as auth status listeners when constructed, through
 * either an AuthManager or an AuthHandler, and wipe their state through clearFilters.
 */
package com.sylelor.team.schedule.workspace.filter

import com.sylelor.team.di.auth.AuthHandler
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.AuthStatusListener

abstract class PersistentFilters private constructor() : AuthStatusListener {
    constructor(authManager: AuthManager) : this() { authManager.addAuthStatusListener(this) }

    constructor(authHandler: AuthHandler) : this() { authHandler.addAuthStatusListener(this) }

    abstract fun clearFilters()

    /**
     * Clears on sign-out, or when a business account authorization reports a changed user. Every
     * other status keeps the filters.
     */
    override fun onAuthStatusChanged(status: AuthStatus) {
        if (status is AuthStatus.UnAuthorized
            || status is AuthStatus.BusinessAccountAuthorized && status.isUserChanged
        ) clearFilters()
    }
}
