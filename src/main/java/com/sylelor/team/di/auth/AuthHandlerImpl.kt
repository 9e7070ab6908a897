/*
 * Keeps the signed-in user in memory and in preferences, and broadcasts authorization changes to
 * registered listeners. Logout clears the user first and then signs out of the Amplify session.
 * Whatever the sign-out result, the code on the main thread then picks an alert, the
 * session-expired dialog or the splash screen. The choice depends on the caller's flags and on
 * whether the app is in the foreground. Cache invalidation also goes through the listeners, and a
 * relaunch requested while in the background waits until the app returns to the foreground. A
 * sign-out reported by Amplify runs the same logout path.
 */
package com.sylelor.team.di.auth

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import com.sylelor.team.R
import com.sylelor.team.auth.UnAuthorizedUserActivity
import com.sylelor.team.di.analytics.firebase.FirebaseTracker
import com.sylelor.team.di.auth.amplify.AmplifyAuthManager
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle
import com.sylelor.team.di.preferences.ApplicationPreferences
import com.sylelor.team.models.User
import com.sylelor.team.splash.SplashActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AuthHandlerImpl @Inject constructor(
    private val applicationPreferences: ApplicationPreferences,
    @ApplicationContext private val context: Context,
    private val firebaseTracker: FirebaseTracker,
    private val amplifyAuthManager: AmplifyAuthManager,
    private val applicationLifeCycle: ApplicationLifeCycle
) : AuthHandler {

    /**
     * A hash set, so adding the same listener again has no effect, and notification order follows
     * set iteration rather than registration order.
     */
    private val authStatusListeners = hashSetOf<AuthStatusListener>()
    private var currentUser: User? = null

    /**
     * Set by invalidateCache when a relaunch is asked for while the app is not in front. The
     * foreground listener consumes it.
     */
    private var pendingRelaunch = false

    private val disposables = CompositeDisposable()

    override fun getUser(): User? = currentUser

    init {
        amplifyAuthManager.setOnSignedOutListener {
            // If the user was already cleared, the early return in logoutWithOptions stops this
            // from running a second logout.
            logoutWithOptions(isLogout = true)
        }

        // Performs a relaunch that was deferred while the app was in the background
        applicationLifeCycle.addLifeCycleChangeListener { status ->
            if (status == ApplicationLifeCycle.LifeCycleStatus.IN_FOREGROUND && pendingRelaunch) {
                navigateToSplash()
                pendingRelaunch = false
            }
        }

        // Restores the persisted user, so getUser and checkAuthorization work before any login in
        // this process.
        currentUser = applicationPreferences.getUser()
    }

    /**
     * The user is stored before listeners are notified, so a listener reacting to Authorized
     * already sees it through getUser.
     */
    override fun login(user: User) {
        updateUser(user)
        firebaseTracker.setUser(user)
        notifyAuthStatus(AuthStatus.Authorized)
    }

    /**
     * The stored user is left in place here. The screen is shown only in the foreground, but
     * listeners are always notified.
     */
    override fun unauthorizeWithMessage(isSwitchBrandCase: Boolean, oldBrandName: String, newBrandName: String) {
        if (applicationLifeCycle.isInForeground()) showUnauthorizedScreen(isSwitchBrandCase, oldBrandName, newBrandName)

        notifyAuthStatus(AuthStatus.UnAuthorized)
    }

    override fun checkAuthorization(): Single<Boolean> {
        // With no stored user the answer is false without asking Amplify. Otherwise the Amplify
        // session decides.
        return if (getUser() == null) {
            Single.just(false)
        } else {
            amplifyAuthManager.isSignedIn()
        }
    }

    override fun logoutWithOptions(isAlertClicked: Boolean, isFromReauth: Boolean, isLogout: Boolean) {
        if (getUser() == null) return

        // Clearing before the asynchronous sign-out makes getUser null at once, so a second call
        // during sign-out returns early.
        clearCurrentUser()
        amplifyAuthManager.signOut()
            .observeOn(AndroidSchedulers.mainThread())
            .also { signOutSingle ->
                disposables.add(signOutSingle.subscribe({
                    forwardLogout(isAlertClicked, isFromReauth, isLogout)
                }, {
                    forwardLogout(isAlertClicked, isFromReauth, isLogout)
                }))
            }
    }

    private fun clearCurrentUser() {
        updateUser(null)
        firebaseTracker.clear()
    }

    /**
     * Sets isFromReauth, the flag forwardLogout checks before showing the session-expired dialog.
     */
    override fun logout() = logoutWithOptions(isFromReauth = true)

    private fun updateUser(value: User?) {
        currentUser = value
        applicationPreferences.saveUser(value)
        // Clearing the user also clears the invalidated cache types, so a pending invalidation
        // does not carry over to the next sign-in.
        if (value == null) {
            applicationPreferences.setInvalidatedCacheTypes(null)
        }
    }

    override fun addAuthStatusListener(authStatusListener: AuthStatusListener) {
        authStatusListeners.add(authStatusListener)
    }

    override fun invalidateCache(cacheTypes: List<CacheType>, relaunchApp: Boolean) {
        applicationPreferences.setInvalidatedCacheTypes(cacheTypes)

        notifyAuthStatus(AuthStatus.InvalidateCache)

        // Example: relaunchApp true in the background sets pendingRelaunch to true. A later call
        // with relaunchApp false resets it to false and cancels the deferred relaunch.
        if (applicationLifeCycle.isInForeground() && relaunchApp) {
            navigateToSplash()
        } else {
            pendingRelaunch = relaunchApp
        }
    }

    private fun notifyAuthStatus(authStatus: AuthStatus) {
        authStatusListeners.forEach {
            it.onAuthStatusChanged(authStatus)
        }
    }

    private fun showUnauthorizedScreen(isSwitchBrandCase: Boolean, oldBrandName: String, newBrandName: String) {
        val message = if (isSwitchBrandCase) {
            context.getString(R.string.unauthorized_switch_case, oldBrandName, newBrandName)
        } else {
            null
        }
        context.startActivity(UnAuthorizedUserActivity.createIntent(context, message))
    }

    private fun showForegroundAlert() {
        // check throws IllegalStateException if called in the background. forwardLogout calls this
        // only after confirming the foreground.
        check(applicationLifeCycle.isInForeground()) {
            "Application should be in foreground"
        }
        applicationLifeCycle.getCurrentActivity()?.also { currentActivity ->
            if (!currentActivity.isFinishing) {
                AlertDialog.Builder(currentActivity).apply {
                    setMessage(context.getString(R.string.alert_unauthorized))
                    setTitle(context.getString(com.amplifyframework.core.R.string.error))
                    setCancelable(false)

                    setPositiveButton(context.getString(R.string.login_ok)) { dialog, _ ->
                        dialog.dismiss()
                        // When the dialog sits on the splash screen, pressing OK only dismisses
                        // it.
                        if (currentActivity !is SplashActivity) {
                            navigateToSplash()
                        }
                    }
                }.create().show()
            }
        }
    }

    private fun showSessionExpiredDialog() {
        check(applicationLifeCycle.isInForeground()) {
            "Application should be in foreground"
        }
        applicationLifeCycle.getCurrentActivity()?.also { currentActivity ->
            if (!currentActivity.isFinishing) {
                AlertDialog.Builder(currentActivity).apply {
                    setMessage(context.getString(R.string.alert_reauth))
                    setTitle(context.getString(com.amplifyframework.core.R.string.error))
                    setCancelable(false)

                    setPositiveButton(context.getString(R.string.login_ok)) { dialog, _ ->
                        dialog.dismiss()
                        if (currentActivity !is SplashActivity) {
                            navigateToSplash()
                        }
                    }
                }.create().show()
            }
        }
    }

    private fun forwardLogout(isAlertClicked: Boolean, isFromReauth: Boolean, isLogout: Boolean) {
        notifyAuthStatus(AuthStatus.UnAuthorized)
        // Branches are tried in order, so an alert click wins over reauth. Example: in the
        // background with isAlertClicked true and isLogout false, no branch matches and only the
        // listeners hear of the logout.
        when {
            applicationLifeCycle.isInForeground() && isAlertClicked -> {
                showForegroundAlert()
            }

            applicationLifeCycle.isInForeground() && isFromReauth -> {
                showSessionExpiredDialog()
            }

            isLogout -> {
                navigateToSplash()
            }
        }
    }

    private fun navigateToSplash() {
        // Skips a restart when the splash screen is already the current activity.
        if (applicationLifeCycle.getCurrentActivity() is SplashActivity) return

        Intent(context, SplashActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK drops the existing back stack and starts the splash screen
            // as the root of a fresh task. NEW_TASK is needed because the context here is the
            // application context.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }
}
