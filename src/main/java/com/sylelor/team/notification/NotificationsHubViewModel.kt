/*
 * Backs the notifications hub screen. It builds an RxJava Paging 3 pager whose data source fetches
 * notification pages from NotificationsHubManager, using the id of the last item as the key for
 * the next page. The loaded items are merged into a local list, and the screen's state is exposed
 * through paired mutable and read-only LiveData fields. Dismissing all notifications rewrites that
 * local list and invalidates the current source, so the next page load serves the local list once
 * instead of calling the server. Each call to loadNotifications drops the previous pager
 * subscription before starting a new one.
 */
package com.sylelor.team.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import androidx.paging.rxjava2.cachedIn
import androidx.paging.rxjava2.observable
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.notificationhub.models.NotificationStatus
import com.sylelor.team.di.notificationhub.NotificationsHubManager
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class NotificationsHubViewModel @Inject constructor(
    private val notificationHubManager: NotificationsHubManager,
    private val badgesManager: BadgesManager
) : DisposableViewModel() {

    companion object {
        /**
         * Used as the requested and initial load size, and as the threshold that decides whether
         * another page follows.
         */
        private const val NETWORK_PAGE_SIZE = 10
    }

    private val mutablePagingData = MutableLiveData<PagingData<NotificationItem>>()
    val pagingData: LiveData<PagingData<NotificationItem>> = mutablePagingData
    private val footerVisibleMutable = MutableLiveData<Boolean>()
    val footerVisible: LiveData<Boolean> = footerVisibleMutable
    private val refreshing = MutableLiveData<Boolean>()
    val refreshingState: LiveData<Boolean> = refreshing
    private val notRefreshing = MutableLiveData<Boolean>()
    val notRefreshingState: LiveData<Boolean> = notRefreshing
    private val errorEvent = MutableLiveData<Event<ApiError?>>()
    val errors: LiveData<Event<ApiError?>> = errorEvent
    private val loadErrorMutable = MutableLiveData<Boolean>()
    val loadError: LiveData<Boolean> = loadErrorMutable
    private val dismissEvent = MutableLiveData<Event<Unit>>()
    val dismissEvents: LiveData<Event<Unit>> = dismissEvent
    private val loadingMutable = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = loadingMutable
    private val fullRefreshMutable = MutableLiveData<Boolean>()
    val fullRefreshState: LiveData<Boolean> = fullRefreshMutable
    private val emptyMutable = MutableLiveData<Boolean>()
    val emptyState: LiveData<Boolean> = emptyMutable

    /**
     * Reads false until a loading state has been set.
     */
    val isLoading: Boolean get() = loadingMutable.value ?: false

    /**
     * Holds the items loaded so far. A forced first-page load replaces it, later pages extend it,
     * and it is served back when isUseCache is set.
     */
    private var notifications = mutableListOf<NotificationItem>()
    /**
     * One-shot flag: the next loadSingle reads it and resets it to false.
     */
    var isUseCache = false

    /**
     * Holds the source most recently created by the pager factory, so markAllAsClicked can
     * invalidate it and make the Pager build a new one.
     */
    private var currentSource: NotificationsDataSource? = null

    private var pagerDisposable: Disposable? = null

    /**
     * The setter keeps notRefreshingState equal to the inverse of refreshingState; clearRefreshing
     * breaks that pairing by setting both to false.
     */
    var isRefreshing: Boolean
        get() = refreshing.value ?: false
        set(value) {
            notRefreshing.value = value.not()
            refreshing.value = value
        }

    private fun loadNotificationsPager(forceRefresh: Boolean): Observable<PagingData<NotificationItem>> {
        isRefreshing = forceRefresh
        return Pager(
            PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                prefetchDistance = 2,
                enablePlaceholders = false,
                initialLoadSize = NETWORK_PAGE_SIZE
            )
        ) {
            // The factory runs again after every invalidation, so each new source reuses the
            // forceRefresh value of this pager.
            NotificationsDataSource(forceRefresh).apply { currentSource = this }
        }.observable.cachedIn(viewModelScope)
    }

    init {
        loadNotifications(false)
    }

    fun dismissAll() {
        subscribeResponse(notificationHubManager.dismissAll()) {
            // Only a failure that carries an error raises an error event; a failure with a null
            // error falls into the success branch.
            if (it.isSuccess.not() && it.error != null)
                errorEvent.value = Event(it.error)
            else {
                badgesManager.refreshNotificationStatistics(
                    types = listOf("IN_APP_NOTIFICATIONS_CENTER")
                )
                markAllAsClicked()
            }
        }
    }

    private fun markAllAsClicked() {
        isUseCache = true
        // apply changes each item in place, so objects already handed to the list also show
        // CLICKED.
        notifications = notifications.map { it.apply { this.status = NotificationStatus.CLICKED } }.toMutableList()
        // The replacement source serves the rewritten list, because isUseCache was set just above.
        currentSource?.invalidate()
        dismissEvent.value = Event(Unit)
    }

    fun loadNotifications(forceRefresh: Boolean) {
        // Disposing first ensures that only one pager feeds pagingData.
        pagerDisposable?.dispose()
        pagerDisposable = loadNotificationsPager(forceRefresh)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutablePagingData.value = it
            }, {
                // On a stream error both refresh flags become false before the load error shows.
                clearRefreshing()
                showLoadError()
            })
    }

    fun markAsClicked(notificationId: Long) {
        // The response is not inspected here.
        subscribeResponse(notificationHubManager.markNotificationClicked(notificationId)) {
        }
    }

    fun markAsRead(notificationsList: List<NotificationItem>, reloadAfter: Boolean) {
        subscribeResponse(notificationHubManager.markNotificationsRead(notificationsList.map { it.id })) {
            if (it.isSuccess) {
                badgesManager.refreshNotificationStatistics(
                    types = listOf("IN_APP_NOTIFICATIONS_CENTER")
                )
                // reload forces a refresh, so the first page replaces the local list rather than
                // extending it.
                if (reloadAfter) reload()
            }
        }
    }

    fun reload() = loadNotifications(true)

    fun showFooter() {
        footerVisibleMutable.value = true
    }

    fun hideFooter() {
        footerVisibleMutable.value = false
    }

    fun showLoading(fullRefresh: Boolean) {
        fullRefreshMutable.value = fullRefresh
        loadingMutable.value = true
    }

    fun hideLoading() {
        fullRefreshMutable.value = false
        loadingMutable.value = false
    }

    fun hideRefreshing() {
        isRefreshing = false
    }

    fun showEmptyState() {
        emptyMutable.value = true
    }

    fun hideEmptyState() {
        emptyMutable.value = false
    }

    fun showLoadError() {
        loadErrorMutable.value = true
    }

    fun hideLoadError() {
        loadErrorMutable.value = false
    }

    fun clearRefreshing() {
        // Unlike isRefreshing = false, this also sets notRefreshing to false.
        notRefreshing.value = false
        refreshing.value = false
    }

    inner class NotificationsDataSource(private val forceRefresh: Boolean) : RxPagingSource<Int, NotificationItem>() {

        /**
         * Returning null makes a load after invalidation start with a null key, which loadSingle
         * treats as id 0.
         */
        override fun getRefreshKey(state: PagingState<Int, NotificationItem>): Int? = null

        override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, NotificationItem>> {
            // After a local update the cached list is served once instead of reloading from the server
            return if (isUseCache.also { value -> if (value) isUseCache = false })
                // The whole local list goes back as a single page with no previous key; its last
                // item decides the next key.
                Single.just(LoadResult.Page(notifications, null, computeNextKey(notifications)))
            else notificationHubManager.getUserNotifications(params.key?.toLong() ?: 0L, params.loadSize)
                .map {
                    if (it.isSuccess && it.data != null) {
                        cacheItems(it.data, params.key?.toLong() ?: 0L)
                        LoadResult.Page(it.data, null, computeNextKey(it.data))
                    } else LoadResult.Error(Throwable())
                }
        }

        /**
         * A page of 10 items ending with id 57 gives next key 57; a page of 7 items returns null
         * and ends paging.
         */
        private fun computeNextKey(data: List<NotificationItem>) =
            if (data.isNotEmpty() && data.size >= NETWORK_PAGE_SIZE) data.last().id.toInt() else null

        private fun cacheItems(notificationItems: List<NotificationItem>, notificationId: Long?) {
            // A forced load of the first page (key 0) replaces the list. Any other non-empty page
            // is appended, and distinct removes items that are equal by equals.
            if (forceRefresh && (notificationId == 0L || notificationId == null))
                notifications = notificationItems.distinct().toMutableList()
            else if (notificationItems.isNotEmpty())
                notifications = notifications.plus(notificationItems).distinct().toMutableList()
        }
    }
}
