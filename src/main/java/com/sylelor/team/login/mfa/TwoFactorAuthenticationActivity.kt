/*
 * Runs the screen where the user types a one-time sign-in code. The starting challenge and user
 * name come from the launch intent. Challenges from the intent and from MFAAuthViewModel both go
 * through applyChallenge into TwoFactorAuthenticationViewModel, whose challenge LiveData then sets
 * the title, the visible controls and the code length. onCreate must bind the layout and build the
 * OTPController before setupViews, initViewModel and applyChallenge, since all three use them. The
 * screen closes with RESULT_OK and the user once one arrives, or with result code 200 when the
 * auth layer reports a validation error.
 */
package com.sylelor.team.login.mfa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.commshub.utils.SpanUtils
import com.sylelor.team.databinding.ActivityTwoFactorAuthenticationBinding
import com.sylelor.team.di.auth.AuthError
import com.sylelor.team.di.auth.amplify.exception.AmplifyValidationException
import com.sylelor.team.di.auth.amplify.result.AuthSignInCustomChallenge
import com.sylelor.team.di.auth.amplify.result.ChallengeType
import com.sylelor.team.di.net.model.errors.ApiErrorException
import com.sylelor.team.login.mfa.options.AvailableMFAMethodsBottomSheet
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showApiErrorDialog
import com.sylelor.team.utils.extensions.showErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class TwoFactorAuthenticationActivity : Hilt_TwoFactorAuthenticationActivity() {
    companion object {
        /**
         * The keys are prefixed with the class name so they cannot clash with other extras.
         * challengeIdExtra carries the whole challenge object.
         */
        private val challengeIdExtra = TwoFactorAuthenticationActivity::class.java.name + "_CHALLENGE_ID_EXTRA"
        private val userNameExtra = TwoFactorAuthenticationActivity::class.java.name + "_USER_NAME_EXTRA"
        /**
         * Public so the caller can read the signed-in user out of the result intent.
         */
        val SIGN_IN_RESULT_EXTRA = TwoFactorAuthenticationActivity::class.java.name + "_SIGN_IN_RESULT_EXTRA"

        /**
         * Sets both extras that the activity reads. Launching it any other way leaves
         * initialChallenge without its extra.
         */
        fun createIntent(context: Context, challenge: AuthSignInCustomChallenge, userName: String): Intent {
            return Intent(context, TwoFactorAuthenticationActivity::class.java).apply {
                putExtra(challengeIdExtra, challenge)
                putExtra(userNameExtra, userName)
            }
        }
    }

    private val twoFactorViewModel: TwoFactorAuthenticationViewModel by viewModels()
    private val mfaAuthViewModel: MFAAuthViewModel by viewModels()

    /**
     * Read once, on first access, and throws if the challenge extra is absent.
     */
    private val initialChallenge by lazy {
        intent.getParcelableExtra<AuthSignInCustomChallenge>(challengeIdExtra) !!
    }

    private lateinit var binding: ActivityTwoFactorAuthenticationBinding
    private lateinit var otpController: OTPController

    /**
     * Reads the field each time, so a submit always sends what is typed at that moment.
     */
    private val otpCode: String
        get() = otpController.otp

    /**
     * A missing extra becomes an empty string, which is passed to MFAAuthViewModel unchecked.
     */
    private val userName: String
        get() = intent.getStringExtra(userNameExtra) ?: ""


    /**
     * Email and SMS prompts end with the delivery destination in bold. An SMS title reads
     * "<prompt> <bold destination>, <closing text>". A null destination gives an empty bold span,
     * and unlisted challenge types give an empty title.
     */
    private fun buildChallengeMessage(challenge: AuthSignInCustomChallenge): CharSequence = when (challenge.challengeName) {
        ChallengeType.EMAIL_MFA -> SpannableStringBuilder()
            .append(getString(R.string.two_factor_text_message_email))
            .append(" ")
            .append(SpanUtils.bold(challenge.codeDeliveryDestination ?: ""))
        ChallengeType.SMS_MFA -> SpannableStringBuilder()
            .append(getString(R.string.sms_mfa_enabled_text_message))
            .append(" ")
            .append(SpanUtils.bold(challenge.codeDeliveryDestination ?: ""))
            .append(", ")
            .append(getString(R.string.sms_mfa_enabled_text_message_end))
        ChallengeType.TOTP_MFA -> getString(R.string.mfa_totp_text_message)
        ChallengeType.PASSCODES_MFA -> getString(R.string.mfa_passcodes_text_message)
        else -> ""
    }

    /**
     * Only an AuthError wrapping AmplifyValidationException closes the screen, with result code
     * 200 and no message. Other AuthErrors show their own message, and unknown throwables show a
     * generic one.
     */
    private fun showError(throwable: Throwable) {
        when (throwable) {
            is ApiErrorException -> showApiErrorDialog(apiError = throwable.apiError)
            is AuthError -> {
                if(throwable.amplifyException is AmplifyValidationException) {
                    setResult(200)
                    finish()
                } else showErrorMessage(throwable.getErrorMessage(this))
            }
            else -> showErrorMessage(getString(R.string.error_logging_in))
        }
    }

    private fun initViewModel() {
        // MFA AUTH MODEL

        with(mfaAuthViewModel) {
            // Given to the view model before any click can call resend or confirm.
            this.userName = this@TwoFactorAuthenticationActivity.userName

            // Later challenges, such as after a resend, take the same path as the initial one.
            challenge.observe(this@TwoFactorAuthenticationActivity, EventObserver { challenge ->
                challenge?.let(::applyChallenge)
            })

            // The submit handlers also read this value to skip duplicate confirmations.
            loading.observe(this@TwoFactorAuthenticationActivity) { isLoading ->
                binding.loadingContainer.isVisible = isLoading
            }

            user.observe(this@TwoFactorAuthenticationActivity, EventObserver { user ->
                user?.let {
                    // A signed-in user ends the flow with RESULT_OK, and hands its result back.
                    setResult(Activity.RESULT_OK, Intent().putExtra(SIGN_IN_RESULT_EXTRA, it))
                    finish()
                }
            })

            // Error values that are not Throwables are ignored.
            error.observe(this@TwoFactorAuthenticationActivity, EventObserver { error ->
                (error as? Throwable)?.let(::showError)
            })
        }


        // TWO FACTOR AUTHENTICATION MODEL

        twoFactorViewModel.countdown.observe(this) { millies ->
            val time = TimeUnit.MILLISECONDS.toSeconds(millies)

            // toSeconds truncates, so 42,900 ms shows 42 in the timer text. Anything under 1000 ms
            // gives 0 and switches to the plain resend label.
            if (time > 0) {
                binding.resendText.text = String.format(getString(R.string.resend_code_timer), time.toString())
            } else {
                binding.resendText.text = getString(R.string.resend_code)
            }

            // Resend becomes clickable only once the countdown reaches zero.
            binding.resendText.isEnabled = time <= 0
        }

        // Every challenge stored in the view model redraws the screen, retries included.
        twoFactorViewModel.challenge.observe(this) { challenge ->
            showChallengeMethod(challenge)
        }
    }

    private fun setupViews() {
        setupToolbar()
        prepareOtpView()
        setupButtons()
        setupSendCodeButton()
    }

    /**
     * A retry keeps the running countdown and the typed code so the user can correct it. Only a
     * fresh challenge restarts the timer and clears the field.
     */
    private fun applyChallenge(challenge: AuthSignInCustomChallenge) {
        twoFactorViewModel.setChallenge(challenge)

        if (! challenge.isRetry) {
            twoFactorViewModel.startCountdown()
            otpController.clear()
        }
    }

    private fun showChallengeMethod(challenge: AuthSignInCustomChallenge) {
        // Sets the expected length first, since isComplete and the submit button depend on it.
        otpController.configure(challenge.challengeName)

        // Help and resend text appear only for SMS and email codes.
        val showResendMethods = setOf(ChallengeType.SMS_MFA, ChallengeType.EMAIL_MFA)

        binding.titleText.text = buildChallengeMessage(challenge)
        binding.helpText.isVisible = showResendMethods.contains(challenge.challengeName)
        binding.resendText.isVisible = showResendMethods.contains(challenge.challengeName)
        binding.selectAnotherMethodButton.isVisible = challenge.otherEnabledMfaMethods.orEmpty().isNotEmpty()
        // The separator shows only when both alternatives are visible.
        binding.orTv.isVisible = binding.resendText.isVisible && binding.selectAnotherMethodButton.isVisible
    }

    private fun setupSendCodeButton() {
        binding.submitButton.setOnClickListener {
            // Taps while a confirmation is in flight are ignored.
            if (mfaAuthViewModel.loading.value == true) return@setOnClickListener
            mfaAuthViewModel.confirmSignIn(otpCode)
        }
    }

    private fun setupButtons() {
        binding.resendText.setOnClickListener {
            mfaAuthViewModel.resendMFACode()
        }

        binding.selectAnotherMethodButton.setOnClickListener {
            // Uses the latest challenge, not the initial one, so the list matches what is on
            // screen.
            val methods = twoFactorViewModel.challenge.value?.otherEnabledMfaMethods.orEmpty()

            if(methods.isNotEmpty()) {
                AvailableMFAMethodsBottomSheet.newInstance(methods).show(supportFragmentManager, AvailableMFAMethodsBottomSheet::class.java.name)
            }
        }
    }

    /**
     * Submit is enabled only when the typed length equals the configured length.
     */
    private fun prepareOtpView() {
        otpController.onOTPChanged {
            binding.submitButton.isEnabled = otpController.isComplete
        }

        // The keyboard's done action follows the same path as the submit button, with the same
        // loading guard.
        otpController.setOnDoneListener {
            if (mfaAuthViewModel.loading.value == true) return@setOnDoneListener
            mfaAuthViewModel.confirmSignIn(otpController.otp)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_two_factor_authentication)
        // Must exist before setupViews attaches listeners to it and before applyChallenge clears
        // it.
        otpController = OTPController(binding.codeInput)

        setupViews()
        initViewModel()
        // Runs after initViewModel so the challenge observer is already attached.
        applyChallenge(initialChallenge)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Closing from the toolbar sets no result, so the caller sees the default canceled result.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Wraps the code field. It holds the expected length, exposes the typed text and whether it is
     * complete, and wires the change and done callbacks.
     */
    private class OTPController(private val otpEditText: EditText) {
        /**
         * Stays null until configure runs, so isComplete is false before then.
         */
        private var maxLength: Int? = null

        val otp: String
            get() = otpEditText.text?.toString().orEmpty()

        val isComplete: Boolean
            get() = otp.length == maxLength

        fun setOnDoneListener(onDone: () -> Unit) {
            // Calls onDone for the IME done action or an Enter key-down, and only when the code is
            // complete. It returns false so the event is not consumed and default handling still
            // runs.
            otpEditText.setOnEditorActionListener { _, id, event ->
                if ((event == null || event.action == KeyEvent.ACTION_DOWN) &&
                    ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || id == EditorInfo.IME_ACTION_DONE) && isComplete) {
                    onDone()
                }
                false
            }
        }

        fun onOTPChanged(onOTPChanged: (String) -> Unit) {
            otpEditText.addTextChangedListener(afterTextChanged = {
                onOTPChanged(otp)
            })
        }

        /**
         * Clearing fires the text listener, which disables submit again.
         */
        fun clear() {
            otpEditText.setText("")
            otpEditText.requestFocus()
        }

        fun configure(mfaMethodType: ChallengeType) {
            val context = otpEditText.context

            // Passcodes take 8 characters and every other type takes 6. Assigning filters replaces
            // any earlier filters on the field.
            val maxLength = when (mfaMethodType) {
                ChallengeType.PASSCODES_MFA -> 8
                else -> 6
            }

            this.maxLength = maxLength
            otpEditText.filters = arrayOf(
                InputFilter.LengthFilter(maxLength)
            )
            otpEditText.hint = context.getString(R.string.enter_x_digit_code, maxLength)
        }
    }
}
