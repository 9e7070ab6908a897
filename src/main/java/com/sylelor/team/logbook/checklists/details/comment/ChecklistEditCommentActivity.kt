/*
 * Hosts the screen for editing one checklist comment. createIntent packs the checklist id,
 * sub-task id, comment id and current text into extras, and the overridden getters read them back
 * for the base activity. The view model comes from Hilt through viewModels. onCreate subscribes to
 * the view model's update stream.
 */
package com.sylelor.team.logbook.checklists.details.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.di.net.model.Response
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChecklistEditCommentActivity : Hilt_ChecklistEditCommentActivity<ChecklistEditCommentViewModel>() {

    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    override fun createViewModelLazy(): Lazy<ChecklistEditCommentViewModel> {
        return viewModels<ChecklistEditCommentViewModel>()
    }

    override fun getDataBindingComponent(): PhotoManagerDataBindingComponent =
        photoManagerDataBindingComponent

    override fun getAuthorId(): Long {
        // getLongExtra defaults to 0, so a missing extra, 0 or any negative value throws
        // IllegalArgumentException. The checklist id is what this getter returns as the author id.
        return intent.getLongExtra(checklistIdExtra, 0).takeIf { it > 0 }
                ?: throw IllegalArgumentException("$checklistIdExtra must be provided")
    }

    override fun getEntryId(): Long {
        // The same positive-id check applies, with the sub-task id returned as the entry id.
        return intent.getLongExtra(subTaskIdExtra, 0).takeIf { it > 0 }
                ?: throw IllegalArgumentException("$subTaskIdExtra must be provided")
    }

    override fun getCommentId(): Long {
        // The comment id must also be positive, or reading it throws.
        return intent.getLongExtra(commentIdExtra, 0).takeIf { it > 0 }
                ?: throw IllegalArgumentException("$commentIdExtra must be provided")
    }

    override fun getOriginalContent(): String {
        // A missing text extra yields an empty string rather than an error.
        return intent.getStringExtra(commentContentExtra) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing keeps the switchMap active so that the update request is sent
        viewModel.updateCommentLiveData.observe(this) answer@ { response: Response<*>? ->
            if (response == null) {
                return@answer
            }
        }
    }

    companion object {
        /**
         * The keys are prefixed with the class name to keep them apart from other extras. They are
         * private, so createIntent is the only way to fill them.
         */
        private val checklistIdExtra = ChecklistEditCommentActivity::class.java.name + "_CHECKLIST_ID_EXTRA"
        private val subTaskIdExtra = ChecklistEditCommentActivity::class.java.name + "_SUB_TASK_ID_EXTRA"
        private val commentIdExtra = ChecklistEditCommentActivity::class.java.name + "_COMMENT_ID_EXTRA"
        private val commentContentExtra = ChecklistEditCommentActivity::class.java.name + "_COMMENT_CONTENT_EXTRA"

        /**
         * Every id passed here must be above zero, or the matching getter throws once the activity
         * reads it.
         */
        fun createIntent(context: Context, checkListId: Long, subTaskId: Long, commentId: Long, commentContent: String): Intent {
            return Intent(context, ChecklistEditCommentActivity::class.java)
                    .putExtra(checklistIdExtra, checkListId)
                    .putExtra(subTaskIdExtra, subTaskId)
                    .putExtra(commentIdExtra, commentId)
                    .putExtra(commentContentExtra, commentContent)
        }
    }

}
