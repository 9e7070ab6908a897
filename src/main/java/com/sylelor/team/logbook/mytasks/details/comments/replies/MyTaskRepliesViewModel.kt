/*
 * Loads, adds and deletes the replies under one task comment through TasksManager and hands each
 * outcome to the inherited handlers. Loading is an Rx chain that runs on the io scheduler and
 * delivers on the main thread. Adding and deleting are driven by two input LiveData fields that
 * switchMap onto the manager's LiveData, so a request only runs while its public LiveData is
 * observed. postReply and deleteReply feed those inputs after the base class has prepared the
 * item.
 */
package com.sylelor.team.logbook.mytasks.details.comments.replies

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.logbook.tasks.TasksManager
import com.sylelor.team.di.net.logbook.model.comment.CommentStatusResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.logbook.comment.reply.AbstractRepliesViewModel
import com.sylelor.team.logbook.comment.reply.ReplyItem
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class MyTaskRepliesViewModel
@Inject
constructor(
    private val tasksManager: TasksManager,
    teamMembersManager: TeamMembersManager,
    brandsManager: BrandsManager
) : AbstractRepliesViewModel(teamMembersManager, brandsManager) {

    // itemId goes to the manager's taskId and taskId to its subTaskId; a null taskId falls back to
    // subItemId. forceRefresh follows refresh.
    override fun fetchReplies(
        itemId: Long,
        taskId: Long?,
        commentId: Long,
        refresh: Boolean
    ) {
        // The subscription goes through addLazyDisposable; on error only the stack trace is
        // printed, and handleCommentLoadResponse is not called.
        addLazyDisposable {
            tasksManager
                .getReplies(
                    taskId = itemId,
                    subTaskId = taskId ?: subItemId,
                    commentId = commentId,
                    forceRefresh = refresh
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleCommentLoadResponse(it) },
                    { it.printStackTrace() }
                )
        }
    }

    // subscription to push new reply
    private val addReplyItemInput = MutableLiveData<ReplyItem>()
    // Each new input drops the previous addReply source, so only the latest posted reply's result
    // reaches the handler while an earlier one is pending.
    val addReplyItemLiveData = addReplyItemInput.switchMap { input ->
        tasksManager.addReply(taskId = itemId, subTaskId = subItemId, commentId = commentId, comment = input.text)
            .map { response ->
                if (response.status == Status.SUCCESS) {
                    // On success the handler gets the locally built item plus the created id, read
                    // from the response data as CommentStatusResponse; null data gives a null id.
                    handleAddReplyResponse(Response.success(input), (response.data as CommentStatusResponse?)?.id)
                } else {
                    // On failure the manager's error is rewrapped as Response.error<Any>, with no
                    // item or id.
                    handleAddReplyResponse(Response.error<Any>(response.error))
                }
                // The manager's response is passed on unchanged, so observers see its original
                // status.
                response
            }
    }

    // subscription to delete reply
    private val deleteReplyItemInput = MutableLiveData<ReplyItem>()
    // input.id is sent as replyId. As with adding, a newer delete replaces the source of the
    // previous one.
    val deleteReplyItemLiveData = deleteReplyItemInput.switchMap { input ->
        tasksManager.deleteReply(taskId = itemId, subTaskId = subItemId, commentId = commentId, replyId = input.id)
            .map { response ->
                if (response.status == Status.SUCCESS) {
                    // The deleted item is passed in both branches so the handler knows which reply
                    // to update.
                    handleDeleteReply(Response.success(response.data), input)
                } else {
                    handleDeleteReply(Response.error<Any>(response.error), input)
                }
                response
            }
    }

    override fun postReply(text: String) {
        // addReply builds the item from the text; setting value requires the main thread.
        addReplyItemInput.value = addReply(text)
    }

    override fun deleteReply(reply: ReplyItem) {
        // showLoadingForDeleteReply returns the item that becomes the delete request's input.
        deleteReplyItemInput.value = showLoadingForDeleteReply(reply)
    }
}
