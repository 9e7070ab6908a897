/*
 * Holds the state of a paged list of sickness requests filtered by sicknessStatuses. It fetches
 * pages through SicknessManager on an IO thread and posts each Response to requestsResult on the
 * main thread, with fetchPage recording whether it was a first page or a next page. refresh clears
 * the local list before refetching, and requestNextPage uses the list's size as the offset, so the
 * list must match what has been loaded. markAsSeen collects ids and reports through
 * markSeenResult, and updateSummary turns per-status totals into the summary LiveData.
 */
package com.sylelor.team.requests.sickness

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.attendance.model.AttendanceStatuses
import com.sylelor.team.di.net.attendance.model.SicknessStatus
import com.sylelor.team.di.net.attendance.model.Statuses
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.sickness.SicknessManager
import com.sylelor.team.models.Brand
import com.sylelor.team.requests.sickness.model.FetchSicknessPage
import com.sylelor.team.requests.sickness.model.SicknessRequest
import com.sylelor.team.uiutils.DisposableViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class AbstractSicknessRequestsViewModel(val sicknessManager: SicknessManager,
                                                 private val brandsManager: BrandsManager,
                                                 private val badgesManager: BadgesManager) : DisposableViewModel() {

    // Created but never read.
    private var spareLiveData = MutableLiveData<Any>()
    /**
     * Grows for the life of the view model, so each mark-seen call sends every id collected so
     * far: marking 5 and then 7 sends [5] and then [5, 7].
     */
    val seenRequestIds = mutableListOf<Long>()
    private val refreshing = MutableLiveData<Boolean>()
    private val loading = MutableLiveData<Boolean>()
    private val empty = MutableLiveData<Boolean>()

    private val summaryVisible = MutableLiveData(false)
    val summaryVisibleAlias get() = summaryVisible
    private val totalDays = MutableLiveData<String>()
    val totalDaysAlias get() = totalDays
    private val count = MutableLiveData<String>()
    val countAlias get() = count

    /**
     * updateSummary calls single() on this, so it throws unless exactly one status is set when
     * that method runs.
     */
    abstract var sicknessStatuses: Array<SicknessStatus>
    /**
     * Set before each fetch so that a reader of requestsResult can use getFetchPage to tell a
     * first-page result from a next-page one.
     */
    private var fetchPage: FetchSicknessPage? = null

    private var brand: Brand? = null

    private var requests = mutableListOf<SicknessRequest>()

    @Suppress("PropertyName")
    private val _requestsResult = MutableLiveData<Response<*>>()
    val requestsResult get() = _requestsResult

    @Suppress("PropertyName")
    private val _markSeenResult = MutableLiveData<Response<*>>()
    val markSeenResult get() = _markSeenResult

    init {
        loadBrand()
        sicknessStatuses = emptyArray()
        // Loading starts true and stays true until resetLoading runs.
        startLoading()
    }

    private fun startLoading() {
        loading.value = true
    }

    fun loadBrand() {
        brand = brandsManager.getSelectedBrand()
    }

    fun fetchRequests() {
        fetchPage = FetchSicknessPage.GET_REQUESTS
        addLazyDisposable {
            // Offset 0 always asks for the first page, whatever is already held in requests.
            sicknessManager.getSicknessRequests(0, sicknessStatuses)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        _requestsResult.value = it
                    }, { throwable ->
                        throwable.printStackTrace()
                        // Only the first-page error path clears the loading and refreshing flags.
                        resetLoading()
                    })
        }
    }

    fun markAsSeen(sicknessRequest: SicknessRequest) {
        // Skips requests already seen or already queued. seen must be non-null, because the !!
        // throws otherwise.
        if (!sicknessRequest.seen!! && !seenRequestIds.contains(sicknessRequest.id)) {
            seenRequestIds.add(sicknessRequest.id)

            if (seenRequestIds.isNotEmpty()) {
                addLazyDisposable {
                    sicknessManager.markAbsencesSeen(seenRequestIds)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Badge counts are refreshed only for the "SICKNESS" type and only
                                // when the mark-seen call reports success.
                                if (it.isSuccess) badgesManager.refreshNotificationStatistics(types = listOf("SICKNESS"))
                                _markSeenResult.value = it
                            }, { throwable -> throwable.printStackTrace() })
                }
            }
        }
    }

    /**
     * Clears the list first, so a later requestNextPage counts from 0 again.
     */
    fun refresh(refresh: Boolean) {
        refreshing.value = refresh
        requests.clear()
        fetchRequests()
    }

    fun requestNextPage() {
        resetLoading()
        fetchPage = FetchSicknessPage.NEXT_PAGE
        addLazyDisposable {
            // The offset is the number of requests held, e.g. 20 held asks for entries from index
            // 20.
            sicknessManager.getSicknessRequests(requests.size, sicknessStatuses)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        _requestsResult.value = it
                    }, { throwable -> throwable.printStackTrace() })
        }
    }

    fun resetLoading() {
        loading.value = false
        refreshing.value = false
    }

    fun getEmpty(): LiveData<Boolean> {
        return empty
    }

    fun setEmpty(empty: Boolean) {
        this.empty.value = empty
    }

    /**
     * Returns the live list itself, not a copy, so changes made through it move the next-page
     * offset.
     */
    fun getRequests(): MutableList<SicknessRequest> {
        return requests
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun getRefreshing(): LiveData<Boolean> {
        return refreshing
    }

    fun getBrand(): Brand? {
        return brand
    }

    fun getFetchPage(): FetchSicknessPage? {
        return fetchPage
    }

    fun updateSummary(statuses: List<Statuses>) {
        var totalDays = 0
        var totalCount = 0

        // Example for APPROVED: OPEN(3 days, 1), RETURNED_TO_WORK(2 days, 1) and CLOSED(4 days, 1)
        // give "5" days and "2" requests, because CLOSED is filtered out.
        when (sicknessStatuses.single()) {
            SicknessStatus.APPROVED -> {
                val filteredStatuses = statuses.filter {
                    it.status == AttendanceStatuses.OPEN || it.status == AttendanceStatuses.RETURNED_TO_WORK
                }

                totalDays = filteredStatuses.sumOf { it.totalDay }
                totalCount = filteredStatuses.sumOf { it.count }
            }
            SicknessStatus.CLOSED -> {
                val filteredStatuses = statuses.filter { it.status == AttendanceStatuses.CLOSED }

                totalDays = filteredStatuses.sumOf { it.totalDay }
                totalCount = filteredStatuses.sumOf { it.count }
            }
            else -> {
                // For any other single status the summary is hidden and the counters keep their
                // old values.
                summaryVisible.value = false
                return
            }
        }


        summaryVisible.value = true
        totalDaysAlias.value = totalDays.toString()
        countAlias.value = totalCount.toString()
    }

    fun removeRequest(absenceId: Long) {
        // Removes the first request with a matching id and does nothing if none matches.
        requests.find { it.id == absenceId }?.also { requests.remove(it) }
    }

}
