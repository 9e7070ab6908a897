/*
 * Loads comms-hub conversation threads and server-defined sections, turns them into list rows, and
 * publishes a filtered, grouped and searched list through LiveData. A load zips repository calls,
 * builds sectionsById and the newest-first allConversations, then rebuildItems runs four steps in
 * order: filterByType, groupIntoSections, expanding the last section in SECTIONS mode, and
 * applySearchFilter. Loads start from init, workspace changes, the pusher becoming subscribed,
 * refreshConversations and observer onUpdate callbacks. The debounced search stream re-filters
 * displayedItems without refetching. The built-in section objects have their subItems mutated in
 * place on every rebuild, and expandedSectionIds carries open sections across rebuilds.
 */
package com.sylelor.team.commshub.conversations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.sylelor.team.R
import com.sylelor.team.commshub.conversations.expandable.ConversationItem
import com.sylelor.team.commshub.conversations.expandable.ConversationType
import com.sylelor.team.commshub.conversations.expandable.ExpandableConversationItem
import com.sylelor.team.commshub.conversations.expandable.ExpandableSection
import com.sylelor.team.di.appstorereview.AppStoreReviewManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.commshub.db.CommsHubObserver
import com.sylelor.team.di.commshub.pusher.CommshubPusherManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.commshub.model.CommsRestrictions
import com.sylelor.team.di.net.commshub.model.Section
import com.sylelor.team.di.net.commshub.model.ThreadConversation
import com.sylelor.team.di.net.commshub.models.UserType
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.preferences.ApplicationPreferences
import com.sylelor.team.di.pusher.PusherStatesExposer
import com.sylelor.team.home.BrandService
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Registers itself as a CommsHubObserver listener in init and unregisters in onCleared, so
 * onUpdate reloads from the repository while the model lives; every Rx subscription is passed to
 * addLazyDisposable.
 */
