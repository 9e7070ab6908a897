/*
 * Holds the state of the edit-comment screen: the ids and original text assigned by the activity,
 * a save-enabled flag, and LiveData streams for saved content, shown content, one-shot errors and
 * the current team member. Subclasses implement updateComment, and the protected onResponse turns
 * a Response into either saved data or an error event.
 */
package com.sylelor.team.logbook.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.models.Member
import com.sylelor.team.utils.Event

abstract class AbstractEditCommentViewModel(teamMembersManager: TeamMembersManager) : ViewModel() {
    /**
     * Stay 0 until the activity assigns them in initViewModel.
     */
    var authorId: Long = 0L
    var entryId: Long = 0L
    var commentId: Long = 0L

    private var originalContent: String = ""
    private var saveEnabledState: Boolean = false

    private val mutableSaveEnabled = MutableLiveData<Boolean>()
    val saveEnabled: LiveData<Boolean> = mutableSaveEnabled

    private val mutableData = MutableLiveData<String>()
    val data: LiveData<String> = mutableData

    private val mutableContent = MutableLiveData<String>()
    val content: LiveData<String> = mutableContent

    private val mutableError = MutableLiveData<Event<ApiError?>>()
    val error: LiveData<Event<ApiError?>> = mutableError

    private val mutableTeamMembers = MutableLiveData<Member>()
    val teamMembers: LiveData<Member> = mutableTeamMembers

    /**
     * The current member is read once, when the view model is built.
     */
    init {
        mutableTeamMembers.value = teamMembersManager.getCurrentMember()
    }

    /**
     * The same text becomes both the comparison baseline and the displayed content.
     */
    fun setContent(value: String) {
        originalContent = value
        mutableContent.value = value
    }

    fun setSaveEnabled(value: Boolean) {
        saveEnabledState = value
        mutableSaveEnabled.value = value
    }

    abstract fun updateComment(newContent: String)

    /**
     * On failure, true is posted to saveEnabled so the user can send again, and the error is
     * wrapped in an Event so observers handle it once.
     */
    protected open fun onResponse(response: Response<String>) {
        if (response.isSuccess) {
            mutableData.value = response.data
        } else {
            mutableSaveEnabled.value = true
            mutableError.value = Event(response.error)
        }
    }

    fun trackCommentUpdate() = BrasaRioManager.manager.trackEvent(BrasaRioXEvent.UPDATE_COMMENT)
}
