/*
 * Opens the screen for adding attachments to one checklist sub-task, using a base activity typed
 * by its view model. Callers launch it with the intent from createIntent, which carries the
 * checklist id, sub-task id, current attachments and lock flag. The add button opens a bottom
 * sheet of attachment actions, and setValues subscribes to the view model's result events.
 */
package com.sylelor.team.logbook.checklists.details.attachments

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentInfo
import com.sylelor.team.logbook.checklists.details.ChecklistDetailsItem
import com.sylelor.team.logbook.checklists.details.attachments.sheets.AttachmentActionsBottomSheet
import com.sylelor.team.utils.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Lazy

@AndroidEntryPoint
class CheckListAddAttachmentActivity : Hilt_CheckListAddAttachmentActivity<CheckListAddAttachmentViewModel>() {

    companion object {
        const val EXTRA_INSTANCE_ID = "EXTRA_INSTANCE_ID"
        const val EXTRA_SUB_TASK_ID = "EXTRA_SUB_TASK_ID"
        const val EXTRA_ATTACHMENTS = "EXTRA_ATTACHMENTS"
        const val EXTRA_LOCKED = "EXTRA_LOCKED"
        fun createIntent(
            context: Context,
            taskId: Long,
            subTaskId: Long,
            attachments: List<AttachmentInfo>?,
            isLocked: Boolean
        ): Intent {
            return Intent(context, CheckListAddAttachmentActivity::class.java).apply {
                putExtra(EXTRA_INSTANCE_ID, taskId)
                putExtra(EXTRA_SUB_TASK_ID, subTaskId)
                // A null list becomes an empty ArrayList, so the extra is always present;
                // putParcelableArrayListExtra needs an ArrayList, hence the copy.
                putParcelableArrayListExtra(EXTRA_ATTACHMENTS, attachments?.let { ArrayList(it) } ?: ArrayList<AttachmentInfo>())
                putExtra(EXTRA_LOCKED, isLocked)
            }
        }
    }

    override fun createViewModel(): Lazy<CheckListAddAttachmentViewModel> {
        // viewModels() gives a lazy view model scoped to this activity.
        return viewModels()
    }

    override fun onAddAttachmentClicked() {
        // The class name serves as the fragment tag.
        AttachmentActionsBottomSheet().show(
            supportFragmentManager,
            AttachmentActionsBottomSheet::class.java.name
        )
    }

    override fun setValues() {
        viewModel.result.observe(this, EventObserver {
            // A null event payload falls through to the else branch.
            when {
                it?.isSuccess == true -> {
                    val result = it.data as ChecklistDetailsItem?
                }
                else -> {
                    val error = it?.error
                }
            }
        })
    }
}
