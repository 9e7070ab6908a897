package com.sylelor.team.more.launcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amplifyframework.auth.exceptions.SessionExpiredException
import com.sylelor.team.di.auth.AuthError
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.amplify.result.AuthSignInCustomChallenge
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.cognitousermanager.model.AccountsResponse
import com.sylelor.team.di.net.cognitousermanager.model.NetworkBusinessAccount
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.more.launcher.adapter.UserSwitcherUIModel
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class SwitcherLauncherViewModel @Inject constructor(
    private val authManager: AuthManager
) : DisposableViewModel() {

    private val _accountItems = MutableLiveData<List<UserSwitcherUIModel>>()
    val accountItems: LiveData<List<UserSwitcherUIModel>> = _accountItems

    private val _loginEvent = MutableLiveData<Event<Pair<String, Boolean>>>()
    val loginEvent: LiveData<Event<Pair<String, Boolean>>> = _loginEvent

    private val authPromptData = MutableLiveData<Event<Pair<AuthSignInCustomChallenge, String>>>()
    val authPrompt: LiveData<Event<Pair<AuthSignInCustomChallenge, String>>> = authPromptData

    private val errorData = MutableLiveData<Event<Throwable>>()
    val errorEvents: LiveData<Event<Throwable>> = errorData

    private val mfaSetupData = MutableLiveData<Event<Unit>>()
    val mfaSetupEvents: LiveData<Event<Unit>> = mfaSetupData

    private val _loading = MutableLiveData<Boolean?>()
    val loading: LiveData<Boolean?> = _loading

    private val _accountsLoading = MutableLiveData<Boolean>()
    val accountsLoading: LiveData<Boolean> = _accountsLoading

    private val _loginLoading = MutableLiveData<Boolean>()
    val loginLoading: LiveData<Boolean> = _loginLoading

    private val accountChangeData = MutableLiveData<Event<Boolean>>()  // true = no valid accounts / false = logged-in accounts removed
    val accountChanges: LiveData<Event<Boolean>> = accountChangeData

    private val _apiErrors = MutableLiveData<Event<ApiError?>>()
    val apiErrors: LiveData<Event<ApiError?>> = _apiErrors

    init {
        // The status is set synchronously before the token refresh, so observers of the auth status see
        // the master-account state even while the refresh is still pending.
        authManager.updateAuthStatus(AuthStatus.MasterAccountAuthorized)
        addLazyDisposable {
            _loginLoading.value = true
            authManager.refreshMasterAccountTokens()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        publishAccountItems()
                        _loginLoading.value = false
                    },
                    { throwable ->
                        // Session expired - log out everything
                        if (throwable is SessionExpiredException) {
                            // An expired session ends in logging out every account. The loading
                            // flag is cleared when that logout finishes. If logout fails, an error
                            // event is posted as well.
                            logoutAll {
                                _loginLoading.value = false
                            }
                        } else {
                            // Any other fetch failure still publishes whatever accounts are
                            // already stored, so the list can render from the current state.
                            publishAccountItems()
                            _loginLoading.value = false
                        }
                    }
                )
        }
    }

    fun refreshAccounts() {
        _accountsLoading.value = true
        loadBusinessAccounts()
    }

    fun markBusinessAccountAuthorized() {
        authManager.getBusinessAccount()?.let {
            authManager.updateAuthStatus(AuthStatus.BusinessAccountAuthorized(it, false))
        }
    }

    fun onAccountSelected(userSwitcherUIModel: UserSwitcherUIModel) {
        val externalId = userSwitcherUIModel.awsUserId

        if (externalId == null) {
            // A null workspaceId sends the selection through a full business login keyed by
            // userName, which must then be non-null or this throws.
            businessLogin(userSwitcherUIModel.userName!!)
        } else {
            // Selections that have a workspaceId emit the login event with shouldLogoutOnFailure
            // set to false.
            postSignedInUser(externalId, false)
        }
    }

    fun dismissLoading() {
        hideLoading()
    }

    /**
     * Logs out the current account or all accounts.
     * @param clearAll If true, clears all accounts. Otherwise, clears only current account.
     */
    fun logoutFromAll(clearAll: Boolean) {
        addLazyDisposable {
            showLoading()
            authManager.logout(
                includeMaster = clearAll,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        hideLoading()
                    },
                    {
                        errorData.value = Event(it)
                        hideLoading()
                    }
                )
        }
    }

    /**
     * Analyzes changes in the accounts list and determines what actions to take.
     *
     * @property hasLoggedInRemovedAccounts Whether any logged-in accounts were removed
     * @property hasChanges Whether any changes were detected (additions, removals or updates)
     */
    private data class AccountChangeAnalysis(
        private val hasLoggedInRemovedAccounts: Boolean,
        private val hasChanges: Boolean
    ) {
        fun hasLoggedInRemovedAccounts(): Boolean = hasLoggedInRemovedAccounts

        fun hasChanges(): Boolean = hasChanges
    }

    /**
     * Analyzes changes in the accounts list.
     *
     * @param newAccounts The new list of accounts being set
     * @return Analysis of what changed
     */
    private fun analyzeAccountChanges(
        newAccounts: List<NetworkBusinessAccount>
    ): AccountChangeAnalysis {
        // All three sets must be read before setBusinessAccounts runs in handleNewAccounts,
        // because afterwards the stored accounts equal the new list and no difference would
        // remain.
        val currentCognitoUserIds = authManager.getUserAccounts().map { it.user.id }.toSet()
        val currentAccountIds = authManager.getBusinessAccounts().map { it.user.id }.toSet()
        val newAccountIds = newAccounts.map { it.user.id }.toSet()

        // Check if any accounts are being removed
        val removedAccountIds = currentAccountIds - newAccountIds

        // Check if any removed account belongs to a logged-in user account
        val loggedInAccountsRemoved = removedAccountIds.any { accountId ->
            accountId in currentCognitoUserIds
        }

        // Check if anything changed (additions, removals or updated fields)
        val addedAccounts = newAccountIds - currentAccountIds
        val changesDetected = addedAccounts.isNotEmpty() || removedAccountIds.isNotEmpty() ||
            newAccounts != authManager.getBusinessAccounts()

        // hasChanges is true if an id was added or removed, or if the stored list differs from
        // the new one, so a list with the same ids but changed fields is still stored.
        return AccountChangeAnalysis(
            hasLoggedInRemovedAccounts = loggedInAccountsRemoved,
            hasChanges = changesDetected
        )
    }

    private fun businessLogin(userName: String) {
        addLazyDisposable {
            showLoading()
            authManager.findUserByExternalId(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        handleSignInResult(result)
                    },
                    { throwable ->
                        if (throwable is AuthError && throwable.amplifyException != null) {
                            // An Amplify-backed auth error also triggers a reload of the business
                            // accounts, which runs alongside the error event below.
                            loadBusinessAccounts()
                        }
                        errorData.value = Event(throwable)
                        hideLoading()
                    }
                )
        }
    }

    private fun loadBusinessAccounts() {
        addLazyDisposable {
            authManager.fetchCurrentSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { authResult ->
                        _accountsLoading.value = false
                        if (authResult.isSuccess) {
                            val map = authResult.data
                            val data: AccountsResponse? = map
                            // A missing response or a missing list becomes empty, and
                            // handleNewAccounts treats that as having no valid accounts.
                            val accounts = data?.businessAccountsList.orEmpty()

                            handleNewAccounts(accounts)
                        } else {
                            // accountsLoading is reset above for this branch. The throwable
                            // branch below resets it too.
                            postApiError(authResult.error)
                        }
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        _accountsLoading.value = false
                        errorData.value = Event(throwable)
                    }
                )
        }
    }

    private fun postApiError(error: ApiError?) {
        _apiErrors.value = Event(error)
    }

    /**
     * Handles a new accounts list.
     */
    private fun handleNewAccounts(
        newAccounts: List<NetworkBusinessAccount>
    ) {
        // Empty list - no valid accounts
        if (newAccounts.isEmpty()) {
            accountChangeData.value = Event(true)
            return
        }

        // Analyze what changed
        val analysis = analyzeAccountChanges(newAccounts)

        // Case: Logged-in accounts removed
        if (analysis.hasLoggedInRemovedAccounts()) {
            // When a logged-in account disappears, the stored list is left unchanged and only
            // false is emitted, leaving the observer to decide what to do.
            accountChangeData.value = Event(false)
            return
        }

        // Case: No changes detected
        if (!analysis.hasChanges()) {
            return
        }

        // Case: Normal changes - update accounts
        authManager.setBusinessAccounts(newAccounts)
        publishAccountItems()
    }

    private fun publishAccountItems() {
        val userAccounts = authManager.getUserAccounts()
        // Each business account is paired with the user account that has the same user id.
        // Accounts with no match get a null userAccount, which the UI model receives as it is.
        val userAccountsByCognitoId = userAccounts.associateBy { it.user.id }
        val models = authManager.getBusinessAccounts().map { account ->
            UserSwitcherUIModel.fromBusinessAccount(
                businessAccount = account,
                loggedInAccount = userAccountsByCognitoId[account.user.id]
            )
        }
        _accountItems.value = models
    }

    private fun logoutAll(onComplete: () -> Unit) {
        addLazyDisposable {
            authManager.logout(
                includeMaster = true
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onComplete()
                    },
                    {
                        it.printStackTrace()
                        errorData.value = Event(it)
                        onComplete()
                    }
                )
        }
    }

    private fun handleSignInResult(result: SylelorAuthSignInResult) {
        when {
            // Order matters here: a completed sign-in that needs MFA setup goes to MFA setup
            // before the check that would post the signed-in user.
            result.isSignInComplete && result.userMFAStatus?.mfaSetupRequired == true -> {
                mfaSetupData.value = Event(Unit)
            }

            // A challenge is surfaced only when the external id is also present. Otherwise the
            // result falls through to the else branch, which logs it and hides the loading
            // indicator.
            !result.isSignInComplete && result.challenge != null && result.cognitoExternalId != null -> {
                authPromptData.value = Event(result.challenge to result.cognitoExternalId)
            }

            result.isSignInComplete && result.user != null && result.awsUserId != null -> {
                // A fresh business login asks for logout if the follow-up step fails, unlike
                // selecting an already signed-in account.
                postSignedInUser(result.awsUserId, true)
            }

            else -> {
                Timber.i("SignIn incomplete without clear next step - unexpected state")
                hideLoading()
            }
        }
    }

    private fun postSignedInUser(awsUserId: String, shouldLogoutOnFailure: Boolean) {
        _loginEvent.value = Event(awsUserId to shouldLogoutOnFailure)
    }

    /**
     * Retries sign-in for the currently active account.
     */
    fun retryActiveAccountSignIn() {
        val activeAccount = authManager.getBusinessAccount()
        val externalId = activeAccount?.awsUserId
        if (externalId != null) {
            postSignedInUser(externalId, true)
        } else {
            // A missing active account or a missing awsUserId both end up as this error event.
            errorData.value = Event(Throwable("active account is not found"))
        }
    }

    private fun showLoading() {
        _loading.value = true
    }

    fun hideLoading() {
        _loading.value = false
    }
}
