package com.sylelor.team.di.auth

import android.app.Activity
import com.amplifyframework.auth.AuthProvider
import com.sylelor.team.di.auth.account.models.UserAccount
import com.sylelor.team.di.auth.amplify.AuthTokens
import com.sylelor.team.di.auth.amplify.result.ChallengeType
import com.sylelor.team.di.net.core.model.SsOResponse
import com.sylelor.team.di.net.corereader.model.Workspace
import com.sylelor.team.models.Member
import com.sylelor.team.models.User
import io.reactivex.Single

/**
 * Contract for session, token and account state; async operations return Single with an untyped
 * result.
 */
interface AuthManager {
    fun isAuthRequired(): Boolean
    fun isAuthenticated(): Boolean
    fun hasActiveUser(): Boolean
    fun isTeamUser(): Boolean
    fun isUserInTeam(teamUserId: Long): Boolean
    fun isSessionExpired(): Boolean
    fun getAuthTokens(): AuthTokens?
    fun isOnboardingComplete(): Boolean
    fun getBusinessAccountFor(awsUserId: String): UserAccount.BusinessAccount?
    fun getUserAccounts(): List<UserAccount>
    fun getCurrentUser(): User
    fun getBusinessAccount(): UserAccount.BusinessAccount?
    fun getBusinessAccounts(): List<UserAccount.BusinessAccount>
    /**
     * A null awsUserId leaves the choice of user to the implementation.
     */
    fun refreshAuthTokens(awsUserId: String? = null): Single<*>
    fun fetchAuthSession(forceRefresh: Boolean): Single<*>
    fun fetchCurrentSession(): Single<*>
    fun fetchUserById(awsUserId: String): Single<*>
    fun signOut(): Single<*>
    fun signInWithPassword(username: String, password: String): Single<*>
    fun findUserByExternalId(cognitoExternalId: String): Single<*>
    fun resetPasswordByEmail(email: String): Single<*>
    fun answerCustomChallenge(
        challengeResponse: String,
        userName: String
    ): Single<*>

    fun respondToAuthChallenge(
        challengeType: ChallengeType,
        userName: String
    ): Single<*>

    fun loginWithDomain(domainName: String): Single<*>
    fun signInWithSso(
        channel: SsOResponse,
        authProvider: AuthProvider,
        callingActivity: Activity
    ): Single<*>

    fun setActiveUser(awsUserId: String)
    fun setBusinessAccounts(businessAccounts: List<UserAccount.BusinessAccount>)
    /**
     * Null arguments leave the matching fields of the active account unchanged.
     */
    fun updateActiveUserAccount(
        isComplete: Boolean? = null,
        user: User? = null,
        member: Member? = null,
        workspace: Workspace? = null
    )

    /**
     * By default no dialog is shown and the master session is cleared too; the emitted status is
     * what listeners receive.
     */
    fun logout(showExpirationDialog: Boolean = false, includeMaster: Boolean = true): Single<AuthStatus>
    fun updateAuthStatus(authStatus: AuthStatus)
    fun removeUserSession(awsUserId: String)
    fun resetAuthState()
    /**
     * With relaunchApp true the app restarts after the caches are cleared.
     */
    fun clearCaches(cacheTypes: List<*>, relaunchApp: Boolean)
    /**
     * Listeners get every status passed to updateAuthStatus or produced by logout.
     */
    fun addAuthStatusListener(authStatusListener: AuthStatusListener)
    fun observeUser(): Single<*>
    fun fetchUserAccounts(): Single<*>
    fun signUpWithSsO(authProvider: AuthProvider, callingActivity: Activity): Single<*>
    fun checkUser(username: String): Single<*>
    fun resendSignUpCode(userName: String): Single<*>
    fun clearAuthTokens()
    fun clearUserAccount(awsUserId: String)
}
