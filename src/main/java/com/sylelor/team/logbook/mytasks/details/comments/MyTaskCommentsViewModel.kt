/*
 * Loads, adds and deletes the comments of a task or subtask through TasksManager. Add and delete
 * actions post a CommentItem into a private request LiveData. A switchMap on that LiveData turns
 * each request into a manager call, hands the result to the base-class handlers and emits the raw
 * response again. Because LiveData transformations are lazy, a request reaches the manager only
 * while its public LiveData is observed. Loading runs separately through RxJava.
 */
package com.sylelor.team.logbook.mytasks.details.comments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.logbook.tasks.TasksManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.logbook.comment.AbstractCommentsViewModel
import com.sylelor.team.logbook.comment.CommentItem
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class MyTaskCommentsViewModel @Inject constructor(
    private val myTasksManager: TasksManager,
    teamMembersManager: TeamMembersManager,
    brandsManager: BrandsManager,
) : AbstractCommentsViewModel(teamMembersManager, brandsManager) {

    private val addCommentRequest = MutableLiveData<CommentItem>()
    private val deleteCommentRequest = MutableLiveData<CommentItem>()

    /**
     * A new request replaces the previous source. On success the locally built item is reported
     * together with the server-assigned id from response.data.
     */
    val addCommentItemLiveData = addCommentRequest.switchMap {
        myTasksManager.addComment(itemId, subItemId, it.text).map { response ->
            when (response.status) {
                Status.SUCCESS -> handleAddCommentResponse(Response.success(it), response.data?.id)
                else -> handleAddCommentResponse(Response.error<Any>(response.error))
            }
            // Emitting the raw response lets observers react to its status after the handler has
            // run.
            response
        }
    }

    /**
     * The same CommentItem is passed to the handler in both branches, so the delete result stays
     * linked to the item it concerns.
     */
    val deleteCommentItemLiveData = deleteCommentRequest.switchMap {
        myTasksManager.deleteComment(itemId, subItemId, it.id).map { response ->
            when (response.status) {
                Status.SUCCESS -> handleDeleteComment(Response.success(response.data), it)
                else -> handleDeleteComment(Response.error<Any>(response.error), it)
            }
            response
        }
    }

    override fun loadItems(id: Long, subId: Long?, refresh: Boolean) {
        addLazyDisposable {
            // A null subId falls back to the subItemId property.
            myTasksManager.getComments(id, subId ?: subItemId, refresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleLoadResponse(it) }, { it.printStackTrace() })
        }
    }

    override fun addComment(content: String) {
        // setValue must run on the main thread. The item from addPendingComment becomes the
        // request that addCommentItemLiveData turns into the server call.
        addCommentRequest.value = addPendingComment(content)
    }

    override fun deleteComment(comment: CommentItem) {
        deleteCommentRequest.value = showLoadingForDeleteComment(comment)
    }
}
