/*
 * Drives the login screen: it validates credentials, signs in by password, social provider or
 * business account through AuthManager, and reports each outcome as a one-shot Event on its own
 * LiveData stream. A set of pending request ids backs the loading flag. Sign-in paths add
 * REQUEST_ID_LOGIN, and the user-data step adds its own id, which the screen clears through
 * removeUserDataRequest. Every sign-in result is routed through handleLoginResult, and master
 * users with one business account go on through businessLogin and handleBusinessLoginResult. A
 * Firebase performance trace spans the flow, so startLoginTrace must run before login, resumeLogin
 * or stopTrace touch it.
 */
package com.sylelor.team.login

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.amplifyframework.auth.AuthProvider
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.sylelor.team.R
import com.sylelor.team.di.analytics.firebase.FirebaseAnalyticsTracker
import com.sylelor.team.di.analytics.firebase.FirebaseTracker
import com.sylelor.team.di.appconfig.maintenance.MaintenanceHelper
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.account.UserAccountManager
import com.sylelor.team.di.auth.amplify.result.AuthSignInCustomChallenge
import com.sylelor.team.di.auth.amplify.exception.AmplifyValidationException
import com.sylelor.team.di.healthcheck.HealthCheckManager
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.login.exceptions.DeactivatedAccountException
import com.sylelor.team.login.exceptions.NoSubAccountsException
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DataValidator
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Subscriptions are handed to DisposableViewModel through addDisposable or addLazyDisposable.
 * Results are observed on the main thread, so the setValue calls below run there as LiveData
 * requires.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(private val analyticsTracker: FirebaseAnalyticsTracker, private val authManager: AuthManager, private val healthCheckManager: HealthCheckManager, private val firebaseTracker: FirebaseTracker, private val maintenanceHelper: MaintenanceHelper, private val userAccountManager: UserAccountManager) : DisposableViewModel() {
    /**
     * Assigned only in startLoginTrace. login, resumeLogin and stopTrace read it without a check,
     * so calling them before startLoginTrace throws UninitializedPropertyAccessException.
     */
    private lateinit var trace: Trace

    /**
     * Ids of in-flight work. Because it is a set, adding an id twice keeps one entry and removing
     * an absent id changes nothing; the repeated removeRequest calls in the result handlers rely
     * on this.
     */
    private val pendingRequests = MutableLiveData<Set<String>>()
    /**
     * True while any id is pending. For example, once login adds REQUEST_ID_LOGIN the set is
     * {REQUEST_ID_LOGIN} and this emits true; it emits false once every id is removed.
     */
    val isLoadingLiveData: LiveData<Boolean> = pendingRequests.map { !it.isEmpty() }

    /**
     * Carries network failures and also typed outcomes such as DeactivatedAccountException,
     * NoSubAccountsException and the validation exception from checkLoginFlow.
     */
    private val error = MutableLiveData<Event<Throwable>>()
    val errors: LiveData<Event<Throwable>> = error

    private val _mfaSetup = MutableLiveData<Event<Unit>>()
    val mfaSetup: LiveData<Event<Unit>> = _mfaSetup

    private val _enterpriseFlow = MutableLiveData<Event<Unit>>()
    val enterpriseFlow: LiveData<Event<Unit>> = _enterpriseFlow

    /**
     * Holds the challenge to verify and a business account's cognitoExternalId. The second value
     * is null for password and social sign-in and set for business sign-in.
     */
    private val _verification = MutableLiveData<Event<Pair<AuthSignInCustomChallenge, String?>>>()
    val verification: LiveData<Event<Pair<AuthSignInCustomChallenge, String?>>> = _verification

    private val _navigation = MutableLiveData<Event<Throwable>>()
    val navigation: LiveData<Event<Throwable>> = _navigation

    private val _profile = MutableLiveData<Event<ApiError?>>()
    val profile: LiveData<Event<ApiError?>> = _profile

    private val _secondary = MutableLiveData<Event<Unit>>()
    val secondary: LiveData<Event<Unit>> = _secondary

    private val _userDataLoaded = MutableLiveData<Event<Unit>>()
    val userDataLoaded: LiveData<Event<Unit>>
        get() = _userDataLoaded

    private val _businessSelection = MutableLiveData<Event<Unit>>()
    val businessSelection: LiveData<Event<Unit>> = _businessSelection

    private val _wrongAppEvents = MutableLiveData<Event<WrongAppOptions>>()
    val wrongAppEvents: LiveData<Event<WrongAppOptions>>
        get() = _wrongAppEvents
    private val socialWarningEvents = MutableLiveData<Event<Unit>>()
    val socialWarnings: LiveData<Event<Unit>> = socialWarningEvents

    /**
     * Set only by login, so social and business sign-in leave the last typed name in place.
     */
    var username: String = ""
        private set

    init {
        analyticsTracker.trackEvent(LOGIN_VIEW_ANALYTICS_EVENT, mapOf())
    }

    /**
     * Builds a new set rather than changing the stored one, so the value held by the LiveData is
     * never mutated in place and each call emits.
     */
    private fun addRequest(requestId: String) {
        val requests = mutableSetOf<String>()
        requests.addAll(pendingRequests.value ?: setOf())
        requests.add(requestId)
        pendingRequests.setValue(requests)
    }

    fun removeRequest(requestId: String) {
        val requests = mutableSetOf<String>()
        requests.addAll(pendingRequests.value ?: setOf())
        requests.remove(requestId)
        pendingRequests.setValue(requests)
    }


    /**
     * Asks AuthManager whether the username uses the enterprise flow, without touching pending
     * requests or the trace. A result with null data or a non-enterprise answer is reported as an
     * invalid username or password error.
     */
    fun checkLoginFlow(username: String) {
        authManager.checkUser(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val result = it.data
                    if (result != null && result.isEnterpriseFlow()) {
                        _enterpriseFlow.setValue(Event(Unit))
                    } else {
                        error.setValue(Event(AmplifyValidationException(AmplifyValidationException.AmplifyValidationType.INVALID_USERNAME_OR_PASSWORD)))
                    }
                }, {
                    error.setValue(Event(it))
                })
                .also { addDisposable(it) }
    }

    /**
     * Requires startLoginTrace to have run first. On success the request id is removed before
     * handleLoginResult, so that method's own removals are then no-ops.
     */
    fun login(username: String, password: String) {
        this.username = username
        addRequest(REQUEST_ID_LOGIN)
        trace.putAttribute(LOGIN_APIS_START_ATTRIBUTE, API_REQUEST_START_ATTRIBUTE)
        authManager.signInWithPassword(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    removeRequest(REQUEST_ID_LOGIN)
                    trace.putAttribute(LOGIN_APIS_ATTRIBUTE, API_REQUEST_SUCCESS_ATTRIBUTE)
                    handleLoginResult(result)
                }, {
                    // On failure the trace is stopped here, while success leaves it running for
                    // the later steps.
                    trace.putAttribute(LOGIN_APIS_ATTRIBUTE, API_REQUEST_ERROR_ATTRIBUTE)
                    trace.stop()
                    error.setValue(Event(it))
                    removeRequest(REQUEST_ID_LOGIN)
                })
                ?.also { addDisposable(it) }
    }

    /**
     * Checks run in order and the first match wins. A deactivated account is logged out even if
     * sign-in otherwise completed, and the mfa check comes before the challenge and user checks.
     */
    private fun handleLoginResult(result: SylelorAuthSignInResult) {
        // Deactivated account: report it and log out
        if (result.shouldLogout) {
            removeRequest(REQUEST_ID_LOGIN)
            error.setValue(Event(DeactivatedAccountException()))
            masterLogout()

            // Master user without business accounts: log out and report which apps the account has
        } else if (result.isMasterUser && !result.hasBusinessAccounts) {
            removeRequest(REQUEST_ID_LOGIN)
            masterLogout()

            // With neither app account there is nothing to offer, so NoSubAccountsException is
            // reported; otherwise WrongAppOptions carries which of the two accounts exist.
            if (!result.hasEmployerAccount && !result.hasMarketplaceAccount) {
                error.setValue(Event(NoSubAccountsException()))
            } else {
                _wrongAppEvents.setValue(Event(WrongAppOptions(result.hasEmployerAccount, result.hasMarketplaceAccount)))
            }

            // mfa setup required
        } else if (result.isSignInComplete && result.userMFAStatus?.mfaSetupRequired == true) {
            removeRequest(REQUEST_ID_LOGIN)
            _mfaSetup.setValue(Event(Unit))
        } else if (!result.isSignInComplete && result.challenge != null) {
            removeRequest(REQUEST_ID_LOGIN)
            val verificationQueryParams = Pair(result.challenge!!, null)
            _verification.setValue(Event(verificationQueryParams))

        } else if (result.isSignInComplete && result.isMasterUser) {
            // More than one business account hands the choice to the screen. Otherwise the first
            // account is signed in directly, and REQUEST_ID_LOGIN stays pending until
            // businessLogin finishes.
            if (userAccountManager.getBusinessAccounts().size > 1) {
                removeRequest(REQUEST_ID_LOGIN)
                _businessSelection.setValue(Event(Unit))
            } else {
                // Falls back to an empty string when cognitoExternalId is null.
                businessLogin(userAccountManager.getBusinessAccounts()[0].user.cognitoExternalId ?: "")
            }
        } else if (result.isSignInComplete && result.user != null) {
            removeRequest(REQUEST_ID_LOGIN)
            analyticsTracker.identifyUser(result.user!!)
            analyticsTracker.trackEvent(USER_LOGIN_SUCCESS_SEGMENT_EVENT, mapOf())
            // Adds REQUEST_ID_USER_DATA, so the loading flag stays on until the screen calls
            // removeUserDataRequest.
            notifyUserDataLoaded()
        } else {
            // No event is emitted for this case.
            Timber.i("SignIn is not completed and verification challenge is not found.")
        }
    }

    /**
     * Uses the same order of checks as handleLoginResult, without the account checks. A challenge
     * is forwarded only when cognitoExternalId is present, so the pair always carries the business
     * account id. Removing the request is left to businessLogin's subscriber after this returns.
     */
    private fun handleBusinessLoginResult(result: SylelorAuthSignInResult) {
        // mfa setup required
        if (result.isSignInComplete && result.userMFAStatus?.mfaSetupRequired == true) {
            _mfaSetup.setValue(Event(Unit))
        } else if (!result.isSignInComplete && result.challenge != null && result.cognitoExternalId != null) {
            val verificationQueryParams = Pair(result.challenge!!, result.cognitoExternalId)
            _verification.setValue(Event(verificationQueryParams))
        } else if (result.isSignInComplete && result.user != null) {
            notifyUserDataLoaded()
        } else {
            Timber.i("SignIn is not completed and verification challenge is not found.")
        }
    }

    fun removeUserDataRequest() {
        removeRequest(REQUEST_ID_USER_DATA)
    }

    /**
     * Clears the user-data request and signs out when the account step is cancelled.
     */
    fun onAccountResultCancelled() {
        removeUserDataRequest()
        logout()
    }

    /**
     * Each call replaces the trace with a new one and starts it. loginWithSocialProvider calls
     * this itself, while login relies on an earlier call.
     */
    fun startLoginTrace() {
        trace = FirebasePerformance.getInstance().newTrace(LOGIN_TRACE_NAME)
        trace.start()
    }

    /**
     * Starts its own trace and adds REQUEST_ID_LOGIN. The id is removed on error, on the warning
     * branch, or inside handleLoginResult.
     */
    fun loginWithSocialProvider(authProvider: AuthProvider, callingActivity: LoginActivity) {
        addRequest(REQUEST_ID_LOGIN)
        startLoginTrace()
        trace.putAttribute(LOGIN_SOCIAL_ATTRIBUTE, SOCIAL_LOGIN_START_ATTRIBUTE)
        addLazyDisposable {
            authManager.signInWithSocialProvider(authProvider, callingActivity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val user = it.authSignInResult
                        // Master users skip the warning check and go straight to
                        // handleLoginResult.
                        if (user.isMasterUser) {
                            handleLoginResult(user)
                        } else {
                            // Show the social login warning only if the federated response has any warnings
                            if (it.federatedResponse.isSuccess && it.federatedResponse.data != null && it.federatedResponse.data!!.hasWarnings) {
                                socialWarningEvents.setValue(Event(Unit))
                                removeRequest(REQUEST_ID_LOGIN)
                            } else {
                                handleLoginResult(user)
                            }
                        }
                    }, {
                        error.setValue(Event(it))
                        removeRequest(REQUEST_ID_LOGIN)
                    })
        }
    }

    /**
     * Adds REQUEST_ID_USER_DATA before emitting, so the loading flag is already on when observers
     * receive userDataLoaded.
     */
    fun notifyUserDataLoaded() {
        addRequest(REQUEST_ID_USER_DATA)
        _userDataLoaded.setValue(Event(Unit))
    }

    /**
     * With the default null, only the current-user check decides the outcome.
     */
    fun resumeLogin(result: SylelorAuthSignInResult? = null) {
        // A master signed in through the code screen goes on as after a password sign-in. With no
        // current user otherwise, the flow ends here, so the trace is closed instead of emitting
        // userDataLoaded.
        if (result?.isMasterUser == true) {
            handleLoginResult(result)
        } else if (authManager.getCurrentUser() != null) {
            notifyUserDataLoaded()
        } else {
            trace.stop()
        }
    }

    fun stopTrace() {
        trace.stop()
    }

    /**
     * Adds REQUEST_ID_LOGIN again, which keeps a single entry if login's id is still pending. The
     * id is removed only after handleBusinessLoginResult runs. If that call notifies user data,
     * the set briefly holds both ids, {REQUEST_ID_LOGIN, REQUEST_USER_DATA}, and then
     * {REQUEST_USER_DATA}.
     */
    private fun businessLogin(externalId: String) {
        addLazyDisposable {
            addRequest(REQUEST_ID_LOGIN)
            authManager.findUserByExternalId(externalId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        handleBusinessLoginResult(result)
                        removeRequest(REQUEST_ID_LOGIN)
                    }, {
                        error.setValue(Event(it))
                        removeRequest(REQUEST_ID_LOGIN)
                    })
        }
    }

    /**
     * Sign-out errors are only printed; nothing is emitted and no request id is touched.
     */
    fun logout() {
        addLazyDisposable {
            authManager.logout()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, {
                        it.printStackTrace()
                    })
        }
    }

    /**
     * Called when a sign-in result is rejected, and runs the same sign-out chain as logout.
     */
    private fun masterLogout() {
        addLazyDisposable {
            authManager.logout()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, {
                        it.printStackTrace()
                    })
        }
    }

    fun runMaintenance() {
        maintenanceHelper.runMaintenance()
    }

    /**
     * The order of checks decides which message wins. Both values empty gives
     * EMPTY_USERNAME_AND_PASSWORD. A username that fails both validators with an empty password
     * gives INVALID_USERNAME, because the password is checked last.
     */
    fun validateCredentials(username: String?, password: String?): LoginValidationStatus {
        val isValidEmailOrPhone = DataValidator.isValidEmail(username) || DataValidator.isValidPhoneNumber(username)

        if (username.isNullOrEmpty() && password.isNullOrEmpty()) {
            return LoginValidationStatus.EMPTY_USERNAME_AND_PASSWORD
        } else if (username.isNullOrEmpty()) {
            return LoginValidationStatus.EMPTY_USERNAME
        } else if (!isValidEmailOrPhone) {
            return LoginValidationStatus.INVALID_USERNAME
        } else if (password.isNullOrEmpty()) {
            return LoginValidationStatus.EMPTY_PASSWORD
        }
        return LoginValidationStatus.VALID
    }

    companion object {
        private const val LOGIN_VIEW_ANALYTICS_EVENT = "LOGIN_VIEW"
        private const val USER_LOGIN_SUCCESS_SEGMENT_EVENT = "USER_LOGIN_SUCCESS"
        /**
         * Used only as keys in pendingRequests.
         */
        private const val REQUEST_ID_LOGIN = "REQUEST_ID_LOGIN"
        private const val REQUEST_ID_USER_DATA = "REQUEST_USER_DATA"
        private const val LOGIN_TRACE_NAME = "user_login_flow"
        /**
         * These are Firebase trace attribute keys and values. LOGIN_APIS_START holds the start
         * marker, and LOGIN_APIS holds success or error.
         */
        private const val LOGIN_APIS_START_ATTRIBUTE = "LOGIN_APIS_START"
        private const val API_REQUEST_START_ATTRIBUTE = "API_REQUEST_START"
        private const val LOGIN_APIS_ATTRIBUTE = "LOGIN_APIS"
        private const val API_REQUEST_SUCCESS_ATTRIBUTE = "API_REQUEST_SUCCESS"
        private const val API_REQUEST_ERROR_ATTRIBUTE = "API_REQUEST_ERROR"
        private const val LOGIN_SOCIAL_ATTRIBUTE = "LOGIN_USING_SOCIAL_LOGIN"
        private const val SOCIAL_LOGIN_START_ATTRIBUTE = "SOCIAL_LOGIN_START"
    }

    /**
     * VALID keeps the default 0, so it has no message resource; every other value maps to its
     * error string.
     */
    enum class LoginValidationStatus(@StringRes val stringRes: Int = 0) {
        VALID,
        EMPTY_USERNAME(R.string.login_empty_username_error),
        EMPTY_PASSWORD(R.string.login_empty_password_error),
        EMPTY_USERNAME_AND_PASSWORD(R.string.login_empty_username_and_password_error),
        INVALID_USERNAME(R.string.login_invalid_email_or_phone_error)
    }
}
