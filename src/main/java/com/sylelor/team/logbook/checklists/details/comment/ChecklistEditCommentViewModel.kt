/*
 * Sends an edited checklist comment to the server. updateComment posts the new text into an input
 * LiveData, whose switchMap calls CheckListManager.updateComment with the ids held by the base
 * class. The result goes to onResponse, with the new text on success, and is re-emitted unchanged.
 * Nothing is sent unless updateCommentLiveData is observed.
 */
package com.sylelor.team.logbook.checklists.details.comment

import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.logbook.checkList.CheckListManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Response.Companion.success
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.logbook.comment.AbstractEditCommentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChecklistEditCommentViewModel @Inject constructor(
    private val checklistsManager: CheckListManager,
    teamMembersManager: TeamMembersManager
) : AbstractEditCommentViewModel(teamMembersManager) {

    private val updateCommentInput: MutableLiveData<String> = MutableLiveData()
    val updateCommentLiveData: LiveData<Response<*>> = updateCommentInput.switchMap { newContent: String ->
        val response: LiveData<Response<Void>> = checklistsManager.updateComment(authorId, entryId, commentId, newContent)
        response.map { response: Response<*> ->
            if (response.status == Status.SUCCESS) {
                val data = response.data as Void?
                onResponse(success(newContent))
            } else {
                val error = response.error
                onResponse(Response.error(error))
            }
            response
        }
    }

    override fun updateComment(newContent: String) {
        // This must be called on the main thread. Posting the same text twice still starts two
        // requests, since switchMap reacts to every set.
        updateCommentInput.value = newContent
    }

}
