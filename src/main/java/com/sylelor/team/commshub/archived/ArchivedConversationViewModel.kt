/*
 * Shows the user's archived group conversations and lets them search and unarchive them. Group
 * lists from CommsHubManager get a member level resolved per conversation, are wrapped, then
 * filtered and sorted by ArchivedGroupsFilters and published to conversations. A forced reload
 * runs each time the pusher reports a subscribed state, and an unforced one runs when
 * CommsHubObserver calls onUpdate. Search text goes through a debounced subject, and searchResults
 * is recomputed from conversations whenever that list changes.
 */
package com.sylelor.team.commshub.archived

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sylelor.team.commshub.archived.filterandsort.ArchivedGroupsFilterType
import com.sylelor.team.commshub.archived.filterandsort.ArchivedGroupsFilters
import com.sylelor.team.commshub.archived.filterandsort.ArchivedGroupsSortingType
import com.sylelor.team.commshub.conversations.ThreadConversationWrapper
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.commshub.db.CommsHubObserver
import com.sylelor.team.di.commshub.pusher.CommshubPusherManager
import com.sylelor.team.di.net.commshub.model.MemberLevel
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.pusher.PusherStatesExposer
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class ArchivedConversationViewModel @Inject constructor(
    private val commsHubManager: CommsHubManager,
    private val commsHubObserver: CommsHubObserver,
    private val pusherStatesExposer: PusherStatesExposer,
    private val archivedGroupsFilters: ArchivedGroupsFilters,
    commshubPusherManager: CommshubPusherManager
) : DisposableViewModel(), CommsHubObserver.Observer {

    private val _conversations = MutableLiveData<List<ThreadConversationWrapper>>()
    val conversations: LiveData<List<ThreadConversationWrapper>> = _conversations

    /**
     * Mediator so it can also react to conversations changing, not only to new queries.
     */
    private val _searchResults = MediatorLiveData<List<ThreadConversationWrapper>>()
    val searchResults: LiveData<List<ThreadConversationWrapper>> = _searchResults

    private val _unarchiveError = MutableLiveData<Event<ApiError?>>()
    val unarchiveError: LiveData<Event<ApiError?>> = _unarchiveError

    /**
     * A BehaviorSubject keeps the last query, so the conversations source in init can read it back
     * through value.
     */
    private val searchQuery = BehaviorSubject.create<String>()
    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> = _isRefreshing
    private val _isError = MutableLiveData<Boolean>()
    val isError: LiveData<Boolean> = _isError

    val emptySearchResult: LiveData<Boolean> = searchResults.map { it.isNullOrEmpty() }
    val emptyConversations: LiveData<Boolean> = conversations.map { it.isNullOrEmpty() }

    init {
        // Connect before observing subscription state, since reloads are driven by that state.
        commshubPusherManager.connect()
        addLazyDisposable {
            return@addLazyDisposable pusherStatesExposer.observeSubscriptionState()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { state ->
                    if (state.isSubscribed) {
                        // Always a forced refresh, but the loader only shows when nothing is
                        // loaded yet, so reconnects with data on screen refresh silently.
                        loadArchivedConversations(true, _conversations.value.isNullOrEmpty())
                    }
                }
                .subscribe()
        }
        addLazyDisposable {
            // Debounce collapses fast typing: "a", "ab", "abc" within 200 ms yield a single "abc".
            return@addLazyDisposable searchQuery
                .debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ query ->
                    // Queries shorter than three characters show the whole list.
                    if (query.length >= 3) {
                        searchConversations(query)
                    } else {
                        // For example "ab" shows every conversation that passes the current
                        // filter.
                        _searchResults.value = filterAndSortArchivedGroups(_conversations.value ?: listOf())
                    }
                }, {})
        }
        // When the list reloads, a non-blank last query is re-emitted so results match the new
        // data; a blank query leaves searchResults as it is.
        _searchResults.addSource(conversations) { _ ->
            searchQuery.value?.let {
                if (it.isNotBlank()) {
                    updateSearchQuery(it)
                }
            }
        }
        // Registers for onUpdate callbacks; removed again in onCleared.
        commsHubObserver.addGlobalListener(this)
    }

    /**
     * CREATED_BY_ME keeps only items whose resolved level is OWNER. Sorting is case-insensitive by
     * recipient display name, with a missing name compared as "", so names "bob", "Alice" and none
     * sort to none, "Alice", "bob", and ZtoA reverses that to "bob", "Alice", none.
     */
    private fun filterAndSortArchivedGroups(data: List<ThreadConversationWrapper>): List<ThreadConversationWrapper> {
        val result = mutableListOf<ThreadConversationWrapper>()
        val filteredData = data.filter { item ->
            when (archivedGroupsFilters.filterType) {
                ArchivedGroupsFilterType.CREATED_BY_ME -> item.thread?.selfMemberLevel == MemberLevel.OWNER
                ArchivedGroupsFilterType.ALL -> true
            }
        }.toMutableList().sortedWith { o1, o2 ->
            String.CASE_INSENSITIVE_ORDER.compare(
                o1.thread?.recipient?.displayNameFor(nameDisplayMode) ?: "",
                o2.thread?.recipient?.displayNameFor(nameDisplayMode) ?: ""
            )
        }.toMutableList()
        result.addAll(filteredData)
        return if (archivedGroupsFilters.sortingType == ArchivedGroupsSortingType.ZtoA) result.reversed() else result
    }

    /**
     * forceRefresh goes to getGroupList; showLoader only controls whether isRefreshing is raised
     * first.
     */
    private fun loadArchivedConversations(forceRefresh: Boolean, showLoader: Boolean) {
        addLazyDisposable {
            if (showLoader) {
                _isRefreshing.value = true
            }
            return@addLazyDisposable commsHubManager.getGroupList(forceRefresh)
                .subscribeOn(Schedulers.io())
                .map { data ->
                    return@map data.map { conversation ->
                        val selfMemberLevels = listOfNotNull(conversation.ownerId)
                        val coCreatorIds = conversation.coOwners?.map {
                            it.userId
                        } ?: listOf()
                        conversation.copy(selfMemberLevel = commsHubManager.resolveMemberLevel(selfMemberLevels, coCreatorIds))
                    }
                }
                .map { data -> data.map { conversation -> ThreadConversationWrapper.wrap(conversation) } }
                .map { data -> filterAndSortArchivedGroups(data) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { data ->
                        _isRefreshing.value =false
                        _isError.value = false
                        _conversations.value = data
                    },
                    onError = {
                        it.printStackTrace()
                        _isRefreshing.value = false
                        _isError.value = true
                    }
                )
        }
    }

    /**
     * Matches a case-insensitive substring of each recipient display name in the loaded list, then
     * filters and sorts the matches again; a blank query shows the whole list.
     */
    private fun searchConversations(query: String) {
        val original = _conversations.value ?: listOf()
        if (query.isNotBlank()) {
            viewModelScope.launch {
                val result = mutableListOf<ThreadConversationWrapper>()
                original.forEach { element ->
                    val name = element.thread?.recipient?.displayNameFor(nameDisplayMode) ?: ""
                    if (name.contains(query, true)) {
                        result.add(element)
                    }
                }
                _searchResults.value = filterAndSortArchivedGroups(result)
            }
        } else {
            _searchResults.value = filterAndSortArchivedGroups(original)
        }
    }

    /**
     * Skips both the debounce and the three-character threshold.
     */
    fun search(query: String) = searchConversations(query)

    fun refresh() {
        loadArchivedConversations(true, false)
    }

    fun unarchiveGroup(groupId: Long) {
        // Only a failed response is reported, wrapped in Event; nothing is emitted on success.
        subscribeResponse(commsHubManager.unarchiveGroup(groupId)) { response ->
            if (!response.isSuccess) {
                _unarchiveError.value = Event(response.error)
            }
        }
    }

    fun updateSearchQuery(query: String?) {
        // Null becomes "", which falls below three characters and so shows the full list.
        searchQuery.onNext(query ?: "")
    }

    override fun onUpdate() {
        // Data-change callback reloads without forcing and without a loader.
        loadArchivedConversations(false, false)
    }

    /**
     * Read on every access, so sorting and search use the current mode.
     */
    val nameDisplayMode: EmployeeSideNameDisplayMode
        get() = commsHubManager.getNameDisplayMode()

    override fun onCleared() {
        commsHubObserver.removeListener(this)
        super.onCleared()
    }
}
