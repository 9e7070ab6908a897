/*
 * Runs the sign-in screen: an email and password form, three social provider buttons, a
 * forgot-password link and a button to the generic login screen. onCreate inflates the data-bound
 * layout, wires the listeners, subscribes to the LoginViewModel streams and then may show a
 * maintenance notice. Input goes to the view model, whose streams come back here and become
 * messages, dialogs, bottom sheets or launches of other activities. Three result launchers receive
 * the outcomes of the two-factor, forgot-password and user-data screens, and a successful
 * user-data load finishes this screen. The maintenance and wage stream deep link flags arrive as
 * intent extras written by createIntent.
 */
package com.sylelor.team.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.auth.cognito.exceptions.service.UserCancelledException
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.config.SylelorConfigSwitcherBottomSheet
import com.sylelor.team.databinding.ActivityLoginBinding
import com.sylelor.team.di.auth.AuthError
import com.sylelor.team.di.auth.amplify.exception.AmplifyValidationException
import com.sylelor.team.di.auth.exceptions.AccountNotRegisteredException
import com.sylelor.team.di.net.model.errors.ApiErrorException
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.login.exceptions.DeactivatedAccountException
import com.sylelor.team.login.exceptions.NoSubAccountsException
import com.sylelor.team.login.launcher.AccountLauncherActivity
import com.sylelor.team.login.mfa.TwoFactorAuthenticationActivity
import com.sylelor.team.password.forgot.ForgotPasswordActivity
import com.sylelor.team.uiutils.usernotmapped.BrandsPartiallyNotMappedAlertBottomSheet
import com.sylelor.team.uiutils.usernotmapped.UserNotMappedAlertBottomSheet
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.hideSoftKeyboard
import com.sylelor.team.utils.extensions.setStyledMessage
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showErrorDialog
import com.sylelor.team.utils.extensions.showErrorMessage
import com.sylelor.team.utils.extensions.showInfoMessage
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    @Inject
    lateinit var photoManagerBinding: PhotoManagerDataBindingComponent

    private lateinit var binding: ActivityLoginBinding
    /**
     * The view model is scoped to this activity's ViewModelStore, so its state and LiveData
     * outlive a configuration change such as rotation.
     */
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Result launchers must be registered before the activity reaches STARTED, which is why all
     * three are created as property initializers. This one receives the two-factor screen's
     * outcome.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleLoginResult(result) }

    private val forgotPasswordLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleAccountResult(result) }

    /**
     * Receives the user-data loading screen's outcome. RESULT_OK closes this screen, and any other
     * code resets the view model.
     */
    private val loadUserDataLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleLoadUserDataResult(result) }

    /**
     * This is lazy because intent cannot be read while the activity is being constructed. The
     * extra is read once, on first use, and defaults to false when it is absent.
     */
    private val shouldShowMaintenanceMessage: Boolean by lazy {
        intent.getBooleanExtra(SHOW_MAINTENANCE_MESSAGE_EXTRA, false)
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // The binding must exist before bindViews and observeViewModel run, because both reach
        // into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        bindViews()
        observeViewModel()
        // This runs after observeViewModel, so the observers are already attached when
        // runMaintenance runs.
        checkMaintenanceMessage()
    }

    /**
     * The activity itself is passed as callingActivity for the provider flow. The clicked view is
     * not used.
     */
    private fun signInWithFacebook(activity: LoginActivity, view: View) {
        activity.viewModel.loginWithSocialProvider(
            authProvider = AuthProvider.facebook(),
            callingActivity = activity
        )
    }

    private fun signInWithGoogle(activity: LoginActivity, view: View) {
        activity.viewModel.loginWithSocialProvider(
            authProvider = AuthProvider.google(),
            callingActivity = activity
        )
    }

    /**
     * Passes this screen's deep link flag on to the generic login screen.
     */
    private fun openGenericLogin(activity: LoginActivity, view: View) {
        activity.startActivity(
            GenericLoginActivity.createIntent(
                context = activity,
                fromWageStreamDeepLink = activity.isFromWageStreamDeepLink(),
            )
        )
    }

    private fun openEnvSwitcher(activity: LoginActivity, view: View) {
        SylelorConfigSwitcherBottomSheet.newInstance {
            // Show progress, then kill the process once a new config was picked
            activity.binding.envProgressBarLayout.visibility = View.VISIBLE
            // The 3000 ms delay keeps the progress overlay visible before the process is killed,
            // so the next launch starts a fresh process.
            Handler(Looper.getMainLooper()).postDelayed({
                android.os.Process.killProcess(android.os.Process.myPid())
            }, 3000)
        }.show(activity.supportFragmentManager, SylelorConfigSwitcherBottomSheet.tagName)
    }

    /**
     * Tapping outside the inputs drops their focus and hides the keyboard. performClick keeps
     * accessibility click handling consistent with the custom touch listener. Returning false
     * leaves the touch unconsumed, so normal dispatch continues.
     */
    private fun onRootTouch(activity: LoginActivity, view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            activity.hideKeyboard(view)
            view.performClick()
        }
        return false
    }

    private fun onPasswordKey(
        activity: LoginActivity,
        view: View,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Reacting only to ACTION_UP means one Enter press starts one attempt instead of two, one
        // for the down event and one for the up event. Returning true consumes that key.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            activity.attemptLogin(view)
            return true
        }
        return false
    }

    private fun onRootClicked(
        activity: LoginActivity,
        loginBinding: ActivityLoginBinding,
        view: View
    ) {
        // The root view is passed instead of the clicked view, and the keyboard is hidden relative
        // to it.
        activity.attemptLogin(loginBinding.root)
    }

    private fun onForgotPasswordClicked(activity: LoginActivity, view: View) {
        // The forgot-password result comes back through handleAccountResult.
        forgotPasswordLauncher.launch(
            ForgotPasswordActivity.createIntent(
                context = this
            )
        )
    }

    private fun bindViews() {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The environment switcher icon starts hidden, but its click listener is still attached.
        binding.envSwitcherIcon.visibility = View.GONE
        binding.envSwitcherIcon.setOnClickListener {
            openEnvSwitcher(activity = this, view = it)
        }
        binding.root.setOnTouchListener { view, event -> onRootTouch(this, view, event) }
        binding.passwordInput.setOnKeyListener { view, keyCode, event ->
            onPasswordKey(this, view, keyCode, event)
        }
        // The sign-up button runs the same email and password attempt that the Enter key starts.
        binding.signupButton.setOnClickListener { view ->
            onRootClicked(this, binding, view)
        }
        // Tapping the title text opens the forgot-password screen.
        binding.titleText.setOnClickListener { view ->
            onForgotPasswordClicked(
                activity = this,
                view = view
            )
        }
        // The three social buttons share one layout; each shows its provider's name beside the icon.
        binding.facebookButton.button.setText(R.string.login_with_facebook)
        binding.secondaryButton.button.setText(R.string.login_with_google)
        binding.tertiaryButton.button.setText(R.string.login_with_linkedin)
        binding.facebookButton.button.setOnClickListener { view ->
            signInWithFacebook(
                activity = this,
                view = view
            )
        }
        binding.tertiaryButton.button.setOnClickListener { view ->
            signInWithLinkedIn(
                activity = this,
                view = view
            )
        }
        binding.secondaryButton.button.setOnClickListener { view ->
            signInWithGoogle(
                activity = this,
                view = view
            )
        }
        binding.loginButton.setOnClickListener { view ->
            openGenericLogin(
                activity = this,
                view = view
            )
        }
    }

    /**
     * Uses a custom provider identified by a name string instead of a built-in AuthProvider
     * factory.
     */
    private fun signInWithLinkedIn(activity: LoginActivity, view: View) {
        activity.viewModel.loginWithSocialProvider(
            authProvider = AuthProvider.custom("Linkedin"),
            callingActivity = activity
        )
    }

    /**
     * Shows the notice without closing the screen and then asks the view model to run its
     * maintenance step.
     */
    private fun checkMaintenanceMessage() {
        if (shouldShowMaintenanceMessage) {
            showInfoMessage(
                context = this,
                message = getString(R.string.login_maintenance_message),
                finishActivity = false
            )
            viewModel.runMaintenance()
        }
    }

    private fun observeViewModel() {
        // This stream uses a plain observer instead of EventObserver. If the latest value is
        // delivered again, for example after re-subscribing following a rotation, the sheet is
        // shown again. Dismissing the sheet without continuing logs the user out, while the action
        // continues to user-data loading.
        viewModel.socialWarnings.observe(this) {
            BrandsPartiallyNotMappedAlertBottomSheet.show(
                fm = supportFragmentManager,
                onDismissedWithoutContinue = { viewModel.logout() },
                onActionClicked = { viewModel.notifyUserDataLoaded() }
            )
        }

        viewModel.errors.observe(
            this,
            EventObserver { error ->
                error?.let { handleAuthError(it) }
            }
        )

        viewModel.mfaSetup.observe(
            this,
            EventObserver {
                showHelpDialog()
            }
        )

        // Despite its name, the navigation stream carries errors here, which handleApiError turns
        // into messages.
        viewModel.navigation.observe(
            this,
            EventObserver { error ->
                error?.let { handleApiError(it) }
            }
        )

        // The pair's first value is forwarded as it is. When the second value is null, the view
        // model's username is used instead. The two-factor result returns through
        // handleLoginResult.
        viewModel.verification.observe(
            this,
            EventObserver {
                it?.let {
                    loginLauncher.launch(
                        TwoFactorAuthenticationActivity.createIntent(
                            this,
                            it.first,
                            it.second ?: viewModel.username
                        )
                    )
                }
            }
        )

        viewModel.profile.observe(
            this,
            EventObserver { error ->
                error?.let { showApiError(this, it) }
            }
        )

        // A null payload means success and shows the email-confirmed message. Any non-null payload
        // shows only the general error.
        viewModel.secondary.observe(
            this,
            EventObserver { error ->
                if (error != null) {
                    showMessage(
                        this,
                        getString(R.string.general_error_message),
                        false
                    )
                } else {
                    showMessage(
                        context = this,
                        message = this.getString(R.string.mfa_email_confirmed),
                        finishActivity = false
                    )
                }
            }
        )

        // Each user-data-loaded event starts the loading screen, which clears the session if it
        // fails, because shouldLogoutOnFailure is true.
        viewModel.userDataLoaded.observe(
            this,
            EventObserver {
                loadUserData()
            }
        )

        // Opens the account launcher without waiting for a result, so this screen stays in the
        // back stack.
        viewModel.businessSelection.observe(
            this,
            EventObserver {
                openAccountLauncher()
            }
        )

        viewModel.wrongAppEvents.observe(
            this,
            EventObserver {
                it?.let { event ->
                    showWrongAppSheet(event)
                }
            }
        )

        // An enterprise-flow event offers the generic login screen in a dialog instead of opening
        // it directly.
        viewModel.enterpriseFlow.observe(
            this,
            EventObserver {
                showGenericLoginDialog()
            }
        )
    }

    override fun onOptionsItemSelected(
        item: MenuItem
    ): Boolean {
        // Up navigation closes the screen, and the item is still passed to the superclass.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openAccountLauncher() {
        startActivity(
            AccountLauncherActivity.createIntent(
                this,
                false
            )
        )
    }

    /**
     * RESULT_OK resumes sign-in with the parcelable result from the two-factor screen, which is
     * null if the data or extra is missing. A code of 200 shows the general error, and every other
     * code, such as a cancel, is ignored.
     */
    private fun handleLoginResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.resumeLogin(result.data?.getParcelableExtra(TwoFactorAuthenticationActivity.SIGN_IN_RESULT_EXTRA))
        } else if (result.resultCode == 200) {
            showMessage(
                context = this,
                message = getString(R.string.general_error_message),
                finishActivity = false
            )
        }
    }

    private fun handleAccountResult(result: ActivityResult) {
        // A message is shown only if the returned intent carries the extra_result_message string.
        // An OK result without that extra shows nothing.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            result.data?.getStringExtra("extra_result_message")?.let { message ->
                showInfoMessage(
                    context = this,
                    message = message,
                    finishActivity = false
                )
            }
        }
    }

    /**
     * Launched through loadUserDataLauncher, so handleLoadUserDataResult decides whether to finish
     * or reset.
     */
    private fun loadUserData() {
        loadUserDataLauncher.launch(
            LoadUserDataActivity.createIntent(
                context = this,
                shouldLogoutOnFailure = true,
                fromWageStreamDeepLink = isFromWageStreamDeepLink()
            )
        )
    }

    private fun isFromWageStreamDeepLink(): Boolean {
        return intent.getBooleanExtra(EXTRA_FROM_WAGE_STREAM_DEEP_LINK, false)
    }

    /**
     * The first matching branch wins, so the order decides the outcome. For example, an AuthError
     * flagged isUserNotMapped shows the not-mapped sheet even if its apiError code is
     * ACCOUNT_NOT_REGISTERED. Cancellations, whether thrown directly or wrapped in an AuthError,
     * show nothing. NoSubAccountsException shows the same text as a deactivated account.
     */
    private fun handleAuthError(error: Throwable) {
        when {
            error is UserCancelledException -> {
                // Cancelled by the user, nothing to show
            }

            error is DeactivatedAccountException -> {
                showMessage(this, getString(R.string.login_error_account_deactivated), false)
            }

            error is AccountNotRegisteredException -> {
                showMessage(this, getString(R.string.login_error_account_not_registered), false)
            }

            error is NoSubAccountsException -> {
                showMessage(this, getString(R.string.login_error_account_deactivated), false)
            }

            error is AuthError && error.amplifyException is UserCancelledException -> {
                // Cancelled by the user, nothing to show
            }

            error is AuthError && error.isUserNotMapped -> {
                showUserNotMappedSheet()
            }

            // API errors are shown as in the navigation stream below, and the screen stays.
            error is ApiErrorException -> {
                showApiError(this, error.apiError)
            }

            // Compares the code's name string, so only a code named exactly ACCOUNT_NOT_REGISTERED
            // opens the sign-up dialog.
            error is AuthError &&
                error.apiError?.code?.name == "ACCOUNT_NOT_REGISTERED" -> {
                showAccountNotRegisteredDialog()
            }

            // The match is exact and case-sensitive. For example, an AuthError whose Amplify
            // message is INVALID_USERNAME_OR_PASSWORD shows no dialog here. Instead, the trimmed
            // email is handed to checkLoginFlow, and a different message falls through to the
            // generic dialog.
            error is AuthError &&
                error.amplifyException?.message?.contentEquals("INVALID_USERNAME_OR_PASSWORD") == true -> {
                viewModel.checkLoginFlow(
                    username = binding.emailInput.text.toString().trim()
                )
            }

            else -> {
                // Picks the text for the fallback dialog: the AuthError's own message, a fixed
                // request-failure text for validation exceptions, and the general error for
                // anything else.
                val errorMessage = when (error) {
                    is AuthError -> error.getErrorMessage(this)
                    is AmplifyValidationException -> getString(R.string.amplify_unable_to_complete_request)
                    else -> getString(R.string.general_error_message)
                }

                showErrorDialog(this, errorMessage, finishActivity = false)
            }
        }
    }

    /**
     * ApiErrorException shows the structured API error. AuthError shows its localized message, and
     * any other Throwable shows the general error, all without closing the screen.
     */
    private fun handleApiError(error: Throwable) {
        when (error) {
            is ApiErrorException -> {
                showApiError(this, error.apiError)
            }

            else -> {
                val friendlyError = when (error) {
                    is AuthError -> error.localizedMessage as String
                    else -> getString(R.string.general_error_message)
                }

                showMessage(this, friendlyError, false)
            }
        }
    }

    /**
     * Any result other than OK shows the default API error, because null is passed, and lets the
     * view model undo its post-login state.
     */
    private fun handleLoadUserDataResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        } else {
            showApiError(this, null)
            viewModel.onAccountResultCancelled()
        }
    }

    /**
     * The catch covers the case where no installed app can handle the view intent, which makes
     * startActivity throw.
     */
    private fun openPlayStore(packageName: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        } catch (e: Exception) {
            showMessage(
                context = this,
                message = getString(R.string.general_error_message),
                finishActivity = false
            )
        }
    }

    /**
     * Only the recipient is prefilled. The chooser lets the user pick the mail app.
     */
    private fun sendSupportEmail() {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.login_support_email)))
        startActivity(Intent.createChooser(emailIntent, getString(R.string.login_contact_support)))
    }

    private fun openLoginHelp() {
        // The help URL is read from the build configuration under SYLELOR_LOGIN_LINK and opened in
        // a Custom Tab whose toolbar uses the accent color.
        val helpLink = SylelorBuildConfig.getConfigValue("SYLELOR_LOGIN_LINK")
        val builder = CustomTabsIntent.Builder().apply {
            val params = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ResourcesCompat.getColor(resources, R.color.accent, null))
                .build()

            setDefaultColorSchemeParams(params)
        }

        builder.build().launchUrl(this, Uri.parse(helpLink))
    }

    private fun attemptLogin(view: View) {
        hideKeyboard(view)
        viewModel.startLoginTrace()
        val username = binding.emailInput.text.toString().trim()
        val password = binding.passwordInput.text.toString()

        val validationStatus = viewModel.validateCredentials(username, password)

        if (validationStatus != LoginViewModel.LoginValidationStatus.VALID) {
            viewModel.stopTrace()
        }

        when (validationStatus) {
            LoginViewModel.LoginValidationStatus.VALID -> viewModel.login(username, password)

            else -> {
                // Invalid input shows its message, and the screen stays for the user to correct it.
                showErrorMessage(
                    context = this,
                    message = getString(validationStatus.stringRes),
                    finishActivity = false
                )
            }
        }
    }

    /**
     * The positive button opens the sign-up page in a browser, and the negative button only
     * dismisses. The dialog is already showing before it is handed to AutoDismissedDialog.
     */
    private fun showAccountNotRegisteredDialog() {
        val dialog =
            AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                .setTitle(getString(R.string.general_not_registered_error))
                .setCancelable(true)
                .setPositiveButton(
                    getString(R.string.general_create_account_link)
                ) { di, i ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://signup.example/user/signup"
                            )
                        )
                    )
                }
                .setNegativeButton(getString(R.string.general_cancel_button)) { di, i ->
                    di.dismiss()
                }
                .show()

        AutoDismissedDialog(this, dialog).dialog
    }

    /**
     * The positive button starts GenericLoginActivity with a bare intent, so the deep link flag
     * that openGenericLogin forwards is not set here.
     */
    private fun showGenericLoginDialog() {
        val dialog =
            AlertDialog.Builder(
                this,
                R.style.AppTheme_AlertDialog
            )
                .setTitle(getString(R.string.inapp_enterprise_title))
                .setMessage(getString(R.string.inapp_enterprise_message))
                .setCancelable(true)
                .setPositiveButton(
                    getString(R.string.inapp_enterprise_cta)
                ) { di, i ->
                    startActivity(
                        Intent(
                            this,
                            GenericLoginActivity::class.java,
                        )
                    )
                }
                .setNegativeButton(getString(R.string.general_cancel_button)) { di, i ->
                    di.dismiss()
                }
                .show()

        AutoDismissedDialog(this, dialog).dialog
    }

    /**
     * Shown for the MFA setup event. The positive button opens the login help page in a Custom Tab
     * and then dismisses the dialog.
     */
    private fun showHelpDialog() {
        val dialog =
            AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                .setStyledMessage(R.string.login_resend_code, R.string.login_resend_code_message)
                .setPositiveButton(R.string.login_delete_account_contact) { dialog, _ ->
                    this.openLoginHelp()
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.general_cancel_button) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()

        AutoDismissedDialog(this, dialog).dialog
    }

    /**
     * The sheet's contact action opens the support email chooser.
     */
    private fun showUserNotMappedSheet() {
        UserNotMappedAlertBottomSheet.show(
            supportFragmentManager,
            object : UserNotMappedAlertBottomSheet.OnContactActionClicked {
                override fun onContactAction() {
                    sendSupportEmail()
                }
            }
        )
    }

    /**
     * Callbacks are assigned before show, so both actions are wired when the sheet appears. Each
     * action opens the store page for a different package.
     */
    private fun showWrongAppSheet(options: WrongAppOptions) {
        val sheet = WrongAppBottomSheet.newInstance(options)

        sheet.callbacks = (
            object : WrongAppBottomSheet.WrongAppBottomSheetCallbacks {
                override fun onPrimaryAction() = openPlayStore("com.example.manage")
                override fun onSecondaryAction() = openPlayStore("com.example.candidate")
            }
        )

        sheet.show(supportFragmentManager, "WrongAppBottomSheet")
    }

    /**
     * Both inputs lose focus before the keyboard is hidden, so neither field keeps a cursor or
     * reopens the keyboard.
     */
    private fun hideKeyboard(view: View) {
        binding.emailInput.clearFocus()
        binding.passwordInput.clearFocus()
        hideSoftKeyboard(this, view)
    }

    /**
     * The extra keys are private, so createIntent is the only way callers can set these flags.
     */
    companion object {
        private const val SHOW_MAINTENANCE_MESSAGE_EXTRA =
            "SHOW_MAINTENANCE_MESSAGE_EXTRA"

        private const val EXTRA_FROM_WAGE_STREAM_DEEP_LINK =
            "EXTRA_FROM_WAGE_STREAM_DEEP_LINK"

        /**
         * Both flags default to false, which matches the false defaults used when the extras are
         * read back.
         */
        fun createIntent(
            context: Context,
            showMaintenanceMessage: Boolean = false,
            fromWageStreamDeepLink: Boolean = false,
        ): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra(SHOW_MAINTENANCE_MESSAGE_EXTRA, showMaintenanceMessage)
                putExtra(EXTRA_FROM_WAGE_STREAM_DEEP_LINK, fromWageStreamDeepLink)
            }
        }
    }
}
