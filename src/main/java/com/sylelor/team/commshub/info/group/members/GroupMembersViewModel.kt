/*
 * Loads a group conversation's members page by page with a cursor, filters them by a debounced
 * search term, and keeps them in step with realtime join, leave and group-update events. All
 * member rows live in _members. Combined LiveData derive the empty state, the add-members button
 * and the per-row UI data from those rows plus owner, co-owner and thread-settings state.
 * reloadMembers creates the paging controller, whose refresh, retry and loadAround all funnel into
 * loadMembers. Realtime events are moved to the main thread before any LiveData is written, and
 * the listeners are removed in onCleared.
 */
package com.sylelor.team.commshub.info.group.members

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.commshub.info.group.members.adapter.GroupMemberUiData
import com.sylelor.team.commshub.info.group.members.paging.MembersLoadType
import com.sylelor.team.commshub.info.group.members.paging.MembersPagingController
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventPayload
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventType
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubGroup
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMemberAddedEvent
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMemberLeftGroupEvent
import com.sylelor.team.di.net.commshub.model.CoOwner
import com.sylelor.team.di.net.commshub.model.CoOwners
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.model.IdWrapper
import com.sylelor.team.di.net.commshub.model.PaginatedEmployeesResponse
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.pusher.PusherEventPayload
import com.sylelor.team.di.pusher.PusherObserver
import com.sylelor.team.di.pusher.PusherObserver.PusherObserverCallback
import com.sylelor.team.models.User
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.extensions.combineNullable2
import com.sylelor.team.utils.extensions.combineNullable3
import com.sylelor.team.utils.extensions.combineNullable4
import com.sylelor.team.utils.extensions.runOnMainThread
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class GroupMembersViewModel @Inject constructor(
    private val commsHubManager: CommsHubManager,
    private val pusherObserver: PusherObserver,
    private val authManager: AuthManager
) : DisposableViewModel(), PusherObserverCallback {

    /**
     * Sent as conversationId on every page request and as groupId on removal, and compared with
     * group-updated payload ids. It stays 0 until the caller assigns it, so assign it before
     * reloadMembers.
     */
    var groupId: Long = 0L
    var threadId: Long = 0L
    /**
     * Cursor for the next page, taken from the last successful response. It is cleared on reload
     * and retry, and loadMore does nothing while it is null.
     */
    private var nextCursor: String? = null
    /**
     * Effective search term. It is null when the trimmed input is shorter than 3 characters, which
     * requests unfiltered pages.
     */
    private var searchQuery: String? = null

    private val _isInitialLoading = MutableLiveData<Boolean>()

    val isInitialLoadingLiveData: LiveData<Boolean> get() = _isInitialLoading

    private val _isPendingLoading = MutableLiveData<Boolean>()

    val isPendingLoadingLiveData: LiveData<Boolean> get() = _isPendingLoading

    private val _isLoadMoreLoading = MutableLiveData<Boolean>()

    private val _membersCount = MutableLiveData<Int>()
    val membersCountLiveData: LiveData<Int> get() = _membersCount

    private val _members: MutableLiveData<List<Employee>?> = MutableLiveData()

    private val _statusMessage = MutableLiveData<String?>()
    val statusMessageLiveData: LiveData<String?> get() = _statusMessage

    private val _errorEvent = MutableLiveData<Event<ApiError?>>()
    val errorEventLiveData: LiveData<Event<ApiError?>> = _errorEvent

    private val _pagingController: MutableLiveData<MembersPagingController?> = MutableLiveData()

    val pagingControllerLiveData: LiveData<MembersPagingController?> get() = _pagingController

    /**
     * True only when there are no rows and no loading flag is true, so the empty state never shows
     * while a first page, retry or next page is still in flight.
     */
    val isEmptyLiveData = _members.combineNullable4(
        isInitialLoadingLiveData,
        isPendingLoadingLiveData,
        _isLoadMoreLoading
    ) { isEmpty, isInitialLoading, isPendingLoading, isLoadMoreLoading ->
        isEmpty.orEmpty().isEmpty() &&
                isInitialLoading != true &&
                isPendingLoading != true &&
                isLoadMoreLoading != true
    }

    private val threadSettingsMediator = MediatorLiveData<ThreadSettings>()

    /**
     * Follows whatever the current settings object's live() emits, and switches to the new object
     * each time setThreadSettings is called.
     */
    val threadSettingsLiveData: LiveData<ThreadSettings> =
        threadSettingsMediator.switchMap { it?.live() }

    private val _groupOwnerId = MutableLiveData<Long?>()
    val currentUser get() = authManager.getCurrentUser() ?: User()

    val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode get() = commsHubManager.getNameDisplayMode()

    /**
     * Compares the group owner id with the current user's teamId. A null owner id yields false.
     */
    val isGroupOwnerLiveData = _groupOwnerId.map { it == currentUser.teamId }

    /**
     * Holds whether the current user is a co-owner. updateCoOwners derives it from the co-owner
     * list, and setIsGroupCoOwner sets it directly.
     */
    private val _isGroupOwner = MutableLiveData<Boolean>()
    val isGroupCoOwnerLiveData = _isGroupOwner

    /**
     * The button needs owner or co-owner rights and loaded thread settings. The thread must not be
     * archived, and inActiveOnThread must be false. With no settings yet, the result is false.
     */
    val isAddMembersVisibleLiveData =
        isGroupOwnerLiveData.combineNullable3(
            isGroupCoOwnerLiveData,
            threadSettingsLiveData
        ) { isGroupOwner, isGroupCoOwner, threadSettings ->
            (isGroupCoOwner == true || isGroupOwner == true) &&
                    threadSettings?.archived == false &&
                    threadSettings.inActiveOnThread == false
        }

    private val _canSendDirectMessage = MutableLiveData<Boolean>()

    /**
     * Row actions are enabled for everyone when the user owns the group, or when direct messages
     * are allowed. isSelf flags the current user's own row.
     */
    private val _memberUiData = _members.combineNullable3(
        isGroupOwnerLiveData,
        _canSendDirectMessage
    ) { members, groupOwnerId, canSendDirectMessage ->
        members!!.map {
            GroupMemberUiData(
                employee = it,
                canPerformActions = groupOwnerId == true || canSendDirectMessage == true,
                isSelf = it.id == currentUser.teamId
            )
        }
    }

    /**
     * Pairs the rows with the load-more flag so the list receives both in one emission.
     */
    val memberUiDataWithLoading = _memberUiData.combineNullable2(
        _isLoadMoreLoading
    ) { memberDataList, loading ->
        Pair(memberDataList, loading)
    }

    /**
     * Taken from the last page response. While false, loadAround and loadMore request nothing
     * further.
     */
    private var hasMore = true
    /**
     * Starts with an empty string. After trimming it maps to null, which equals the initial
     * searchQuery, so no reload fires at startup.
     */
    private val searchQuerySubject = BehaviorSubject.createDefault("")

    init {
        setupSearchDebounce()
        pusherObserver.addListener(EVENT_MEMBERS_JOIN_GROUP, this)
        pusherObserver.addListener(EVENT_MEMBERS_LEFT_GROUP, this)
        pusherObserver.addListener(EVENT_GROUP_UPDATED, this)
    }

    /**
     * Each load type leaves exactly one of the three flags true, which is what isEmptyLiveData and
     * the load-more guards check.
     */
    private fun updateLoadingState(loadType: MembersLoadType) {
        when (loadType) {
            is MembersLoadType.Initial -> {
                _isInitialLoading.value = true
                _isLoadMoreLoading.value = false
                _isPendingLoading.value = false
            }

            is MembersLoadType.LoadMore -> {
                _isInitialLoading.value = false
                _isPendingLoading.value = false
                _isLoadMoreLoading.value = true
            }
        }
    }

    private fun setStatusMessage(status: String) {
        _statusMessage.value = status
    }

    /**
     * Rewrites only the row with a matching id. A null list becomes empty.
     */
    private fun updateMember(memberId: Long, transform: (Employee) -> Employee) {
        _members.value = _members.value?.map {
            if (it.id == memberId) transform(it) else it
        }.orEmpty()
    }

    /**
     * The first page replaces the list, and later pages are concatenated after the existing rows.
     * The row whose id equals the stored owner id is then marked isOwner. Other rows keep their
     * existing flag.
     */
    private fun appendMembers(membersToAppend: List<Employee>, isInitialHit: Boolean) {
        var currentList = if (isInitialHit) {
            membersToAppend
        } else {
            (_members.value.orEmpty() + membersToAppend).toMutableList()
        }

        currentList = currentList.map {
            if (it.id == _groupOwnerId.value) {
                it.copy(isOwner = true)
            } else it
        }

        _members.value = currentList
    }

    private fun resetLoadingStates() {
        _isInitialLoading.value = false
        _isLoadMoreLoading.value = false
        _isPendingLoading.value = false
    }

    /**
     * Reconciles each row's co-owner and owner flags with a group-updated event. Co-owners are
     * keyed by userId. For example, coOwners [{userId 7, id 3}] with ownerId 9 gives row 7
     * CoOwner(userId = 3), gives row 9 isOwner true, and strips both flags from any other row that
     * had them.
     */
    private fun updateCoOwners(updatedCoOwners: List<CoOwners>, ownerId: Long) {
        val currentList = _members.value.orEmpty()
        val coOwnersMap = updatedCoOwners.associateBy { it.userId }

        val newList = currentList.map { employee ->
            var employeeToProcess = employee
            val isCoOwner = coOwnersMap.containsKey(employee.id)
            val isOwner = ownerId == employee.id

            if (employee.isCoOwner() != isCoOwner) {
                employeeToProcess = if (isCoOwner) {
                    val coOwnerId = coOwnersMap[employee.id]!!.id
                    employeeToProcess.copy(coOwner = CoOwner(userId = coOwnerId))
                } else {
                    employeeToProcess.copy(coOwner = null)
                }
            }

            if (employee.isOwner != isOwner) {
                employeeToProcess = employeeToProcess.copy(isOwner = isOwner)
            }
            employeeToProcess
        }

        // The list is reassigned only when a row actually changed, which avoids a redundant
        // rebuild of the row UI data.
        if (newList != currentList) _members.value = newList
        // Setting the owner id also recomputes isGroupOwnerLiveData, and through it the
        // add-members and row-action state.
        _isGroupOwner.value = coOwnersMap.containsKey(currentUser.teamId)
        _groupOwnerId.value = ownerId
    }

    private fun updateMembersCount(totalCount: Int) {
        _membersCount.value = totalCount
    }

    /**
     * The count always comes from the event total. The list is emitted again only if at least one
     * listed id was present, for example 10 rows minus ids {4, 99} where only 4 is loaded leaves 9
     * rows.
     */
    private fun removeMembers(leftMembers: List<IdWrapper>, totalCount: Int) {
        _membersCount.value = totalCount

        val leftMembersIds = leftMembers.map { it.id }.toSet()
        val currentMembers = _members.value.orEmpty()
        val updatedMembers = currentMembers.filterNot { it.id in leftMembersIds }

        if (updatedMembers.size != currentMembers.size) {
            _members.value = updatedMembers
        }
    }

    /**
     * Clears every loading flag before publishing the error, so no spinner is left running.
     */
    private fun showError(apiError: ApiError?) {
        resetLoadingStates()
        _errorEvent.value = Event(apiError)
    }

    private fun removeMember(memberId: Long) {
        _members.value = _members.value?.filterNot { it.id == memberId }.orEmpty()
    }

    private fun setMemberLoading(memberId: Long, isLoading: Boolean) {
        updateMember(memberId) { employee ->
            employee.copy(isLoading = isLoading)
        }
    }

    fun setCanSendDirectMessage(canSendDirectMessage: Boolean) {
        _canSendDirectMessage.value = canSendDirectMessage
    }

    fun setIsGroupCoOwner(isGroupCoOwner: Boolean) {
        _isGroupOwner.value = isGroupCoOwner
    }

    fun setThreadSettings(threadSettings: ThreadSettings) {
        threadSettingsMediator.value = threadSettings
    }

    fun setMembersCount(membersCount: Int) {
        _membersCount.value = membersCount
    }

    fun setGroupOwnerId(ownerId: Long?) {
        _groupOwnerId.value = ownerId
    }

    /**
     * Waits for 300 ms without typing, trims the text and drops repeats. Under 3 characters the
     * term becomes null: "ab" gives null and "abc" gives "abc". A reload happens only when the
     * effective term changes and a paging controller already exists.
     */
    private fun setupSearchDebounce() {
        addLazyDisposable {
            searchQuerySubject
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.trim() }
                .distinctUntilChanged()
                .subscribe { query ->
                    val newSearchQuery: String? = when {
                        query.length < 3 -> null
                        else -> query
                    }
                    // Only trigger refresh if the effective query has changed
                    if (searchQuery != newSearchQuery) {
                        searchQuery = newSearchQuery
                        _pagingController.value?.retry()
                    }
                }
        }
    }

    /**
     * Events can arrive off the main thread, and LiveData.value may only be set on the main
     * thread, so all handling is posted there. Join and leave events are ignored until thread
     * settings are loaded.
     */
    override fun onEvent(event: PusherEventPayload) {
        runOnMainThread {
            if (event !is CommshubPusherEventPayload)
                return@runOnMainThread
            // Joined members are not inserted into the list here. Only the count changes, and new
            // rows appear on the next reload.
            if (event.eventType == CommshubPusherEventType.MEMBERS_JOINED_TO_GROUP) {
                val payload = (event.getPayload() as? PusherCommsHubMemberAddedEvent)
                    ?: return@runOnMainThread
                threadSettingsLiveData.value?.let { threadSettings ->
                    if (payload.conversation.threadId == threadSettings.threadId) {
                        updateMembersCount(payload.totalUsersCount)
                    }
                } ?: return@runOnMainThread
            } else if (event.eventType == CommshubPusherEventType.MEMBERS_LEFT_GROUP) {
                val payload = (event.getPayload() as? PusherCommsHubMemberLeftGroupEvent)
                    ?: return@runOnMainThread
                threadSettingsLiveData.value?.let { threadSettings ->
                    if (payload.conversation.threadId == threadSettings.threadId) {
                        removeMembers(payload.members, payload.totalUsersCount)
                    }
                } ?: return@runOnMainThread
            } else if (event.eventType == CommshubPusherEventType.GROUP_UPDATED) {
                val payload = (event.getPayload() as? PusherCommsHubGroup)
                    ?: return@runOnMainThread
                // Group updates are matched on the payload id against groupId. Join and leave
                // events are instead matched on conversation.threadId against the thread settings.
                if (payload.id != groupId) return@runOnMainThread

                updateCoOwners(payload.coOwners, payload.ownerId)
            }
        }
    }

    /**
     * Builds a fresh controller after clearing the cursor and rows, then loads the first page with
     * the current search term.
     */
    fun reloadMembers() {
        nextCursor = null
        _members.value = emptyList()
        _pagingController.value = GroupMembersPagingController()
        _pagingController.value?.refresh()
    }

    override fun onCleared() {
        pusherObserver.removeListener(this)
        super.onCleared()
    }

    /**
     * An inner class, so it reads and writes the view model's cursor, rows, flags and search term
     * directly.
     */
    private inner class GroupMembersPagingController() : MembersPagingController {

        /**
         * Drops the cursor and all rows so the first page replaces the list rather than appending
         * to a stale one, then reloads with the current searchQuery.
         */
        override fun retry() {
            nextCursor = null
            _members.value = emptyList()
            _isPendingLoading.value = true
            _isInitialLoading.value = false
            _isLoadMoreLoading.value = false
            refresh()
        }

        /**
         * Prefetches once the bound index is within 25 rows of the end. With 50 rows loaded, index
         * 25 or higher triggers a load. With fewer than 25 rows the threshold is negative, so any
         * index triggers one.
         */
        override fun loadAround(index: Int) {
            val itemNumberToPrefetchFrom = (_members.value.orEmpty().size - 25)
            val isNeedLoadMore = index >= itemNumberToPrefetchFrom && hasMore
            val canLoadMore = _isInitialLoading.value != true && _isLoadMoreLoading.value != true
            if (isNeedLoadMore && canLoadMore) {
                loadMore()
            }
        }

        /**
         * Repeats the guards because it can be called directly. Without a cursor there is no next
         * page to ask for.
         */
        fun loadMore() {
            if (hasMore && _isInitialLoading.value != true && _isLoadMoreLoading.value != true) {
                nextCursor?.let {
                    loadMembers(MembersLoadType.LoadMore(it, 50, searchQuery))
                }
            }
        }

        /**
         * Requests the first 50 rows, with no cursor.
         */
        override fun refresh() {
            loadMembers(MembersLoadType.Initial(50, searchQuery))
        }
    }

    /**
     * The load type supplies the cursor, page size and search term, and also sets which loading
     * flag is shown. On success the next cursor and hasMore are stored before the rows are merged.
     * On failure the flags are cleared and the error is published.
     */
    fun loadMembers(loadType: MembersLoadType) {
        updateLoadingState(loadType)
        searchQuery = loadType.searchTerm

        subscribeResponse(
            commsHubManager.getConversationUsersPaginated(
                conversationId = groupId,
                cursor = loadType.cursor,
                limit = loadType.loadSize,
                searchTerm = loadType.searchTerm,
            )
        ) { response ->
            if (response.isSuccess) {
                (response.data as? PaginatedEmployeesResponse)?.let { data ->
                    nextCursor = data.nextCursor
                    hasMore = data.hasMore
                    appendMembers(data.users, loadType.isInitialHit)
                    resetLoadingStates()
                }
            } else {
                resetLoadingStates()
                showError(response.error)
            }
        }
    }

    /**
     * Shows a spinner on the row while the request runs. On success the row is removed and the
     * returned status text, if any, is shown.
     */
    fun removeFromGroup(member: Employee) {
        setMemberLoading(member.id, true)

        subscribeResponse(
            commsHubManager.removeGroupUser(
                groupId = groupId,
                userId = member.id,
            )
        ) { response ->
            if (response.isSuccess) {
                (response.data as? String)?.let { status ->
                    setStatusMessage(status)
                }
                removeMember(member.id)
            } else if (
                response.error?.statusCode == 422 &&
                response.error?.message == "User is not in conversation"
            ) {
                removeMember(member.id)
                _errorEvent.value = Event(response.error)
            } else {
                // On any other failure the row stays, its spinner is cleared and the error is
                // shown.
                setMemberLoading(member.id, false)
                showError(response.error)
            }
        }
    }

    /**
     * A null query becomes an empty string, which the debounce pipeline turns into no filter.
     */
    fun onSearchQueryChanged(stringQuery: String?) {
        searchQuerySubject.onNext(stringQuery.orEmpty())
    }

    /**
     * These are the event names passed to pusherObserver.addListener. onEvent itself dispatches on
     * the payload's eventType.
     */
    companion object {
        private const val EVENT_MEMBERS_JOIN_GROUP = "members_joined_group"
        private const val EVENT_MEMBERS_LEFT_GROUP = "members_left_group"
        private const val EVENT_GROUP_UPDATED = "group_updated"
    }
}
