/*
 * Sends an edited reply to the checklist manager. submitContent sets the text, and
 * updateReplyLiveData, while observed, starts one updateReply call per submitted value and reports
 * the outcome through handleResponse.
 */
package com.sylelor.team.logbook.checklists.details.comment.reply

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.di.logbook.checkList.CheckListManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.logbook.comment.reply.AbstractEditReplyViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChecklistEditReplyViewModel @Inject constructor(
        checklistsManager: CheckListManager,
        teamMembersManager: TeamMembersManager
) : AbstractEditReplyViewModel(teamMembersManager) {

    private val checkListManager: CheckListManager = checklistsManager

    private val contentLiveData = MutableLiveData<String>()

    /**
     * switchMap drops the previous call's source when new text arrives, so only the latest
     * submission's response is mapped. Nothing runs without an observer.
     */
    val updateReplyLiveData: LiveData<*> = contentLiveData.switchMap { updateReplyContent ->
        checkListManager.updateReply(getPostId(), getThreadId(), getCommentId(), getReplyId(), updateReplyContent).map { response ->
            if (response.status == Status.SUCCESS) {
                // On success, the submitted text is reported, not the response body.
                handleResponse(Response.success(updateReplyContent))
            } else {
                // A null error is passed on as null.
                handleResponse(Response.error(response.error))
            }
            // The raw response is emitted unchanged to observers.
            response
        }
    }

    override fun submitContent(newContent: String) {
        // Setting the same text again still starts a new update, because switchMap reacts to every
        // set value. setValue must be called on the main thread.
        contentLiveData.value = newContent
    }
}
