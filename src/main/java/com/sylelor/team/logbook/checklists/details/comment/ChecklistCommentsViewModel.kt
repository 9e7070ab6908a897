/*
 * Drives the comment list for one checklist item. Comments are loaded through an Rx stream. Add
 * and delete requests are posted as CommentItem values into two input LiveData, whose switchMap
 * calls CheckListManager. Each result goes to a base class handler and is then re-emitted
 * unchanged. Requests are only sent while the exposed LiveData is observed.
 */
package com.sylelor.team.logbook.checklists.details.comment

import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.logbook.checkList.CheckListManager
import com.sylelor.team.di.net.logbook.model.comment.CommentStatusResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Response.Companion.success
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.logbook.comment.AbstractCommentsViewModel
import com.sylelor.team.logbook.comment.CommentItem
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ChecklistCommentsViewModel @Inject constructor(
    private val checklistsManager: CheckListManager,
    teamMembersManager: TeamMembersManager,
    brandsManager: BrandsManager
) : AbstractCommentsViewModel(teamMembersManager, brandsManager) {

    private val addCommentItemInput: MutableLiveData<CommentItem> = MutableLiveData()
    /**
     * Each new item starts a fresh addComment call, and switchMap drops the previous source. A
     * result still arriving for an earlier item after a newer one is posted is therefore no longer
     * delivered.
     */
    val addCommentItemLiveData: LiveData<Response<*>> = addCommentItemInput.switchMap { item: CommentItem ->
        val response = checklistsManager.addComment(itemId, subItemId, item.text)
        response.map { response: Response<*> ->
            if (response.status == Status.SUCCESS) {
                // The cast is to a nullable type, so a success with null data passes a null id to
                // the handler instead of throwing.
                val ref = response.data as CommentStatusResponse?
                handleAddCommentResponse(success(item), ref?.id)
            } else {
                val error = response.error
                handleAddCommentResponse(Response.error<Any>(error))
            }
            // The raw response is returned after the handler runs, so observers see the server
            // result rather than the item.
            response
        }
    }

    private val deleteCommentItemInput: MutableLiveData<CommentItem> = MutableLiveData()
    /**
     * Deletion follows the same pattern. The CommentItem is captured in the lambda so that both
     * outcomes can pass the affected comment to handleDeleteComment.
     */
    val deleteCommentItemLiveData: LiveData<Response<*>> = deleteCommentItemInput.switchMap { item: CommentItem ->
        val response = checklistsManager.deleteComment(itemId, subItemId, item.id)
        response.map { response: Response<*> ->
            if (response.status == Status.SUCCESS) {
                val data = response.data as Void?
                handleDeleteComment(success(data), item)
            } else {
                val error = response.error
                handleDeleteComment(Response.error<Any>(error), item)
            }
            response
        }
    }

    @SuppressLint("CheckResult")
    override fun loadItems(checkListId: Long, subTaskId: Long?, forceRefresh: Boolean) {
        addLazyDisposable {
            // A null subTaskId falls back to the stored subItemId. Work runs on the IO scheduler
            // and results are handled on the main thread.
            checklistsManager.getComments(
                    checkListId,
                    subTaskId ?: this.subItemId,
                    forceRefresh
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response: Response<*> ->
                                if (response.isSuccess) {
                                    handleLoadResponse(success(response.data))
                                } else {
                                    // A failed response reaches handleLoadResponse as an error. An
                                    // error thrown by the stream itself only prints its stack
                                    // trace, so the base class is not told about it.
                                    handleLoadResponse(Response.error<Any>(response.error))
                                }
                            },
                            { error: Throwable -> error.printStackTrace() }
                    )
        }
    }

    override fun addComment(content: String) {
        // The pending item is created before it is posted. Setting the value must happen on the
        // main thread, and it triggers the add switchMap only while addCommentItemLiveData is
        // observed.
        val item = addPendingComment(content)
        addCommentItemInput.value = item
    }

    override fun deleteComment(comment: CommentItem) {
        // Whatever showLoadingForDeleteComment returns is the item sent for deletion, so its id is
        // the one passed to deleteComment.
        deleteCommentItemInput.value = showLoadingForDeleteComment(comment)
    }

}
