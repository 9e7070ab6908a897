/*
 * Runs the phone code verification screen and reports the outcome to the caller through setResult.
 * On first creation it copies the intent's request flag into the view model, whose setter may send
 * a code at once; the resend button uses the same path. Two LiveData streams are observed: send
 * results only surface errors, while verify results either finish with a verified result or clear
 * the input and show a message. Leaving through back or the toolbar's home item returns a
 * pending-verification result only when the view model's flag is false.
 */
package com.sylelor.team.team

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityPhoneVerificationBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.utils.extensions.hideKeyboard
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showError
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.utils.extensions.showWarning
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneVerificationActivity : Hilt_PhoneVerificationActivity() {

    /**
     * Inflated in onCreate before setupViews and observeViewModel, which both read it.
     */
    private lateinit var binding: ActivityPhoneVerificationBinding

    private val viewModel by viewModels<PhoneVerificationViewModel>()

    /**
     * True when the activity is rebuilt from saved state, so the intent's request flag is not
     * applied a second time.
     */
    private var isRecreated = false

    /**
     * Back never takes the default path; it always goes through finishWithResult so the caller can
     * learn about a pending code.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    /**
     * Flag false means a send succeeded or the intent asked for no request. For example,
     * requestCode=false with no resend gives RESULT_OK plus the pending extra, while a failed send
     * leaves it true and no result is set.
     */
    private fun finishWithResult() {
        if (!viewModel.canRequestCode)
            setResult(Activity.RESULT_OK, Intent().putExtra(EditProfileActivity.PENDING_VERIFICATION_EXTRA, true))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_phone_verification
        )
        // Must be set before setupViews, which reads it to decide whether to touch the view
        // model's flag.
        isRecreated = savedInstanceState != null
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // A successful send needs no UI action, so only errors are handled here.
        viewModel.sendCodeLiveData.observe(this, object : ApisObserver<String, ApiError>() {

            override fun onSuccess(data: String?) {
            }

            override fun onError(error: ApiError?) {
                if (error == null) return
                when (error.code) {
                    ApiError.Code.INVALID_PHONE ->
                        this@PhoneVerificationActivity.showMessage(getString(R.string.error_phone_invalid))

                    ApiError.Code.PHONE_IS_ALREADY_VERIFIED ->
                        this@PhoneVerificationActivity.showMessage(getString(R.string.error_phone_already_verified))

                    // Uses the server's own message text instead of a local string.
                    ApiError.Code.PHONE_VERIFIED_FOR_ANOTHER_ACCOUNT ->
                        this@PhoneVerificationActivity.showMessage(error.message)

                    ApiError.Code.VERIFIED_PHONE_ALREADY_EXISTS ->
                        this@PhoneVerificationActivity.showMessage(getString(R.string.error_phone_already_exist))

                    else -> this@PhoneVerificationActivity.showError(error)
                }

            }
        })
        // Success hides the keyboard and returns the verified extra, so the caller can tell it
        // apart from the pending one.
        viewModel.verifyCodeLiveData.observe(this, object : ApisObserver<String, ApiError>() {
            override fun onSuccess(data: String?) {
                this@PhoneVerificationActivity.hideKeyboard(binding.root)
                setResult(Activity.RESULT_OK, Intent().putExtra(EditProfileActivity.VERIFIED_EXTRA, true))
                this@PhoneVerificationActivity.finish()
            }

            override fun onError(error: ApiError?) {
                // Runs before the null check, so the field is reset and editable again even when
                // no error detail arrived.
                binding.codeInputView.code = ""
                binding.codeInputView.setEditable(true)
                if (error == null) return
                when (error.code) {
                    ApiError.Code.INVALID_VERIFICATION_CODE ->
                        this@PhoneVerificationActivity.showMessage(getString(R.string.error_verification_code_invalid))

                    ApiError.Code.EXPIRED_VERIFICATION_CODE ->
                        this@PhoneVerificationActivity.showMessage(getString(R.string.error_verification_code_expired))

                    ApiError.Code.PHONE_VERIFIED_FOR_ANOTHER_ACCOUNT,
                    ApiError.Code.VERIFICATION_CODE_NOT_REQUESTED,
                    ApiError.Code.USER_ALREADY_VERIFIED ->
                        this@PhoneVerificationActivity.showMessage(error.message)

                    else -> this@PhoneVerificationActivity.showError(error)
                }

            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.hideKeyboard(binding.root)
            finishWithResult()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupViews() {
        setupToolbar(false)

        // createIntent always supplies this extra; a start without it fails here.
        val phoneNumberExtra = intent.getStringExtra(PHONE_NUMBER_EXTRA)
            ?: throw IllegalArgumentException("Phone number not provided")
        // This goes through the view model's setter, so true starts a code request at once. It
        // runs only on the first creation, so a recreation keeps the view model's state.
        if (!isRecreated)
            viewModel.canRequestCode = intent.getBooleanExtra(REQUEST_CODE_EXTRA, false)

        with(binding) {
            descriptionText.text = phoneNumberExtra

            codeInputView.addOnCompleteListener {
                codeInputView.setEditable(true)
            }

            val inputMethodManager: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Asks for the soft keyboard as soon as the screen is set up; the click and focus
            // listeners below repeat it.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)

            codeInputView.setOnClickListener {
                val imm: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
            }
            codeInputView.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    val imm: InputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
                }
            }

            resendButton.setOnClickListener {
                // Assigning true always reaches the setter, so every tap sends a new request, even
                // after one succeeded.
                viewModel.canRequestCode = true
            }

            verifyButton.setOnClickListener {
                // An empty code only shows a warning and makes no network call.
                if (codeInputView.code.isEmpty())
                    showWarning(getString(R.string.error_enter_verification_code))
                else {
                    viewModel.verifyCode(codeInputView.code)
                }
            }

        }
    }

    companion object {

        /**
         * Keys start with the class's toString, e.g. "class
         * com.sylelor.team.team.PhoneVerificationActivity_PHONE_NUMBER_EXTRA", so they stay
         * private to this screen.
         */
        private val PHONE_NUMBER_EXTRA =
            PhoneVerificationActivity::class.java.toString() + "_PHONE_NUMBER_EXTRA"

        private val REQUEST_CODE_EXTRA =
            PhoneVerificationActivity::class.java.toString() + "_REQUEST_CODE_EXTRA"

        /**
         * requestCode true makes the first creation send a code right away; false waits for the
         * resend button.
         */
        fun createIntent(context: Context, phoneNumber: String, requestCode: Boolean): Intent {
            return Intent(context, PhoneVerificationActivity::class.java).putExtras(Bundle().apply {
                putString(PHONE_NUMBER_EXTRA, phoneNumber)
                putBoolean(REQUEST_CODE_EXTRA, requestCode)
            })
        }

    }
}
