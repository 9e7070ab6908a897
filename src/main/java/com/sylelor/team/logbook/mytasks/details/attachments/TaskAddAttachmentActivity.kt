/*
 * Builds the screen for adding attachments to a task, started through an intent whose extras carry
 * the task id, subtask id, current attachment list and lock flag. The add action opens an
 * attachment actions bottom sheet, and the view model's result stream is observed once values are
 * set.
 */
package com.sylelor.team.logbook.mytasks.details.attachments

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentInfo
import com.sylelor.team.logbook.mytasks.details.attachments.sheets.AttachmentActionsBottomSheet
import com.sylelor.team.utils.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskAddAttachmentActivity : Hilt_TaskAddAttachmentActivity<TaskAddAttachmentViewModel>() {

    companion object {
        fun createIntent(context: Context, taskId: Long, subTaskId: Long, attachments: List<AttachmentInfo>?, isLocked: Boolean): Intent =
            Intent(context, TaskAddAttachmentActivity::class.java).apply {
                putExtra("EXTRA_INSTANCE_ID", taskId)
                putExtra("EXTRA_SUB_TASK_ID", subTaskId)
                // A null list becomes an empty ArrayList, so the attachments extra is always
                // written, and in the ArrayList type this call requires.
                putParcelableArrayListExtra("EXTRA_ATTACHMENTS", ArrayList(attachments ?: listOf()))
                putExtra("EXTRA_LOCKED", isLocked)
            }
    }

    override fun onAddAttachmentClicked() {
        // The class name is used as the fragment tag, so the fragment manager can look the sheet
        // up by it.
        AttachmentActionsBottomSheet().show(supportFragmentManager, AttachmentActionsBottomSheet::class.java.name)
    }

    override fun createViewModel(): Lazy<TaskAddAttachmentViewModel> = viewModels<TaskAddAttachmentViewModel>()

    override fun setValues() {
        viewModel.result.observe(this, EventObserver { response ->
            // The response is only read; nothing on this screen reacts to it.
            if (response?.isSuccess == true) {
                val data = response.data
            } else {
                val error = response?.error
            }
        })
    }
}
