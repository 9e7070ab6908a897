/*
 * Turns reply actions on a checklist comment into network calls and feeds the results back into
 * the reply handling inherited from AbstractRepliesViewModel. postReply and deleteReply push a
 * ReplyItem into an input LiveData. That input's switchMap starts the matching CheckListManager
 * request and sends the outcome to handleAddReplyResponse or handleDeleteReply. Replies are loaded
 * separately through an Rx stream in fetchReplies. The switchMap chains only run while something
 * observes addReplyItemLiveData or deleteReplyItemLiveData.
 */
package com.sylelor.team.logbook.checklists.details.comment.reply

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.logbook.checkList.CheckListManager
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
class ChecklistRepliesViewModel @Inject constructor(
    private val checklistsManager: CheckListManager,
    teamMembersManager: TeamMembersManager,
    brandsManager: BrandsManager
) : AbstractRepliesViewModel(teamMembersManager, brandsManager) {

    private val addReplyItemInput = MutableLiveData<ReplyItem>()
    /**
     * switchMap drops the previous request's source when a new reply arrives, so only the latest
     * posted reply's result reaches the handler; the response is then passed on unchanged.
     */
    val addReplyItemLiveData = addReplyItemInput.switchMap { reply ->
        checklistsManager.addCommentReply(itemId, subItemId, commentId, reply.text).map {
            if (it.status == Status.SUCCESS) {
                // On success, the posted reply is handed over with the id from
                // CommentStatusResponse, or with null if the data is absent.
                handleAddReplyResponse(Response.success(reply), (it.data as CommentStatusResponse?)?.id)
            } else {
                handleAddReplyResponse(Response.error<Any>(it.error))
            }
            it
        }
    }
    private val deleteReplyItemInput = MutableLiveData<ReplyItem>()
    val deleteReplyItemLiveData = deleteReplyItemInput.switchMap { reply ->
        checklistsManager.deleteCommentReply(itemId, subItemId, commentId, reply.id).map {
            if (it.status == Status.SUCCESS) {
                handleDeleteReply(Response.success(it.data as Void?), reply)
            } else {
                handleDeleteReply(Response.error<Any>(it.error), reply)
            }
            it
        }
    }

    override fun fetchReplies(itemId: Long, subItemId: Long?, commentId: Long, refresh: Boolean) {
        addLazyDisposable {
            // A null subItemId falls back to the subItemId kept by the base class, and load errors
            // are only printed.
            checklistsManager.getCommentReplies(itemId, subItemId ?: this.subItemId, commentId, refresh)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { handleCommentLoadResponse(it) },
                            { it.printStackTrace() }
                    )
        }
    }

    override fun postReply(content: String) {
        addReplyItemInput.value = addReply(content)
    }

    override fun deleteReply(reply: ReplyItem) {
        deleteReplyItemInput.value = showLoadingForDeleteReply(reply)
    }
}
