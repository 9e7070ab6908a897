/*
 * Loads, uploads and deletes the attachments of one checklist sub-task by delegating to
 * CheckListManager, filling in the hooks of AbstractAddAttachmentViewModel. Each operation needs
 * both checkListId and subTaskId. When either is null, the Single-returning methods emit an error
 * response, and loadAttachments does nothing. Loading fetches the checklist details on the io
 * scheduler and delivers them on the main thread. It then passes the sub-task's attachments to
 * setItems and publishes the raw response through result, which the activity observes.
 */
package com.sylelor.team.logbook.checklists.details.attachments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.logbook.checkList.CheckListManager
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentPath
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem
import com.sylelor.team.logbook.attachment.model.MediaItem
import com.sylelor.team.logbook.attachment.subtask.AbstractAddAttachmentViewModel
import com.sylelor.team.logbook.checklists.details.ChecklistDetailsItem
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

@HiltViewModel
class CheckListAddAttachmentViewModel @Inject constructor(
    private val checkListManager: CheckListManager,
    brandsManager: BrandsManager
) : AbstractAddAttachmentViewModel(brandsManager) {

    /**
     * Stays private and mutable, while observers get the read-only result.
     */
    private val mutableResult = MutableLiveData<Event<Response<*>>>()
    val result: LiveData<Event<Response<*>>> = mutableResult

    private fun getCheckListDetails(checkListId: Long, subTaskId: Long, forceRefresh: Boolean) {
        addLazyDisposable {
            checkListManager.getCheckListDetails(checkListId, forceRefresh)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    when {
                        // All sub-task lists are flattened and searched for the matching id. For
                        // example, with lists [[id 1, id 2], [id 3]] and subTaskId 3, the third
                        // item's attachments are used. A missing sub-task or null attachments
                        // yields an empty list, and setItems still runs with it.
                        it.isSuccess && it.data != null -> {
                            (it.data as ChecklistDetailsItem).subTasksLists.flatMap { subtaskList -> subtaskList.subTaskItems }.let { subTasks ->
                                subTasks.find { subTask -> subTask.id == subTaskId }?.let { subTask ->
                                    subTask.attachments ?: listOf()
                                } ?: listOf()
                            }.map {
                                LogbookAttachmentItem.mediaItemFromAttachment(it)
                            }.apply(this@CheckListAddAttachmentViewModel::setItems)
                        }
                        else -> {
                            // On failure or null data, the existing attachments are shown again
                            // when present before the error is posted.
                            attachments?.let { attachments ->
                                setItems(attachments)
                            }
                            postError(it.error)
                        }
                    }
                    // Loading stops and the result is published on both paths; stream errors are
                    // printed, stop loading and publish an error response.
                    stopLoading()
                    // Assigning value directly is valid because observeOn has already moved
                    // delivery to the main thread.
                    mutableResult.value = Event(it)
                }, {
                    it.printStackTrace()
                    stopLoading()
                    // A stream error still ends with a published error response, so observers
                    // always receive an event.
                    mutableResult.value = Event(Response.error<Any>(null))
                })
        }
    }

    override fun uploadPaths(attachmentPaths: List<AttachmentPath>): Single<Response<Void>> {
        // Each null id is handled separately, so the call never throws and yields an error
        // response instead.
        return checkListId?.let { checkListId ->
            subTaskId?.let { subTaskId ->
                checkListManager.uploadPaths(checkListId, subTaskId, attachmentPaths)
            } ?: Single.just(Response.error(null))
        } ?: Single.just(Response.error(null))
    }

    override fun deleteRemoteAttachment(attachmentId: Long): Single<Response<LogbookAttachmentItem>> {
        // One elvis covers both a null checklist id and a null sub-task id.
        return checkListId?.let { checkListId ->
            subTaskId?.let { subTaskId ->
                checkListManager.deleteRemoteAttachment(checkListId, subTaskId, attachmentId)
            }
        } ?: Single.just(Response.error(null))
    }

    override fun loadAttachments(forceRefresh: Boolean) {
        checkListId?.let { checkListId ->
            subTaskId?.let { subTaskId ->
                updateRefreshState(forceRefresh)
                getCheckListDetails(checkListId, subTaskId, forceRefresh)
            }
        }
    }

    override fun uploadAttachment(attachment: MediaItem): Single<Response<AttachmentPath>> {
        return checkListId?.let { checkListId ->
            subTaskId?.let { subTaskId ->
                checkListManager.uploadAttachment(
                    checklistId = checkListId,
                    subTaskId = subTaskId,
                    filename = attachment.itemName,
                    attachmentFile = File(attachment.filePath),
                    type = attachment.type
                ).doAfterSuccess {
                    // doAfterSuccess runs after the success value is emitted, and only a SUCCESS
                    // status updates the item's URL. Data that is not an AttachmentPath falls back
                    // to an empty path.
                    if (it.status == Status.SUCCESS) {
                        updateItemUrl(attachment, (it.data as? AttachmentPath)?.path ?: "")
                    }
                }
            } ?: Single.just(Response.error(null))
        } ?: Single.just(Response.error(null))
    }

}
