/*
 * Implements AuthManager on top of Amplify sign-in and the account, core, reader and notification
 * APIs. It keeps the stored master and business accounts and their tokens in step with one
 * in-memory auth status. The social, SSO and external-id sign-ins run Rx chains that end in
 * handleSignInResult or handleBusinessSignInResult. Those refresh tokens, move the status to
 * PreparingUserData, fetch accounts, MFA status, user and workspace, and store the resulting
 * account through UserAccountManager. On failure, each sign-in chain reports to Firebase, rolls
 * the status back with resetAuthState, signs the partly signed-in user out of Amplify, and
 * re-emits the error, converting Amplify errors and in some paths API errors to AuthError. Logout
 * sets LoggingOut, revokes each account's session and device, then finishLogout clears local state
 * and sets UnAuthorized.
 */
package com.sylelor.team.di.auth

import android.app.Activity
import android.content.Context
import android.util.Log
import com.amplifyframework.AmplifyException
import com.amplifyframework.auth.AuthProvider
import com.sylelor.team.di.analytics.firebase.FirebaseEvent
import com.sylelor.team.di.analytics.firebase.FirebaseTracker
import com.sylelor.team.di.auth.account.UserAccountManager
import com.sylelor.team.di.auth.account.models.UserAccount.BusinessAccount
import com.sylelor.team.di.auth.account.models.UserAccount.MasterAccount
import com.sylelor.team.di.auth.amplify.AmplifyAuthManager
import com.sylelor.team.di.auth.amplify.AuthTokens
import com.sylelor.team.di.auth.amplify.result.ChallengeType
import com.sylelor.team.di.auth.amplify.result.CustomAuthSignInResult
import com.sylelor.team.di.auth.exceptions.MasterAccountExpired
import com.sylelor.team.di.auth.exceptions.NoActiveAccountException
import com.sylelor.team.di.auth.tokens.TokensManager
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.cognitousermanager.CognitoUserManagerApisExecutor
import com.sylelor.team.di.net.cognitousermanager.model.AccountType
import com.sylelor.team.di.net.cognitousermanager.model.AccountsResponse
import com.sylelor.team.di.net.cognitousermanager.model.NetworkBusinessAccount
import com.sylelor.team.di.net.core.CoreApisExecutor
import com.sylelor.team.di.net.core.model.DomainReminderBody
import com.sylelor.team.di.net.core.model.FederatedResponse
import com.sylelor.team.di.net.core.model.LogoutBody
import com.sylelor.team.di.net.core.model.SsOResponse
import com.sylelor.team.di.net.corereader.CoreReaderApisExecutor
import com.sylelor.team.di.net.corereader.model.Workspace
import com.sylelor.team.di.net.model.LogoutMode
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiErrorException
import com.sylelor.team.di.net.notificationcenter.NotificationCenterApisExecutor
import com.sylelor.team.di.preferences.ApplicationPreferences
import com.sylelor.team.di.preferences.models.CacheType
import com.sylelor.team.models.Member
import com.sylelor.team.models.User
import com.sylelor.team.utils.DeviceUtils
import com.sylelor.team.utils.NavigationUtils
import com.sylelor.team.utils.extensions.unwrapResponses
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import javax.inject.Provider
import javax.inject.Inject

/**
 * Holds the only in-memory auth status. UserAccountManager and FirebaseTracker are reached through
 * Providers and resolved when used; the other dependencies are injected directly.
 */
