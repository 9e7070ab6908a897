/*
 * Models the states an authentication flow can report, from cache invalidation and data
 * preparation through authorized master or business accounts to logout.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.account.models.UserAccount

sealed interface AuthStatus {
    data object InvalidateCache : AuthStatus
    data class PreparingUserData(val awsUserId: String) : AuthStatus
    /**
     * Every field has a default, so a bare UnAuthorized() means no expiration dialog, no user id
     * and a relaunch of the app.
     */
    data class UnAuthorized(
        val showExpirationDialog: Boolean = false,
        val unAuthorizedUserId: String? = null,
        val destination: Destination = Destination.RELAUNCH_APP
    ) : AuthStatus {
        enum class Destination {
            RELAUNCH_APP,
            ACCOUNT_LAUNCHER
        }
    }

    data object MasterAccountAuthorized : AuthStatus

    data class BusinessAccountAuthorized(
        val businessAccount: UserAccount.BusinessAccount,
        val isUserChanged: Boolean
    ) : AuthStatus

    data object LoggingOut : AuthStatus
}
