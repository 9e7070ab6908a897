/*
 * Keeps the in-memory list of replies under one comment and publishes its state to the UI through
 * LiveData. Subclasses supply the calls for postReply, fetchReplies and deleteReply. They pass
 * each answer back into the protected handlers, which edit replyList and then post it again
 * through replies. A new reply is first appended by addReply and settled by
 * handleAddReplyResponse. A delete is marked by showLoadingForDeleteReply and settled by
 * handleDeleteReply. Lookups go by data-class equality, so each handler must receive the instance
 * the list currently holds.
 */
package com.sylelor.team.logbook.comment.reply

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.logbook.comment.CommentItem
import com.sylelor.team.models.Member
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import java.util.Date

abstract class AbstractRepliesViewModel(
    teamMembersManager: TeamMembersManager,
    private val brandsManager: BrandsManager
) : DisposableViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableCanRefresh = MutableLiveData<Boolean>()
    val canRefresh: LiveData<Boolean> = mutableCanRefresh

    private var addingFlag = false
    private val mutableAdding = MutableLiveData<Boolean>()
    val adding: LiveData<Boolean> = mutableAdding

    private val mutableRefreshing = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean> = mutableRefreshing

    private val mutableDeleteError = MutableLiveData<Event<ApiError?>>()
    val deleteError: LiveData<Event<ApiError?>> = mutableDeleteError

    private val mutableReplies = MutableLiveData<Response<*>>()
    val replies: LiveData<Response<*>> = mutableReplies

    private val mutableReplyItem = MutableLiveData<ReplyItem>()
    val replyItemLive: LiveData<ReplyItem> = mutableReplyItem

    private val mutableError = MutableLiveData<Event<ApiError?>>()
    val error: LiveData<Event<ApiError?>> = mutableError

    private val mutableCommentItem = MutableLiveData<CommentItem?>()
    val commentItem: LiveData<CommentItem?> = mutableCommentItem

    private val mutableDeleteSuccess = MutableLiveData<Boolean>()
    val deleteSuccess: LiveData<Boolean> = mutableDeleteSuccess

    private val mutableFailed = MutableLiveData<Boolean>()
    val failed: LiveData<Boolean> = mutableFailed

    private val currentMember = MutableLiveData<Member>()
    /**
     * Last reply built by addReply. The failure branch of handleAddReplyResponse reads it, so
     * addReply must run before that branch or the lateinit access throws.
     */
    private lateinit var replyItem: ReplyItem
    val refreshEvent: Event<Unit> = Event(Unit)

    /**
     * These ids are read by refresh, which passes them unchanged to fetchReplies, so they must be
     * set before it is called.
     */
    var itemId: Long = 0L
    var subItemId: Long = 0L
    var commentId: Long = 0L// different to item id

    var replyList = mutableListOf<ReplyItem>()
        private set

    // Runs after all properties above are initialized
    init {
        // Starts in the loading state. With setRefreshState(false) this gives canRefresh true and
        // refreshing false until the first load answer reaches resetFlags.
        mutableLoading.value = true
        currentMember.value = teamMembersManager.currentMember
        setRefreshState(false)
    }

    private fun resetFlags() {
        // the list shows once a load has answered
        mutableLoading.value = false
        mutableRefreshing.value = false
        mutableCanRefresh.value = true
    }

    /**
     * Passing true gives canRefresh false and refreshing true, so a second pull cannot start while
     * a forced refresh runs.
     */
    private fun setRefreshState(forceRefresh: Boolean) {
        mutableCanRefresh.value = !forceRefresh
        mutableRefreshing.value = forceRefresh
    }

    /**
     * Finds the slot with equals, which compares every property including loading and error, then
     * stores what block returns. If no element equals reply, indexOfFirst gives -1 and the
     * assignment throws, so callers must pass the very instance held in the list.
     */
    private fun replaceReply(
        reply: ReplyItem,
        block: () -> ReplyItem
    ): ReplyItem {
        val index = replyList.indexOfFirst { it == reply }
        val replyEdited = block.invoke()
        replyList[index] = replyEdited
        return replyEdited
    }

    fun setAdding(value: Boolean) {
        addingFlag = value
        mutableAdding.value = value
    }

    protected fun handleAddReplyResponse(
        response: Response<*>,
        replyId: Long? = null
    ) {
        // On success the response data must equal an element of replyList, and replyId must be
        // non-null because !! throws on null. The copy takes the server id in place of the default
        // -1 and clears loading and error.
        if (response.isSuccess && response.data != null) {
            val reply = response.data as ReplyItem
            reply.let {
                replaceReply(it) {
                    it.copy(
                        id = replyId!!,
                        loading = false,
                        error = false
                    )
                }
            }
            mutableAdding.value = false
        } else {
            mutableError.value = Event(response.error)
            // Failure marks the pending reply built by addReply. Because error is a var changed on
            // that same instance, the list element still equals replyItem, so removeAt finds it.
            with(replyItem) {
                error = true
                mutableReplyItem.value = replyItem
            }
            replyList.removeAt(replyList.indexOfFirst { it == replyItem })
        }
        mutableReplies.value = Response.success(replyList)
    }

    protected fun handleDeleteReply(
        response: Response<*>,
        reply: ReplyItem
    ) {
        // failed is true when the call fails or returns no data, even when the success branch
        // below runs.
        mutableFailed.value = !response.isSuccess || response.data == null
        if (response.isSuccess) {
            // reply should be the copy returned by showLoadingForDeleteReply. That loading=true
            // copy is what the list holds, and remove matches by equality.
            replyList.remove(reply)
            mutableDeleteSuccess.value = true
            mutableReplies.value = Response.success(replyList)
        } else {
            // On failure the reply stays in place and only its loading mark is cleared.
            replaceReply(reply) {
                reply.copy(loading = false)
            }
            mutableReplies.value = Response.success(replyList)
            mutableDeleteError.value = Event(response.error)
        }
    }

    /**
     * Returns true when both values are null, since == treats two nulls as equal. currentMember is
     * read only once, in init.
     */
    fun isCurrentUserReply(reply: ReplyItem): Boolean {
        val currentMember = currentMember.value
        val reporter = reply.reporter
        return reporter == currentMember
    }

    protected fun handleCommentLoadResponse(
        response: Response<*>
    ) {
        // Runs first, so the loading and refreshing indicators stop whatever the outcome.
        resetFlags()
        mutableFailed.value = !response.isSuccess || response.data == null
        if (response.isSuccess) {
            val commentItem = (response.data as CommentItem?).apply {
                mutableCommentItem.value = this
            }

            // A null comment or null replies gives an empty list. The list is replaced by a new
            // mutable copy, so any locally added reply missing from the answer is dropped.
            this@AbstractRepliesViewModel.replyList = commentItem?.replies.orEmpty().toMutableList()

            mutableReplies.value = Response.success(replyList)
        } else {
            mutableReplies.value = Response.error<Any>(response.error)
        }
    }

    //region actions
    abstract fun postReply(content: String)

    /**
     * canRefresh stays false until handleCommentLoadResponse calls resetFlags.
     */
    open fun refresh() {
        setRefreshState(true)
        fetchReplies(itemId, subItemId, commentId, true)
    }

    abstract fun fetchReplies(
        itemId: Long,
        subItemId: Long?,
        commentId: Long,
        forceRefresh: Boolean
    )

    abstract fun deleteReply(reply: ReplyItem)

    protected open fun showLoadingForDeleteReply(reply: ReplyItem): ReplyItem {
        val deletedReply = replaceReply(reply) {
            reply.copy(loading = true)
        }
        mutableReplies.value = Response.success(replyList)
        return deletedReply
    }

    fun updateReply(replyId: Long, replyContent: String) {
        // Throws if no reply in the list has replyId.
        val reply = replyList.find { it.id == replyId }!!
        replaceReply(reply) {
            reply.copy(text = replyContent)
        }
        mutableReplies.value = Response.success(replyList)
    }
    //endregion

    protected open fun addReply(content: String): ReplyItem {
        val member = currentMember.value
        val currentDate = getCurrentDate()
        val employeeSideNameDisplayMode = getEmployeeSideNameDisplayMode()
        // Built without an id, so it keeps the default -1 and loading true until
        // handleAddReplyResponse settles it.
        replyItem = ReplyItem(
            text = content,
            time = currentDate,
            reporter = member,
            employeeSideNameDisplayMode = employeeSideNameDisplayMode,
            loading = true
        )

        replyList.add(replyItem)

        mutableReplyItem.value = replyItem

        return replyItem
    }

    fun getCurrentDate(): Date = DatesUtil.currentCalendarDate

    /**
     * Falls back to FIRST_NAME_LAST_NAME when no brand is selected or the selected brand has no
     * mode.
     */
    fun getEmployeeSideNameDisplayMode() =
        brandsManager.getSelectedBrand()?.employeeSideNameDisplayMode
            ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME
}
