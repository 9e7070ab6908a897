/*
 * Loads a message thread page by page, stores each page in the shared messages cache, and rebuilds
 * the displayed list whenever that cache reports a change for the observed thread. Control flows
 * from loadThread to a ConversationPagingController, which requests pages through
 * loadConversationMessages; the results go into the cache, and the thread listener then reads the
 * whole thread back, adds date headers and publishes it. The controller and the load callbacks
 * share the paging state: the can-load flags, the prepend and append keys, and the cached-fetch
 * flag. loadThread must run first, because it registers the listener and installs the controller
 * that refresh and loadAround use.
 */
package com.sylelor.team.commshub.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.commshub.conversation.ConversationAdapter.DataItem
import com.sylelor.team.commshub.conversation.paging.LoadType
import com.sylelor.team.commshub.conversation.paging.PageConfig
import com.sylelor.team.commshub.conversation.paging.PaginatedList
import com.sylelor.team.commshub.conversation.paging.PagingController
import com.sylelor.team.commshub.conversation.paging.insertSeparators
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.commshub.db.CommsHubMessagesCache
import com.sylelor.team.di.commshub.db.CommsHubObserver
import com.sylelor.team.di.commshub.pusher.CommshubPusherManager
import com.sylelor.team.di.commshub.room.repo.CommshubOutGoingAttachmentsRepo
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.extensions.runOnMainThread
import com.sylelor.team.utils.extensions.toLocalDate
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
internal class ConversationMessagesViewModel @Inject constructor(
    private val commsHubManager: CommsHubManager,
    private val messagesCache: CommsHubMessagesCache,
    private val commsHubObserver: CommsHubObserver,
    private val outgoingAttachmentsRepo: CommshubOutGoingAttachmentsRepo,
    pusher: CommshubPusherManager
) : DisposableViewModel() {

    companion object {
        /**
         * Number of messages asked for per request; each full page of this size keeps the matching
         * can-load flag true.
         */
        private const val PAGE_SIZE = 30
    }

    /**
     * Republishes the whole cached thread rather than a delta, so every cache change rebuilds all
     * items and all date headers.
     */
    private val messagesObserver : CommsHubObserver.Observer = object : CommsHubObserver.Observer {
        override fun onUpdate() {
            // Nothing is published once observedThreadId is null, which is what clearMessages
            // relies on.
            observedThreadId?.let { tId ->
                val items = messagesCache.getThreadMessages(tId).orEmpty().
                                map { DataItem(conversationMessage = it) }
                // LiveData.setValue must run on the main thread, and this callback may come from
                // elsewhere.
                runOnMainThread {
                    pagedListData.setValue(
                            PaginatedList(
                                    items,
                                    hasMoreItemsAfter = canLoadNext,
                                    hasMoreItemsBefore = canLoadPrevious
                            )
                            // This is messages list view, which should show dates in between messages.
                            // so everyTime we reload the list we need to add separators again for dates in between.
                            // insertSeparators provides access to the two adjacent elements to compare,
                            // and if their dates differ, we add a date header in between the two items.
                            .insertSeparators { before, after ->
                                val beforeDate = before?.conversationMessage?.messageRecord?.createdTime?.toLocalDate()
                                val afterDate = after?.conversationMessage?.messageRecord?.createdTime?.toLocalDate()
                                // The header carries the earlier item's date: a message on the 3rd
                                // followed by one on the 4th gets a header dated the 3rd between
                                // them. If after has no date, for example because it is null, a
                                // header is still produced whenever before has a date.
                                if (beforeDate != null && beforeDate != afterDate)
                                    DataItem(
                                            header = beforeDate
                                    )
                                else
                                    null
                            })
                }
            }
        }
    }

    private val pagedListData = MutableLiveData<PaginatedList<DataItem>>()
    val pagedList = pagedListData as LiveData<PaginatedList<DataItem>>

    private val pagingControllerData = MutableLiveData<PagingController>()
    val pagingControllerLiveData = pagingControllerData as LiveData<PagingController>
    /**
     * Reads the LiveData value directly, so a controller set with setValue is visible right away
     * to the next line.
     */
    private val pagingController: PagingController? get() = pagingControllerLiveData.value

    private val emptyMediator = MediatorLiveData<Boolean>()
    val isEmpty = emptyMediator as LiveData<Boolean>

    private val loadingData = MutableLiveData<Boolean>()
    val loading = loadingData as LiveData<Boolean>
    private val errorData = MutableLiveData<Boolean>()
    val initialLoadingErrorLive = errorData as LiveData<Boolean>

    /**
     * Ensures the outgoing-attachment cache is merged at most once per loadThread call; loadThread
     * resets it.
     */
    private var cachedFetchStarted = false

    var parentMessageId: Long? = null
    private var prependKey : Long? = null
    private var appendKey : Long? = null

    var observedThreadId : Long? = null
        private set

    var canLoadNext = true
        private set

    var canLoadPrevious = true
        private set

    init {
        pusher.connect()
        // isEmpty follows every published list, so clearMessages publishing an empty list turns it
        // true.
        emptyMediator.addSource(pagedList) { list ->
            emptyMediator.setValue(list.dataList.isEmpty())
        }
    }

    /**
     * Runs on the IO scheduler and merges the result on the main thread; the cache's change
     * notification then refreshes the list. On error, the trace is printed and the cache is left
     * unchanged.
     */
    private fun fetchCachedMessages(threadId: Long) {
        cachedFetchStarted = true
        addLazyDisposable {
            outgoingAttachmentsRepo.getCachedConversationMessages(threadId, parentMessageId)!!
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        messagesCache.addNonDuplicateMessages(threadId, it.orEmpty().filterNotNull())
                    }, {
                        it.printStackTrace()
                    })
        }
    }

    /**
     * Encodes the direction, key, size and pointer flag, e.g. Append with key 42, size 30 and no
     * pointer gives "Append_42_30_false". It is passed as the requestId for subscribeFirst.
     */
    private fun buildLoadTypeKey(loadType: LoadType<Long>) =
        "${when(loadType) {
            is LoadType.Append -> "Append"
            is LoadType.Prepend -> "Prepend"
        }}_${loadType.key}_${loadType.loadSize}_${loadType.includePointerMessage}"

    private fun resetPagingController(threadId: Long, initialKey: Long?) {
        // When initialKey is null, refresh loads from the top with Append instead of anchoring on
        // a message.
        val pageConfig = PageConfig(PAGE_SIZE, initialKey)
        pagingControllerData.setValue(ConversationPagingController(pageConfig, threadId))
    }

    private inner class ConversationPagingController(
        private val pageConfig: PageConfig,
        private val threadId: Long
    ) : PagingController {
        override fun retry() = refresh()

        /**
         * Triggers loads from the bound list position: near the last message item it appends, near
         * the first it prepends, and on the prependKey message it also prepends.
         */
        override fun loadAround(index: Int) {
            val items = pagedList.value?.dataList.orEmpty()
            if (index < 0 || index >= items.size) return
            // Items that are still resolving never start a load.
            if (items.getOrNull(index)?.conversationMessage?.resolving == true) return

            if (prependKey != null) {
                if ((items.getOrNull(index)?.conversationMessage?.messageId) == prependKey){
                    // we've hit the prepend key, initiate load...
                    loadPreviousFrom(items[index].conversationMessage!!)
                }
            }

            // The last item holding a message; headers are skipped because only messages carry an
            // id to page from. Any index at or past it counts as reaching the end.
            val append = items.indexOfLast { it.conversationMessage != null }
            if (append != -1 && append <= index && canLoadNext) {
                // user has scrolled near append request...
                loadNextFrom(items[append].conversationMessage!!)
            }

            val prepend = items.indexOfFirst { it.conversationMessage != null }
            if (prepend != -1 && prepend >= index && canLoadPrevious) {
                // user has scrolled near prepend request...
                loadPreviousFrom(items[prepend].conversationMessage!!)
            }
        }

        override fun refresh() {
            // This is messages list view , so we should load from the
            // last seen id if we have an id, otherwise we load from top.
            if (pageConfig.initialKey != null) {
                // Starts at the last seen message and includes it, so the list opens around that
                // message.
                loadConversationMessages(
                    threadId = threadId,
                    loadType = LoadType.Prepend(
                        key = pageConfig.initialKey,
                        loadSize = pageConfig.pageSize,
                        isInitialHit = true,
                        includePointerMessage = true
                    )
                )
            } else {
                loadConversationMessages(
                    threadId = threadId,
                    loadType = LoadType.Append(
                        key = pageConfig.initialKey,
                        loadSize = pageConfig.pageSize,
                        isInitialHit = true,
                        includePointerMessage = true
                    )
                )
            }
        }

        private fun loadNextFrom(model: ConversationMessage) {
            loadConversationMessages(threadId, loadType = LoadType.Append(key = model.messageId, loadSize = pageConfig.pageSize))
        }

        private fun loadPreviousFrom(model: ConversationMessage) {
            loadConversationMessages(threadId, loadType = LoadType.Prepend(key = model.messageId, loadSize = pageConfig.pageSize))
        }
    }

    private fun loadConversationMessages(threadId: Long, loadType: LoadType<Long>) {
        // The loading flag is raised only for an empty list, so later page loads do not show the
        // full-screen loading state.
        val hasData = pagedListData.value?.data?.isNotEmpty() ?: false
        if (hasData.not()) {
            setIfChanged(loadingData, true)
        }
        commsHubManager.loadMessagesPage(threadId, loadType).map { loaded ->
                    loaded.map { conversationMessage ->
                        ConversationMessage.fromCommsHubMessage(threadId, conversationMessage)
                    }
                }.subscribeFirst(
                requestId = buildLoadTypeKey(loadType),
                onSuccess = { loaded ->
                    setIfChanged(errorData, false)
                    setIfChanged(loadingData, false)
                    if (loadType is LoadType.Append) {
                        // A short page means the end was reached: with loadSize 30, 30 messages
                        // keep loading on, while 12 or 0 stop it.
                        canLoadNext = loaded.isNotEmpty() && loaded.size >= loadType.loadSize
                        appendKey = loaded.lastOrNull()?.messageId
                    }
                    if (loadType is LoadType.Prepend) {
                        canLoadPrevious = loaded.isNotEmpty() && loaded.size >= loadType.loadSize
                        // prependKey becomes the last message of the loaded page, which loadAround
                        // later uses as a trigger to load further back.
                        prependKey = loaded.lastOrNull()?.messageId
                    }
                    if (loadType is LoadType.Append) {
                        // The cache write triggers messagesObserver, which is what actually
                        // updates the visible list.
                        messagesCache.appendThreadConversations(
                            threadId = threadId,
                            messageId = loadType.key as Long?,
                            messages = loaded
                        )
                    } else {
                        messagesCache.prependThreadConversations(
                            threadId = threadId,
                            messageId = loadType.key as Long?,
                            messages = loaded
                        )
                    }
                    val emptyNext = loadType is LoadType.Append && loaded.isEmpty() && loadType.isInitialHit
                    if (!cachedFetchStarted && (!canLoadPrevious || emptyNext)) {
                        fetchCachedMessages(threadId)
                    }
                }, onError = {
                    it.printStackTrace()
                    if (pagedListData.value?.data?.isEmpty() ?: true) {
                        setIfChanged(errorData, true)
                        setIfChanged(loadingData, false)
                    }
                })
    }

    private fun startObserving(threadId: Long) {
        // Drops the listener from any earlier thread before re-adding it, so only one thread
        // drives the list.
        commsHubObserver.removeListener(messagesObserver)
        observedThreadId = threadId
        commsHubObserver.addThreadListener(threadId = threadId, listener = messagesObserver)
    }

    private fun setIfChanged(liveData: MutableLiveData<Boolean>, value: Boolean?) {
        // Skips equal values so observers do not get repeated emissions.
        if (liveData.value == value) return
        liveData.setValue(value)
    }

    /**
     * Must be called on the main thread, since resetPagingController uses setValue.
     */
    fun loadThread(threadId: Long, isTempThread: Boolean, lastSeenMessageId: Long?) {
        // The listener is registered before any load starts, so cache writes from the first page
        // are observed.
        startObserving(threadId)
        cachedFetchStarted = false

        // Temporary threads are not paged: both flags go false, cached messages are merged, and
        // onUpdate publishes the current cache at once, before the IO fetch completes.
        if (isTempThread) {
            canLoadNext = false
            canLoadPrevious = false
            fetchCachedMessages(threadId)
            messagesObserver.onUpdate()
            return
        }

        canLoadNext = true
        canLoadPrevious = true

        // A new controller is installed for every thread, carrying the last seen id as its
        // starting key.
        resetPagingController(threadId, lastSeenMessageId)
        pagingController?.refresh()
    }

    fun clearMessages() {
        // Cancels pending requests before publishing the empty list, so no late result can
        // repopulate it.
        clearDisposables()
        commsHubObserver.removeListener(messagesObserver)
        observedThreadId = null
        pagedListData.setValue(PaginatedList.empty())
    }

    override fun onCleared() {
        // Unregisters the listener so the observer no longer calls back into this ViewModel.
        commsHubObserver.removeListener(messagesObserver)
        super.onCleared()
    }
}
