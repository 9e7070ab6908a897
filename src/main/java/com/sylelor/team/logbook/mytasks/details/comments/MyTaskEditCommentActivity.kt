/*
 * Screen for editing a task comment, with its ids and original text read from intent extras that
 * createIntent writes. The view model comes from viewModels(), and the data binding component is
 * injected by Hilt. The ids are exposed through the base-class getters. createIntent's checkListId
 * is what getAuthorId returns, and its subTaskId is what getEntryId returns.
 */
package com.sylelor.team.logbook.mytasks.details.comments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.logbook.comment.AbstractEditCommentActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyTaskEditCommentActivity : Hilt_MyTaskEditCommentActivity<MyTaskEditCommentViewModel>() {

    override fun createViewModelLazy(): Lazy<MyTaskEditCommentViewModel> = viewModels()

    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    override fun getDataBindingComponent(): PhotoManagerDataBindingComponent =
        photoManagerDataBindingComponent

    /**
     * A missing extra yields an empty string rather than null.
     */
    override fun getOriginalContent(): String = intent.getStringExtra(commentContentExtra) ?: ""

    /**
     * getLongExtra defaults to 0, and takeIf turns 0 or any negative value into null.
     * requireNotNull then throws IllegalArgumentException, for example when createIntent received
     * commentId 0.
     */
    override fun getCommentId(): Long = requireNotNull(intent.getLongExtra(commentIdExtra, 0).takeIf { it > 0 }) {
            "$commentIdExtra must be provided"
        }

    override fun getAuthorId(): Long = requireNotNull(intent.getLongExtra(checkListIdExtra, 0).takeIf { it > 0 }) {
            "$checkListIdExtra must be provided"
        }

    override fun getEntryId(): Long = requireNotNull(intent.getLongExtra(subTaskIdExtra, 0).takeIf { it > 0 }) {
            "$subTaskIdExtra must be provided"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // Observing this LiveData is what activates the switchMap in the view model. Without
            // this observer, updateComment requests never reach TasksManager.
            updateCommentItemLiveData.observe(this@MyTaskEditCommentActivity) {
                it?.let {
                }
            }
        }
    }

    companion object {
        /**
         * Each key is prefixed with the fully qualified class name, which keeps it distinct from
         * extras set by other components.
         */
        private val checkListIdExtra = "${MyTaskEditCommentActivity::class.java.name}_CHECKLIST_ID_EXTRA"
        private val subTaskIdExtra = "${MyTaskEditCommentActivity::class.java.name}_SUB_TASK_ID_EXTRA"
        private val commentIdExtra = "${MyTaskEditCommentActivity::class.java.name}_COMMENT_ID_EXTRA"
        private val commentContentExtra = "${MyTaskEditCommentActivity::class.java.name}_COMMENT_CONTENT_EXTRA"

        /**
         * All four values must be passed here, because every getter except getOriginalContent
         * throws when its id is missing or not positive.
         */
        fun createIntent(context: Context, checkListId: Long, subTaskId: Long, commentId: Long, commentContent: String): Intent {
            return Intent(context, MyTaskEditCommentActivity::class.java)
                .putExtra(checkListIdExtra, checkListId)
                .putExtra(subTaskIdExtra, subTaskId)
                .putExtra(commentIdExtra, commentId)
                .putExtra(commentContentExtra, commentContent)
        }
    }
}
