/*
 * Supplies the superclass with everything a checklist-comment replies screen needs: a
 * RepliesAdapter, a ChecklistRepliesViewModel, an edit-reply intent and the comment, checklist and
 * sub-task ids. newInstance writes those ids into the arguments, and the id getters read them back
 * under the same keys.
 */
package com.sylelor.team.logbook.checklists.details.comment.reply

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.logbook.comment.reply.RepliesAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChecklistRepliesFragment : Hilt_ChecklistRepliesFragment<ChecklistRepliesViewModel>() {

    /**
     * Hilt sets this once the fragment is attached, so it must not be read before then. The
     * adapter and getBindingComponent share this one instance.
     */
    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    /**
     * The current date is read from the view model once, when the adapter is built.
     */
    override fun createAdapter(): RepliesAdapter = RepliesAdapter(
        photoManagerDataBindingComponent,
        viewModel.getCurrentDate(),
        { onReplyLongPressed(it) }
    )

    /**
     * The arguments are reordered to match createIntent, which takes the item and sub-task ids
     * first. A swap of two Long arguments would still compile.
     */
    override fun createEditReplyIntent(replyId: Long, commentId: Long, itemId: Long, subTaskId: Long, replyContent: String): Intent = ChecklistEditReplyActivity.createIntent(
        requireContext(),
        itemId,
        subTaskId,
        commentId,
        replyId,
        replyContent
    )

    override fun createViewModel(): Lazy<ChecklistRepliesViewModel> = viewModels<ChecklistRepliesViewModel>()

    /**
     * Returns 0 when there are no arguments, and also when the key is absent, because
     * Bundle.getLong defaults to 0.
     */
    override fun getCommentId(): Long = arguments?.getLong(commentIdExtra) ?: 0L

    override fun getItemId(): Long = arguments?.getLong(checklistIdExtra) ?: 0L

    override fun getBindingComponent(): PhotoManagerDataBindingComponent =
        photoManagerDataBindingComponent

    override fun getSubTaskId(): Long = arguments?.getLong(subTaskIdExtra) ?: 0L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addReplyItemLiveData.observe(viewLifecycleOwner) {

        }

        viewModel.deleteReplyItemLiveData.observe(viewLifecycleOwner) {

        }
    }

    companion object {
        /**
         * The class-name prefix keeps these keys from colliding with other keys in the bundle.
         */
        private val commentIdExtra = "${ChecklistRepliesFragment::class.java.name}_COMMENT_ID_EXTRA"
        private val checklistIdExtra =
            "${ChecklistRepliesFragment::class.java.name}_CHECKLIST_ID_EXTRA"
        private val subTaskIdExtra =
            "${ChecklistRepliesFragment::class.java.name}_SUB_TASK_ID_EXTRA"

        /**
         * For example, newInstance(5, 9, 2) makes getCommentId return 5, getItemId return 9 and
         * getSubTaskId return 2.
         */
        fun newInstance(commentId: Long, checkListId: Long, subTaskId: Long) =
            ChecklistRepliesFragment().apply {
                arguments = Bundle().apply {
                    putLong(commentIdExtra, commentId)
                    putLong(checklistIdExtra, checkListId)
                    putLong(subTaskIdExtra, subTaskId)
                }
            }
    }
}
