/*
 * Loads and changes the attachments of one subtask through TasksManager, using the checkListId and
 * subTaskId held by the abstract base. Each operation stops early when either id is null: loading
 * does nothing, and the others return an error response. Loading fetches the whole task's details
 * off the main thread, keeps only the chosen subtask's attachments and passes them to setItems,
 * then publishes the response through result. Uploads and deletions return Singles for the caller
 * to subscribe to.
 */
package com.sylelor.team.logbook.mytasks.details.attachments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.logbook.tasks.TasksManager
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentPath
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.logbook.TaskDetailsItem
import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem
import com.sylelor.team.logbook.attachment.model.MediaItem
import com.sylelor.team.logbook.attachment.subtask.AbstractAddAttachmentViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

@HiltViewModel
class TaskAddAttachmentViewModel @Inject constructor(
    private val tasksManager: TasksManager,
    brandsManager: BrandsManager,
) : AbstractAddAttachmentViewModel(brandsManager) {

    /**
     * Private so only this view model can publish; screens observe it through the read-only result
     * below.
     */
    private val mutableResult: MutableLiveData<Event<Response<TaskDetailsItem?>>> = MutableLiveData()

    val result: LiveData<Event<Response<TaskDetailsItem?>>> = mutableResult

    private fun getTaskDetails(taskId: Long, subTaskId: Long, forceRefresh: Boolean) {
        addLazyDisposable {
            // Only the task id goes to the server; the subtask is picked locally. For example,
            // lists holding subtasks 5 and 7, and 9, with subTaskId 9 give subtask 9's
            // attachments. No match gives an empty list, which clears the shown items.
            tasksManager.getTaskDetails(taskId, forceRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccess && response.data != null) {
                            val data = response.data
                            val attachments = data.subTasksLists
                                .flatMap { subTaskList -> subTaskList.subTaskItems }
                                .firstOrNull { it.id == subTaskId }
                                ?.attachments.orEmpty()
                            val mediaItems = attachments.map { LogbookAttachmentItem.mediaItemFromAttachment(it) }
                            this.setItems(mediaItems)
                        } else {
                            // On a failed response the attachments the view model already holds
                            // are shown again instead of being cleared.
                            this.attachments?.let { this.setItems(it) }
                            this.postError(response.error)
                        }
                        // Loading stops on both success and failure; a stream error is handled
                        // the same way in its own branch.
                        stopLoading()
                        // This runs on the main thread because of observeOn, so the value is set
                        // directly rather than posted.
                        mutableResult.value = Event(response)
                    },
                    { error ->
                        error.printStackTrace()
                        this.attachments?.let { this.setItems(it) }
                        stopLoading()
                        // A stream error is turned into an error Response, so observers handle it
                        // like any other failed response.
                        mutableResult.value = Event(Response.error(null))
                    }
                )
        }
    }

    override fun loadAttachments(forceRefresh: Boolean) {
        // Without both ids nothing loads, and the refresh state is left unchanged.
        val checkListId = checkListId ?: return
        val subTaskId = subTaskId ?: return
        updateRefreshState(forceRefresh)
        getTaskDetails(checkListId, subTaskId, forceRefresh)
    }

    override fun uploadAttachment(attachment: MediaItem): Single<Response<AttachmentPath>> {
        val checkListId = checkListId ?: return Single.just(Response.error(null))
        val subTaskId = subTaskId ?: return Single.just(Response.error(null))
        val file = File(attachment.filePath)
        return tasksManager.uploadAttachment(checkListId, subTaskId, attachment.itemName, file, attachment.type)
            .doAfterSuccess {
                if (it.status == Status.SUCCESS) {
                    updateItemUrl(attachment, it.data?.path.orEmpty())
                }
            }
    }

    /**
     * Made public, which widens the visibility of the inherited method.
     */
    public override fun uploadPaths(attachmentPaths: List<AttachmentPath>): Single<Response<List<AttachmentPath>>> {
        val checkListId = checkListId ?: return Single.just(Response.error(null))
        val subTaskId = subTaskId ?: return Single.just(Response.error(null))
        return tasksManager.uploadPaths(checkListId, subTaskId, attachmentPaths)
    }

    public override fun deleteRemoteAttachment(attachmentId: Long): Single<Response<LogbookAttachmentItem>> {
        val checkListId = checkListId ?: return Single.just(Response.error(null))
        val subTaskId = subTaskId ?: return Single.just(Response.error(null))
        return tasksManager.deleteAttachment(checkListId, subTaskId, attachmentId)
    }
}
