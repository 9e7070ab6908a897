/*
 * Shows one performance review as a header row and its template sections in a single list, with a
 * signature status control that either opens a comment screen or signs the review directly.
 * onCreate binds the layout, builds the adapters, then loads the view model with the review id
 * from the launching intent and observes it. Review details feed the header and the signature
 * text, merged data feeds the sections, and signing, comment results and API errors all end in
 * user messages. Once signed, or when no employee signature is required, the activity sets an OK
 * result with a refresh flag for its caller.
 */
package com.sylelor.team.pms.reviews.details

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityReviewDetailsBinding
import com.sylelor.team.di.net.pms.model.ReviewDetails
import com.sylelor.team.pms.adapters.TemplatesAdapter
import com.sylelor.team.pms.reviews.details.adapters.HeaderInfoAdapter
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.formatDate5
import com.sylelor.team.utils.extensions.setStatusBarStyle
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showErrorMessage
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.utils.extensions.showSuccessMessage
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class ReviewDetailsActivity : Hilt_ReviewDetailsActivity() {

    private val viewModel: ReviewDetailsViewModel by viewModels()
    private lateinit var binding: ActivityReviewDetailsBinding
    private lateinit var headerInfoAdapter: HeaderInfoAdapter
    /**
     * Starts empty and is replaced in setupViews once the header adapter exists.
     */
    private var concatAdapter: ConcatAdapter = ConcatAdapter()
    private val templatesAdapter = TemplatesAdapter()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val employeeCommentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCommentResult(it)
        }

    /**
     * Cancelled or other result codes are ignored without any message.
     */
    private fun onCommentResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK)
            handleCommentResult(result)
    }

    /**
     * Read from the intent on every access; it falls back to 0 when the extra is missing.
     */
    private val reviewId: Long
        get() = intent.getLongExtra(REVIEW_ID_EXTRA, 0L)


    /**
     * With no result data both flags are null, so the else branch shows the general error. Signed
     * is tested first, so it wins if both flags are true.
     */
    private fun handleCommentResult(result: ActivityResult) {
        val resultIntent: Intent? = result.data
        val isSigned: Boolean? =
            resultIntent?.getBooleanExtra(EmployeeCommentActivity.signSuccessfulExtra, false)
        val isForbidden: Boolean? =
            resultIntent?.getBooleanExtra(EmployeeCommentActivity.forbiddenErrorExtra, false)
        val employeeComment: String? =
            resultIntent?.getStringExtra(EmployeeCommentActivity.employeeCommentExtra)

        when {
            isSigned == true -> showCommentMessage(
                getString(R.string.congrats_msg_signed_r),
                employeeComment ?: ""
            )
            isForbidden == true -> showMessage(getString(R.string.unauthorized_error), false)
            else -> showErrorMessage(getString(R.string.general_error))
        }
    }

    /**
     * Only the header's employeeComments is replaced, on a copy of the cached details, and only
     * when comments are allowed.
     */
    private fun showCommentMessage(message: String, employeeComment: String = "") {
        showSuccessMessage(message)
        if (viewModel.isEmployeeCommentAllowed()) {
            val reviewDetails = viewModel.currentReviewDetails
            val updatedReviewDetails = reviewDetails?.copy(employeeComments = employeeComment)
            headerInfoAdapter.submitList(listOf(updatedReviewDetails))
        }
        // Shows today's date rather than a server value, because the details are not reloaded
        // after signing.
        showSignedOnDate()
        val resultIntent = Intent()
        resultIntent.putExtra(shouldRefreshExtraKey, true)
        setResult(RESULT_OK, resultIntent)
    }

    private fun observeViewModel() {
        // Starts the load for this id before the observers below attach.
        viewModel.selectReview(reviewId)
        viewModel.reviewDetailsData.observe(this) { data ->
            headerInfoAdapter.submitList(listOf(data))
            // Reviews that need no employee signature still report OK with the refresh flag, so
            // the caller reloads its list.
            if (!data.reviewCycle.isEmployeeSignatureRequired) {
                val resultIntent = Intent()
                resultIntent.putExtra(shouldRefreshExtraKey, true)
                setResult(RESULT_OK, resultIntent)
            }
            updateSignatureState(data)
        }

        viewModel.reviewDetailsMergedData.observe(this) {
            templatesAdapter.submitList(it.sections)
        }

        viewModel.getSignature().observe(this) {
            showCommentMessage(it)
        }

        viewModel.getEvent().observe(this, EventObserver { pair ->
            showApiError(pair?.first) { pair?.second?.invoke() }
        })

        // A 403 shows the unauthorized message and offers no retry. Any other error passes its
        // retry lambda on to showApiError.
        viewModel.signatureErrorData.observe(this, EventObserver { pair ->
            if (pair?.first?.statusCode == 403) {
                showMessage(getString(R.string.unauthorized_error), false)
            } else {
                showApiError(pair?.first) { pair?.second?.invoke() }
            }
        })
    }

    /**
     * Must run before observeViewModel, which submits to headerInfoAdapter. Because the header
     * adapter comes first in the ConcatAdapter, the header is always the top row.
     */
    private fun setupViews() {
        val displayMode = viewModel.displayMode
        headerInfoAdapter = HeaderInfoAdapter(displayMode)
        binding.apply {
            lifecycleOwner = this@ReviewDetailsActivity
            viewModel = this@ReviewDetailsActivity.viewModel
            signatureStatusText.setOnClickListener { onCommentClick(it) }
        }

        concatAdapter = ConcatAdapter(
            headerInfoAdapter,
            templatesAdapter
        )
        binding.recyclerView.adapter = concatAdapter
    }


    /**
     * When comments are allowed, the result returns through employeeCommentLauncher. Otherwise
     * signing starts here and its success arrives through getSignature.
     */
    private fun onCommentClick(view: View) {
        if (viewModel.isEmployeeCommentAllowed()) {
            employeeCommentLauncher.launch(
                EmployeeCommentActivity.createIntent(
                    this,
                    reviewId
                )
            )
        } else {
            viewModel.signPerformanceReview()
        }
    }


    private fun showSignedOnDate() {
        binding.signed = true
        binding.signatureStatusText.text =
            getString(R.string.signed_on_r, Date().formatDate5("dd MMMM, yyyy")).toBoldSpannable()
    }

    /**
     * Only the signed branch sets binding.signed. The unsigned branch picks its label from
     * allowEmployeeComments and leaves that flag unchanged.
     */
    private fun updateSignatureState(reviewDetails: ReviewDetails) {
        val isSigned = reviewDetails.signed
        if (isSigned) {
            binding.signed = true
            binding.signatureStatusText.text =
                getString(
                    R.string.signed_on_r,
                    reviewDetails.getFormattedSignedOnDate()
                ).toBoldSpannable()
        } else {
            binding.signatureStatusText.text =
                if (reviewDetails.reviewCycle.allowEmployeeComments) {
                    getString(R.string.add_comment_and_sign)
                } else {
                    getString(R.string.sign)
                }
        }
    }

    // Makes the first seven characters of the text bold
    private fun String.toBoldSpannable(): SpannableString {
        val spannable = SpannableString(this)
        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the end of the range bold as well.
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_details)
        setStatusBarStyle()
        setupViews()
        observeViewModel()
    }

    /**
     * Home finishes the activity but still passes the item on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(context: Context, reviewId: Long): Intent {
            val intent = Intent(context, ReviewDetailsActivity::class.java)
            intent.putExtra(REVIEW_ID_EXTRA, reviewId)
            return intent
        }

        /**
         * Prefixed with the class name so the key cannot clash with other extras.
         * getShouldRefreshExtraKey returns the same value.
         */
        val shouldRefreshExtraKey = "${ReviewDetailsActivity::class.java.name}_SHOULD_REFRESH_EXTRA"
        val getShouldRefreshExtraKey: String
            get() = shouldRefreshExtraKey

        /**
         * Private, so createIntent is the only way to set the review id.
         */
        private val REVIEW_ID_EXTRA = "${ReviewDetailsActivity::class.java.name}_REVIEW_ID_EXTRA"
    }

}
