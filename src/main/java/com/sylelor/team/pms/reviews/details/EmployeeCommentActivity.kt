/*
 * Screen where an employee types a comment and signs a review. The review id arrives as an intent
 * extra, and submit passes the typed text to the view model. The screen closes as soon as the view
 * model emits either a success or a forbidden result. Both outcomes return RESULT_OK, so callers
 * tell them apart by which boolean extra, under the companion's keys, is present.
 */
package com.sylelor.team.pms.reviews.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityEmployeeCommentBinding
import com.sylelor.team.utils.extensions.configureActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmployeeCommentActivity : Hilt_EmployeeCommentActivity() {
    private val viewModel: EmployeeCommentViewModel by viewModels()
    private lateinit var binding: ActivityEmployeeCommentBinding

    private fun initViewModel() {
        with(viewModel) {
            // A missing extra yields 0, which the view model then uses as the review id.
            setReviewId(intent.getLongExtra(reviewIdExtra, 0))
            // The comment is read from the input again here and returned alongside the success
            // flag.
            getSuccess().observe(this@EmployeeCommentActivity) { isSuccess ->
                setResult(Activity.RESULT_OK,
                    Intent().putExtra(signSuccessfulKey(), isSuccess)
                        .putExtra(employeeCommentKey(), getCommentText())
                )
                finish()
            }
            // Forbidden is emitted on every failed sign, but it is true only for a 403, so any
            // failure also closes the screen with this extra.
            getForbidden().observe(this@EmployeeCommentActivity) { isForbidden ->
                setResult(Activity.RESULT_OK,
                    Intent().putExtra(forbiddenErrorKey(), isForbidden)
                )
                finish()
            }
        }
    }

    private fun onSubmitClicked(view: View) {
        viewModel.signPerformanceReview(getCommentText())
    }

    private fun setupViews() {
        configureActivity()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.submitButton.setOnClickListener(this@EmployeeCommentActivity::onSubmitClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupViews and initViewModel, because both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_comment)
        setupViews()
        initViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the screen but still falls through to the superclass handler.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getCommentText() = binding.commentInput.text.toString()

    companion object {
        // Keys carry the class name as a prefix so they do not clash with other extras in the same
        // intent.
        val signSuccessfulExtra = EmployeeCommentActivity::class.java.name +
                "_IS_SIGN_SUCCESSFUL_EXTRA"
        val forbiddenErrorExtra = EmployeeCommentActivity::class.java.name +
                "_IS_FORBIDDEN_ERROR_EXTRA"
        val employeeCommentExtra = EmployeeCommentActivity::class.java.name +
                "_EMPLOYEE_COMMENT_EXTRA"
        private val reviewIdExtra = EmployeeCommentActivity::class.java.name +
                "_REVIEW_ID_EXTRA"

        fun employeeCommentKey(): String {
            return employeeCommentExtra
        }

        fun forbiddenErrorKey(): String {
            return forbiddenErrorExtra
        }

        fun signSuccessfulKey(): String {
            return signSuccessfulExtra
        }

        // The review-id key is private, so outside code can supply the id only through this
        // factory.
        fun createIntent(context: Context, reviewId: Long) =
            Intent(context, EmployeeCommentActivity::class.java).apply {
                putExtra(reviewIdExtra, reviewId)
            }
    }
}
