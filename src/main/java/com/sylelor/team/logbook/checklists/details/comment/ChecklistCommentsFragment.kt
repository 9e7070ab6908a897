/*
 * Supplies the checklist-specific parts to the superclass: the view model, the adapter, the
 * checklist and sub-task ids, and the intent and fragment used to edit a comment or open its
 * replies. newInstance stores the ids as fragment arguments. getItemId and getSubTaskId read them
 * back.
 */
package com.sylelor.team.logbook.checklists.details.comment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.logbook.checklists.details.comment.reply.ChecklistRepliesFragment
import com.sylelor.team.logbook.comment.CommentItem
import com.sylelor.team.logbook.comment.CommentsAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChecklistCommentsFragment : Hilt_ChecklistCommentsFragment<ChecklistCommentsViewModel>() {

    companion object {
        private val checkListIdExtra = "${ChecklistCommentsFragment::class.java.name}_CHECKLIST_ID_EXTRA"
        private val subTaskIdExtra = "${ChecklistCommentsFragment::class.java.name}_SUB_TASK_ID_EXTRA"

        fun newInstance(checkListId: Long, subTaskId: Long): ChecklistCommentsFragment {
            return ChecklistCommentsFragment().also {
                it.arguments = Bundle().apply {
                    putLong(checkListIdExtra, checkListId)
                    putLong(subTaskIdExtra, subTaskId)
                }
            }
        }
    }

    /**
     * viewModels scopes this view model to the fragment itself rather than to the activity.
     */
    override fun createViewModelLazy(): Lazy<ChecklistCommentsViewModel> = viewModels()

    @Inject
    internal lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    /**
     * From commentItem only the text goes to the edit screen. The checklist, sub-task and comment
     * ids are passed separately.
     */
    override fun createEditIntent(commentId: Long, itemId: Long, subTaskId: Long, commentItem: CommentItem): Intent {
        return ChecklistEditCommentActivity.createIntent(requireContext(), itemId, subTaskId, commentId, commentItem.text)
    }

    /**
     * Falls back to 0 when there are no arguments. getLong also gives 0 for a missing key, so a
     * fragment created without newInstance reports id 0.
     */
    override fun getItemId(): Long = arguments?.getLong(checkListIdExtra) ?: 0

    override fun getSubTaskId(): Long = arguments?.getLong(subTaskIdExtra) ?: 0

    /**
     * The adapter's two lambdas send long clicks and reply clicks back to this fragment's
     * onCommentLongClick and onReplyClick.
     */
    override fun createAdapter(): CommentsAdapter {
        return CommentsAdapter(
            viewModel.currentDate,
            photoManagerDataBindingComponent,
            viewModel.nameDisplayMode,
            { onCommentLongClick(it) },
            { onReplyClick(it) }
        )
    }

    override fun createRepliesFragment(commentId: Long, itemId: Long, subTaskId: Long): ChecklistRepliesFragment {
        return ChecklistRepliesFragment.newInstance(commentId, itemId, subTaskId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results are observed but not handled here
        viewModel.addCommentItemLiveData.observe(viewLifecycleOwner) { }

        viewModel.deleteCommentItemLiveData.observe(viewLifecycleOwner) { }
    }
}
