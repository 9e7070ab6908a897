/*
 * Loads consent requests page by page with Paging 3 and RxJava, and exposes the pages plus
 * progress, refresh, empty-state, error and total-count state as LiveData. Subclasses supply
 * requestsStatus. loadForAllBrands or updateSelectedBrands stores a brand filter and calls
 * refresh, which disposes the previous stream and builds a new Pager over ConsentsItemsDataSource.
 * Each page load calls fetchConsents, which picks one of two ScheduleManager calls according to
 * isScheduled and maps the response into ConsentItem lists.
 */
package com.sylelor.team.requests.consents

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

import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.di.net.model.errors.ApiErrorException
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsStatus
import com.sylelor.team.di.schedule.ScheduleManager
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class AbstractConsentsViewModel(private val scheduleManager: ScheduleManager,
                                         private val brandsManager: BrandsManager)
    : DisposableViewModel() {

    abstract val requestsStatus: ConsentsRequestsStatus

    /**
     * Read by fetchConsents on every page load, so it is set before updateSelectedBrands starts
     * the new pager.
     */
    private var isScheduled = false

    private val mutablePagingData = MutableLiveData<PagingData<ConsentItem>>()
    private val pagingData = mutablePagingData as LiveData<PagingData<ConsentItem>>

    private val progressVisibleMutable = MutableLiveData<Boolean>()
    val progressVisible = progressVisibleMutable as LiveData<Boolean>

    private val refreshingMutable = MutableLiveData<Boolean>()
    val refreshing = refreshingMutable as LiveData<Boolean>

    private val notRefreshingMutable = MutableLiveData<Boolean>()
    val notRefreshing = notRefreshingMutable as LiveData<Boolean>

    private val errorEventsMutable = MutableLiveData<Event<Throwable>>()
    val errorEvents = errorEventsMutable as LiveData<Event<Throwable>>

    private val totalCountMutable = MutableLiveData<Int>()
    val totalCountLive = totalCountMutable as LiveData<Int>

    private var selectedBrandIds: List<Long> = emptyList()

    private var pagingDisposable: Disposable? = null

    fun loadForAllBrands(isScheduled: Boolean) {
        this.isScheduled = isScheduled
        updateSelectedBrands(brandsManager.getBrands().map{ it.id })
    }

    /**
     * Paging 3 makes the first load three times pageSize by default, here 45 items. cachedIn keeps
     * loaded pages for the lifetime of viewModelScope.
     */
    private fun pagedConsents(brandIds: List<Long>): Observable<PagingData<ConsentItem>> =
        Pager(PagingConfig(pageSize = 15, enablePlaceholders = false), null) {
            ConsentsItemsDataSource(brandIds)
        }.observable.cachedIn(viewModelScope)

    fun getPagingData(): LiveData<PagingData<ConsentItem>> {
        return pagingData
    }

    private inner class ConsentsItemsDataSource(private val brandIds: List<Long>) :
        RxPagingSource<Int, ConsentItem>() {

        /**
         * Keys are item offsets. A null key means offset 0; a first load of 45 that returns 45
         * items gives nextKey 45, and the next 15-item load gives 60. Any page shorter than
         * loadSize, for example 10 items, sets nextKey to null and ends paging. prevKey is always
         * null, so pages are only appended.
         */
        override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, ConsentItem>> {
            return fetchConsents(requestsStatus, params.loadSize, params.key ?: 0, brandIds)
                .map<LoadResult<Int, ConsentItem>> {
                    if (it.isSuccess && it.data != null) {
                        LoadResult.Page(
                            data = it.data!!,
                            prevKey = null,
                            nextKey =
                            if (it.data!!.size < params.loadSize) null
                            else it.data!!.size + (params.key ?: 0)
                        )
                    } else {
                        // A failed response, or one with null data, becomes a load error. Stream
                        // errors are also turned into LoadResult.Error, so the Single never fails.
                        LoadResult.Error(ApiErrorException(it.error))
                    }
                }
                .onErrorReturn { LoadResult.Error(it) }
        }

        override fun getRefreshKey(state: PagingState<Int, ConsentItem>): Int? {
            // Null makes an invalidated source reload from offset 0.
            return null
        }

    }

    /**
     * Open so subclasses can replace the data source. The total count is posted only for
     * PENDING_EMPLOYEE_APPROVAL and only on success; a missing total is posted as 0. Each consent
     * gets its brand name from brandsManager, or an empty name if the brand is not found.
     */
    open fun fetchConsents(
        status: ConsentsRequestsStatus,
        limit: Int,
        offset: Int,
        brandsIds: List<Long>
    ): Single<Response<List<ConsentItem>>> {
        val observable =
            if (isScheduled) scheduleManager.getConsentRequestsPage(
                status,
                limit,
                offset,
                brandsIds
            )
            else scheduleManager.getConsentRequests(status, limit, offset, brandsIds)
        return observable
            .doAfterSuccess { response ->
                if (response.status == Status.SUCCESS) {
                    val data = response.data
                    if (status == ConsentsRequestsStatus.PENDING_EMPLOYEE_APPROVAL) {
                        // postValue is used because this callback runs on the thread that performs
                        // the page load, not necessarily the main thread.
                        totalCountMutable.postValue(data?.total ?: 0)
                    }
                }
            }
            .map { response -> response.mapNotNull { data -> data.consents.map { ConsentItem.toConsentItem(it, isScheduled, brandsManager.getBrand(it.brandId)?.name ?: "") } } }
    }

    fun updateSelectedBrands(selectedLocationsIds: List<Long>) {
        selectedBrandIds = selectedLocationsIds
        refresh(false)
    }

    fun refresh(isRefreshing: Boolean) {
        setRefreshingState(isRefreshing)
        // Disposing first leaves one pager feeding mutablePagingData, so pages for an old brand
        // filter cannot overwrite the new ones.
        pagingDisposable?.dispose()
        pagingDisposable = pagedConsents(selectedBrandIds)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // observeOn guarantees the main thread, so a direct value assignment is allowed
                // here.
                mutablePagingData.value = it
            }, {
                errorEventsMutable.value = Event(it)
                // Only the error path clears the refreshing flags in this method.
                resetRefreshing()
            })
    }

    private val emptyStateVisibleMutable = MutableLiveData<Boolean>()
    val emptyStateVisible = emptyStateVisibleMutable as LiveData<Boolean>

    fun setEmptyStateVisible(visible: Boolean) {
        emptyStateVisibleMutable.value = visible
    }

    fun showEmptyState() = setEmptyStateVisible(true)

    fun showProgress() {
        progressVisibleMutable.value = true
    }

    fun hideProgress() {
        progressVisibleMutable.value = false
    }

    fun isRefreshing(): Boolean {
        // Returns false until a refresh state has been set.
        return refreshingMutable.value ?: false
    }

    /**
     * notRefreshing is always kept as the inverse of refreshing.
     */
    fun setRefreshingState(isRefreshing: Boolean) {
        notRefreshingMutable.value = !isRefreshing
        refreshingMutable.value = isRefreshing
    }

    fun resetRefreshing() {
        notRefreshingMutable.value = true
        refreshingMutable.value = false
    }

    companion object
}
