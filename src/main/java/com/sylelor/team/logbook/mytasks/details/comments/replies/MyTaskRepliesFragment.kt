/*
 * Shows the replies to one comment of a task by filling in the hooks of a generated Hilt base
 * class. newInstance stores the comment, task and sub-task ids in the arguments bundle, and the
 * getters read them back. createAdapter builds the list with the injected binding component and
 * the view model's current date. Long presses go to onReplyLongPressed, and edits open
 * MyTaskEditReplyActivity.
 */
package com.sylelor.team.logbook.mytasks.details.comments.replies

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.logbook.comment.reply.RepliesAdapter
import com.sylelor.team.logbook.comment.reply.ReplyItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyTaskRepliesFragment: Hilt_MyTaskRepliesFragment<MyTaskRepliesViewModel>() {
    // Equivalent of viewModels(): the fragment itself is the store owner.
    override fun createViewModel(): Lazy<MyTaskRepliesViewModel> {
        val ownerProducer = { this }
        // LazyThreadSafetyMode.NONE skips locking, and the owner is only the fragment itself.
        val owner = lazy(LazyThreadSafetyMode.NONE, ownerProducer)
        // A Fragment implements HasDefaultViewModelProviderFactory, so both casts succeed and the
        // fragment's own extras and factory are used.
        return createViewModelLazy(
            MyTaskRepliesViewModel::class,
            { owner.value.viewModelStore },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
        )
    }

    /**
     * If the arguments or the key are missing, this returns 0 rather than failing; getItemId and
     * getSubTaskId behave the same way.
     */
    override fun getCommentId(): Long = arguments?.getLong(commentIdExtra) ?: 0L

    override fun createEditReplyIntent(
        replyId: Long,
        commentId: Long,
        itemId: Long,
        subTaskId: Long,
        replyContent: String
    ): Intent = MyTaskEditReplyActivity.createIntent(
        requireContext(),
        itemId,
        subTaskId,
        commentId,
        replyId,
        replyContent
    )

    override fun getItemId(): Long = arguments?.getLong(checklistIdExtra) ?: 0L

    override fun getSubTaskId(): Long = arguments?.getLong(subTaskIdExtra) ?: 0L

    companion object{

        /**
         * The keys are prefixed with the class name so they are unique within the bundle.
         */
        private val commentIdExtra = "${MyTaskRepliesFragment::class.java.name}_COMMENT_ID_EXTRA"
        private val checklistIdExtra = "${MyTaskRepliesFragment::class.java.name}_CHECKLIST_ID_EXTRA"
        private val subTaskIdExtra = "${MyTaskRepliesFragment::class.java.name}_SUB_TASK_ID_EXTRA"


        fun newInstance(
            commentId: Long,
            myTaskId: Long,
            subTaskId: Long
        ): MyTaskRepliesFragment{
            return MyTaskRepliesFragment().apply {
                arguments = Bundle().apply {
                    putLong(commentIdExtra, commentId)
                    // The task id is stored under the checklist key, which getItemId reads back.
                    putLong(checklistIdExtra, myTaskId)
                    putLong(subTaskIdExtra, subTaskId)
                }
            }
        }

    }

    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    override fun getBindingComponent(): PhotoManagerDataBindingComponent =
        photoManagerDataBindingComponent

    /**
     * The date is read once, when the adapter is built, and is not refreshed afterwards.
     */
    override fun createAdapter(): RepliesAdapter = RepliesAdapter(
        photoManagerDataBindingComponent,
        viewModel.getCurrentDate()
    ) {
        onReplyLongPressed(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addReplyItemLiveData.observe(viewLifecycleOwner){}
        viewModel.deleteReplyItemLiveData.observe(viewLifecycleOwner){}
    }
}
