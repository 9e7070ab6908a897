/*
 * Hosts a pager of one task's attachments and links, opened through createIntent, which packs both
 * parcelable lists and the task id as intent extras. The id read back from the intent serves as
 * the instance id. Once the model is ready, the screen observes task-detail events from its view
 * model and passes failures to handleError.
 */
package com.sylelor.team.logbook.mytasks.attachments

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.viewModels
import com.sylelor.team.logbook.TaskDetailsItem
import com.sylelor.team.utils.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskAttachmentsLinksViewerActivity :
    Hilt_TaskAttachmentsLinksViewerActivity<TaskAttachmentsLinksViewModel>() {

    companion object {

        private const val EXTRA_ATTACHMENTS = "EXTRA_ATTACHMENTS"
        private const val EXTRA_LINKS = "EXTRA_LINKS"
        private const val EXTRA_TASK_ID = "EXTRA_TASK_ID"

        /**
         * Null lists are sent as empty lists, so anything reading either extra always finds a
         * list.
         */
        fun createIntent(
            context: Context,
            attachmentsFragments: List<Parcelable>?,
            linksFragments: List<Parcelable>?,
            taskId: Long?
        ): Intent = Intent(context, TaskAttachmentsLinksViewerActivity::class.java)
            .putParcelableArrayListExtra(EXTRA_ATTACHMENTS, ArrayList(attachmentsFragments ?: emptyList()))
            .putParcelableArrayListExtra(EXTRA_LINKS, ArrayList(linksFragments ?: emptyList()))
            .putExtra(EXTRA_TASK_ID, taskId)
    }

    /**
     * This is read from the intent on every access, and a missing intent or id yields -1.
     */
    private val taskId: Long
        get() = intent?.getLongExtra(EXTRA_TASK_ID, -1L) ?: -1L

    override fun getInstanceId(): Long? = taskId

    /**
     * The view model is scoped to this activity, so fragments that use activityViewModels get this
     * same instance.
     */
    override fun createViewModelLazy(): Lazy<TaskAttachmentsLinksViewModel> = viewModels()

    override fun onModelReady() {
        viewModel.taskDetailsLiveData.observe(this, EventObserver { response ->
            if (response?.isSuccess == true) {
                //task details
                val data: TaskDetailsItem? = response.data
            } else {
                handleError(response?.error)
            }
        })
    }

    override fun createPagerAdapter(): TaskAttachmentsLinksPagerAdapter = TaskAttachmentsLinksPagerAdapter(this)

}