internal class AuthManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val amplifyAuthManager: AmplifyAuthManager,
    private val userAccountManagerProvider: Provider<UserAccountManager>,
    private val coreReaderApisExecutor: CoreReaderApisExecutor,
    private val coresApisExecutor: CoreApisExecutor,
    private val cognitoUserManagerApisExecutor: CognitoUserManagerApisExecutor,
    private val firebaseTrackerProvider: Provider<FirebaseTracker>,
    private val notificationCenterApisExecutor: NotificationCenterApisExecutor,
    private val applicationLifeCycle: ApplicationLifeCycle,
    private val applicationPreferences: ApplicationPreferences,
    private val tokensManager: TokensManager,
) : AuthManager {

    /**
     * Every listener is told of each accepted status change by updateAuthStatus. The set is
     * synchronized and is copied under its own lock before callbacks run, so a listener may add
     * another listener during a callback without a concurrent-modification failure.
     */
    private val authStatusListeners =
        Collections.synchronizedSet(mutableSetOf<AuthStatusListener>())
    /**
     * The status that was current before the last accepted change; resetAuthState uses it to undo
     * a PreparingUserData step.
     */
    private var previousStatus: AuthStatus? = null
    /**
     * The latest status set through updateAuthStatus or cleared by resetAuthState, and null before
     * the first update. TokensManager picks the active tokens from it, and it guards logout and
     * resetAuthState.
     */
    private var currentStatus: AuthStatus? = null

    /**
     * Set by clearCaches when a relaunch was asked for but could not happen at once;
     * onLifeCycleStatus consumes it on the next return to the foreground.
     */
    private var relaunchOnForeground = false

    init {
        // Registered once at construction, so the pending relaunch flag is checked on every
        // lifecycle change for the life of this object.
        applicationLifeCycle.addLifeCycleChangeListener { onLifeCycleStatus(it) }
    }

    fun setMasterAccountId(identifier: String?) {
        // Stores the master login identifier; fetchAuthSession passes the identifier from a MASTER
        // accounts response.
        getUserAccountManager().updateMasterAccountIdentifier(identifier)
    }

    override fun clearCaches(clearCacheTypes: List<CacheType>, relaunchApp: Boolean) {
        // Caches are cleared and listeners receive InvalidateCache before any navigation happens.
        applicationPreferences.clearCacheTypes(clearCacheTypes)
        updateAuthStatus(AuthStatus.InvalidateCache)
        // In the foreground with a relaunch requested, the splash screen opens now. Otherwise
        // relaunchApp is stored, so calling with false also cancels a relaunch left pending by an
        // earlier call. Example: a call with true while in the background sets the flag, and the
        // next IN_FOREGROUND event opens the splash screen.
        if (applicationLifeCycle.isInForeground && relaunchApp) {
            NavigationUtils.navigateToSplash(context, applicationLifeCycle)
        } else {
            relaunchOnForeground = relaunchApp
        }
    }

    override fun updateAuthStatus(authStatus: AuthStatus) {
        // A status equal to the current one is dropped, so listeners are not told twice and
        // previousStatus is not overwritten by a repeat.
        if (currentStatus == authStatus) return
        previousStatus = currentStatus
        currentStatus = authStatus
        // Callbacks run on the copy, outside the lock, on the caller's thread.
        synchronized(authStatusListeners) { authStatusListeners.toList() }.forEach {
            it.onAuthStatusChanged(authStatus)
        }
    }

    override fun addAuthStatusListener(authStatusListener: AuthStatusListener) {
        // Adding the same listener twice keeps a single entry because the collection is a set.
        authStatusListeners.add(authStatusListener)
    }

    override fun removeUserSession(awsUserId: String) {
        // Only the locally stored account is removed here; no Amplify sign-out or token revocation
        // is done.
        getUserAccountManager().removeLoggedInAccount(awsUserId)
    }


    override fun fetchAuthSession(forceRefresh: Boolean): Single<Pair<MasterAccount?, List<NetworkBusinessAccount>>> {
        // Without forceRefresh, the stored accounts answer at once when at least one logged-in
        // business account exists. Otherwise, or when forced, the accounts API is asked.
        return if (!forceRefresh && getUserAccountManager().getLoggedInAccounts().isNotEmpty()) {
            Single.just(Pair(getMasterAccount(), getBusinessAccounts()))
        } else {
            fetchCurrentSession().unwrapResponses()
                .doOnSuccess { response ->
                    if (response.accountType == AccountType.MASTER) {
                        setMasterAccountId(response.masterLoginIdentifier)
                        storeBusinessAccounts(response.businessAccountsList ?: emptyList())
                    }
                }
                .map { response ->
                    Pair(
                        getMasterAccount(),
                        response.businessAccountsList ?: emptyList()
                    )
                }
                .onErrorResumeNext {
                    // A failure of the accounts call falls back to the stored master and business
                    // accounts, so a network error yields stored data instead of an error.
                    Single.just(Pair(getMasterAccount(), getBusinessAccounts()))
                }
        }
    }

    override fun clearAuthTokens() {
        // Requires an active business account; without one, NoActiveAccountException is thrown
        // synchronously. The active user is sent to Firebase tracking, and listeners receive
        // BusinessAccountAuthorized for that account with true as the second argument.
        if (getBusinessAccount() != null) {
            getBusinessAccount()?.user?.let {
                firebaseTrackerProvider.get().trackUser(it)
            }
            updateAuthStatus(AuthStatus.BusinessAccountAuthorized(getBusinessAccount()!!, true))
        } else throw NoActiveAccountException()
    }

    override fun getAuthTokens(): AuthTokens? {
        // TokensManager chooses the tokens from the current status, so the answer changes as the
        // status moves.
        return tokensManager.getActiveTokens(currentStatus)
    }

    override fun clearAuth() = resetAuthState()

    fun resetAuthState() {
        // Acts only during PreparingUserData, which the sign-in handlers set after tokens are
        // refreshed. In any other status a failed sign-in leaves the status alone.
        if (currentStatus !is AuthStatus.PreparingUserData) return
        val restored = previousStatus
        // When a previous status exists, it is restored through updateAuthStatus so listeners hear
        // of it; otherwise the status is cleared without notifying anyone. Example:
        // MasterAccountAuthorized, then PreparingUserData, then reset gives
        // MasterAccountAuthorized again.
        if (restored != null) updateAuthStatus(restored) else currentStatus = null
        // Cleared after the restore because updateAuthStatus has just set it to the
        // PreparingUserData being undone.
        previousStatus = null
    }

    override fun loginWithDomain(domainName: String) =
        coresApisExecutor.getDynamicSso(domainName)

    override fun signInWithSocialProvider(
        authProvider: AuthProvider,
        callingActivity: Activity,
    ): Single<SocialLoginResponse> {
        // Filled once the forced session fetch knows the master's AWS user id, so the error
        // handler can sign that user out of Amplify. Before that it is null and no sign-out is
        // attempted.
        var awsUserId: String? = null
        return amplifyAuthManager
            .loginWithCustomAuthProvider(authProvider, callingActivity)
            .flatMap { result ->
                fetchAuthSession(true).map { (masterAccount, _) ->
                    awsUserId = masterAccount?.awsUserId
                    // Carries only the sign-in flag and the master's AWS user id;
                    // handleSignInResult fills in the account details later.
                    SylelorAuthSignInResult(result.isSignedIn, null, null, null, awsUserId, null)
                }
            }.flatMap { signInResult ->
                coresApisExecutor.registerFederated().map { signInResult to it }
            }.flatMap { (signInResult, registerFederatedResponse) ->
                cognitoUserManagerApisExecutor.getAccounts().unwrapResponses()
                    .flatMap { handleSignInResult(signInResult) }
                    .map { SocialLoginResponse(registerFederatedResponse, it) }
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { error ->
                firebaseTrackerProvider.get().trackException(Exception(error))
                // Each failure is tracked and reported as LOGIN_FAILURE with its stack trace. The
                // status is then rolled back, and the partly signed-in user is signed out before
                // the mapped error is re-emitted.
                firebaseTrackerProvider.get()
                    .reportEvent(FirebaseEvent.LOGIN_FAILURE, "socialLogin\n${error.stackTraceToString()}")
                resetAuthState()
                (awsUserId?.let { amplifyLogout(it) } ?: Single.just(Unit)).flatMap<SocialLoginResponse> {
                    // Amplify errors, including an already-configured Amplify, become AuthError;
                    // any other error passes through unchanged.
                    when (error) {
                        is AmplifyException -> Single.error(AuthError.fromAmplifyException(error))
                        is AmplifyAlreadyConfiguredException -> Single.error(AuthError.fromAlreadyConfigured())
                        else -> Single.error(error)
                    }
                }
            }
    }

    override fun signOut(): Single<User?> {
        // Fetches the session user, from cached tokens or after a refresh, and then stores it on
        // the active account. The store runs only after the user has been emitted downstream.
        return getSessionUser().doAfterSuccess { user ->
            updateActiveUserAccount(user = user)
        }
    }

    override fun setActiveUser(awsUserId: String) {
        // Marks the given user as the one whose data is being prepared; resetAuthState can undo
        // this.
        updateAuthStatus(AuthStatus.PreparingUserData(awsUserId))
    }

    override fun logout(showExpirationDialog: Boolean, includeMaster: Boolean): Single<Unit> {
        // A logout already running or already finished returns at once, so repeated calls do not
        // revoke sessions twice.
        if (currentStatus is AuthStatus.LoggingOut || currentStatus is AuthStatus.UnAuthorized) {
            return Single.just(Unit)
        }

        // Decided before anything is removed: the logout is full when the master is included or no
        // master is stored. Example: includeMaster=false with a stored master gives a partial
        // logout that ends at the account launcher.
        val masterWillBeRemoved = includeMaster || getMasterAccount() == null

        return sylelorLogoutAllAccounts(includeMaster)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // LoggingOut is set on subscription, so it stays current while accounts are
                // revoked and blocks re-entry through the guard above.
                updateAuthStatus(AuthStatus.LoggingOut)
            }
            .doFinally {
                // doFinally runs on success, error or disposal, so local accounts and tokens are
                // cleared and UnAuthorized is set even when a revocation step fails.
                finishLogout(masterWillBeRemoved, showExpirationDialog)
            }
    }

    override fun clearUserAccount(awsUserId: String) {
        // Removes only the stored account for this id; amplifyLogout calls it after Amplify's
        // sign-out succeeds.
        getUserAccountManager().removeLoggedInAccount(awsUserId)
    }

    override fun isTeamUser(): Boolean {
        // True whenever any business account list is stored, whichever account is active.
        return getBusinessAccounts().isNotEmpty()
    }

    override fun isUserInTeam(teamUserId: Long): Boolean {
        // True only when the user of some logged-in business account has this team id, and false
        // when there are no logged-in accounts.
        return if (getUserAccounts().isNotEmpty()) {
            getUserAccounts().any {
                it.user.teamId == teamUserId
            }
        } else {
            false
        }
    }

    override fun isPreparingUserData(): Boolean {
        return currentStatus is AuthStatus.PreparingUserData
    }

    override fun observeUser(): Single<Boolean> {
        // Waits for the stored accounts to load asynchronously, then answers from isAuthenticated
        // rather than from the loaded list.
        return getUserAccountManager().getLoggedInAccountsAsync()
            .map {
                isAuthenticated()
            }
    }

    override fun getCurrentUser(): User? {
        // Null when no business account is active.
        return getUserAccountManager().getActiveAccount()?.user
    }

    override fun isMasterAccountAuthorized(): Boolean {
        return currentStatus is AuthStatus.MasterAccountAuthorized
    }

    override fun setBusinessAccounts(businessAccounts: List<NetworkBusinessAccount>) {
        storeBusinessAccounts(businessAccounts)
    }

    override fun findUserByExternalId(cognitoExternalId: String): Single<SylelorAuthSignInResult> {
        var awsUserId: String? = null
        // The implicit flow signs in with the master's tokens, so a missing master fails at once,
        // before Amplify is called or the status changes.
        if (getMasterAccount()?.awsUserId == null) {
            return Single.error(Throwable("Master account must not be null"))
        }
        return implicitLoginFlow(cognitoExternalId)
            .flatMap { result ->
                awsUserId = (result as? CustomAuthSignInResult)?.awsUserId
                handleBusinessSignInResult(result, cognitoExternalId)
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { error ->
                firebaseTrackerProvider.get().trackException(Exception(error))
                firebaseTrackerProvider.get()
                    .reportEvent(FirebaseEvent.LOGIN_FAILURE, "login\n${error.stackTraceToString()}")
                resetAuthState()
                (awsUserId?.let { amplifyLogout(it) } ?: Single.just(Unit)).flatMap<SylelorAuthSignInResult> {
                    when (error) {
                        is AmplifyException -> Single.error(AuthError.fromAmplifyException(error))
                        is ApiErrorException -> Single.error(AuthError.fromApiError(error.apiError))
                        // An expired master session forces a logout before the error is reported
                        is MasterAccountExpired -> logout(true).flatMap { Single.error(error) }
                        else -> Single.error(error)
                    }
                }
            }
    }

    override fun getBusinessAccount(): BusinessAccount? {
        // The active business account, or null when none is active; isAuthenticated and
        // clearAuthTokens depend on it.
        return getUserAccountManager().getActiveAccount()
    }

    override fun getBusinessAccounts(): List<NetworkBusinessAccount> {
        return getUserAccountManager().getBusinessAccounts()
    }

    override fun getBusinessAccountFor(awsUserId: String): BusinessAccount? =
        getUserAccountManager().findAccountByAwsUserId(awsUserId)

    override fun getUserAccounts(): List<BusinessAccount> {
        return getUserAccountManager().getLoggedInAccounts()
    }

    override fun sendDomainReminder(email: String) =
        coresApisExecutor.notifyDomainReminder(DomainReminderBody(email = email))

    override fun logoutUser(awsUserId: String) = amplifyLogout(awsUserId)

    fun amplifyLogout(awsUserId: String?): Single<Unit> {
        // Without an explicit id, the active business account is signed out. With neither, the
        // call completes with Unit and does nothing.
        return (awsUserId ?: getBusinessAccount()?.awsUserId)?.let { userId ->
            amplifyAuthManager.signOut(userId).map {
                // The stored account is dropped only after Amplify's sign-out succeeds; if that
                // sign-out fails, the error propagates and the account stays stored.
                clearUserAccount(userId)
            }
        } ?: Single.just(Unit)
    }

    override fun updateActiveUserAccount(
        isComplete: Boolean?,
        user: User?,
        member: Member?,
        workspace: Workspace?
    ) {
        getUserAccountManager().updateActiveAccount(member, isComplete, user, workspace)
    }

    override fun isLoggingOut(): Boolean {
        return currentStatus is AuthStatus.LoggingOut
    }

    override fun signInWithPassword(username: String, password: String): Single<SylelorAuthSignInResult> {
        // Set once the result is converted, so a failure in the later handling signs this user out
        // of Amplify.
        var awsUserId: String? = null
        return copyPasswordFlow(
            username, password
        ).map { result ->
            val signInResult = if (result is SylelorAuthSignInResult) {
                result
            } else {
                // Any result that is not a SylelorAuthSignInResult must be a CustomAuthSignInResult.
                // Another type fails the cast, and that error goes to the error handler.
                val customResult = result as CustomAuthSignInResult
                SylelorAuthSignInResult(
                    customResult.isSignInComplete,
                    null,
                    customResult.verificationChallenge,
                    null,
                    customResult.awsUserId,
                    customResult.userName
                )
            }
            awsUserId = signInResult.awsUserId
            signInResult
        }
            .flatMap(SignInResultHandler(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { error ->
                firebaseTrackerProvider.get().trackException(Exception(error))
                firebaseTrackerProvider.get()
                    .reportEvent(FirebaseEvent.LOGIN_FAILURE, "login\n${error.stackTraceToString()}")
                // Unlike the social and challenge paths, API errors are also converted to
                // AuthError here.
                resetAuthState()
                (awsUserId?.let { amplifyLogout(it) } ?: Single.just(Unit)).flatMap<SylelorAuthSignInResult> {
                    when (error) {
                        is AmplifyException -> Single.error(AuthError.fromAmplifyException(error))
                        is AmplifyAlreadyConfiguredException -> Single.error(AuthError.fromAlreadyConfigured())
                        is ApiErrorException -> Single.error(AuthError.fromApiError(error.apiError))
                        else -> Single.error(error)
                    }
                }
            }
    }

    override fun answerCustomChallenge(challengeResponse: String, userName: String): Single<SylelorAuthSignInResult> {
        // Set once the confirmation result is converted, for the same sign-out on failure.
        var awsUserId: String? = null
        return amplifyAuthManager.confirmSignIn(challengeResponse, userName)
            .map { result ->
                val signInResult = if (result is SylelorAuthSignInResult) {
                    result
                } else {
                    // Same conversion as in signInWithPassword. An unexpected result type fails
                    // the cast and reaches the error handler.
                    val customResult = result as CustomAuthSignInResult
                    SylelorAuthSignInResult(
                        customResult.isSignInComplete,
                        null,
                        customResult.verificationChallenge,
                        null,
                        customResult.awsUserId,
                        customResult.userName
                    )
                }
                awsUserId = signInResult.awsUserId
                signInResult
            }
            // A completed confirmation is handled as a completed password sign-in.
            .flatMap(SignInResultHandler(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { error ->
                firebaseTrackerProvider.get().trackException(Exception(error))
                // Failures are reported under the confirmSignIn label. ApiErrorException is not
                // converted here and passes through unchanged.
                firebaseTrackerProvider.get()
                    .reportEvent(FirebaseEvent.LOGIN_FAILURE, "confirmSignIn\n${error.stackTraceToString()}")
                resetAuthState()
                (awsUserId?.let { amplifyLogout(it) } ?: Single.just(Unit)).flatMap<SylelorAuthSignInResult> {
                    when (error) {
                        is AmplifyException -> Single.error(AuthError.fromAmplifyException(error))
                        is AmplifyAlreadyConfiguredException -> Single.error(AuthError.fromAlreadyConfigured())
                        else -> Single.error(error)
                    }
                }
            }
    }

    override fun resendSignUpCode(userName: String): Single<SylelorAuthSignInResult> {
        // A resend is sent as a fixed command string in place of a challenge answer, so it goes
        // through the same handling and error path as a real answer.
        return answerCustomChallenge("RESEND_MFA", userName)
    }

    override fun respondToAuthChallenge(challengeType: ChallengeType, userName: String): Single<SylelorAuthSignInResult> {
        // A challenge type without a switch code sends an empty answer.
        val switchCode = challengeType.switchCode
        return answerCustomChallenge(switchCode ?: "", userName)
    }

    override fun signInWithSso(
        channel: SsOResponse?,
        authProvider: AuthProvider,
        callingActivity: Activity
    ): Single<Response<FederatedResponse>> {
        var awsUserId: String? = null
        // Amplify is set up with the SSO channel's app client id, which is null when no channel is
        // given, before the hosted sign-in starts.
        return amplifyAuthManager.initializeAmplify(channel?.appClientId)
            .flatMap {
                amplifyAuthManager.loginWithCustomAuthProvider(
                    authProvider,
                    callingActivity
                )
            }.flatMap { result ->
                // The hosted sign-in's user gets its tokens and its account before the registration
                handleSignInResult(SylelorAuthSignInResult.fromAuthSignInResult(result)).map { signInResult ->
                    awsUserId = signInResult.awsUserId
                    // The raw Amplify result is passed on, and the registration step below does
                    // not read it.
                    result
                }
            }
            .flatMap {
                // An error field in the registration response is thrown in the doOnSuccess below.
                // That step sits before onErrorResumeNext, so it takes the same reporting,
                // rollback and sign-out path as other failures.
                coresApisExecutor.registerFederated()
            }
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSuccess { response ->
                response.error?.let { throw ApiErrorException(it) }
            }
            .onErrorResumeNext { error ->
                firebaseTrackerProvider.get().trackException(Exception(error))
                firebaseTrackerProvider.get()
                    .reportEvent(
                        FirebaseEvent.LOGIN_FAILURE,
                        "loginWithCustomAuthProvider\n${error.stackTraceToString()}"
                    )
                resetAuthState()
                (awsUserId?.let { amplifyLogout(it) } ?: Single.just(Unit)).flatMap {
                    when (error) {
                        is AmplifyException -> Single.error(AuthError.fromAmplifyException(error))
                        is AmplifyAlreadyConfiguredException -> Single.error(AuthError.fromAlreadyConfigured())
                        else -> Single.error(error)
                    }
                }
            }
    }

    override fun fetchCurrentSession(): Single<Response<AccountsResponse>> {
        // Returns the raw accounts response; fetchAuthSession and the sign-in handlers unwrap it.
        return cognitoUserManagerApisExecutor.getAccounts()
    }

    override fun checkUser(username: String) =
        coresApisExecutor.getLoginFlow(username)

    override fun refreshMasterAccountTokens(): Single<AuthTokens> {
        // Refreshes tokens for the stored master's AWS user id; with no master stored, it fails
        // with NoActiveAccountException.
        return getMasterAccount()?.awsUserId?.let(tokensManager::refreshMasterTokens) ?: Single.error(
            NoActiveAccountException()
        )
    }

    override fun hasMasterAccount(): Boolean {
        return getMasterAccount() != null
    }

    override fun isAuthenticated(): Boolean {
        return getBusinessAccount() != null
    }

    override fun refreshAuthTokens(awsUserId: String?): Single<AuthTokens> {
        // The user is picked in order: the given id, then the active business account, then the
        // master; with none, NoActiveAccountException. Example: a null argument with no active
        // business account and master id m refreshes m.
        val userId = awsUserId ?: getBusinessAccount()?.awsUserId ?: getMasterAccount()?.awsUserId
            ?: return Single.error(NoActiveAccountException())
        // Tokens are refreshed as master tokens exactly when the chosen id equals the stored
        // master's id.
        val isMaster = userId == getMasterAccount()?.awsUserId
        return tokensManager.refreshTokens(userId, isMaster)
    }

    fun getSessionUser() =
        getSessionTokens().flatMap {
            // The user info request starts only after getSessionTokens succeeds; a refresh failure
            // ends the chain before it.
            coresApisExecutor.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterSuccess { response ->
                    Log.d("AuthManagerImpl", "Session user fetched: ${response.data != null}")
                }
                .doOnSuccess(MarkBasicUserMapper)
                .map { response -> response.data }
        }

    private fun getSessionTokens(): Single<AuthTokens> {
        // Uses the tokens active for the current status when they exist; only without them is a
        // refresh done, following refreshAuthTokens' fallback order.
        return tokensManager.getActiveTokens(currentStatus)?.let { Single.just(it) }
            ?: refreshAuthTokens()
    }

    /**
     * Callers must have checked that a master exists, because the non-null assertion throws
     * otherwise. Any failure to refresh the master's tokens becomes MasterAccountExpired. The user
     * is then started by external id with an empty string as the password argument, and the
     * challenge is answered with the master's access token, or an empty string when that token is
     * absent.
     */
    private fun implicitLoginFlow(cognitoExternalId: String) =
        tokensManager.refreshMasterTokens(getMasterAccount()!!.awsUserId)
            .onErrorResumeNext { Single.error(MasterAccountExpired()) }
            .flatMap { masterToken ->
                amplifyAuthManager.signInWithoutSRP(cognitoExternalId, "")
                    .flatMap {
                        confirmSignInWithoutHandlingResult(
                            masterToken.accessToken?.token.orEmpty(),
                            cognitoExternalId
                        )
                    }
            }

    private fun blacklistTokens(refreshToken: String?): Single<Response<Void>> {
        // The refresh token to revoke is the given one, else the active tokens' token, else an
        // empty string.
        val refresh = refreshToken ?: getAuthTokens()?.refreshToken?.token ?: ""
        // An API error from the revocation counts as a success with no body, so a rejected token
        // does not stop logout; other errors propagate.
        return coresApisExecutor.logout(LogoutBody(refreshToken = refresh)).onErrorResumeNext {
            when (it) {
                is ApiErrorException -> Single.just(Response.success(null))
                else -> Single.error(it)
            }
        }
    }

    private fun finishLogout(isFullLogout: Boolean, showExpirationDialog: Boolean) {

        // On a full logout, every account and every token is cleared, and the destination is a
        // relaunch of the app from the splash screen.
        if (isFullLogout) {
            getUserAccountManager().reset()
            tokensManager.clearTokens()

            updateAuthStatus(
                AuthStatus.UnAuthorized(
                    showExpirationDialog,
                    destination = AuthStatus.UnAuthorized.Destination.RELAUNCH_APP
                )
            )

            // When the expiration dialog is to be shown, navigation is skipped here and only the
            // UnAuthorized status is sent.
            if (!showExpirationDialog) {
                NavigationUtils.navigateToSplash(context, applicationLifeCycle)
            }

        } else {
            // On a partial logout, clearAccounts and clearUserTokens are called in place of reset
            // and clearTokens, and the destination is the account launcher.
            getUserAccountManager().clearAccounts()
            tokensManager.clearUserTokens()

            updateAuthStatus(
                AuthStatus.UnAuthorized(
                    showExpirationDialog,
                    destination = AuthStatus.UnAuthorized.Destination.ACCOUNT_LAUNCHER
                )
            )

            if (!showExpirationDialog) {
                NavigationUtils.navigateToAccountLauncher(context, applicationLifeCycle)
            }
        }
    }

    /**
     * Used by the implicit flow. An incomplete custom result is turned into MasterAccountExpired;
     * any other result is passed on unchanged as Any.
     */
    private fun confirmSignInWithoutHandlingResult(
        challengeResponse: String,
        userName: String,
    ) =
        amplifyAuthManager.confirmSignIn(challengeResponse, userName)
            .flatMap<Any> { result ->
                if (result is CustomAuthSignInResult && !result.isSignInComplete) {
                    Single.error(MasterAccountExpired())
                } else {
                    Single.just(result)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    private fun copyPasswordFlow(userName: String, password: String): Single<Any> {
        // The migration status decides the path. True runs a non-SRP sign-in and a second status
        // check before the SRP sign-in; false goes straight to the SRP sign-in.
        return fetchCognitoUser(userName).flatMap<Any> { isMigrationNeeded ->
            if (isMigrationNeeded) {
                amplifyAuthManager.signInWithoutSRP(userName, password)
                    .flatMap {
                        cognitoUserManagerApisExecutor.getLocalizationPasswordMigrationStatus(userName)
                    }
                    .flatMap {
                        amplifyAuthManager.signInWithSRP(
                            credentials = AuthCredentials.EmailPassword(userName, password)
                        )
                    }
            } else {
                amplifyAuthManager.signInWithSRP(
                    credentials = AuthCredentials.EmailPassword(userName, password)
                )
            }
        }
    }

    /**
     * Supplies the MFA status placed in sign-in results; in handleSignInResult it also decides
     * whether the session is kept.
     */
    private fun fetchCoreData() =
        coresApisExecutor.getMfaStatus().unwrapResponses()

    private fun sylelorLogoutAllAccounts(fullLogout: Boolean): Single<Unit> {
        // With no accounts to revoke, the logout completes at once.
        val accountIds = getAccountIds(fullLogout)
        if (accountIds.isEmpty()) return Single.just(Unit)

        var isMasterLoggedOut = false

        // Accounts are processed concurrently by flatMapSingle in no fixed order, and toList waits
        // for all of them before emitting.
        return Observable.fromIterable(accountIds)
            .flatMapSingle { awsUserId ->
                val isMaster = awsUserId == getMasterAccount()?.awsUserId
                // Each account's own tokens are refreshed so its refresh token can be revoked and
                // the device removed globally. Failures in these steps are swallowed so that the
                // Amplify sign-out still runs for the account.
                refreshAuthTokens(awsUserId)
                    .flatMap { tokens ->
                        if (isMaster) {
                            isMasterLoggedOut = true
                        }
                        blacklistTokens(tokens.refreshToken?.token)
                    }
                    .flatMap<Any> { removeDeviceGlobally() }
                    .onErrorResumeNext { Single.just(Unit) }
                    .flatMap { amplifyLogout(awsUserId) }
            }
            .toList()
            .map { Unit }
    }

    private fun getAccountIds(fullLogout: Boolean): MutableList<String> {
        // Collects the logged-in business account ids, plus the master's id when a full logout is
        // requested.
        val accountIds = getUserAccounts().map { it.awsUserId }.toMutableList()
        if (fullLogout) {
            getMasterAccount()?.awsUserId?.let { accountIds.add(it) }
        }
        return accountIds
    }

    private fun handleBusinessSignInResult(
        result: Any?,
        cognitoExternalId: String,
    ): Single<SylelorAuthSignInResult> {
        // The result arrives as Any from the implicit flow. Any type other than these two fails
        // the cast and goes to the caller's error handler.
        val convertedResult = if (result is SylelorAuthSignInResult) {
            result
        } else {
            val customResult = result as CustomAuthSignInResult
            SylelorAuthSignInResult(
                customResult.isSignInComplete,
                null,
                customResult.verificationChallenge,
                null,
                customResult.awsUserId,
                customResult.userName
            )
        }
        // The external id is attached so the caller receives it back in the result.
        val signInResult = convertedResult.copy(
            cognitoExternalId = cognitoExternalId
        )
        return if (signInResult.isSignInComplete) {
            // A complete result must carry an AWS user id. The non-null assertion throws
            // otherwise, and that error reaches the caller's error handler.
            refreshAuthTokens(signInResult.awsUserId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    // PreparingUserData is set only after tokens exist, so a later failure lets
                    // resetAuthState restore the status from before this sign-in.
                    updateAuthStatus(AuthStatus.PreparingUserData(signInResult.awsUserId))
                }
                .flatMap {
                    fetchCoreData().flatMap { mfaStatus ->
                        // Only the business account whose external id matches the signed-in user
                        // becomes active. If none matches, the active account stays as it was.
                        fetchAuthSession(true).flatMap { (_, businessAccounts) ->
                            businessAccounts.firstOrNull { businessAccount ->
                                businessAccount.user.cognitoExternalId == cognitoExternalId
                            }?.let {
                                // User and workspace are fetched together. Both calls must
                                // succeed, and both the user and the workspace must be non-null,
                                // before the account becomes active.
                                Single.zip(
                                    getSessionUser(),
                                    coreReaderApisExecutor.getWorkspaceInfo().unwrapResponses()
                                ) { user, workspaceInfo ->
                                    storeBusinessAccount(
                                        BusinessAccount(
                                            signInResult.awsUserId,
                                            signInResult.userName.orEmpty(),
                                            user = user!!,
                                            workspace = workspaceInfo.workspace!!
                                        )
                                    )
                                    signInResult.copy(user = user, userMFAStatus = mfaStatus)
                                }
                            } ?: Single.just(signInResult)
                        }
                    }
                }
        } else Single.just(signInResult)
    }

    internal fun handleSignInResult(
        signInResult: SylelorAuthSignInResult,
    ): Single<SylelorAuthSignInResult> {
        // Incomplete results are returned unchanged, with no tokens refreshed and no status
        // changed.
        return if (signInResult.isSignInComplete) {
            refreshAuthTokens(signInResult.awsUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    updateAuthStatus(AuthStatus.PreparingUserData(signInResult.awsUserId!!))
                }
                .flatMap {
                    // The business account list is stored for every account type before the
                    // branching below.
                    cognitoUserManagerApisExecutor.getAccounts().unwrapResponses().flatMap { response ->
                        storeBusinessAccounts(response.businessAccountsList ?: emptyList())
                        // There are three outcomes. MASTER stores the master and refreshes its
                        // tokens as master tokens. A MASTER_BUSINESS that is not launchable is
                        // returned as is. Anything else checks MFA: when setup is required the
                        // user is signed out, and otherwise the user and workspace are stored as
                        // the active business account.
                        if (response.accountType == AccountType.MASTER) {
                            // The signed-in user is the master; its tokens are then kept as the
                            // master's, and the business login follows from the caller.
                            storeMasterAccount(
                                MasterAccount(signInResult.awsUserId!!, signInResult.userName.orEmpty(), response.masterLoginIdentifier)
                            )
                            // The master is now stored, so refreshAuthTokens finds this id equal
                            // to the master's and refreshes the tokens as master tokens.
                            refreshAuthTokens(signInResult.awsUserId).map {
                                signInResult.copy(
                                    isMasterUser = true,
                                    hasBusinessAccounts = !response.businessAccountsList.isNullOrEmpty(),
                                    hasMarketplaceAccount = response.hasMarketplaceAccount,
                                    hasEmployerAccount = response.hasEmployerAccounts
                                )
                            }
                        } else if (response.accountType == AccountType.MASTER_BUSINESS && !response.launchable) {
                            // A business account that can't be launched yet goes no further.
                            Single.just(signInResult)
                        } else fetchCoreData().flatMap { mfaStatus ->
                            if (mfaStatus.mfaSetupRequired) {
                                // No session is kept while MFA setup is pending.
                                amplifyLogout(signInResult.awsUserId).map { signInResult.copy(userMFAStatus = mfaStatus) }
                                    .onErrorResumeNext(MfaSetupErrorFallback(signInResult, mfaStatus))
                            } else Single.zip(
                                getSessionUser(),
                                coreReaderApisExecutor.getWorkspaceInfo().unwrapResponses(),
                                UserSessionWorkspacePairer
                            ).map { (user, workspaceInfo) ->
                                storeBusinessAccount(
                                    BusinessAccount(
                                        signInResult.awsUserId!!,
                                        signInResult.userName.orEmpty(),
                                        user = user,
                                        workspace = workspaceInfo.workspace!!
                                    )
                                )
                                // The result gains the MFA status and the user, and the account
                                // built from them is now the active one.
                                signInResult.copy(userMFAStatus = mfaStatus, user = user)
                            }
                        }
                    }
                }
        } else Single.just(signInResult)
    }

    private fun storeBusinessAccounts(accounts: List<NetworkBusinessAccount>) {
        // Saves the whole business account list; isTeamUser and the non-forced path of
        // fetchAuthSession read it back.
        getUserAccountManager().saveBusinessAccounts(accounts)
    }

    private fun storeBusinessAccount(account: BusinessAccount) {
        // Storing a single account means switching the active account to it.
        getUserAccountManager().switchActiveAccount(account)
    }

    private fun storeMasterAccount(masterAccount: MasterAccount) {
        getUserAccountManager().setMasterAccount(masterAccount)
    }

    fun getMasterAccount(): MasterAccount? {
        return getUserAccountManager().getMasterAccount()
    }

    private fun getUserAccountManager(): UserAccountManager {
        // Resolved through the provider on each call instead of once at construction.
        return userAccountManagerProvider.get()
    }

    private fun removeDeviceGlobally(): Single<Response<Void>> {
        // Deletes this device's registration in GLOBAL logout mode, keyed by the device id.
        return notificationCenterApisExecutor.deleteDevice(DeviceUtils.getDeviceId(context), LogoutMode.GLOBAL)
    }

    private fun fetchCognitoUser(username: String): Single<Boolean> {
        // The Boolean it returns is what copyPasswordFlow reads as isMigrationNeeded.
        return cognitoUserManagerApisExecutor.getLocalizationPasswordMigrationStatus(username)
    }

    private fun onLifeCycleStatus(lifeCycleStatus: ApplicationLifeCycle.LifeCycleStatus) {
        // A relaunch stored by clearCaches runs on the first foreground event and the flag is then
        // cleared, so it happens only once.
        if (lifeCycleStatus == ApplicationLifeCycle.LifeCycleStatus.IN_FOREGROUND && relaunchOnForeground) {
            NavigationUtils.navigateToSplash(context, applicationLifeCycle)
            relaunchOnForeground = false
        }
    }

    companion object
}
