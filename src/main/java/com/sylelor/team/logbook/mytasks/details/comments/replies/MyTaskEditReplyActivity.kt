/*
 * Supplies the ids and the original text that a shared reply-editing screen needs in order to edit
 * one reply on a sub-task comment. createIntent packs the checklist, sub-task, comment and reply
 * ids and the current text into extras, and the getter overrides read them back. Each id getter
 * fails through require when its extra is missing or not positive, and the text falls back to an
 * empty string. The activity also provides its view model and the injected binding component. In
 * onCreate it subscribes to the update result so the update pipeline runs.
 */
package com.sylelor.team.logbook.mytasks.details.comments.replies

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.logbook.comment.reply.AbstractEditReplyActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Activity shown to user when he wants to update his reply.
 */
@AndroidEntryPoint
class MyTaskEditReplyActivity : Hilt_MyTaskEditReplyActivity<MyTaskEditReplyViewModel>() {

  @Inject
  lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

  companion object {
    /**
     * Keys are prefixed with the class name so they do not collide with other extras.
     */
    private val checklistIdExtra: String =
      MyTaskEditReplyActivity::class.java.name + "_CHECKLIST_ID_EXTRA"
    private val subTaskIdExtra: String =
      MyTaskEditReplyActivity::class.java.name + "_SUB_TASK_ID_EXTRA"
    private val commentIdExtra: String =
      MyTaskEditReplyActivity::class.java.name + "_COMMENT_ID_EXTRA"
    private val replyIdExtra: String = MyTaskEditReplyActivity::class.java.name + "_REPLY_ID_EXTRA"
    private val replyContentExtra: String =
      MyTaskEditReplyActivity::class.java.name + "_REPLY_CONTENT_EXTRA"

    /**
     * commentContent is stored under the reply content key and read back by getOriginalContent.
     */
    fun createIntent(
      context: Context,
      checkListId: Long,
      subTaskId: Long,
      commentId: Long,
      replyId: Long,
      commentContent: String
    ): Intent = Intent(context, MyTaskEditReplyActivity::class.java)
        .putExtra(checklistIdExtra, checkListId)
        .putExtra(subTaskIdExtra, subTaskId)
        .putExtra(commentIdExtra, commentId)
        .putExtra(replyIdExtra, replyId)
        .putExtra(replyContentExtra, commentContent)
  }

  /**
   * The default is 0, so an absent reply id makes require throw IllegalArgumentException.
   */
  override fun getReplyId() = intent.getLongExtra(replyIdExtra, 0)
      .also {
        require(it > 0) { "$replyIdExtra must be provided" }
      }

  override fun getOriginalContent() = intent.getStringExtra(replyContentExtra).orEmpty()

  /**
   * The checklist id serves as the post id and the sub-task id as the thread id, which maps this
   * screen onto the base class's post, thread, comment and reply terms.
   */
  override fun getPostId() = intent.getLongExtra(checklistIdExtra, 0)
      .also {
        require(it > 0) { "$checklistIdExtra must be provided" }
      }

  override fun getThreadId() = intent.getLongExtra(subTaskIdExtra, 0)
      .also { require(it > 0) { "$subTaskIdExtra must be provided" } }

  override fun getCommentId() = intent.getLongExtra(commentIdExtra, 0)
      .also {
        require(it > 0) { "$commentIdExtra must be provided" }
      }

  override fun createViewModelLazy() = viewModels<MyTaskEditReplyViewModel>()

  override fun getDataBindingComponent() = photoManagerDataBindingComponent

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // LiveData built with switchMap does no work until it is observed. This observer keeps it
    // active so that submitted content triggers the update.
    viewModel.replyUpdateResult.observe(this) {
      // The update result needs no handling here.
    }
  }
}
