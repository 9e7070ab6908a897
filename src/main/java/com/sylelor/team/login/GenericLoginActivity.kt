/*
 * Screen where the user types a company domain to start a single sign-on login and then reacts to
 * each stage of that login. The submit button hands the trimmed text to the view model. A
 * successful lookup with a channel name starts a social login with a custom provider named after
 * that channel. Errors, warnings and success arrive as separate view model events. Success opens
 * LoadUserDataActivity for a result, and only RESULT_OK from it closes this screen. The domain
 * field is prefilled from the launching intent, both on creation and when a new intent arrives.
 */
package com.sylelor.team.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.amplifyframework.auth.AuthProvider
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityGenericLoginBinding
import com.sylelor.team.di.auth.AuthError
import com.sylelor.team.di.net.core.model.DynamicSsoResponse
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.login.forgetdomain.ForgotCompanyDomainActivity
import com.sylelor.team.uiutils.usernotmapped.BrandsPartiallyNotMappedAlertBottomSheet
import com.sylelor.team.uiutils.usernotmapped.UserNotMappedAlertBottomSheet
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showError
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.utils.extensions.showResultMessage
import com.sylelor.team.utils.extensions.showValidationError
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class GenericLoginActivity : Hilt_GenericLoginActivity() {
    private lateinit var binding: ActivityGenericLoginBinding
    private val viewModel by viewModels<GenericLoginViewModel>()

    /**
     * Both launchers are registered as field initializers because the activity result API requires
     * registration before the activity reaches the started state; registering later from a click
     * handler would throw.
     */
    private val loginResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onLoginResult(result)
        }
    private val forgotDomainLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onForgotDomainResult(result)
        }

    companion object {
        /**
         * The extra keys must match the ones read in isFromWageStreamDeepLink and bindDomainExtra.
         * The default empty domain leaves the field blank rather than absent.
         */
        fun createIntent(context: Context, fromWageStreamDeepLink: Boolean = false, domain: String = ""): Intent {
            val intent = Intent(context, GenericLoginActivity::class.java)
            intent.putExtra("EXTRA_FROM_WAGE_STREAM_DEEP_LINK", fromWageStreamDeepLink)
            intent.putExtra("DOMAIN_EXTRA", domain)
            return intent
        }
    }

    private fun onForgotDomainResult(result: ActivityResult) {
        // A cancelled forgot-domain screen, or one that returns no message extra, shows nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("EXTRA_RESULT_MESSAGE")?.let {
                showResultMessage(it)
            }
        }
    }

    private fun bindDomainExtra() {
        // A missing intent or extra yields an empty string, so a new intent without a domain
        // clears whatever the user had typed.
        binding.editText.setText(intent?.getStringExtra("DOMAIN_EXTRA") ?: "")
    }

    private fun observeViewModel() {
        viewModel.responseEvent.observe(this, object : ApisObserver<DynamicSsoResponse, ApiError>() {
            override fun onSuccess(data: DynamicSsoResponse?) {
                // A null payload is dropped silently, with no message.
                if (data == null) return
                // The channel name serves both as the stored email and as the custom auth provider
                // id. A null or empty name means no login is connected for this domain.
                if (!data.channel.name.isNullOrEmpty()) {
                    viewModel.email = data.channel.name
                    Timber.tag("GenericLoginActivity").i(viewModel.email.toString())
                    viewModel.loginWithSocialProvider(
                        data.channel,
                        AuthProvider.custom(data.channel.name),
                        this@GenericLoginActivity
                    )
                } else {
                    // we got no results
                    val errorMessage =
                        this@GenericLoginActivity.getString(R.string.ls_no_connected_login)
                    showMessage(errorMessage)
                }
            }

            override fun onError(error: ApiError?) {
                // there was an error calling the api
                val errorMessage = this@GenericLoginActivity.getString(R.string.error_message_auth_error)
                showMessage(errorMessage)
            }
        })

        viewModel.validationEvent.observe(this) {
            when (it) {
                // Only INVALID_EMAIL produces visible feedback; every other status is ignored
                // here.
                GenericLoginViewModel.LoginValidationStatus.INVALID_EMAIL ->
                    showValidationError(getString(R.string.ls_email_validation_msg), true)
                else -> {}
            }
        }

        viewModel.errorEvent.observe(this) {
            handleError(it)
        }

        viewModel.federatedEvent.observe(this) { response ->
            if (response.hasWarnings) {
                BrandsPartiallyNotMappedAlertBottomSheet.show(
                    supportFragmentManager,
                    onDismissedWithoutContinue = { viewModel.logout() },
                    onActionClicked = { viewModel.onSocialLoginSuccess() }
                )
            }
        }

        viewModel.successEvent.observe(
            this,
            EventObserver {
                // shouldLogoutOnFailure is passed as true, and the deep-link flag from this
                // screen's intent is forwarded. The outcome returns through onLoginResult.
                val intent =
                    LoadUserDataActivity.createIntent(
                        context = this,
                        shouldLogoutOnFailure = true,
                        fromWageStreamDeepLink = isFromWageStreamDeepLink()
                    )
                loginResultLauncher.launch(intent)
            }
        )
    }

    /**
     * An AuthError flagged as user-not-mapped opens a sheet whose contact action starts the
     * support email. Any other AuthError shows its own message, and any non-AuthError throwable
     * shows the generic auth error.
     */
    private fun handleError(it: Throwable) =
        if (it is AuthError && it.isUserNotMapped) {
            UserNotMappedAlertBottomSheet.show(
                supportFragmentManager,
                object : UserNotMappedAlertBottomSheet.OnContactActionClicked {
                    override fun onContactAction() {
                        sendSupportEmail()
                    }
                }
            )
        } else {
            val message =
                if (it is AuthError) {
                    it.getErrorMessage(this)
                } else {
                    this.getString(R.string.error_message_auth_error)
                }
            showError(message, true)
        }

    private fun setupBindings() {
        setupToolbar()

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.loginButton.setOnClickListener {
            onSubmitClicked(binding, it)
        }

        binding.textView.setOnClickListener {
            onForgotDomainClicked(it)
        }
    }

    private fun onSubmitClicked(binding: ActivityGenericLoginBinding, view: View?) {
        // Surrounding whitespace is trimmed, so "  acme  " is submitted as "acme".
        // binding.viewModel is only non-null after setupBindings has assigned it.
        binding.viewModel?.login(
            binding.editText.text?.trim().toString()
        )
    }

    private fun onForgotDomainClicked(view: View) {
        forgotDomainLauncher.launch(Intent(this, ForgotCompanyDomainActivity::class.java))
    }

    /**
     * Falls back to false when the intent carries no such extra.
     */
    private fun isFromWageStreamDeepLink() = intent.getBooleanExtra("EXTRA_FROM_WAGE_STREAM_DEEP_LINK", false)

    private fun onLoginResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        } else {
            // Hiding the loading state lets the user retry after a failed or cancelled data load.
            showMessage(getString(R.string.error_message_auth_error))
            viewModel.hideLoading()
        }
    }

    /**
     * EXTRA_EMAIL holds a one-element array here, and the chooser lets the user pick the mail app.
     */
    private fun sendSupportEmail() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email)))
        startActivity(Intent.createChooser(intent, getString(R.string.support_message)))
    }

    /**
     * Lifecycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before setupBindings, observeViewModel and bindDomainExtra run,
        // because all three read it.
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_generic_login
            )

        setupBindings()
        observeViewModel()
        bindDomainExtra()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later reads, such as isFromWageStreamDeepLink and
        // bindDomainExtra, see the new extras instead of the original ones.
        setIntent(intent)
        bindDomainExtra()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home (up) button closes the screen instead of navigating to a parent.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
