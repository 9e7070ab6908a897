/*
 * This screen collects an email, asks the view model to send a company domain reminder, and
 * returns a message to the screen that opened it. onCreate sets up the data-bound layout, then
 * wires the view model and the click listener, and then observes the view model's LiveData. A
 * successful send sets RESULT_OK with the reminder message as an extra and finishes. API errors
 * and validation states show messages and the screen stays open.
 */
package com.sylelor.team.login.forgetdomain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityForgotCompanyDomainBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.extensions.setupActionBar
import com.sylelor.team.utils.extensions.showErrorMessage
import com.sylelor.team.utils.extensions.showValidationMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotCompanyDomainActivity : Hilt_ForgotCompanyDomainActivity() {

    private lateinit var binding: ActivityForgotCompanyDomainBinding
    private val viewModel: ForgotCompanyDomainViewModel by viewModels()

    private fun observeViewModel() {
        viewModel.sent.observe(this) {
            val intent = Intent()
            // The message goes back under the "EXTRA_RESULT_MESSAGE" key, so renaming the key
            // changes what a launching screen has to read.
            intent.putExtra("EXTRA_RESULT_MESSAGE", getString(R.string.forget_company_domain_reminder_message))

            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        viewModel.error.observe(this) {
            // Only the no-SSO-domain code gets its own message. Every other code, including the
            // default ApiError the view model falls back to, shows the generic error.
            val message = when (it.code) {
                ApiError.Code.EMAIL_IS_NOT_CONNECTED_TO_ANY_SSO_DOMAIN -> getString(R.string.forget_company_domain_reminder_no_domain_message)
                else -> getString(R.string.all_generic_error_something_went_wrong)
            }

            showErrorMessage(message)
        }

        viewModel.validation.observe(this) {
            val message = when (it) {
                ForgotCompanyDomainViewModel.EmailValidationState.EMPTY -> getString(R.string.all_login_empty_email)
                ForgotCompanyDomainViewModel.EmailValidationState.INVALID -> getString(R.string.all_login_invalid_email)
                else -> ""
            }

            showValidationMessage(message)
        }
    }

    private fun bindViews() {
        binding.run {
            viewModel = this@ForgotCompanyDomainActivity.viewModel
            // Setting the lifecycle owner lets the layout's LiveData expressions update while this
            // activity is active.
            lifecycleOwner = this@ForgotCompanyDomainActivity

            submitButton.setOnClickListener {
                // The input is trimmed before validation, so "  " becomes "" and is reported as
                // EMPTY rather than INVALID.
                this@ForgotCompanyDomainActivity.viewModel.sendReminder(domainInput.text?.trim().toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to be assigned here, before bindViews dereferences it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_company_domain)
        setupActionBar()

        bindViews()
        observeViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // The Up button finishes without calling setResult, so the launching screen gets
        // RESULT_CANCELED.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object
}
