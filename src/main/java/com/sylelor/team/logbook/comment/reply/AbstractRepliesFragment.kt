/*
 * Shows the replies under one comment and lets the user post, edit and delete them. Subclasses
 * supply the view model, ids, adapter, binding component and edit-screen intent. On view creation,
 * setupViews binds the layout and list. initViewModel then seeds the view model with the ids,
 * starts the first fetch and observes its live data. Edits go through an activity result launcher
 * whose result either refreshes the list or updates one reply in place. Deletes and posts report
 * back through the same observers.
 */
package com.sylelor.team.logbook.comment.reply

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.FragmentAbstractRepliesBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.logbook.comment.AbstractCommentsFragment
import com.sylelor.team.logbook.comment.CommentFilterActions
import com.sylelor.team.utils.CommentTimeAgo
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.errors.ErrorSnackBarOptions
import com.sylelor.team.utils.errors.ErrorsUtil
import com.sylelor.team.utils.extensions.hideKeyboard
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showErrorMessage
import com.sylelor.team.utils.extensions.showSuccessMessage

import com.sylelor.team.utils.extensions.showKeyboard

abstract class AbstractRepliesFragment<VM : AbstractRepliesViewModel> : Fragment() {

    companion object {
        /**
         * The tag is built from the abstract class name, so every subclass shares the same
         * fragment tag.
         */
        private val TAG = AbstractRepliesFragment::class.java.name + "_TAG"

        fun getFragmentTag() = TAG
    }

    private lateinit var binding: FragmentAbstractRepliesBinding

    private lateinit var adapter: RepliesAdapter

    /**
     * The delegate comes from the subclass's createViewModel, and the Lazy resolves on the first
     * access of viewModel.
     */
    protected val viewModel: VM by createViewModel()

