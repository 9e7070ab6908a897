/*
 * Declares the session contract the app relies on: state queries, token refresh, sign-in flows,
 * account bookkeeping and logout. Sign-in, refresh and network operations return RxJava Single
 * values, so their work runs only when a caller subscribes. Status changes reach listeners
 * registered through addAuthStatusListener, which is how AuthHandler learns that a session has
 * expired. Accounts are looked up by an AWS user id string, and the master account is tracked
 * separately from the list of business accounts.
 */
package com.sylelor.team.di.auth

import android.app.Activity
import com.amplifyframework.auth.AuthProvider
import com.sylelor.team.di.auth.account.models.UserAccount
import com.sylelor.team.di.auth.amplify.AuthTokens
import com.sylelor.team.di.auth.amplify.result.ChallengeType
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.cognitousermanager.model.AccountsResponse
import com.sylelor.team.di.net.cognitousermanager.model.NetworkBusinessAccount
import com.sylelor.team.di.net.core.model.DynamicSsoResponse
import com.sylelor.team.di.net.core.model.FederatedResponse
import com.sylelor.team.di.net.core.model.LoginFlowResponse
import com.sylelor.team.di.net.core.model.SsOResponse
import com.sylelor.team.di.net.corereader.model.Workspace
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.preferences.models.CacheType
import com.sylelor.team.models.Member
import com.sylelor.team.models.User
import io.reactivex.Single

/**
 * Contract for session, token and account state.
 */
interface AuthManager {
    fun isPreparingUserData(): Boolean
    fun isAuthenticated(): Boolean
    fun isLoggingOut(): Boolean
    fun isTeamUser(): Boolean
    fun isUserInTeam(teamUserId: Long): Boolean
    fun hasMasterAccount(): Boolean
    fun getAuthTokens(): AuthTokens?
    fun isMasterAccountAuthorized(): Boolean
    fun getBusinessAccountFor(awsUserId: String): UserAccount.BusinessAccount?
    fun getUserAccounts(): List<UserAccount.BusinessAccount>
    fun getCurrentUser(): User?
    val currentUserNullable: User? get() = getCurrentUser()
    fun getBusinessAccount(): UserAccount.BusinessAccount?
    fun getBusinessAccounts(): List<NetworkBusinessAccount>
    /**
     * awsUserId defaults to null, so callers may omit it; the account refreshed in that case is up
     * to the implementation.
     */
    fun refreshAuthTokens(awsUserId: String? = null): Single<AuthTokens>
    /**
     * Forwards a required id to refreshAuthTokens, so both entry points share one implementation.
     */
    fun refreshAuthTokensForUser(awsUserId: String) = refreshAuthTokens(awsUserId)
    /**
     * Emits a pair of the master account, which may be null, and the list of business accounts.
     */
    fun fetchAuthSession(forceRefresh: Boolean): Single<Pair<UserAccount.MasterAccount?, List<NetworkBusinessAccount>>>
    fun fetchCurrentSession(): Single<Response<AccountsResponse>>
    fun logoutUser(awsUserId: String): Single<Unit>
    fun signOut(): Single<User?>
    fun signInWithPassword(username: String, password: String): Single<SylelorAuthSignInResult>
    fun findUserByExternalId(cognitoExternalId: String): Single<SylelorAuthSignInResult>
    fun sendDomainReminder(email: String): Single<Response<Unit>>
    fun answerCustomChallenge(
        challengeResponse: String,
        userName: String
    ): Single<SylelorAuthSignInResult>

    /**
     * Unlike answerCustomChallenge, the reply is selected by a ChallengeType instead of a
     * free-form response string.
     */
    fun respondToAuthChallenge(
        challengeType: ChallengeType,
        userName: String
    ): Single<SylelorAuthSignInResult>

    fun loginWithDomain(domainName: String): Single<Response<DynamicSsoResponse>>
    /**
     * The SsOResponse channel may be null, and the calling Activity is passed so the provider
     * sign-in can be launched from it.
     */
    fun signInWithSso(
        channel: SsOResponse?,
        authProvider: AuthProvider,
        callingActivity: Activity
    ): Single<Response<FederatedResponse>>

    fun setActiveUser(awsUserId: String)
    fun setBusinessAccounts(businessAccounts: List<NetworkBusinessAccount>)
    /**
     * Every argument defaults to null so callers name only the pieces they supply, as
     * AuthHandler.saveUser does with user alone.
     */
    fun updateActiveUserAccount(
        isComplete: Boolean? = null,
        user: User? = null,
        member: Member? = null,
        workspace: Workspace? = null
    )

    /**
     * By default no dialog is shown and the master session is cleared too.
     */
    fun logout(showExpirationDialog: Boolean = false, includeMaster: Boolean = true): Single<Unit>
    fun updateAuthStatus(authStatus: AuthStatus)
    fun removeUserSession(awsUserId: String)
    fun clearAuth()
    fun clearCaches(clearCacheTypes: List<CacheType>, relaunchApp: Boolean)
    /**
     * AuthHandler registers one of these in its constructor to show the expiry dialog for
     * UnAuthorized statuses that request it.
     */
    fun addAuthStatusListener(authStatusListener: AuthStatusListener)
    fun observeUser(): Single<Boolean>
    fun refreshMasterAccountTokens(): Single<AuthTokens>
    /**
     * Returns SocialLoginResponse, not the SylelorAuthSignInResult used by the password and
     * challenge flows.
     */
    fun signInWithSocialProvider(authProvider: AuthProvider, callingActivity: Activity): Single<SocialLoginResponse>
    fun checkUser(username: String): Single<Response<LoginFlowResponse>>
    fun resendSignUpCode(userName: String): Single<SylelorAuthSignInResult>
    fun clearAuthTokens()
    fun clearUserAccount(awsUserId: String)
}
