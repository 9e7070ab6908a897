/*
 * Base view model for a list of comments on an item. Subclasses run the load, add and delete calls
 * and pass each Response to the protected handle methods, which update the in-memory comments list
 * and the LiveData flags the screen observes. Adding is optimistic: addPendingComment appends a
 * loading placeholder and remembers it, and handleAddCommentResponse must run after it because its
 * failure branch uses that remembered item. Deleting first marks the comment loading through
 * showLoadingForDeleteComment, and handleDeleteComment then removes or restores it.
 */
package com.sylelor.team.logbook.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.models.Member
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.Event
import java.util.Date

abstract class AbstractCommentsViewModel(
  teamMembersManager: TeamMembersManager,
  private val brandsManager: BrandsManager
) : DisposableViewModel() {

  private val errorState = MutableLiveData<Boolean>()
  private val currentMemberState = MutableLiveData<Member>()
  var event: Event<Unit> = Event(Unit)
  var lastEvent: Event<*>? = null
  /**
   * Set only by addPendingComment. A lateinit read before assignment throws, so
   * handleAddCommentResponse's failure branch needs that call to have run first.
   */
  private lateinit var commentItem: CommentItem
  var comments: MutableList<CommentItem> = ArrayList()
  var itemId = 0L
  var subItemId = 0L
  var isHasMore = false
  var isEnabled = false
    set(value) {
      field = value
      enabledState.value = value
    }

  private val itemsState = MutableLiveData<Boolean>()
  private val refreshingState = MutableLiveData<Boolean>()
  private val forceRefreshState = MutableLiveData<Boolean>()
  private val emptyState = MutableLiveData<Boolean>()
  private val enabledState = MutableLiveData<Boolean>()
  private val deleteErrorState = MutableLiveData<Event<ApiError?>>()
  private val responseState = MutableLiveData<Response<*>>()
  private val pendingItemState = MutableLiveData<CommentItem?>()
  private val addErrorState = MutableLiveData<Event<ApiError?>>()
  private val deletedState = MutableLiveData<Boolean>()
  val refreshingLiveData: LiveData<Boolean> get() = refreshingState
  val forceRefreshLiveData: LiveData<Boolean> get() = forceRefreshState
  val itemsLiveData: LiveData<Boolean> get() = itemsState
  val errorStateLiveData: LiveData<Boolean> get() = errorState
  val emptyLiveData: LiveData<Boolean> get() = emptyState
  val enabledLiveData: LiveData<Boolean> get() = enabledState
  val deleteErrorLiveData: LiveData<Event<ApiError?>> get() = deleteErrorState
  val responseLiveData: LiveData<Response<*>> get() = responseState
  val pendingItemLiveData: LiveData<CommentItem?> get() = pendingItemState
  val addErrorLiveData: LiveData<Event<ApiError?>> get() = addErrorState
  val deletedLiveData: LiveData<Boolean> get() = deletedState
  val currentDate: Date
    get() = DatesUtil.currentCalendarDate

  val nameDisplayMode: EmployeeSideNameDisplayMode
    get() = brandsManager.getSelectedBrand()?.employeeSideNameDisplayMode ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME

  /**
   * Compares with Member equality against the member captured in init, which is never read again,
   * so a later change of current member is not seen here.
   */
  fun isOwnComment(comment: CommentItem) = comment.reporter == currentMemberState.value

  /**
   * Starts in the loading state with the normal indicator on: setRefreshing(false) sets refreshing
   * to true and forceRefresh to false.
   */
  init {
    itemsState.value = true
    setRefreshing(false)
    currentMemberState.value = teamMembersManager.currentMember
  }

  private fun resetLoadingState() {
    // itemsState is the binding's loading flag: the list shows once a load has answered
    itemsState.value = false
    forceRefreshState.value = false
    refreshingState.value = false
  }

  /**
   * The two indicators are exclusive. True shows only the force indicator, and false shows only
   * the normal one.
   */
  private fun setRefreshing(forceRefresh: Boolean) {
    refreshingState.value = !forceRefresh
    forceRefreshState.value = forceRefresh
  }

  // Replaces the given comment in the list with the one built by block, keeping its position
  private fun replaceComment(comment: CommentItem, block: () -> CommentItem): CommentItem {
    // indexOf matches by equals, so the first element equal to comment is the one replaced.
    val index = comments.indexOf(comment)
    val item = block()
    comments[index] = item
    return item
  }

  abstract fun loadItems(itemId: Long, subItemId: Long?, forceRefresh: Boolean)

  abstract fun addComment(content: String)

  abstract fun deleteComment(comment: CommentItem)

  protected fun handleAddCommentResponse(response: Response<*>, commentId: Long? = null) {
    // The error flag is true on failure and also on a success that carries no data.
    errorState.value = !response.isSuccess || response.data == null
    if (response.isSuccess && response.data != null) {
      // On success, the response data is the item to swap. Its copy takes the id passed in
      // commentId and clears the loading and error marks.
      replaceComment(response.data as CommentItem) { (response.data as CommentItem).copy(id = commentId!!, loading = false, error = false) }
      enabledState.value = false
    } else {
      addErrorState.value = Event(response.error)
      // The failed placeholder is flagged and published as pending before it leaves the list. The
      // final null on pendingItemState then clears it again.
      commentItem.error = true
      pendingItemState.value = commentItem
      comments.removeAt(comments.indexOf(commentItem))
    }
    responseState.value = Response.success(comments)
    pendingItemState.value = null
  }

  protected fun handleDeleteComment(response: Response<*>, comment: CommentItem) {
    if (response.isSuccess) {
      comments.remove(comment)
      // emptyState is raised here only when the last comment goes. It is never lowered on this
      // path.
      if (comments.size == 0) emptyState.value = true
      deletedState.value = true
      responseState.value = Response.success(comments)
    } else {
      // On failure the comment stays in place, with only its loading mark cleared.
      replaceComment(comment) { comment.copy(loading = false) }
      responseState.value = Response.success(comments)
      deleteErrorState.value = Event(response.error)
    }
  }

  protected fun handleLoadResponse(response: Response<*>) {
    resetLoadingState()
    errorState.value = !response.isSuccess || response.data == null
    if (response.isSuccess) {
      val data = response.data
      // An empty or missing list marks the screen empty and leaves comments unchanged.
      if (data == null || (data as Collection<*>).isEmpty()) {
        emptyState.value = true
      } else {
        val comments: List<CommentItem> = data as List<CommentItem>
        // More comments are available when an already loaded list changed size
        isHasMore = this.comments.size != comments.size && this.comments.size > 0
        // Copied into a new ArrayList so that later adds and removals do not touch the response's
        // own list.
        this.comments = ArrayList(comments)
        emptyState.value = false
      }
    } else {
      // A failed load also shows empty, and the failed response is still published below.
      emptyState.value = true
    }
    responseState.value = response
  }

  protected open fun addPendingComment(content: String): CommentItem {
    // The placeholder has no id yet. It carries the current time, member and display mode, and
    // stays loading until the add response arrives.
    commentItem = CommentItem(text = content, time = currentDate, reporter = currentMemberState.value, employeeSideNameDisplayMode = nameDisplayMode, loading = true)
    comments.add(commentItem)
    emptyState.value = false
    pendingItemState.value = commentItem
    return commentItem
  }

  protected open fun showLoadingForDeleteComment(comment: CommentItem): CommentItem {
    val item = replaceComment(comment) { comment.copy(loading = true) }
    responseState.value = Response.success(comments)
    return item
  }

  open fun refresh() {
    // Shows the force indicator, then reloads with the saved itemId and subItemId.
    setRefreshing(true)
    loadItems(itemId, subItemId, true)
  }

  fun updateComment(commentId: Long, newContent: String) {
    // The id must be present in the list, since !! throws otherwise. The edited copy keeps its
    // position, and the whole list is republished.
    val comment = comments.find { it.id == commentId }!!
    replaceComment(comment) { comment.copy(text = newContent) }
    responseState.value = Response.success(comments)
  }
}
