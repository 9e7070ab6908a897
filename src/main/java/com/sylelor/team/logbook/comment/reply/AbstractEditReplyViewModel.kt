/*
 * Holds the state of one reply edit: the ids and original text the activity sets, the
 * submit-enabled flag, and LiveData for the saved content, errors and the current team member.
 * Subclasses implement submitContent. handleResponse turns a Response into either published
 * content or a one-shot error event.
 */
package com.sylelor.team.logbook.comment.reply

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.utils.Event

abstract class AbstractEditReplyViewModel(
    teamMembersManager: TeamMembersManager
) : ViewModel() {

    /**
     * Each id stays 0 until the activity calls its setter in initViewModel.
     */
    private var commentId: Long = 0

    fun getCommentId() = commentId

    fun setCommentId(id: Long) {
        commentId = id
    }

    private var threadId: Long = 0

    fun getThreadId() = threadId

    fun setThreadId(id: Long) {
        threadId = id
    }

    private var postId: Long = 0

    fun getPostId(): Long = postId

    fun setPostId(id: Long) {
        postId = id
    }

    private var replyId: Long = 0

    fun getReplyId() = replyId

    fun setReplyId(id: Long) {
        replyId = id
    }

    /**
     * Mirrors the last value pushed to mutableSubmitEnabled. It starts false while the LiveData
     * starts with no value.
     */
    private var isSubmitEnabled: Boolean = false
    private val mutableSubmitEnabled = MutableLiveData<Boolean>()
    private val submitEnabled: LiveData<Boolean> = mutableSubmitEnabled

    fun getSubmitEnabled(): LiveData<Boolean> = submitEnabled

    fun setSubmitEnabled(value: Boolean) {
        isSubmitEnabled = value
        mutableSubmitEnabled.value = isSubmitEnabled
    }

    private val mutableContent = MutableLiveData<String>()
    private val content: LiveData<String> = mutableContent

    val getContent: LiveData<String>
        get() = content

    private val mutableReplyContent = MutableLiveData<String>()
    private val replyContent: LiveData<String> = mutableReplyContent

    val getReplyContentLiveData: LiveData<String>
        get() = replyContent

    /**
     * Original reply text, kept here and published through getReplyContentLiveData.
     */
    private var currentContent = ""
    fun setReplyContent(value: String) {
        currentContent = value
        mutableReplyContent.value = currentContent
    }

    private val mutableError = MutableLiveData<Event<ApiError?>>()
    private val error: LiveData<Event<ApiError?>> = mutableError

    val getError: LiveData<Event<ApiError?>>
        get() = error

    /**
     * Filled once from teamMembersManager at construction, and getMembers exposes this
     * MutableLiveData itself rather than a read-only view.
     */
    private val mutableMembers = MutableLiveData(teamMembersManager.getCurrentMember())
    private val members = mutableMembers

    val getMembers
        get() = members

    /* publishes the response data on success, otherwise its error as an event */
    protected open fun handleResponse(response: Response<String>) {
        // The error is wrapped in Event so that the activity's EventObserver handles it only once.
        if (response.isSuccess) mutableContent.value = response.data
        else mutableError.value = Event(response.error)
    }

    /**
     * The activity calls this only with trimmed, non-blank text.
     */
    abstract fun submitContent(newContent: String)
}
