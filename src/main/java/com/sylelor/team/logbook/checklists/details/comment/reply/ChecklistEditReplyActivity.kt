/*
 * Hosts the screen for editing a reply in a checklist comment thread. Callers build the launch
 * intent with createIntent, and the overridden getters read those same extras back for the
 * inherited editing logic. onCreate observes the view model's update stream so that submitted
 * edits are passed to the checklist manager.
 */
package com.sylelor.team.logbook.checklists.details.comment.reply

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChecklistEditReplyActivity : Hilt_ChecklistEditReplyActivity<ChecklistEditReplyViewModel>() {

    /**
     * Injected by Hilt and returned from getDataBindingComponent.
     */
    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    override fun createViewModelLazy() = viewModels<ChecklistEditReplyViewModel>()

    /**
     * The observer is bound to this activity's lifecycle, so the update chain runs only while the
     * activity is at least started and is removed on destroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observing keeps the update chain active; the result itself is not used here
        viewModel.updateReplyLiveData.observe(this) { }
    }

    /**
     * Each id is read with a default of 0. A value of 0 or below, including an absent extra,
     * throws IllegalArgumentException; for example, a commentId of -1 fails here instead of
     * reaching the update call.
     */
    override fun getCommentId(): Long = intent.getLongExtra(commentIdExtra, 0).takeIf { it > 0 }
                ?: throw IllegalArgumentException("$commentIdExtra must be provided")

    override fun getReplyId(): Long = intent.getLongExtra(replyIdExtra, 0).takeIf { it > 0 }
                ?: throw IllegalArgumentException("$replyIdExtra must be provided")

    /**
     * The thread id comes from the sub-task extra, so createIntent's subTaskId becomes the thread
     * id.
     */
    override fun getThreadId(): Long = intent.getLongExtra(subTaskIdExtra, 0).takeIf { it > 0 }
                ?: throw IllegalArgumentException("$subTaskIdExtra must be provided")

    /**
     * The post id is the checklist id passed to createIntent.
     */
    override fun getPostId(): Long = intent.getLongExtra(checkListIdExtra, 0).takeIf { it > 0 }
                ?: throw IllegalArgumentException("$checkListIdExtra must be provided")

    override fun getDataBindingComponent() = photoManagerDataBindingComponent

    /**
     * A missing content extra yields an empty string rather than null.
     */
    override fun getOriginalContent(): String = intent.getStringExtra(replyContentExtra).orEmpty()

    companion object {

        // Keys are prefixed with the fully qualified class name so they cannot collide with extras
        // set under other keys.
        private val checkListIdExtra = "${ChecklistEditReplyActivity::class.java.name}_CHECKLIST_ID_EXTRA"
        private val subTaskIdExtra = "${ChecklistEditReplyActivity::class.java.name}_SUB_TASK_ID_EXTRA"
        private val commentIdExtra = "${ChecklistEditReplyActivity::class.java.name}_COMMENT_ID_EXTRA"
        private val replyIdExtra = "${ChecklistEditReplyActivity::class.java.name}_REPLY_ID_EXTRA"
        private val replyContentExtra = "${ChecklistEditReplyActivity::class.java.name}_REPLY_CONTENT_EXTRA"

        // No id is checked here, so an id below 1 only fails later, when a getter reads it.
        // commentContent is stored as the reply content that getOriginalContent returns.
        fun createIntent(
                context: Context,
                checkListId: Long,
                subTaskId: Long,
                commentId: Long,
                replyId: Long,
                commentContent: String
        ) = Intent(context, ChecklistEditReplyActivity::class.java)
                .putExtra(checkListIdExtra, checkListId)
                .putExtra(subTaskIdExtra, subTaskId)
                .putExtra(commentIdExtra, commentId)
                .putExtra(replyIdExtra, replyId)
                .putExtra(replyContentExtra, commentContent)
    }
}
