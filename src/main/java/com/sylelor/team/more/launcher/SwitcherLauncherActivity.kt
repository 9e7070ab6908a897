/*
 * Shows the accounts the user can switch to and reacts to the view model's one-shot LiveData
 * events. Picking a row goes to the view model, which may emit a login event. That event starts
 * LottieSwitcherActivity for a result: success finishes this screen, and anything else shows an
 * alert and reloads the list. Two-factor prompts open a second screen whose result tells the view
 * model to retry sign-in or stop loading. Failures go through a single ordered classifier that
 * picks a sheet, dialog or message.
 */
package com.sylelor.team.more.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.amplifyframework.auth.cognito.exceptions.service.UserCancelledException
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivitySwitcherLauncherBinding
import com.sylelor.team.di.auth.AuthError
import com.sylelor.team.di.auth.amplify.exception.AmplifyValidationException
import com.sylelor.team.di.net.model.errors.ApiErrorException
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.login.mfa.TwoFactorAuthenticationActivity
import com.sylelor.team.more.launcher.adapter.UserSwitcherAdapter
import com.sylelor.team.more.userswitcher.LottieSwitcherActivity
import com.sylelor.team.uiutils.usernotmapped.UserNotMappedAlertBottomSheet
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setStyledMessage
import com.sylelor.team.utils.extensions.setCloseHandler
import com.sylelor.team.utils.extensions.showApiErrorAlert
import com.sylelor.team.utils.extensions.showErrorMessage
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.views.ui.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SwitcherLauncherActivity : Hilt_SwitcherLauncherActivity() {

    /**
     * Shared with the layout through the binding, so layout expressions and the observers below
     * read the same instance.
     */
    private val viewModel: SwitcherLauncherViewModel by viewModels()

    private lateinit var binding: ActivitySwitcherLauncherBinding
    /**
     * Assigned in initViews; the accountItems observer calls submitList on it, so it must exist
     * before any list value is delivered.
     */
    private lateinit var adapter: UserSwitcherAdapter


    /**
     * Handles the LottieSwitcherActivity result. RESULT_OK closes the switcher; any other code,
     * including a back-press cancel, shows an alert with no API error and reloads the accounts.
     */
    private val switcherResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        } else {
            showApiErrorAlert(null)
            viewModel.refreshAccounts()
        }
    }

    /**
     * Receives the TwoFactorAuthenticationActivity result. RESULT_OK (-1) retries sign-in for the
     * active account, 200 stops loading and shows a message, and every other code only stops
     * loading.
     */
    private val logoutLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            RESULT_OK -> viewModel.retryActiveAccountSignIn()
            // Custom result code that is answered with an error message
            200 -> {
                viewModel.hideLoading()
                showMessage(getString(R.string.error_action_not_handled))
            }
            else -> viewModel.hideLoading()
        }
    }

    /**
     * Both result launchers are property initializers, so they are registered before the activity
     * starts, as the Activity Result API requires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView<ActivitySwitcherLauncherBinding>(this, R.layout.activity_switcher_launcher).apply {
                this.viewModel = this@SwitcherLauncherActivity.viewModel
                // Setting the lifecycle owner lets LiveData-backed expressions in the layout
                // update themselves.
                lifecycleOwner = this@SwitcherLauncherActivity
            }
        // Builds the adapter before the observers are attached, because the list observer writes
        // into it.
        initViews()
        observeViewModel()
        // The close handler follows the same path as the close icon: it marks the account and then
        // finishes.
        setCloseHandler { closeSwitcher() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destruction, including configuration changes, so
        // markBusinessAccountAuthorized can also run after closeSwitcher has already called it.
        viewModel.markBusinessAccountAuthorized()
    }

    /**
     * Opened by mfaSetupEvents. The positive button opens the login link in a custom tab before
     * dismissing; the negative button only dismisses.
     */
    private fun showLoginRequiredDialog() {
        val dialogBuilder = AlertDialog.Builder(this, R.style.AlertDialog)
        dialogBuilder.setStyledMessage(R.string.login_required_title, R.string.login_required_message)
        dialogBuilder.setPositiveButton(R.string.btn_activate_account) { dialog, _ ->
            openLoginLink()
            dialog.dismiss()
        }
        dialogBuilder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        val dialog = dialogBuilder.show()
        AutoDismissedDialog(this, dialog).dialog
    }

    /**
     * The bottom sheet's contact action starts the support-email chooser.
     */
    private fun showUserNotMappedSheet() {
        UserNotMappedAlertBottomSheet.show(supportFragmentManager, object :
            UserNotMappedAlertBottomSheet.OnContactActionClicked {
            override fun onContactAction() = sendSupportEmail()
        })
    }

    private fun observeViewModel() {
        viewModel.accountItems.observe(this) { accounts -> adapter.submitList(accounts) }
        // The event content is destructured into a user id and a flag that says whether a failed
        // switch should log out; null content is ignored.
        viewModel.loginEvent.observe(this, EventObserver { event ->
            event?.let { (awsUserId, shouldLogoutOnFailure) ->
                launchLottieSwitcher(awsUserId, shouldLogoutOnFailure)
            }
        })
        // The 2FA screen starts through logoutLauncher, so its result reaches that launcher's
        // callback rather than the switcher one.
        viewModel.authPrompt.observe(this, EventObserver { prompt ->
            prompt?.let { (challenge, userName) ->
                logoutLauncher.launch(TwoFactorAuthenticationActivity.createIntent(this, challenge, userName))
            }
        })
        viewModel.errorEvents.observe(this, EventObserver { throwable ->
            throwable?.let(::handleFailure)
        })
        viewModel.mfaSetupEvents.observe(this, EventObserver {
            showLoginRequiredDialog()
        })
        viewModel.accountsLoading.observe(this) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
        // A null payload counts as "environments empty" (true) before it is passed on to the
        // dialog.
        viewModel.accountChanges.observe(this, EventObserver { areEnvsEmpty ->
            showEmptyBusinessesDialog(areEnvsEmpty ?: true)
        })
        viewModel.apiErrors.observe(this, EventObserver { error ->
            showApiErrorAlert(error)
        })
    }

    private fun initViews() {
        with(binding) {
            icon.setOnClickListener { closeSwitcher() }
        }
        // A row tap only forwards the item; navigation happens later, when the view model emits
        // loginEvent.
        adapter = UserSwitcherAdapter { viewModel.onAccountSelected(it) }
        binding.recyclerView.addItemDecoration(SimpleDividerItemDecoration(this))
        binding.recyclerView.adapter = adapter
        // Pull-to-refresh only asks for a reload; the spinner is turned off by the accountsLoading
        // observer, not here.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refreshAccounts() }
    }

    /**
     * Compares the enum name as a string. A non-AuthError, a null apiError or a null code all give
     * false.
     */
    private fun isAccountNotRegistered(throwable: Throwable): Boolean {
        return (throwable as? AuthError)?.let {
            it.apiError?.code?.name == "ACCOUNT_NOT_REGISTERED"
        } ?: false
    }

    private fun isAmplifyValidationError(t: Throwable): Boolean =
        (t is AuthError && t.amplifyException is AmplifyValidationException)

    private fun isApiError(t: Throwable): Boolean =
        t is ApiErrorException

    private fun isUserNotMapped(t: Throwable): Boolean =
        (t is AuthError && t.isUserNotMapped)

    private fun closeSwitcher() {
        viewModel.markBusinessAccountAuthorized()
        finish()
    }

    /**
     * The chooser lets the user pick a mail app. EXTRA_EMAIL receives a String array holding the
     * support address.
     */
    private fun sendSupportEmail() {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email)))
        }.also { emailIntent ->
            startActivity(
                Intent.createChooser(
                    emailIntent,
                    getString(R.string.send_support_email_intent_title)
                )
            )
        }
    }

    /**
     * Reads the URL from build configuration under the given key and tints the custom tab toolbar
     * with colorPrimary.
     */
    private fun openLoginLink() {
        val url = SylelorBuildConfig.getConfigValue("SYLELOR_LOGIN_LINK")
        val builder = CustomTabsIntent.Builder()
        val params = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))
            .build()
        builder.setDefaultColorSchemeParams(params)
        val intent = builder.build()
        intent.launchUrl(this, Uri.parse(url))
    }

    /**
     * Always asks for an automatic redirect; only the logout-on-failure flag comes from the event.
     */
    private fun launchLottieSwitcher(envAwsUserId: String, shouldLogOutOnError: Boolean) {
        switcherResultLauncher.launch(
            LottieSwitcherActivity.createIntent(
                context = this@SwitcherLauncherActivity,
                awsUserId = envAwsUserId,
                shouldRedirectAutomatically = true,
                shouldLogoutOnFailure = shouldLogOutOnError,
            )
        )
    }

    /**
     * Covers cancellation thrown directly and cancellation wrapped inside an AuthError's
     * amplifyException.
     */
    private fun isCancelled(throwable: Throwable): Boolean {
        return when {
            throwable is UserCancelledException -> true
            throwable is AuthError && throwable.amplifyException is UserCancelledException -> true
            else -> false
        }
    }

    /**
     * Shown for ACCOUNT_NOT_REGISTERED; the positive button opens the sign-up page in an external
     * browser with ACTION_VIEW.
     */
    private fun showSignupDialog() {
        val dialog =
            AlertDialog.Builder(this, R.style.AlertDialog)
                .setTitle(getString(R.string.button_signup))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.update_signup)) { _, _ ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://company.example/user/signup")
                        )
                    )
                }
                .setNegativeButton(getString(R.string.cancel)) { d, _ ->
                    d.dismiss()
                }
                .show()
        AutoDismissedDialog(this, dialog).dialog
    }

    private fun showEmptyBusinessesDialog(areEnvsEmpty: Boolean) {
        // Not cancelable, so the dialog only closes through OK, which always calls logoutFromAll
        // with the received flag.
        val dialog =
            AlertDialog.Builder(this, R.style.AlertDialog)
                .setTitle(getString(R.string.activated_account))
                .setMessage(getString(R.string.switcherActivatedNoBusinesses))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok)) { d, _ ->
                    d.dismiss()
                    viewModel.logoutFromAll(areEnvsEmpty)
                }
                .show()
        AutoDismissedDialog(this, dialog).dialog
    }

    private fun showApiError(e: ApiErrorException) =
        showApiErrorAlert(apiError = e.apiError, isCancelable = true)

    private fun showGenericError(t: Throwable) {
        // An AuthError supplies its own message; any other throwable gets the generic not-handled
        // string.
        val message = when (t) {
            is AuthError -> t.getErrorMessage(this)
            else -> getString(R.string.error_action_not_handled)
        }
        showErrorMessage(message, true)
    }

    /**
     * The first matching check wins. For example, an AuthError that is both cancelled and
     * user-not-mapped shows nothing. One that is user-not-mapped and ACCOUNT_NOT_REGISTERED gets
     * the bottom sheet, never the sign-up dialog.
     */
    private fun handleFailure(t: Throwable) {
        when {
            isCancelled(t) -> return
            isUserNotMapped(t) -> showUserNotMappedSheet()
            // The cast matches the type that isApiError has just tested.
            isApiError(t) -> showApiError(t as ApiErrorException)
            isAccountNotRegistered(t) -> showSignupDialog()
            isAmplifyValidationError(t) -> showMessage(getString(R.string.error_action_not_handled))
            else -> showGenericError(t)
        }
    }

    companion object {
        /**
         * Builds a plain intent with no extras; everything the screen shows comes from the view
         * model.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, SwitcherLauncherActivity::class.java)
    }
}
