/*
 * Screen where the user requests a password reset by email or phone number. onCreate binds the
 * layout, prepares the reCAPTCHA client, wires the submit button and starts observing the view
 * model's resetResult. Submitting validates the trimmed input, gets a reCAPTCHA token and hands
 * the identifier and token to the view model. The observer then finishes with a message in the
 * result Intent, shows a mapped error, or offers a retry when the error is null.
 */
package com.sylelor.team.password.forgot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityForgotPasswordBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.di.recaptcha.RecaptchaClient
import com.sylelor.team.utils.DataValidator
import com.sylelor.team.utils.extensions.setLoading
import com.sylelor.team.utils.extensions.showErrorMessage
import com.sylelor.team.utils.extensions.showRetryDialog
import com.sylelor.team.utils.extensions.showWarningMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    companion object {

        fun createIntent(context: Context) =
            Intent(context, ForgotPasswordActivity::class.java).apply {
                // If an instance is already on the back stack, the activities above it are cleared
                // and that instance is reused instead of a new one being created.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
    }

    private lateinit var binding: ActivityForgotPasswordBinding
    private val viewModel by viewModels<ForgotPasswordViewModel>()

    @Inject
    lateinit var recaptchaClient: RecaptchaClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)

        // The lambda passed to initialize only shows the generic unknown-error message.
        recaptchaClient.initialize {
            showErrorMessage(getString(R.string.unknown_error))
        }

        setupViews()

        observeResetPassword()
    }

    private fun observeResetPassword() {
        viewModel.resetResult.observe(this, object :
            ApisObserver<Void, ApiError>() {
            // The response type is Void, so the body is ignored; only the success path matters.
            override fun onSuccess(response: Void?) {
                viewModel.hideLoading()

                viewModel.trackChangePassword()

                // Uses the phone wording when the trimmed input is a valid phone number and the
                // email wording otherwise; the input is then placed into that string.
                val messageRes =
                    if (DataValidator.isValidPhoneNumber(binding.emailInput.text?.trim().toString())) R.string.forgot_message_phone_exists
                    else R.string.forgot_message_email_exists

                val message = getString(messageRes, binding.emailInput.text?.trim().toString())
                finishWithResult(message)
            }

            override fun onError(error: ApiError?) {
                viewModel.hideLoading()
                // A non-null error gets a code-specific message, and unlisted codes fall back to
                // the generic message. A null error leads to the retry dialog instead.
                if (error != null) {
                    val message = when (error.code) {
                        ApiError.Code.USERNAME_DOESNT_EXIST -> getString(R.string.user_not_found)
                        ApiError.Code.EMAIL_DOESNT_EXIST -> getString(R.string.email_not_found)
                        ApiError.Code.RESET_USING_PHONE_WHILE_EMAIL_SET -> getString(R.string.cant_reset_by_phone)
                        ApiError.Code.EXTERNAL_USER -> getString(R.string.external_user_cant_reset_password)
                        else -> getString(R.string.unknown_error)
                    }
                    this@ForgotPasswordActivity.showErrorMessage(message)
                } else {
                    // Retry sends the current input again with the token stored on
                    // recaptchaClient, without calling execute for a new one.
                    this@ForgotPasswordActivity.showRetryDialog(
                        null,
                        onRetryClick = {
                            viewModel.requestReset(
                                binding.emailInput.text?.trim().toString(),
                                recaptchaClient.recaptchaToken
                            )
                        }
                    )
                }
            }
        })
    }

    private fun setupViews() {
        setLoading()

        // The lifecycle owner lets the data-bound layout observe the view model's LiveData, such
        // as getLoading.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.messageText.text = getString(R.string.forgot_messsage)

        binding.submitButton.setOnClickListener {
            submitEmail()
        }
    }

    private fun submitEmail() {
        val identifier = binding.emailInput.text?.trim().toString()
        // Checks run in order: an empty input warns first, then input that is neither a valid
        // email nor a valid phone number. Only input that passes both reaches reCAPTCHA.
        when {
            identifier.isEmpty() -> {
                val message = getString(R.string.forgot_identifier_cannot_be_empty)
                showWarningMessage(message)
            }
            !DataValidator.isValidEmail(identifier) && !DataValidator.isValidPhoneNumber(identifier) -> {
                val message = getString(R.string.forgot_message_invalid_identifier)
                showWarningMessage(message)
            }
            else -> {
                // The first lambda receives the token and starts the reset; the second shows the
                // generic error.
                recaptchaClient.execute(
                    { token ->
                        viewModel.requestReset(identifier, token)
                    },
                    {
                        showErrorMessage(getString(R.string.unknown_error))
                    }
                )
            }
        }
    }

    private fun finishWithResult(message: String) {
        setResult(
            RESULT_OK,
            Intent().apply {
                // The caller must read the message under this same key.
                putExtra("extra_result_message", message)
            }
        )
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up navigation finishes without calling setResult, so the caller receives
            // RESULT_CANCELED and no message.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