@HiltViewModel
class ConversationListViewModel @Inject constructor(
    private val commsHubManager: CommsHubManager,
    private val commsHubObserver: CommsHubObserver,
    private val pusherStatesExposer: PusherStatesExposer,
    private val applicationPreferences: ApplicationPreferences,
    private val brandsManager: BrandsManager,
    private val brandServicesManager: BrandServicesManager,
    private val appStoreReviewManager: AppStoreReviewManager,
    pusher: CommshubPusherManager,
    private val workspaceManager: WorkspaceManager,
) : DisposableViewModel(), CommsHubObserver.Observer {

    private val loadingMutable = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = loadingMutable
    private val errorStateMutable = MutableLiveData<Boolean>()
    private val errorStateLiveData: LiveData<Boolean> = errorStateMutable
    private val restrictionsMutable = MutableLiveData<CommsRestrictions>()
    private val conversationsMutable = MutableLiveData<List<ExpandableConversationItem>>()
    /**
     * The button shows unless both creation modes are BLOCKED; for example, groups BLOCKED with
     * direct messages allowed still gives true.
     */
    val fabButtonVisibilityLiveData: LiveData<Boolean> = restrictionsMutable.map {
        it.groupMessagesCreationMode != CommsRestrictions.GroupMessagesMode.BLOCKED ||
            it.directMessagesCreationMode != CommsRestrictions.DirectMessagesMode.BLOCKED
    }
    /**
     * Both flags read the query when the list changes, not when the query changes. A one-character
     * query is not blank here even though isSearchActive ignores it, so an empty list with one
     * typed character counts as an empty search result.
     */
    val emptySearchResult: LiveData<Boolean> = conversationsMutable.map {
        it.isEmpty() && searchQuerySubject.value.orEmpty().isNotBlank()
    }
    val emptyConversations: LiveData<Boolean> = conversationsMutable.map {
        it.isEmpty() && searchQuerySubject.value.orEmpty().isBlank()
    }

    private val errorEventsMutable = MutableLiveData<Event<ApiError?>>()
    val errorEventsLiveData: LiveData<Event<ApiError?>> = errorEventsMutable
    /**
     * A BehaviorSubject so filterBySearchQuery and isSearchActive can read the latest query
     * synchronously; it has no value before the first setSearchQuery, hence orEmpty.
     */
    val searchQuerySubject: BehaviorSubject<String> = BehaviorSubject.create()

    private var currentItems: List<ExpandableConversationItem> = emptyList()
    /**
     * Every thread that maps to a row, newest first, before any type filter, grouping or search.
     */
    private var allConversations: List<ConversationItem> = emptyList()
    /**
     * Both built-in sections live across rebuilds; groupIntoSections clears and refills their
     * subItems in place rather than creating new sections.
     */
    private var directMessagesSection = ExpandableSection.createDirectMessagesSection(RESERVED_ID_DM)
    private var groupsSection = ExpandableSection.createGroupsSection(RESERVED_ID_GROUPS)
    private var sectionsById = emptyMap<Long, ExpandableSection>()
    /**
     * Last rebuilt list before the search filter; the debounced search starts from this list so
     * typing never reruns grouping.
     */
    private var displayedItems: List<ExpandableConversationItem> = emptyList()

    /**
     * Only updateFilterType can set this; setting the same value does nothing, and a new value
     * drops the expanded sections and rebuilds.
     */
    var filterType: FilterType = FilterType.ALL
        private set(value) {
            if (field == value) return
            field = value
            clearExpandedSections()
            rebuildItems()
        }

    var sortType: SortType = SortType.NEWEST_TO_OLDEST
        private set(value) {
            if (field == value) return
            field = value
            clearExpandedSections()
            rebuildItems()
        }

    /**
     * Ids of sections the user opened; groupIntoSections copies this into each section's expanded
     * flag so the state survives reloads.
     */
    private val expandedSectionIds = HashSet<Long>()
    /**
     * Primary brand id picked up during each forced load, or 0 when no brand is marked primary.
     */
    var brandId: Long = 0L
        private set
    /**
     * Last seen workspace id; workspace emissions with the same id are ignored.
     */
    private var workspaceId: Long? = null
    private lateinit var trace: Trace

    /**
     * The trace starts first so the first load can annotate and stop it. Reaction lookups are
     * fetched from the current user only when none are stored.
     */
    init {
        startTrace()
        pusher.connect()
        if (applicationPreferences.reactionLookups.isNullOrEmpty()) {
            addLazyDisposable {
                commsHubManager.currentUser
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { applicationPreferences.reactionLookups = it.data },
                        { it.printStackTrace() },
                    )
            }
        }
        // Captured before the workspace subscription, so an emission carrying the current id does
        // not start a second load.
        workspaceId = workspaceManager.currentWorkspace?.id
        // When the pusher already reports itself subscribed, no load starts here; loads then come
        // from the subscription-state stream, onUpdate or refreshConversations.
        if (!pusherStatesExposer.isSubscribed()) {
            loadConversations(forceRefresh = true, showLoader = true)
        }
        addLazyDisposable {
            workspaceManager.workspaceSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // An empty Optional becomes null, so leaving a workspace also counts as a
                    // change and clears expanded sections before reloading.
                    val newId = it.orElse(null)?.id
                    if (newId != workspaceId) {
                        workspaceId = newId
                        expandedSectionIds.clear()
                        loadConversations(forceRefresh = true, showLoader = true)
                    }
                }
                .subscribe()
        }
        // Errors are dropped, so restrictionsMutable keeps its last value and the FAB state does
        // not change on failure.
        addLazyDisposable {
            commsHubManager.observeCommsRestrictions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { restrictionsMutable.value = it },
                    { }
                )
        }
        addLazyDisposable {
            pusherStatesExposer.observeSubscriptionState()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if (it.isSubscribed) {
                        // The loader shows only when nothing is displayed yet, so a reconnect
                        // refresh over an existing list is silent.
                        val showLoader = displayedItems.isEmpty()
                        loadConversations(forceRefresh = true, showLoader = showLoader)
                    }
                }
                .subscribe()
        }
        addLazyDisposable {
            // Emits 200 ms after typing stops, then re-applies the current query to displayedItems
            // on the main thread without a network call.
            searchQuerySubject
                .debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { updateCurrentItems(applySearchFilter()) },
                    { }
                )
        }
        // After this call, repository changes arrive through onUpdate, which loads without forcing
        // a refresh.
        commsHubObserver.addGlobalListener(this)
    }

    /**
     * One trace per view model; each load's success or error handler stops it after adding its
     * result attribute.
     */
    private fun startTrace() {
        trace = FirebasePerformance.getInstance().newTrace("commshub_flow")
        trace.start()
        trace.putAttribute("COMMSHUB_SCREEN", "OPEN")
    }

    private fun loadConversations(forceRefresh: Boolean, showLoader: Boolean) {
        if (showLoader) {
            loadingMutable.value = true
        }
        // A forced load zips five calls but keeps only threads and sections; the unread summary
        // and restrictions results are discarded, yet the load still waits for them and fails if
        // any of them fails.
        val conversationsSingle: Single<Pair<List<ThreadConversation>, List<Section>>>
        if (forceRefresh) {
            conversationsSingle = Singles.zip(
                commsHubManager.getThreads(true),
                commsHubManager.getUnreadSummary(),
                commsHubManager.loadCommsRestrictions(),
                commsHubManager.getConversationList(true),
                getFilteredBrandId(),
            ) { threads, _, _, sections, filteredBrandId ->
                brandId = filteredBrandId
                threads to sections
            }
        } else {
            // A non-forced load requests only threads and the section list, passing false to both.
            conversationsSingle = Singles.zip(
                commsHubManager.getThreads(false),
                commsHubManager.getConversationList(false),
            )
        }
        trace.putAttribute("COMMSHUB_APIS_START", "API_REQUEST_START")
        conversationsSingle.subscribeLastSingle("loadConversations",
            {
                loadingMutable.value = false
                errorStateMutable.value = false
                // sectionsById is built before mapThreadConversations because that mapping reads
                // each section's title and description.
                sectionsById = buildSectionMap(it.second)
                // Sorted by last message time, else creation time, else Long.MIN_VALUE so undated
                // threads go last; for example, a thread last messaged at 5000 sorts below one
                // created at 7000 with no messages.
                val threads = it.first.sortedByDescending {
                    it.lastMessage?.date?.time ?: it.createdAt?.time ?: Long.MIN_VALUE
                }
                allConversations = mapThreadConversations(threads)
                rebuildItems()
                trace.putAttribute("COMMSHUB_APIS", "API_REQUEST_SUCCESS")
                trace.stop()
            },
            {
                trace.putAttribute("COMMSHUB_APIS", "API_REQUEST_ERROR")
                trace.stop()
                it.printStackTrace()
                loadingMutable.value = false
                // A failed load keeps the previous allConversations and list, and only switches
                // the error state on.
                errorStateMutable.value = true
            }
        )
    }

    /**
     * Pull-to-refresh path: a forced reload with no loader.
     */
    fun refreshConversations() {
        loadConversations(forceRefresh = true, showLoader = false)
    }

    /**
     * The review request's result is ignored and failures are only printed.
     */
    fun requestReview() {
        addLazyDisposable {
            appStoreReviewManager.requestReview()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { it.printStackTrace() })
        }
    }

    fun updateSortType(sortType: SortType) {
        this.sortType = sortType
    }

    /**
     * Unknown view ids fall back to ALL. The setter already rebuilds when the filter changes, and
     * the call below rebuilds again even when it is unchanged.
     */
    fun updateFilterType(id: Int) {
        val filter = when (id) {
            R.id.filtersGroup -> FilterType.GROUPS
            R.id.filtersTouchPoints -> FilterType.TOUCH_POINTS
            R.id.filtersUnread -> FilterType.UNREAD
            R.id.filterAll -> FilterType.ALL
            else -> FilterType.ALL
        }
        filterType = filter
        rebuildItems()
    }

    /**
     * Flips one row of the published list without a rebuild, using the expanded flag of the item
     * passed in. If that id is no longer in the list, for example after a reload, nothing happens.
     */
    fun toggleSection(item: ExpandableSection) {
        val items = getCurrentItemsOrEmpty().toMutableList()
        val index = items.indexOfFirst { it.id == item.id }
        if (index == -1) {
            return
        }
        val newExpandedState = !item.expanded
        items[index] = item.copy(expanded = newExpandedState)
        if (newExpandedState) {
            expandedSectionIds.add(item.id)
        } else {
            expandedSectionIds.remove(item.id)
        }
        updateCurrentItems(items)
    }

    fun unMute(conversation: ThreadConversationWrapper) {
        addLazyDisposable {
            // A missing thread id is sent as 0. A returned failure is published once as an Event
            // on errorEventsLiveData, while thrown errors are only printed; hideConversation and
            // mute follow the same rules.
            commsHubManager.unMuteConversation(conversation.thread?.settings?.threadId ?: 0L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (!it.isSuccess) {
                            errorEventsMutable.value = Event(it.error)
                        }
                    },
                    { it.printStackTrace() }
                )
        }
    }

    fun hideConversation(conversation: ThreadConversationWrapper) {
        addLazyDisposable {
            commsHubManager.hideConversation(conversation.thread?.settings?.threadId ?: 0L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (!it.isSuccess) {
                            errorEventsMutable.value = Event(it.error)
                        }
                    },
                    { it.printStackTrace() }
                )
        }
    }

    fun mute(conversation: ThreadConversationWrapper) {
        addLazyDisposable {
            commsHubManager.muteConversation(conversation.thread?.settings?.threadId ?: 0L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (!it.isSuccess) {
                            errorEventsMutable.value = Event(it.error)
                        }
                    },
                    { it.printStackTrace() }
                )
        }
    }

    /**
     * Null becomes an empty string, which clears the search once the debounce passes.
     */
    fun setSearchQuery(query: String?) {
        searchQuerySubject.onNext(query ?: "")
    }

    /**
     * Search applies from two characters: "a" is inactive and "ab" is active.
     */
    fun isSearchActive(): Boolean {
        return searchQuerySubject.value.orEmpty().length >= 2
    }

    /**
     * Repository change callback: reloads with forceRefresh false and no loader.
     */
    override fun onUpdate() {
        loadConversations(forceRefresh = false, showLoader = false)
    }

    private fun rebuildItems() {
        // Before the first successful load, or when no thread maps to a row, the list is cleared
        // and the remaining steps are skipped.
        if (allConversations.isEmpty()) {
            displayedItems = emptyList()
            updateCurrentItems(emptyList())
            return
        }
        val filtered = filterByType()
        var result = groupIntoSections(filtered)
        if (sortType == SortType.SECTIONS) {
            result = expandLastNonEmptySection(result)
        }
        // Bot descriptions are shown on rows only in the flat NEWEST_TO_OLDEST list.
        result = result.map { item ->
            when {
                item is ConversationItem -> item.copy(
                    showBotDescription = sortType == SortType.NEWEST_TO_OLDEST,
                )
                else -> item
            }
        }
        displayedItems = result
        updateCurrentItems(applySearchFilter(result))
    }

    /**
     * A row with a null wrapper or thread is excluded by every filter except ALL; UNREAD keeps
     * threads whose isRead is false.
     */
    private fun filterByType(): List<ConversationItem> {
        return when (filterType) {
            FilterType.ALL -> allConversations
            FilterType.UNREAD -> allConversations.filter {
                it.threadConversationWrapper?.thread?.isRead?.not() ?: false
            }
            FilterType.GROUPS -> allConversations.filter {
                it.threadConversationWrapper?.thread?.isGroup ?: false
            }
            FilterType.TOUCH_POINTS -> allConversations.filter {
                it.threadConversationWrapper?.thread?.createdByType == UserType.SYLELOR_ENGAGE
            }
        }
    }

    /**
     * Defaults to displayedItems for the debounced search path. In SECTIONS mode matching happens
     * inside sections; in every other mode only top-level ConversationItem rows are kept and
     * matched.
     */
    private fun applySearchFilter(
        conversations: List<ExpandableConversationItem> = displayedItems,
    ): List<ExpandableConversationItem> {
        return when {
            !isSearchActive() -> conversations
            sortType == SortType.SECTIONS -> filterSections(conversations)
            else -> {
                val conversationItems = conversations.filterIsInstance<ConversationItem>()
                filterConversationItems(conversationItems)
            }
        }
    }

    private fun filterConversationItems(
        children: List<ExpandableConversationItem>
    ): List<ExpandableConversationItem> {
        return filterBySearchQuery(children)
    }

    /**
     * Sections with no matching child are dropped; kept sections are copies holding only the
     * matching children, with their expanded flag unchanged.
     */
    private fun filterSections(
        sections: List<ExpandableConversationItem>
    ): List<ExpandableSection> {
        return sections.mapNotNull {
            if (it !is ExpandableSection) return@mapNotNull null
            val filteredChildren = filterBySearchQuery(it.subItems)
            return@mapNotNull if (filteredChildren.isNotEmpty()) {
                it.copy(subItems = filteredChildren.filterIsInstance<ConversationItem>().toMutableList())
            } else {
                null
            }
        }
    }

    /**
     * Keyed by server section id; each load creates fresh section objects, so rows from an earlier
     * load are not carried over.
     */
    private fun buildSectionMap(sections: List<Section>): Map<Long, ExpandableSection> {
        return sections.associateBy(
            Section::id,
            ExpandableSection::fromSection,
        )
    }

    /**
     * Prefers the brands already held by BrandsManager and fetches brand locations only when that
     * list is empty.
     */
    private fun getFilteredBrandId(): Single<Long> {
        val brands = brandsManager.getBrands()
        val brandsSingle = if (brands.isEmpty()) {
            commsHubManager.getBrandLocations()
        } else {
            Single.just(brands)
        }
        return brandsSingle.map {
            val primaryBrandId = it.firstOrNull { it.isPrimary }?.id
            primaryBrandId ?: 0L
        }
    }

    /**
     * A section id takes priority over the group and direct-message flags; for example, a group
     * thread with sectionId 7 gets parent 7 and type SYLELOR_ENGAGE. Threads matching none of the
     * three cases are dropped. Bot name and location are null when the section id is not in
     * sectionsById.
     */
    private fun mapThreadConversations(
        threadConversations: List<ThreadConversation>,
    ): List<ConversationItem> {
        return threadConversations.mapNotNull { conversation ->
            val section = sectionsById[conversation.sectionId]
            when {
                conversation.sectionId != null -> conversation.sectionId to ConversationType.SYLELOR_ENGAGE
                conversation.isGroup -> RESERVED_ID_GROUPS to ConversationType.GROUP
                conversation.isVisibleDirectMessage -> RESERVED_ID_DM to ConversationType.DIRECT_MESSAGE
                else -> null
            }?.let { (id, threadType) ->
                ConversationItem.create(
                    item = conversation,
                    parentId = id,
                    id = conversation.threadId,
                    conversationType = threadType,
                    botLocationName = section?.description,
                    botName = section?.title,
                )
            }
        }
    }

    /**
     * Callers must pass only ConversationItem rows, because the cast throws for anything else.
     * Matching is a case-insensitive substring test on the recipient name in the current display
     * mode; a missing recipient gives an empty name, which no active query of two or more
     * characters can match.
     */
    private fun filterBySearchQuery(
        items: List<ExpandableConversationItem>,
    ): List<ExpandableConversationItem> {
        val query = searchQuerySubject.value.orEmpty()
        return items.filter {
            val conversationItem = it as ConversationItem
            val displayName = conversationItem.threadConversationWrapper?.thread?.run {
                recipient?.displayNameFor(getNameDisplayMode())
            }.orEmpty()
            displayName.contains(query, ignoreCase = true)
        }
    }

    /**
     * NEWEST_TO_OLDEST returns the flat list. Other modes bucket rows into sections in this order:
     * groups, server sections in the order the server sent them, then direct messages.
     * SYLELOR_ENGAGE rows whose parent id is not in sectionsById are dropped, and so are empty
     * sections.
     */
    private fun groupIntoSections(
        conversations: List<ConversationItem>,
    ): List<ExpandableConversationItem> {
        return if (sortType == SortType.NEWEST_TO_OLDEST) {
            conversations
        } else {
            clearSectionItems()
            conversations.forEach {
                when (it.conversationType) {
                    ConversationType.DIRECT_MESSAGE -> directMessagesSection.subItems.add(it)
                    ConversationType.GROUP -> groupsSection.subItems.add(it)
                    ConversationType.SYLELOR_ENGAGE -> sectionsById[it.parentId]?.subItems?.add(it)
                    else -> {}
                }
            }
            val sections = listOf(groupsSection) + sectionsById.values + directMessagesSection
            sections
                .filter { it.subItems.isNotEmpty() }
                .map { it.copy(expanded = expandedSectionIds.contains(it.id)) }
        }
    }

    /**
     * Must run before refilling, or rows from the previous rebuild would appear twice.
     */
    private fun clearSectionItems() {
        sectionsById.values.forEach { it.subItems.clear() }
        directMessagesSection.subItems.clear()
        groupsSection.subItems.clear()
    }

    private fun getCurrentItemsOrEmpty(): List<ExpandableConversationItem> {
        return conversationsMutable.value ?: emptyList()
    }

    fun getConversations(): LiveData<List<ExpandableConversationItem>> {
        return conversationsMutable
    }

    /**
     * Opens the last section that has rows and marks it non-collapsible. Because groupIntoSections
     * already removed empty sections, with [groups, section 7, direct messages] the direct
     * messages section is opened.
     */
    private fun expandLastNonEmptySection(
        list: List<ExpandableConversationItem>,
    ): List<ExpandableConversationItem> {
        val result = list.toMutableList()
        for (i in list.size - 1 downTo 0) {
            val section = list[i] as? ExpandableSection ?: continue
            if (section.subItems.isNotEmpty()) {
                result[i] = section.copy(expanded = true, expansionSupported = false)
                break
            }
        }
        return result
    }

    /**
     * currentItems is kept equal to the value last published to conversationsMutable.
     */
    private fun updateCurrentItems(value: List<ExpandableConversationItem>) {
        currentItems = value
        conversationsMutable.value = value
    }

    private fun clearExpandedSections() {
        expandedSectionIds.clear()
    }

    fun getRestrictions(): CommsRestrictions? {
        return restrictionsMutable.value
    }

    /**
     * Unregisters from the observer so no onUpdate reaches a cleared model.
     */
    override fun onCleared() {
        super.onCleared()
        commsHubObserver.removeListener(this)
    }

    fun getErrorState(): LiveData<Boolean> {
        return errorStateLiveData
    }

    fun getNameDisplayMode(): EmployeeSideNameDisplayMode {
        return commsHubManager.getNameDisplayMode()
    }

    companion object {
        // Ids of the built-in groups and direct messages sections
        const val RESERVED_ID_GROUPS = -200L
        const val RESERVED_ID_DM = -100L
    }

    /**
     * Delegates the check to BrandServicesManager for the SYLELOR_ENGAGE brand service.
     */
    fun isSylelorEngageEnabled(): Boolean {
        return brandServicesManager.hasBrandService(BrandService.SYLELOR_ENGAGE)
    }
}
