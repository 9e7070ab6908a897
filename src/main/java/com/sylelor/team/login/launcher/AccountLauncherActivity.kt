/*
 * Lists the business accounts linked to the signed-in master account and logs the user into the
 * one they tap, then hands off to user-data loading or a two-factor challenge. onCreate binds the
 * layout, sets up the views, then observes the view model. One-shot events arrive through
 * EventObserver and start activities or show dialogs. Results from the two registered launchers go
 * back to the view model: they either re-verify the account or clear the business-login loading
 * flag, which also blocks back navigation. handleError sorts failures by type into silent cancels,
 * messages, a bottom sheet or a sign-up dialog.
 */
package com.sylelor.team.login.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.amplifyframework.auth.cognito.exceptions.service.UserCancelledException
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityAccountLauncherBinding
import com.sylelor.team.di.auth.AuthError
import com.sylelor.team.di.auth.amplify.exception.AmplifyValidationException
import com.sylelor.team.di.net.model.errors.ApiErrorException
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.login.LoadUserDataActivity
import com.sylelor.team.login.launcher.adapter.LoginLauncherAdapter
import com.sylelor.team.login.mfa.TwoFactorAuthenticationActivity
import com.sylelor.team.uiutils.usernotmapped.UserNotMappedAlertBottomSheet
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setStyledMessage
import com.sylelor.team.utils.extensions.showApiErrorMessage
import com.sylelor.team.utils.extensions.showErrorMessage
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.views.ui.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

/**
 * Extends the Hilt-generated base class so the view model delegate and other injected members get
 * their dependencies.
 */
@AndroidEntryPoint
class AccountLauncherActivity : Hilt_AccountLauncherActivity() {

    /**
     * Scoped to this activity, so its state and pending events survive configuration changes.
     */
    private val viewModel: AccountLauncherViewModel by viewModels()

    /**
     * Assigned in onCreate. Observers in observeViewModel write to it, so it must be set before
     * they are attached.
     */
    private lateinit var binding: ActivityAccountLauncherBinding
    /**
     * Created in initViews. That must run before observeViewModel, because the businessAccounts
     * observer calls submitList on it.
     */
    private lateinit var adapter: LoginLauncherAdapter

    /**
     * Both launchers are registered in init, during construction. registerForActivityResult must
     * be called before the activity is started, and construction is early enough.
     */
    private val loadUserDataLauncher: ActivityResultLauncher<Intent>
    private val twoFactorLauncher: ActivityResultLauncher<Intent>

    init {
        loadUserDataLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any result other than RESULT_OK, including a cancelled load, leaves the user here.
            // It shows an API error message with no error object and stops the business-login
            // spinner.
            if (it?.resultCode == RESULT_OK) {
                finish()
            } else {
                showApiErrorMessage(null)
                viewModel.hideBusinessLoginLoading()
            }
        }

        twoFactorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // RESULT_OK re-runs account verification after a passed challenge. Result code 200
            // clears loading and shows a generic message. Any other code, such as a cancel, only
            // clears loading.
            when (it.resultCode) {
                RESULT_OK -> {
                    viewModel.verifyActiveAccount()
                }

                200 -> {
                    viewModel.hideBusinessLoginLoading()
                    showMessage(getString(R.string.something_went_wrong))
                }

                else -> {
                    viewModel.hideBusinessLoginLoading()
                }
            }
        }
    }

    private fun showUserNotMappedSheet() {
        UserNotMappedAlertBottomSheet.show(
            supportFragmentManager,
            object : UserNotMappedAlertBottomSheet.OnContactActionClicked {
                override fun onContactAction() {
                    sendSupportEmail()
                }
            })
    }

    private fun launchLoadUserData() {
        loadUserDataLauncher.launch(
            LoadUserDataActivity.createIntent(
                context = this,
                shouldLogoutOnFailure = true,
            )
        )
    }

    private fun handleError(throwable: Throwable) {
        // A user cancel is ignored, whether it is thrown directly or wrapped as the
        // amplifyException of an AuthError.
        if (throwable is UserCancelledException) return
        if (throwable is AuthError) {
            if (throwable.amplifyException is UserCancelledException) return
        }
        when {
            isAmplifyValidationError(throwable) -> {
                showMessage(getString(R.string.something_went_wrong))
            }

            throwable is AuthError && throwable.isUserNotMapped -> showUserNotMappedSheet()

            throwable is ApiErrorException -> {
                showApiErrorMessage(throwable.apiError, isCancelable = true)
            }

            // Compares the error code by its enum name as a string.
            throwable is AuthError
                    && throwable.apiError?.code?.name == "ACCOUNT_NOT_REGISTERED" -> {
                showAccountNotRegisteredDialog()
            }

            else -> {
                // Fallback: an AuthError supplies its own localized text, and anything else gets
                // the generic message. Both are shown as cancelable.
                if (throwable is AuthError) {
                    showErrorMessage(throwable.getErrorMessage(this), true)
                } else {
                    showErrorMessage(getString(R.string.something_went_wrong), true)
                }
            }
        }
    }

    private fun observeViewModel() {
        // Runs before any observer is attached and passes the refresh flag read from the launching
        // intent.
        viewModel.initialize(shouldRefreshData())

        viewModel.apply {
            masterAccount.observe(this@AccountLauncherActivity) {
                binding.titleText.text = getString(R.string.account_launcher_title, it?.identifier)
            }

            businessAccounts.observe(this@AccountLauncherActivity) {
                adapter.submitList(it)
            }

            // A navigation event starts LoadUserDataActivity. Its result is handled by
            // loadUserDataLauncher.
            navigateHome.observe(this@AccountLauncherActivity, EventObserver {
                launchLoadUserData()
            })

            verificationChallengeState.observe(this@AccountLauncherActivity, EventObserver {
                if (it != null) {
                    // The first component is the challenge name, and the second is passed as the
                    // user name for the challenge screen.
                    val (challengeName, challengeParams) = it
                    twoFactorLauncher.launch(
                        TwoFactorAuthenticationActivity.createIntent(
                            context = this@AccountLauncherActivity,
                            challenge = challengeName,
                            userName = challengeParams
                        )
                    )
                }
            })

            loginErrorState.observe(this@AccountLauncherActivity, EventObserver {
                // Events whose content is null are dropped, so no error UI appears.
                it?.let(::handleError)
            })

            mfaSetupRequiredState.observe(this@AccountLauncherActivity, EventObserver {
                showLoginLinkDialog()
            })

        }
    }

    private fun initViews() {
        setupBackPressHandler()
        setupSwitchText()

        // A row tap passes that account's cognitoExternalId to businessLogin. Success or failure
        // comes back through the observed events.
        adapter = LoginLauncherAdapter { cognitoExternalId ->
            viewModel.businessLogin(cognitoExternalId)
        }

        binding.accountList.addItemDecoration(SimpleDividerItemDecoration(this))
        binding.accountList.adapter = adapter

        // This button does not retry a login. It asks the user to confirm switching, and
        // confirming logs out the master account.
        binding.retryButton.setOnClickListener {
            showSwitchConfirmation()
        }
    }

    private fun isAmplifyValidationError(throwable: Throwable): Boolean {
        return if (throwable is AuthError) {
            throwable.amplifyException is AmplifyValidationException
        } else {
            false
        }
    }

    private fun sendSupportEmail() {
        val supportIntent = Intent(Intent.ACTION_SEND)
        supportIntent.type = "text/plain"
        supportIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(R.string.login_app_permission_email_subject)
        )
        startActivity(Intent.createChooser(supportIntent, getString(R.string.send)))
    }

    private fun openLoginLink() {
        // The address comes from build config under this key. It opens in a Custom Tab with the
        // app's toolbar color.
        val url = SylelorBuildConfig.getConfigValue("SYLELOR_LOGIN_LINK")
        val customTabsIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ResourcesCompat.getColor(resources, R.color.deep_sea_blue, null))
                    .build()
            )
            .build()
        customTabsIntent.launchUrl(this, Uri.parse(url))
    }

    private fun setupBackPressHandler() {
        // While a business login is loading, back presses are swallowed. Otherwise the callback
        // disables itself before re-dispatching, so the dispatcher skips it and the default
        // handling runs instead of calling this callback again.
        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.businessLoginLoading.value == true) {
                return@addCallback
            }
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupSwitchText() {
        // Load your text and icon (resource IDs)
        val text = getString(R.string.account_launcher_message)
        val iconResId = R.drawable.switcher

        // Create the SpannableStringBuilder
        val spannableStringBuilder = SpannableStringBuilder(text)

        // Append a space
        spannableStringBuilder.append(" ")

        // Load the drawable and create an ImageSpan
        val drawable = ContextCompat.getDrawable(this, iconResId)

        if (drawable != null) {
            // Bounds must be set explicitly, because a drawable with empty bounds draws nothing
            // inside an ImageSpan.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
            // A single space carries the span. The range 0 to 1 covers exactly that character,
            // which is drawn as the icon.
            val spannableString = SpannableString(" ") // Placeholder for the icon
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Append the icon (now as a span)
            spannableStringBuilder.append(spannableString)
        } else {
            // If drawable fails to load, append the text placeholder instead
            spannableStringBuilder.append("switch")
        }

        // The result is message, space, icon (or the word "switch"), space, second message, then a
        // full stop.
        spannableStringBuilder.append(" ").append(getString(R.string.account_launcher_message_2))
            .append(".")

        binding.messageText.text = spannableStringBuilder
    }

    private fun shouldRefreshData(): Boolean {
        // Defaults to false when the intent was not built with createIntent.
        return intent.getBooleanExtra(EXTRA_SHOULD_REFRESH_DATA, false)
    }

    private fun showAccountNotRegisteredDialog() {
        val accountNotRegisteredAlert = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        accountNotRegisteredAlert.setTitle(getString(R.string.alert_account_not_registered_title))
        accountNotRegisteredAlert.setCancelable(true)
        accountNotRegisteredAlert.setPositiveButton(getString(R.string.sign_up)) { _, _ ->
            val signUpUrl = "https://accounts.example/user/signup"
            // ACTION_VIEW opens the sign-up page in whichever app handles the link, usually a
            // browser.
            val signUpBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(signUpUrl))
            startActivity(signUpBrowser)
        }
        accountNotRegisteredAlert.setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        // The shown dialog is wrapped in AutoDismissedDialog together with this activity.
        AutoDismissedDialog(this, accountNotRegisteredAlert.show()).dialog
    }

    private fun showSwitchConfirmation() {
        val alertBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertBuilder.setMessage(getString(R.string.alert_switch_user_message))
        alertBuilder.setTitle(getString(R.string.alert_switch_user_title))
        alertBuilder.setCancelable(true)

        alertBuilder.setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }

        // The confirm button reuses the dialog title as its label.
        alertBuilder.setPositiveButton(getString(R.string.alert_switch_user_title)) { _, _ ->
            viewModel.masterLogout()
        }

        AutoDismissedDialog(this, alertBuilder.show()).dialog
    }

    private fun showLoginLinkDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)

        // Use the setStyledMessage extension function
        builder.setStyledMessage(R.string.two_factor_enablement_alert_title, R.string.two_factor_enablement_alert_message)

        // Opens the configured login page in a Custom Tab, then dismisses the dialog.
        builder.setPositiveButton(R.string.two_factor_enablement_alert_positive_button_text) { dialog, _ ->
            openLoginLink()
            dialog.dismiss()
        }

        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }

        // Show the dialog and keep track of it
        AutoDismissedDialog(this, builder.show()).dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets the view model and this activity as lifecycle owner, so layout
        // expressions bound to LiveData update while the activity is active.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_launcher)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        initViews()
        observeViewModel()
    }

    companion object {
        /**
         * The key is prefixed with the class name so it cannot clash with extras from other
         * screens.
         */
        private val EXTRA_SHOULD_REFRESH_DATA =
            AccountLauncherActivity::class.java.name + "_EXTRA_SHOULD_REFRESH_DATA"

        fun createIntent(context: Context, shouldRefreshData: Boolean): Intent {
            return Intent(context, AccountLauncherActivity::class.java).apply {
                putExtra(EXTRA_SHOULD_REFRESH_DATA, shouldRefreshData)
                // CLEAR_TASK with NEW_TASK removes every activity below this one. Pressing back
                // here leaves the task instead of returning to a previous login screen.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

}
