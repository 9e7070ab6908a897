/*
 * Provides a base screen for editing an existing comment: subclasses supply the view model, ids,
 * original text and binding component, and onCreate binds the layout, wires the views, then seeds
 * and observes the view model. Typing toggles the save state, send passes the trimmed text to
 * updateComment, and the activity finishes with a result once the view model publishes saved
 * content or reports a 404 error.
 */
package com.sylelor.team.logbook.comment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.ActivityAbstractEditCommentBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.errors.ErrorsUtil
import com.sylelor.team.utils.extensions.hideKeyboard
import com.sylelor.team.utils.extensions.setupActionBar

abstract class AbstractEditCommentActivity<VM : AbstractEditCommentViewModel> : AppCompatActivity() {

    /**
     * Resolved through the subclass's lazy delegate; the first access, binding.viewModel in
     * setupViews, creates the instance.
     */
    protected val viewModel: VM by createViewModelLazy()
    private lateinit var binding: ActivityAbstractEditCommentBinding

    protected abstract fun createViewModelLazy(): Lazy<VM>
    protected abstract fun getAuthorId(): Long
    protected abstract fun getEntryId(): Long
    protected abstract fun getCommentId(): Long
    protected abstract fun getOriginalContent(): String
    protected abstract fun getDataBindingComponent(): PhotoManagerDataBindingComponent

    private fun setupViews() {
        setupActionBar()

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.commentInput.requestFocus()
        binding.commentInput.addTextChangedListener(object : TextWatcher {
            // Save is enabled only for non-blank text whose trimmed form differs from the
            // original: with original "Hi", typing " Hi " disables it while "Hi!" enables it.
            override fun afterTextChanged(s: Editable?) {
                val content = s?.toString().orEmpty()
                if (content.isBlank()) {
                    viewModel.setSaveEnabled(false)
                } else {
                    viewModel.setSaveEnabled(content.trim() != getOriginalContent())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.sendButton.setOnClickListener {
            val content = binding.commentInput.convertedString
            if (content.isNotBlank()) {
                // The button is disabled at once so further taps are ignored while the update
                // runs; blank input sends nothing.
                binding.sendButton.isEnabled = false
                viewModel.updateComment(content.trim())
            }
        }

        // Cancel hides the keyboard and closes without setting any result.
        binding.cancelButton.setOnClickListener {
            this.hideKeyboard(binding.root)
            this.finish()
        }
    }

    /**
     * Shows the API error through ErrorsUtil, registers setResultAndFinish for status 404, and
     * wires the retry action to retryCallback when one is given.
     */
    private fun onCommentEditError(
        apiError: ApiError?,
        retryCallback: (() -> Unit)? = null
    ) {
        ErrorsUtil.configure(this) {
            addCallback({ setResultAndFinish() }, 404)
            setStatusOptions(null, 404)
            setRetry {
                retryCallback?.invoke()
            }
            showError(apiError)
        }
    }

    /**
     * Returns RESULT_OK flagged with the comments fragment's added-or-deleted extra instead of the
     * edited content.
     */
    private fun setResultAndFinish() {
        val result = Intent().putExtra(
            AbstractCommentsFragment.EXTRA_COMMENT_IS_ADDED_OR_DELETED,
            true
        )
        setResult(RESULT_OK, result)
        finish()
    }

    /**
     * The ids must be set before any updateComment call, and setContent records the original text
     * as the view model's baseline.
     */
    protected open fun initViewModel() {
        viewModel.authorId = getAuthorId()
        viewModel.entryId = getEntryId()
        viewModel.commentId = getCommentId()

        viewModel.setContent(getOriginalContent())

        // A non-null value means the update succeeded, so the comment id and new text are returned
        // to the caller and the screen closes.
        viewModel.data.observe(this) {
            if (it != null) {
                viewModel.trackCommentUpdate()
                val result = Intent()
                result.putExtra(EXTRA_COMMENT_ID, getCommentId())
                result.putExtra(EXTRA_COMMENT_CONTENT, it)
                setResult(RESULT_OK, result)
                hideKeyboard(binding.root)
                finish()
            }
        }

        // Each error event is handled once; its retry re-sends the current input, trimmed.
        viewModel.error.observe(
            this,
            EventObserver { error ->
                onCommentEditError(error, retryCallback = {
                    viewModel.updateComment(binding.commentInput.convertedString.trim())
                })
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_abstract_edit_comment,
            getDataBindingComponent()
        )
        // Must run after binding is assigned, because setupViews reads the lateinit binding.
        setupViews()
        initViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home closes the screen but still returns the superclass result.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Result-intent keys read by the caller for the edited comment's id and text.
         */
        const val EXTRA_COMMENT_ID = "_COMMENT_ID_TO_EDIT_EXTRA"
        const val EXTRA_COMMENT_CONTENT = "_COMMENT_CONTENT_TO_EDIT_EXTRA"
    }
}
