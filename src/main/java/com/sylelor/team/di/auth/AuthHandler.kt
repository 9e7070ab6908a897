/*
 * Singleton that watches authentication status and, when a session ends while the app is in the
 * foreground, shows a non-cancelable expiry dialog on the current activity. The constructor
 * subscribes to AuthManager, so every status event flows through onAuthStatus to
 * showUnauthorizedDialog. After the button press, control passes to the navigation chosen by the
 * status destination. The remaining public methods forward user access and listener registration
 * to AuthManager unchanged.
 */
package com.sylelor.team.di.auth

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.sylelor.team.R
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle
import com.sylelor.team.models.User
import com.sylelor.team.utils.NavigationUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import javax.inject.Inject
import com.amplifyframework.core.R as AmplifyR

/**
 * Handles expired token and shows an expiration dialog.
 */
@Singleton
class AuthHandler @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val applicationLifeCycle: ApplicationLifeCycle,
    private val authManager: AuthManager
) {

    init {
        // Registering in init means the subscription exists as soon as Hilt creates this singleton
        // and lasts as long as it does.
        authManager.addAuthStatusListener { status -> onAuthStatus(status) }
    }

    fun getUser(): User? = authManager.getCurrentUser()

    fun saveUser(user: User) = authManager.updateActiveUserAccount(user = user)

    fun addAuthStatusListener(authStatusListener: AuthStatusListener) =
        authManager.addAuthStatusListener(authStatusListener)

    private fun onAuthStatus(status: AuthStatus) {
        // Statuses other than UnAuthorized, or any that arrive while the app is in the background,
        // are dropped here and not kept for later.
        if (applicationLifeCycle.isInForeground && status is AuthStatus.UnAuthorized) {
            if (status.showExpirationDialog) {
                showUnauthorizedDialog(status.destination)
            }
        }
    }

    private fun showUnauthorizedDialog(destination: AuthStatus.UnAuthorized.Destination) {
        // Restates the precondition already checked by onAuthStatus; a call made in the background
        // throws IllegalStateException.
        if (!applicationLifeCycle.isInForeground) throw IllegalStateException("Application should be in foreground")
        // No dialog is shown if there is no current activity or it is finishing, since the builder
        // needs a live activity window.
        applicationLifeCycle.getCurrentActivity()?.run {
            if (!isFinishing) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage(builder.context.getString(R.string.session_has_expired_alert_message))
                builder.setTitle(builder.context.getString(AmplifyR.string.error))
                // Not cancelable, so the OK button is the only way out and the navigation step
                // always follows.
                builder.setCancelable(false)
                builder.setPositiveButton(builder.context.getString(R.string.ok)) { di, i ->
                    onUnauthorizedDialogClick(destination, di, i)
                }
                builder.create().show()
            }
        }
    }

    private fun onUnauthorizedDialogClick(
        destination: AuthStatus.UnAuthorized.Destination,
        di: DialogInterface,
        i: Int
    ) {
        // Dismisses before navigating so the dialog is not left attached to the outgoing activity.
        di.dismiss()
        // Both branches navigate with the application context rather than the dialog's activity,
        // passing the lifecycle tracker along.
        when (destination) {
            AuthStatus.UnAuthorized.Destination.RELAUNCH_APP -> {
                NavigationUtils.relaunchApp(applicationContext, applicationLifeCycle)
            }

            AuthStatus.UnAuthorized.Destination.ACCOUNT_LAUNCHER -> {
                NavigationUtils.navigateToAccountLauncher(applicationContext, applicationLifeCycle)
            }
        }

    }
}
