/*
 * Sends an edited comment's new text to TasksManager. updateComment posts the text into a request
 * LiveData. A switchMap then calls TasksManager.updateComment with the base-class authorId,
 * entryId and commentId, reports the outcome through onResponse and emits the response again. The
 * call only happens while updateCommentItemLiveData is observed.
 */
package com.sylelor.team.logbook.mytasks.details.comments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.di.logbook.tasks.TasksManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.logbook.comment.AbstractEditCommentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyTaskEditCommentViewModel @Inject constructor(
    private val tasksManager: TasksManager,
    teamMembersManager: TeamMembersManager,
) : AbstractEditCommentViewModel(teamMembersManager) {

    private val updateCommentRequest = MutableLiveData<String>()
    val updateCommentItemLiveData = updateCommentRequest.switchMap {
        tasksManager.updateComment(authorId, entryId, commentId, it).map { response ->
            when (response.status) {
                // Success is reported with the submitted text, not with response.data.
                Status.SUCCESS -> onResponse(Response.success(it))
                else -> onResponse(Response.error(response.error))
            }
            response
        }
    }

    override fun updateComment(newContent: String) {
        updateCommentRequest.value = newContent
    }
}