    /**
     * Registration happens in a field initializer because the result API requires the launcher to
     * exist before the fragment reaches the created state.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }

    protected abstract fun createViewModel(): Lazy<VM>
    protected abstract fun createEditReplyIntent(
        replyId: Long,
        commentId: Long,
        itemId: Long,
        subTaskId: Long,
        replyContent: String
    ): Intent
    protected abstract fun createAdapter(): RepliesAdapter

    protected abstract fun getBindingComponent(): PhotoManagerDataBindingComponent

    /**
     * A true flag means the list changed on the edit screen, so the whole list is refetched.
     * Otherwise the result is treated as an edit carrying the reply id and new text.
     */
    private fun handleActivityResult(result: ActivityResult?) {
        val isDeleted =
            result?.data?.getBooleanExtra(AbstractCommentsFragment.EXTRA_COMMENT_IS_ADDED_OR_DELETED, false) ?: false
        if (isDeleted) {
            viewModel.refresh()
            activity?.showApiError(null)
        } else {
            // getLongExtra falls back to 0L when the extra is absent, so replyId is null only when
            // the result or its data is null.
            val replyId = result?.data?.getLongExtra("_REPLY_ID_TO_EDIT_EXTRA", 0L)
            val replyContent = result?.data?.getStringExtra("_REPLY_CONTENT_TO_EDIT_EXTRA")
            // The edit branch needs both extras from the edit screen; a result without data
            // returns without updating.
            if (replyId == null || replyContent == null) return
            // The reply is updated locally in the view model with the returned text rather than by
            // refetching.
            viewModel.updateReply(replyId, replyContent)
            activity?.showSuccessMessage(getString(R.string.toast_reply_updated))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        // The binding component from the subclass is passed to inflate so the layout's binding
        // adapters can resolve through it.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_abstract_replies, container, false,
            getBindingComponent()
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(getString(R.string.drawer_reply))
    }

    /**
     * setupViews must run first, because initViewModel's observers use binding and adapter, which
     * setupViews and setupRecyclerView assign.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initViewModel()
    }

    protected open fun initViewModel() {
        viewModel.apply {
            // The ids are stored on the view model and also passed to fetchReplies; the last
            // argument is false for both the first load and the error retry.
            itemId = this@AbstractRepliesFragment.getItemId()
            subItemId = this@AbstractRepliesFragment.getSubTaskId()
            commentId = this@AbstractRepliesFragment.getCommentId()
            fetchReplies(
                this@AbstractRepliesFragment.getItemId(),
                this@AbstractRepliesFragment.getSubTaskId(),
                this@AbstractRepliesFragment.getCommentId(),
                false
            )

            // This observer and the others use viewLifecycleOwner, so they stop when the view is
            // destroyed.
            replies.observe(viewLifecycleOwner, object :
                ApisObserver<List<ReplyItem>, ApiError>() {
                override fun onSuccess(data: List<ReplyItem>?) {
                    if (data == null) {

                        return
                    }

                    // Copying into a new ArrayList gives the adapter its own list instance to diff
                    // against the previous submission.
                    val sortedList = ArrayList(data)

                    // Re-enables send after any completed load, since submitReply disables it
                    // while a post is in flight.
                    binding.sendButton.setEnabled(true)
                    adapter.submitList(sortedList) {
                        // Scroll to the newest reply once a refresh was requested
                        val shouldScroll = refreshEvent?.peekContent() != null && sortedList.isNotEmpty()
                        // Scrolling only happens when a refresh event exists and the list holds a
                        // reply; peekContent reads it without consuming it, so other observers still see it.
                        if (shouldScroll) {
                            // Posting defers the scroll until the RecyclerView has laid out the
                            // new items. For example, with 5 replies it scrolls to position 4.
                            binding.repliesList.post {
                                binding.repliesList.smoothScrollToPosition(
                                    sortedList.size - 1
                                )
                            }
                        }
                    }
                }

                override fun onError(error: ApiError?) {
                    binding.sendButton.setEnabled(true)

                    // Retry repeats the same fetch with the fragment's current ids.
                    showRepliesError(error) {
                        viewModel.fetchReplies(getItemId(), getSubTaskId(), getCommentId(), false)
                    }
                }
            })

            commentItem.observe(viewLifecycleOwner) { item ->
                if (item == null) return@observe

                // The header time is shown relative to getCurrentDate(), formatted by
                // CommentTimeAgo.
                binding.timeText.text = CommentTimeAgo.formatTimeAgo(
                    requireContext(),
                    item.time,
                    getCurrentDate()
                )
            }

            replyItemLive.observe(viewLifecycleOwner) {
                if (it == null) return@observe

                // On a failed post, the button is re-enabled and the text is put back into the
                // input so the user can resend it.
                if (it.error) {
                    binding.sendButton.setEnabled(true)
                    binding.replyInput.setMentionableText(it.text)
                } else {
                    // On success, the event is tracked, the input is cleared and the reply is
                    // appended locally. Once added, the list jumps to the view model's last reply
                    // index.
                    BrasaRioManager.manager.trackEvent(BrasaRioXEvent.REPLAY_COMMENT)
                    binding.replyInput.setText("")
                    adapter.addReplyItem(it) {
                        if (binding.repliesList.layoutManager != null) {
                            binding.repliesList.layoutManager?.scrollToPosition(viewModel.replyList.size - 1)
                        }
                    }
                }
            }

            deleteSuccess.observe(viewLifecycleOwner) {
                if (it == null) return@observe

                // Marks the host activity's result as OK after a delete, so whichever screen
                // opened it can tell that something changed.
                activity?.setResult(Activity.RESULT_OK)
            }

            // EventObserver wraps each event so it is handled once. For a fetch error the retry
            // action just shows a message instead of refetching.
            error.observe(viewLifecycleOwner, EventObserver {
                showRepliesError(it) {
                    activity?.showErrorMessage(getString(R.string.error_fetching_commnets))
                }
            })

            // For a delete error, retry shows the API error again rather than repeating the
            // delete.
            deleteError.observe(viewLifecycleOwner, EventObserver {
                showRepliesError(it) {
                    activity?.showApiError(it)
                }
            })
        }
    }

    protected abstract fun getSubTaskId(): Long

    protected abstract fun getItemId(): Long

    protected abstract fun getCommentId(): Long

    private fun setupViews() {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // Sets the layout's viewModel variable to the fragment's view model. The label
            // qualifies the receiver so the binding's own viewModel property is not read.
            viewModel = viewModel@ this@AbstractRepliesFragment.viewModel
            displayMode = this@AbstractRepliesFragment.viewModel.getEmployeeSideNameDisplayMode()
            // Focus and keyboard are requested immediately so the user can start typing a reply.
            replyInput.requestFocus()
            replyInput.showKeyboard()

            sendButton.setOnClickListener {
                submitReply()
            }

            replyInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Only non-blank text sets the adding state; nothing in this watcher sets it
                    // back to false.
                    if (s?.toString()?.isNotBlank() == true) {
                        this@AbstractRepliesFragment.viewModel.setAdding(true)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
        }

        setupRecyclerView()
    }

    private fun submitReply() {
        // convertedString is read instead of text; blank input is ignored and the posted text is
        // trimmed.
        val text = binding.replyInput.convertedString
        if (text.isNotBlank()) {
            // The button stays disabled until the replies, replyItemLive error or load error
            // observers enable it again.
            binding.sendButton.setEnabled(false)
            viewModel.postReply(text.trim())
        }
    }

    /**
     * A 404 shows the not-found snackbar and closes this fragment, while other errors offer
     * retryFun as the retry action. Nothing is shown when the fragment has no activity.
     */
    private fun showRepliesError(error: ApiError?, retryFun: (() -> Unit)?) {
        activity?.let { activity ->
            ErrorsUtil.configure(activity) {
                addCallback({
                    closeFragment()
                }, 404)

                setStatusOptions(ErrorSnackBarOptions(R.string.error_reply_not_found), 404)

                setRetry {
                    retryFun?.invoke()
                }

                showError(error)
            }
        }
    }

    private fun closeFragment() {
        // Pops the back stack and also removes this fragment in its own transaction, which covers
        // the case where it was added without a back stack entry.
        activity?.supportFragmentManager?.popBackStack()
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            remove(this@AbstractRepliesFragment)
            commit()
        }
    }

