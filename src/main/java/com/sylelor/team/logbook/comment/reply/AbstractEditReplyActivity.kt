/*
 * Hosts an editor for an existing reply, with subclasses supplying the ids, the original text, the
 * binding component and the view model. onCreate inflates the data-bound layout, wires the text
 * field and buttons, then seeds the view model. Typing turns the submit flag on only when the
 * trimmed text is non-blank and differs from the original. Submitting hands the trimmed converted
 * text to the subclass's submitContent. New content published by the view model closes the
 * activity with RESULT_OK, while errors go to ErrorsUtil, where a not-found status also closes
 * with a result.
 */
package com.sylelor.team.logbook.comment.reply

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.ActivityAbstractEditReplyBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.logbook.comment.AbstractCommentsFragment
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.errors.ErrorsUtil
import com.sylelor.team.utils.extensions.handleApiError
import com.sylelor.team.utils.extensions.hideKeyboard
import com.sylelor.team.utils.extensions.setupToolbar
import java.net.HttpURLConnection.HTTP_NOT_FOUND

abstract class AbstractEditReplyActivity<VM : AbstractEditReplyViewModel>
    : AppCompatActivity() {

    protected abstract fun getDataBindingComponent(): PhotoManagerDataBindingComponent

    /**
     * Resolved on first access through the subclass's lazy, which first happens in initViews
     * during onCreate.
     */
    protected val viewModel: VM by createViewModelLazy()

    protected abstract fun createViewModelLazy(): Lazy<VM>

    protected abstract fun getReplyId(): Long

    protected abstract fun getCommentId(): Long

    protected abstract fun getThreadId(): Long

    protected abstract fun getOriginalContent(): String

    protected abstract fun getPostId(): Long

    private fun initViews() {
        setupToolbar()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.mentionsEditText.requestFocus()
        binding.mentionsEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString() ?: ""
                if (text.isNotBlank()) {
                    val content = text.trim()
                    // Trimmed text is compared with the original as given, so an original "hi" and
                    // typed "hi  " keep submit disabled.
                    viewModel.setSubmitEnabled(content != getOriginalContent())
                } else {
                    viewModel.setSubmitEnabled(false)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.submitButton.setOnClickListener(::submitReply)
        binding.sendButton.setOnClickListener(::onCancelClicked)
    }

    private fun submitReply(view: View) {
        val editText = binding.mentionsEditText
        // Sends convertedString rather than the raw editable text, and blank input is ignored
        // without touching the button.
        val content = editText.convertedString
        if (!content.isBlank()) {
            // Disabled before the request so a second tap cannot submit the same edit again.
            binding.submitButton.isEnabled = false
            viewModel.submitContent(content.trim())
        }
    }

    private fun onCancelClicked(view: View) {
        hideKeyboard(binding.root)
        finish()
    }

    protected open fun initViewModel() {
        viewModel.setCommentId(getCommentId())
        viewModel.setThreadId(getThreadId())
        viewModel.setPostId(getPostId())
        viewModel.setReplyId(getReplyId())
        viewModel.setReplyContent(getOriginalContent())
        // Non-null content means the edit was saved, and the caller receives the reply id and the
        // new text under these two extra keys.
        viewModel.getContent.observe(this, Observer {
            if (it != null) {
                val bundle = Intent().apply {
                    putExtra("_REPLY_ID_TO_EDIT_EXTRA", getReplyId())
                    putExtra("_REPLY_CONTENT_TO_EDIT_EXTRA", it)
                }
                setResult(RESULT_OK, bundle)
                hideKeyboard(binding.root)
                finish()
            }
        })
        // EventObserver passes each error event through once, and retry hands the same error to
        // handleApiError.
        viewModel.getError.observe(this, EventObserver<ApiError?> { error ->
            showReplyEditError(error) { handleApiError(error) }
        })
    }

    private fun showReplyEditError(error: ApiError?, retryCallback: (() -> Unit)?) {
        ErrorsUtil.configure(this) {
            // A not-found status closes the activity with RESULT_OK and the
            // comment-added-or-deleted flag instead of showing the error.
            addCallback({ finishWithSuccess() }, HTTP_NOT_FOUND)
            setStatusOptions(null, HTTP_NOT_FOUND)
            setRetry { retryCallback?.invoke() }
            showError(error)
        }
    }

    private fun finishWithSuccess() {
        setResult(
            RESULT_OK,
            Intent().putExtra(AbstractCommentsFragment.EXTRA_COMMENT_IS_ADDED_OR_DELETED, true)
        )
        finish()
    }

    /**
     * Assigned in onCreate before initViews, so reading it earlier throws an
     * uninitialized-property exception.
     */
    private lateinit var binding: ActivityAbstractEditReplyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViews and initViewModel, which both read binding.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_abstract_edit_reply,
            getDataBindingComponent()
        )
        initViews()
        initViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the screen without setting any result.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object
}
