/*
 * Shows the comments of one task or sub-task by overriding the hooks of a generic comments
 * fragment typed by its view model. newInstance stores the task and sub-task ids in the arguments,
 * and getItemId and getSubTaskId read them back for the superclass. The overrides supply an
 * adapter built from the view model's current date and name display mode, an intent for editing a
 * comment, and a replies fragment for a chosen comment. The view model is scoped to this fragment
 * through viewModels().
 */
package com.sylelor.team.logbook.mytasks.details.comments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.logbook.comment.CommentItem
import com.sylelor.team.logbook.comment.CommentsAdapter
import com.sylelor.team.logbook.mytasks.details.comments.replies.MyTaskRepliesFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyTaskCommentsFragment : Hilt_MyTaskCommentsFragment<MyTaskCommentsViewModel>() {

    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    override fun createEditIntent(
        commentId: Long,
        itemId: Long,
        subTaskId: Long,
        commentItem: CommentItem
    ): Intent {
        // createIntent takes the ids in the order item, sub-task, comment, unlike this method's
        // parameters, and receives the comment's current text as well.
        return MyTaskEditCommentActivity.createIntent(
            requireContext(),
            itemId,
            subTaskId,
            commentId,
            commentItem.text
        )
    }

    companion object {
        /**
         * Prefixing the keys with the class name keeps them from clashing with other entries in
         * the same arguments Bundle.
         */
        private val myTaskIdKey =
            MyTaskCommentsFragment::class.java.name + "_MY_TASK_ID_EXTRA"
        private val subTaskIdKey =
            MyTaskCommentsFragment::class.java.name + "_SUB_TASK_ID_EXTRA"

        fun newInstance(
            myTaskId: Long,
            subTaskId: Long
        ): MyTaskCommentsFragment {
            return MyTaskCommentsFragment().apply {
                arguments = Bundle().apply {
                    putLong(myTaskIdKey, myTaskId)
                    putLong(subTaskIdKey, subTaskId)
                }
            }
        }
    }

    override fun createAdapter(): CommentsAdapter {
        // The long-press and view-more-replies callbacks are routed to the inherited
        // onCommentLongClick and onReplyClick handlers.
        return CommentsAdapter(
            viewModel.currentDate,
            photoManagerDataBindingComponent,
            viewModel.nameDisplayMode,
            onLongActionClicked = { onCommentLongClick(it) },
            onViewMoreRepliesClicked = { onReplyClick(it) }
        )
    }

    override fun createViewModelLazy(): Lazy<MyTaskCommentsViewModel> {
        return viewModels()
    }

    override fun getItemId(): Long {
        // Falls back to 0 when there are no arguments, and Bundle.getLong also returns 0 for a
        // missing key, so both cases give 0.
        return arguments?.getLong(myTaskIdKey) ?: 0
    }

    override fun getSubTaskId(): Long {
        return arguments?.getLong(subTaskIdKey) ?: 0
    }

    override fun createRepliesFragment(
        commentId: Long,
        itemId: Long,
        subTaskId: Long
    ): MyTaskRepliesFragment {
        return MyTaskRepliesFragment.newInstance(commentId, itemId, subTaskId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The results need no handling here
        viewModel.addCommentItemLiveData.observe(viewLifecycleOwner) {
        }

        viewModel.deleteCommentItemLiveData.observe(viewLifecycleOwner) {
        }
    }
}
