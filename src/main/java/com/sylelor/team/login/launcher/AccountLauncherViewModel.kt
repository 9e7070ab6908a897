/*
 * Runs an account launcher screen. It refreshes the master account tokens, loads the master
 * account and its business accounts from AuthManager, signs into a chosen business account and
 * handles logout, and reports each outcome through LiveData. Each AuthManager stream runs on the
 * io scheduler, is observed on the main thread and is built inside addLazyDisposable, so every
 * setValue here happens on the main thread. initialize chains the token refresh into
 * loadMasterAndBusinessAccounts. businessLogin passes its result to handleSignInResult, which
 * picks one outcome. accountsLoading and businessLoginLoading are the loading flags these flows
 * share.
 */
package com.sylelor.team.login.launcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amplifyframework.auth.exceptions.SessionExpiredException
import com.sylelor.team.di.auth.AuthError
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.account.models.UserAccount
import com.sylelor.team.di.auth.amplify.result.AuthSignInCustomChallenge
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.login.launcher.adapter.LoginLauncherUIModel
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class AccountLauncherViewModel @Inject constructor(
    private val authManager: AuthManager,
) : DisposableViewModel() {

    private val _masterAccount = MutableLiveData<UserAccount.MasterAccount?>()
    private val _businessAccounts = MutableLiveData<List<LoginLauncherUIModel>>()
    private val _businessLoginLoading = MutableLiveData<Boolean>()
    private val _accountsLoading = MutableLiveData<Boolean>()
    private val mfaSetupRequired = MutableLiveData<Event<Unit>>()
    /**
     * Pairs the custom challenge with the cognito external id taken from the same sign-in result.
     */
    private val verificationChallenge = MutableLiveData<Event<Pair<AuthSignInCustomChallenge, String>>>()
    private val _navigateHome = MutableLiveData<Event<Unit>>()
    private val loginError = MutableLiveData<Event<Throwable>>()
    private val masterLogout = MutableLiveData<Boolean>()

    val businessAccounts: LiveData<List<LoginLauncherUIModel>>
        get() = _businessAccounts
    val businessLoginLoading: LiveData<Boolean>
        get() = _businessLoginLoading
    val mfaSetupRequiredState: LiveData<Event<Unit>>
        get() = mfaSetupRequired
    val verificationChallengeState: LiveData<Event<Pair<AuthSignInCustomChallenge, String>>>
        get() = verificationChallenge
    val masterAccount: LiveData<UserAccount.MasterAccount?>
        get() = _masterAccount
    val accountsLoading: LiveData<Boolean>
        get() = _accountsLoading
    val masterLogoutState: LiveData<Boolean>
        get() = masterLogout
    val loginErrorState: LiveData<Event<Throwable>>
        get() = loginError

    val navigateHome: LiveData<Event<Unit>>
        get() = _navigateHome

    private fun loadMasterAndBusinessAccounts(
        forceRefreshChallenge: Boolean,
        showLoadingRoundIcon: Boolean
    ) {
        // The loading flag is raised only on a forced refresh, and then takes the value of
        // showLoadingRoundIcon. Both callbacks clear it. So initialize(true) shows true and then
        // false, while the retry from businessLogin writes false and then false.
        addLazyDisposable {
            if (forceRefreshChallenge) {
                _accountsLoading.setValue(showLoadingRoundIcon)
            }

            // On failure the master and business values keep whatever they held before; only the
            // loading flag is cleared.
            authManager.fetchAuthSession(forceRefreshChallenge)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The session pair's first item is the master account, which may be null. Its
                    // second item is the list of business accounts, each mapped to a
                    // LoginLauncherUIModel.
                    _masterAccount.setValue(it.first)
                    _businessAccounts.setValue(
                        it.second.map { account ->
                            LoginLauncherUIModel.fromBusinessAccount(account)
                        }
                    )

                    _accountsLoading.setValue(false)
                }, {
                    _accountsLoading.setValue(false)
                })
        }
    }

    /**
     * Shared by the completed sign-in branch of handleSignInResult and by verifyActiveAccount.
     */
    private fun navigateHome() {
        _navigateHome.setValue(Event(Unit))
    }

    private fun logoutAll() {
        addLazyDisposable {
            // Logs out with includeMaster set. Neither outcome changes any LiveData, and an error
            // is only printed.
            authManager.logout(includeMaster = true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    it.printStackTrace()
                })
        }
    }

    private fun handleSignInResult(result: SylelorAuthSignInResult) {
        // Checked in order: a completed sign-in that still needs MFA setup wins over navigating
        // home, so the MFA branch must stay ahead of the user check. The MFA branch and the final
        // fallback hide the business login loading; a pending challenge or a navigation to home leaves it as it is.
        if (result.isSignInComplete && result.userMFAStatus != null && result.userMFAStatus.mfaSetupRequired) {
            mfaSetupRequired.setValue(Event(Unit))
            hideBusinessLoginLoading()
        } else if (!result.isSignInComplete && result.challenge != null && result.cognitoExternalId != null) {
            verificationChallenge.setValue(Event(Pair(result.challenge, result.cognitoExternalId)))
        } else if (result.isSignInComplete && result.user != null) {
            navigateHome()
        } else {
            Timber.i("SignIn is not completed and verification challenge is not found.")
            hideBusinessLoginLoading()
        }
    }

    private fun showBusinessLoginLoading() {
        _businessLoginLoading.setValue(true)
    }

    fun businessLogin(cognitoExternalId: String) {
        addLazyDisposable {
            // The flag is raised inside the addLazyDisposable block, before the lookup starts.
            showBusinessLoginLoading()

            authManager.findUserByExternalId(cognitoExternalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    handleSignInResult(result)
                }, {
                    // Only an AuthError that carries an amplifyException triggers a forced account
                    // reload, which runs without the round loading icon. Every error, whatever its
                    // type, is still posted to loginError and clears the business loading flag.
                    if (it is AuthError && it.amplifyException != null) {
                        loadMasterAndBusinessAccounts(
                            forceRefreshChallenge = true,
                            showLoadingRoundIcon = false
                        )
                    }

                    loginError.setValue(Event(it))
                    hideBusinessLoginLoading()
                })
        }
    }

    /**
     * This is the counterpart of showBusinessLoginLoading. It is called from two branches of
     * handleSignInResult and from the error path of businessLogin.
     */
    fun hideBusinessLoginLoading() {
        _businessLoginLoading.setValue(false)
    }

    /*
        Fetches the user account, then loads the master and business accounts.
        An expired session logs out all accounts instead.
         */
    fun initialize(forceRefreshChallenge: Boolean) {
        // The status is set to MasterAccountAuthorized before the token refresh starts, so it holds even
        // when the refresh fails or the session turns out to be expired.
        authManager.updateAuthStatus(AuthStatus.MasterAccountAuthorized)
        addLazyDisposable {
            // Every failure other than SessionExpiredException leads to the same account load as
            // success. A failed refresh therefore still loads accounts with the same
            // forceRefreshChallenge value.
            authManager.refreshMasterAccountTokens()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    loadMasterAndBusinessAccounts(
                        forceRefreshChallenge = forceRefreshChallenge,
                        showLoadingRoundIcon = forceRefreshChallenge
                    )

                }, { throwable ->
                    if (throwable is SessionExpiredException) {
                        // This is the only path that logs out with includeMaster set to true, and
                        // it skips the account load entirely.
                        logoutAll()
                    } else {
                        loadMasterAndBusinessAccounts(
                            forceRefreshChallenge = forceRefreshChallenge,
                            showLoadingRoundIcon = forceRefreshChallenge
                        )
                    }
                })
        }
    }

    fun masterLogout() {
        addLazyDisposable {
            // masterLogoutState stays true while the logout runs and returns to false when it
            // finishes; a failure is also posted to loginError.
            masterLogout.setValue(true)
            // Unlike logoutAll, this calls logout without passing includeMaster.
            authManager.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    masterLogout.setValue(false)
                }, {
                    it.printStackTrace()
                    masterLogout.setValue(false)
                    loginError.setValue(Event(it))
                })
        }
    }

    fun verifyActiveAccount() {
        // Reads the current user directly from AuthManager rather than through a subscription. A
        // null user posts a new Throwable to loginError instead of navigating.
        val activeUser = authManager.getCurrentUser()
        if (activeUser != null) {
            navigateHome()
        } else {
            loginError.setValue(Event(Throwable("active account is not found")))
        }
    }
}