    private fun setupRecyclerView() {
        // The layout manager is set before the adapter, and scrollToPosition in the replyItemLive
        // observer depends on it being present.
        binding.repliesList.layoutManager = LinearLayoutManager(requireContext())
        adapter = createAdapter()
        binding.repliesList.adapter = adapter
    }

    protected open fun onReplyLongPressed(replyItem: ReplyItem) {
        showReplyFilter(replyItem)
    }

    private fun showReplyFilter(item: ReplyItem) {
        // The edit and delete menu appears only for replies the view model attributes to the
        // current user. Long presses on other replies do nothing.
        if (viewModel.isCurrentUserReply(item)) {
            binding.replyInput.hideKeyboard()
            CommentFilterActions(
                onEditComment = { launchEditReply(item) },
                onDeleteComment = { showDeleteReplyDialog(item) }
            )
                .show(childFragmentManager, CommentFilterActions.TAG)
        }
    }

    private fun launchEditReply(item: ReplyItem) {
        // The edit screen receives the reply, comment, item and subtask ids plus the current text.
        // Its result comes back through handleActivityResult.
        resultLauncher.launch(
            createEditReplyIntent(
                item.id,
                getCommentId(),
                getItemId(),
                getSubTaskId(),
                item.text
            )
        )
    }

    private fun showDeleteReplyDialog(item: ReplyItem) =
        AlertDialog.Builder(context).apply {

            setTitle(R.string.delete_comment_title)
            setMessage(R.string.delete_reply_confirmation_message)
            setPositiveButton(R.string.yes) { dialog, _ ->
                dialog.dismiss()
                // The outcome arrives later through the deleteSuccess or deleteError observers.
                viewModel.deleteReply(item)
            }
            setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            show()
        }
}
