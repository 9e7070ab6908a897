/*
 * Shows the comments of one item or sub-task, lets the user post, edit and delete them and open
 * replies, and reports changes back to the hosting activity through its result. Subclasses supply
 * the view model, the ids, the adapter, the edit intent and the replies fragment. The base class
 * wires these together in onViewCreated: it prepares the input and list, reads the notification
 * arguments, then starts the load and the observers. Data flows from the view model's LiveData
 * into the adapter, and user actions (send, long-click, delete confirmation, edit result) call
 * back into the view model. Failed calls go through one error helper, which finishes the activity
 * on HTTP 404 and otherwise offers a retry.
 */
package com.sylelor.team.logbook.comment

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentAbstractCommentsBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.logbook.comment.reply.AbstractRepliesFragment
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.errors.ErrorsUtil
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showErrorMessage
import com.sylelor.team.utils.extensions.showMessage
import java.net.HttpURLConnection

abstract class AbstractCommentsFragment<VM : AbstractCommentsViewModel> : Fragment() {

    private lateinit var binding: FragmentAbstractCommentsBinding
    private lateinit var adapter: CommentsAdapter

    protected val viewModel: VM by createViewModelLazy()
    private val brasaRioManager: BrasaRioManager by lazy { BrasaRioManager.manager }
    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires; results arrive in handleActivityResult.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleActivityResult(result) }

    protected abstract fun createViewModelLazy(): Lazy<VM>
    protected abstract fun getItemId(): Long
    protected abstract fun getSubTaskId(): Long
    protected abstract fun createEditIntent(
        commentId: Long,
        itemId: Long,
        subTaskId: Long,
        comment: CommentItem
    ): Intent

    protected abstract fun createAdapter(): CommentsAdapter
    protected abstract fun createRepliesFragment(
        commentId: Long,
        itemId: Long,
        subTaskId: Long
    ): AbstractRepliesFragment<*>

    companion object {
        // The keys are prefixed with this class's name, so callers building the notification
        // bundle or edit result must use these values rather than literal strings.
        private val notificationsArg: String =
            AbstractCommentsFragment::class.java.name + "_NOTIFICATIONS_ARG"
        val commentIdExtra: String =
            AbstractCommentsFragment::class.java.name + "_COMMENT_ID_EXTRA"
        val replyIdExtra: String =
            AbstractCommentsFragment::class.java.name + "_REPLY_ID_EXTRA"
        val errorNoItemFoundExtra: String =
            AbstractCommentsFragment::class.java.name + "_ERROR_NO_ITEM_FOUND_EXTRA"
        const val EXTRA_COMMENT_IS_ADDED_OR_DELETED = "EXTRA_COMMENT_IS_ADDED_OR_DELETED"
    }

    protected open fun initViewModel() {
        // Ids are stored on the model before the first load so later reloads and actions use the
        // same item and sub-task.
        val model = viewModel
        model.itemId = getItemId()
        model.subItemId = getSubTaskId()
        model.loadItems(getItemId(), getSubTaskId(), false)
        model.responseLiveData.observe(viewLifecycleOwner, object : ApisObserver<List<CommentItem>, ApiError>() {
            override fun onSuccess(data: List<CommentItem>?) {
                data?.let { list ->
                    val items = ArrayList<CommentItem>(list)
                    // When the model reports more comments, the activity result is marked OK so
                    // the caller knows the comment data changed.
                    if (model.isHasMore) {
                        activity?.setResult(Activity.RESULT_OK)
                    }
                    binding.sendButton.isEnabled = true
                    adapter.submitList(items) {
                        // Scroll to the last comment once the new list is shown, if requested
                        model.event.getContentIfNotHandled()?.let {
                            val commentsList = binding.commentsList
                            // Deferred with post so it runs after layout; with 5 comments it
                            // scrolls to position 4, and an empty list is skipped because the
                            // position would be -1.
                            if (items.isNotEmpty()) commentsList.post { commentsList.smoothScrollToPosition(items.size - 1) }
                        }
                    }
                }
            }

            override fun onError(error: ApiError?) {
                // The send button was disabled when the comment was sent, so every response path
                // must re-enable it.
                binding.sendButton.isEnabled = true
                showCommentsActionsError(error) {
                    viewModel.loadItems(getItemId(), getSubTaskId(), false)
                }
            }
        })
        // This observer is bound to the view lifecycle, but addCommentError uses the fragment
        // itself, so it outlives a destroyed view.
        model.pendingItemLiveData.observe(viewLifecycleOwner) { item ->
            item?.let {
                if (it.error) {
                    // Posting failed: re-enable sending and restore the typed text
                    binding.sendButton.isEnabled = true
                    binding.commentInput.setMentionableText(it.text)
                } else {
                    brasaRioManager.trackEvent(BrasaRioXEvent.POST_COMMENT)
                    activity?.setResult(Activity.RESULT_OK)
                    binding.commentInput.setText("")
                    // The scroll runs in the adapter's callback, after the new comment is in
                    // place, and targets the last index of the model's comment list.
                    adapter.addComment(it) {
                        binding.commentsList.layoutManager?.scrollToPosition(viewModel.comments.size - 1)
                    }
                }
            }
        }
        // Besides reporting the error, the retry action here only shows a generic failure message
        // instead of resending.
        model.addErrorLiveData.observe(this, EventObserver<ApiError?> { error ->
            showCommentsActionsError(error) {
                activity?.showErrorMessage(getString(R.string.comment_error_message))
            }
        })
        model.deletedLiveData.observe(viewLifecycleOwner) { deleted ->
            if (deleted != null) {
                brasaRioManager.trackEvent(BrasaRioXEvent.CONFIRM_DELETE_COMMENT)
                activity?.setResult(Activity.RESULT_OK)
            }
        }
        model.deleteErrorLiveData.observe(viewLifecycleOwner, EventObserver<ApiError?> { error ->
            showCommentsActionsError(error) {
                activity?.showApiError(error)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DataBindingUtil.inflate<FragmentAbstractCommentsBinding>(
            inflater, R.layout.fragment_abstract_comments, container, false
        )
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.title = getString(R.string.labels_comments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCommentInput()
        handleArguments()
        initViewModel()
    }

    private fun handleArguments() {
        // Notification data arrives as a nested bundle; without it the screen opens normally.
        arguments?.getBundle(notificationsArg)?.let { it ->
            val commentId: Long? =
                it.getLong(commentIdExtra).takeIf { id -> id > 0 }
            val replyId: Long? =
                it.getLong(replyIdExtra).takeIf { id -> id > 0 }
            commentId?.let { it1 ->
                viewModel.lastEvent = Event(it1)
                replyId?.let {
                    openReplies(it1)
                }
            }
            // Clearing the nested bundle means a recreated view finds no ids, so the same
            // notification is not handled twice.
            it.clear()
        }
    }

    // Result of the edit screen: either the item no longer exists or a comment was edited
    private fun handleActivityResult(result: ActivityResult?) {
        // The edit screen reports a vanished item through the same flag that finishWithResult
        // sets, so the list is reloaded and a generic error is shown.
        if (result?.data?.getBooleanExtra(errorNoItemFoundExtra, false) == true) {
            viewModel.loadItems(getItemId(), getSubTaskId(), false)
            activity?.run {
                showApiError(null)
            }
        } else {
            val commentId: Long? = result?.data?.getLongExtra("_COMMENT_ID_TO_EDIT_EXTRA", 0)
            val commentContent: String? =
                result?.data?.getStringExtra("_COMMENT_CONTENT_TO_EDIT_EXTRA")
            // A result with no data, for example a cancelled edit, reaches this branch with null
            // values and is ignored.
            if (commentId == null || commentContent == null) return
            viewModel.updateComment(commentId, commentContent)
            activity?.run {
                showMessage(getString(R.string.success_updated_comment))
            }
        }
    }

    private fun setupRecyclerView() {
        // Called from setupCommentInput, so the adapter exists before initViewModel's observers
        // can submit lists to it.
        binding.commentsList.layoutManager = LinearLayoutManager(requireContext())
        adapter = createAdapter()
        binding.commentsList.adapter = adapter
    }

    private fun setupCommentInput() {
        // The binding is given the view lifecycle owner so the layout's view-model bindings update
        // with it.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.commentInput.requestFocus()
        binding.sendButton.setOnClickListener {
            // The text is taken from convertedString, the input's processed form, rather than the
            // raw editable text.
            val convertedString = binding.commentInput.convertedString
            // Blank input is ignored, and the button stays disabled until a response re-enables
            // it, which prevents duplicate posts.
            if (convertedString.isNotBlank()) {
                binding.sendButton.isEnabled = false
                viewModel.addComment(convertedString.trim())
            }
        }
        binding.commentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // This watcher only turns the model flag on; nothing here sets it back to false
                // when the text is cleared.
                if (s?.toString().orEmpty().isNotBlank()) {
                    viewModel.isEnabled = true
                }
            }
        })
        setupRecyclerView()
    }

    private fun finishWithResult() {
        // The flag tells the calling activity that the item no longer exists.
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra(errorNoItemFoundExtra, true))
        activity?.finish()
    }

    private fun showCommentsActionsError(apiError: ApiError?, retryCallback: (() -> Unit)?) {
        activity?.run {
            ErrorsUtil.configure(this) {
                // A 404 means the item or comment is gone, so the activity is closed instead of
                // offering a retry; any other status uses the caller's retry action.
                addCallback({ finishWithResult() }, HttpURLConnection.HTTP_NOT_FOUND)
                setStatusOptions(null, HttpURLConnection.HTTP_NOT_FOUND)
                setRetry { retryCallback?.invoke() }
                showError(apiError)
            }
        }
    }

    /**
     * Open so subclasses can change what tapping reply does; the default opens the reply thread of
     * that comment.
     */
    protected open fun onReplyClick(comment: CommentItem) {
        openReplies(comment.id)
    }


    private fun startEditComment(comment: CommentItem) {
        val intent = createEditIntent(comment.id, getItemId(), getSubTaskId(), comment)
        activityLauncher.launch(intent)
    }

    private fun openReplies(commentId: Long) {
        // Uses the activity's fragment manager to replace the whole container, not a child of this
        // fragment; the back stack entry lets Back return to the comments.
        activity?.supportFragmentManager?.run {
            beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .run {
                    val fragment: AbstractRepliesFragment<*> =
                        createRepliesFragment(commentId, getItemId(), getSubTaskId())
                    replace(R.id.container, fragment, AbstractRepliesFragment.getFragmentTag())
                        .addToBackStack(AbstractRepliesFragment.getFragmentTag())
                }
                .commit()
        }
    }

    protected open fun onCommentLongClick(comment: CommentItem) {
        showCommentFilter(comment)
    }

    private fun showCommentFilter(comment: CommentItem) {
        // Only the user's own comments show the edit and delete actions; a long-click on anyone
        // else's comment does nothing.
        if (viewModel.isOwnComment(comment)) {
            CommentFilterActions(
                {
                    brasaRioManager.trackEvent(BrasaRioXEvent.EDIT_COMMENT)
                    startEditComment(comment)
                },
                {
                    brasaRioManager.trackEvent(BrasaRioXEvent.DELETE_COMMENT)
                    createDeleteDialog(comment)
                }
            ).show(childFragmentManager, CommentFilterActions.TAG)
        }
    }

    private fun createDeleteDialog(comment: CommentItem): AlertDialog.Builder {
        // The dialog is shown while it is being built, and deletion waits for the positive button;
        // the outcome comes back through deletedLiveData or deleteErrorLiveData.
        val builder = AlertDialog.Builder(context)
        with(builder) {
            setTitle(R.string.labels_delete_comment)
            setMessage(R.string.descriptions_delete_comment_dialog)
            setPositiveButton(R.string.btn_delete) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                viewModel.deleteComment(comment)
            }
            setNegativeButton(R.string.btn_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            show()
        }
        return builder
    }

}
