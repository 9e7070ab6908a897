/*
 * Turns a search keyword into a stream of paged file results for the files list, and also exposes
 * a total count and an app-store review request. Keywords from setSearchQuery go into
 * querySubject. They are debounced, then switched into a fresh Pager whose paging source asks
 * commsHubManager for each page. The selected type filters and sort come from
 * commsHubFilesFilters, which is read on every load rather than when the Pager is built. Each
 * successful page also posts the server's total, so totalCountLiveData reflects whichever page
 * loaded last.
 */
package com.sylelor.team.commshub.files

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import androidx.paging.rxjava2.cachedIn
import androidx.paging.rxjava2.observable

import com.sylelor.team.commshub.files.model.MessageFileItem
import com.sylelor.team.commshub.files.sortandfilter.CommsHubFilesFilters
import com.sylelor.team.di.appstorereview.AppStoreReviewManager
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.uiutils.DisposableViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@HiltViewModel
class CommsHubFilesViewModel @Inject constructor(
    private val commsHubManager: CommsHubManager,
    private val commsHubFilesFilters: CommsHubFilesFilters,
    private val appStoreReviewManager: AppStoreReviewManager,
) : DisposableViewModel() {

    /**
     * A BehaviorSubject keeps the latest keyword, so setSearchQuery can compare new input against
     * its current value.
     */
    private val querySubject = BehaviorSubject.create<String>()

    val filesLiveData: LiveData<PagingData<MessageFileItem>>
    private val pagedFiles: Observable<PagingData<MessageFileItem>>

    /**
     * This stays null until the first page loads. It is written with postValue because the paging
     * source's success callback may run off the main thread.
     */
    private val totalCountMutable = MutableLiveData<Int?>()
    val totalCountLiveData: LiveData<Int?> = totalCountMutable

    init {
        // Typing is debounced by 300 ms so only the last query in a burst starts a new Pager;
        // switchMap unsubscribes earlier pagers, so a slow older stream cannot emit after a
        // newer one.
        pagedFiles = querySubject
            .debounce(300L, TimeUnit.MILLISECONDS)
            .switchMap {
                searchFiles(it)
            }
            .cachedIn(viewModelScope)

        // LATEST keeps only the newest PagingData if the LiveData side lags behind the stream.
        filesLiveData = pagedFiles
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()

        // Seeds the subject so the list loads with an empty keyword before the user types
        // anything (setSearchQuery would drop it, as it takes null and empty for the same query).
        querySubject.onNext("")
    }

    fun getSideNameDisplayMode(): EmployeeSideNameDisplayMode = commsHubManager.getNameDisplayMode()

    fun setSearchQuery(searchQuery: String?) {
        // Null and empty count as the same keyword. With a current value of "" and an input of
        // null, nothing is emitted and paging is not restarted.
        if (searchQuery.orEmpty() != querySubject.value.orEmpty()) {
            querySubject.onNext(searchQuery.orEmpty())
        }
    }

    /**
     * The review result is ignored, and failures are only printed.
     */
    fun requestView() {
        addLazyDisposable {
            appStoreReviewManager
                .requestReview()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    { it.printStackTrace() },
                )
        }
    }

    /**
     * Each keyword gets its own Pager with 30-item pages and no placeholders. The library's
     * default first load is three page sizes, so the first request asks for 90 items.
     */
    private fun searchFiles(searchQuery: String): Observable<PagingData<MessageFileItem>> {
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = { CommsHubFilesDataSource(searchQuery) },
        ).observable
    }

    /**
     * This is an inner class so it can reach commsHubManager, the filters and totalCountMutable of
     * the enclosing view model.
     */
    private inner class CommsHubFilesDataSource(
        private val searchQuery: String,
    ) : RxPagingSource<Int, MessageFileItem>() {

        override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, MessageFileItem>> {
            // The key is an item offset, not a page number. A null key on the first load means
            // offset 0.
            val page = params.key ?: 0
            return commsHubManager
                .searchFiles(
                    types = commsHubFilesFilters.getFilteredTypes(),
                    offset = page,
                    limit = params.loadSize,
                    sortBy = commsHubFilesFilters.getSelectedSort().sortBy,
                    sortType = commsHubFilesFilters.getSelectedSort().sortType,
                    searchTerm = searchQuery,
                )
                .doOnSuccess {
                    // The null check keeps a null response from posting a count.
                    it?.let { response -> totalCountMutable.postValue(response.total) }
                }
                .map { response ->
                    createPage(response.files.map { item -> MessageFileItem.fromFile(item) }, params)
                }
                .onErrorReturn {
                    // Turning failures into LoadResult.Error lets Paging show an error state and
                    // offer retry, instead of ending the stream.
                    toErrorResult(it)
                }
        }

        /**
         * Returning null makes every refresh start again from offset 0.
         */
        override fun getRefreshKey(state: PagingState<Int, MessageFileItem>): Int? {
            return null
        }

        /**
         * Example: a first load asks for 90 items and gets 90, so nextKey is 90. The next load
         * asks for 30 from offset 90 and gets 12, so nextKey is null and paging stops.
         */
        private fun createPage(
            data: List<MessageFileItem>,
            params: LoadParams<Int>,
        ): LoadResult<Int, MessageFileItem> {
            // Pages only append forward; nothing is ever loaded before offset 0.
            val previousKey = null
            // A page shorter than requested is the last one; otherwise the next key is the next offset
            val nextKey: Int? = if (data.size < params.loadSize) {
                null
            } else {
                (params.key ?: 0) + data.size
            }
            return LoadResult.Page(
                data = data,
                prevKey = previousKey,
                nextKey = nextKey,
            )
        }

        private fun toErrorResult(error: Throwable): LoadResult<Int, MessageFileItem> {
            return LoadResult.Error(error)
        }
    }
}
