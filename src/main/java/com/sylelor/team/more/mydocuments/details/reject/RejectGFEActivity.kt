/*
 * Shows a form where the user types a reason for rejecting a document, whose id comes from the
 * intent extra. Each text change goes to the view model through setReason. The submit button sends
 * confirmRejectionReason with that id. A success event sets RESULT_OK and closes the screen. Error
 * events stay on screen and show a message, with a separate text for an unverified email or phone.
 */
package com.sylelor.team.more.mydocuments.details.reject

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityRejectGfeBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.hideKeyboard
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RejectGFEActivity : Hilt_RejectGFEActivity() {

    companion object {
        /**
         * getDocumentId reads the extra under this key, so whatever starts this screen must store
         * the id under the same string.
         */
        private val documentIdExtra = RejectGFEActivity::class.java.name + "_DOCUMENT_ID_EXTRA"
    }

    private lateinit var binding: ActivityRejectGfeBinding
    private val viewModel: RejectGFEViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reject_gfe)
        setupToolbar {
            setNavigationIcon(R.drawable.ic_close)
        }
        setupViews()
        // Runs after setupViews, so the binding and its viewModel are already set when the
        // observers start.
        intViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button closes the screen without setResult, so the caller gets Android's
        // default cancelled result.
        if (item.itemId == android.R.id.home) {
            hideKeyboard(binding.root)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A missing extra gives 0, and that 0 is then sent as the document id on submit.
     */
    private fun getDocumentId() = intent.getLongExtra(documentIdExtra, 0L)

    private fun setupViews() {
        // Without a lifecycle owner, LiveData used in the layout expressions would not update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.reasonInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, so the reason turns invalid and its
                // length reads 0.
                viewModel.setReason(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.submitButton.setOnClickListener {
            hideKeyboard(binding.root)
            // Hides the keyboard before the request, so the result message or the closing screen
            // is not covered.
            viewModel.confirmRejectionReason(getDocumentId())
        }
    }

    private fun intViewModel() {
        viewModel.run {
            // Reacts to every value of successEventData, even though it is not wrapped in Event
            // like the errors.
            successEventData.observe(this@RejectGFEActivity) {
                setResult(Activity.RESULT_OK)
                finish()
            }
            // EventObserver handles each error Event once. A null error, which a network failure
            // produces, falls to the generic message.
            errorEventData.observe(this@RejectGFEActivity, EventObserver { error ->
                if (error?.code == ApiError.Code.EMAIL_PHONE_NOT_VERIFIED) {
                    showMessage(getString(R.string.errors_not_verified))
                } else {
                    showMessage(getString(R.string.common_error_try_again))
                }
            })
        }
    }
}
