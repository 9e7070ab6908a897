/*
 * Loads a paged list of shift-trade offers for one tab and carries out the accept, approve, reject
 * and mark-as-seen actions on them. Each refresh builds a new Pager. Its ShiftOffersDataSource
 * either serves the locally kept list after a removal, calls the shifts-pool endpoint, or calls
 * the offer endpoint with filters taken from the tab. Every fetched page is merged into
 * shiftOffers, which lookups and removals read under the view model's lock. Successful actions may
 * first fetch projected financials and then publish approvedOffer. Failed actions publish a dialog
 * event that carries a retry lambda.
 */
package com.sylelor.team.requests.shifttrade.fragments

import com.sylelor.team.di.net.model.errors.ApiError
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
import com.sylelor.team.di.appstorereview.AppStoreReviewManager
import com.sylelor.team.di.auth.AuthHandler
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.net.financial.ShiftOfferFinancialApisExecutor
import com.sylelor.team.di.net.schedule.model.shifttrade.AssigneeShiftStatusWrapper
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferAction
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferResponse
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftStatus
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.shifttrade.ShiftTradeManager
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab
import com.sylelor.team.requests.shifttrade.filter.ShiftTradeFilters
import com.sylelor.team.requests.shifttrade.models.ShiftTradeType
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

/**
 * Hilt supplies every constructor argument; authManager is read only once, to derive teamId.
 */
@HiltViewModel
class AbstractShiftTradeViewModel @Inject constructor(
    private val shiftTradeManager: ShiftTradeManager,
    private val shiftTradeFilter: ShiftTradeFilters,
    authManager: AuthManager,
    private val financialApisExecutor: ShiftOfferFinancialApisExecutor,
    private val appStoreReviewManager: AppStoreReviewManager,
    authHandler: AuthHandler
) : DisposableViewModel() {

    /**
     * Each private MutableLiveData below is exposed through a getter that casts it to read-only
     * LiveData, so only this class sets values.
     */
    private val _pagingData = MutableLiveData<PagingData<ShiftOfferItem>>()
    val pagingData get() = _pagingData as LiveData<PagingData<ShiftOfferItem>>

    private val _loading = MutableLiveData<Boolean>()
    val loading get() = _loading as LiveData<Boolean>

    private val _refreshing = MutableLiveData<Boolean>()
    val refreshing get() = _refreshing as LiveData<Boolean>

    private val _showContent = MutableLiveData<Boolean>()
    val showContent get() = _showContent as LiveData<Boolean>

    /**
     * Holds the offerId of the item whose action just failed, set together with dialogEvent.
     */
    private val _offerId = MutableLiveData<Long>()
    val offerId get() = _offerId as LiveData<Long>

    /**
     * Pairs the server response with the item acted on; it is set after a successful accept or
     * update whether or not the financials call succeeded.
     */
    private val _approvedOffer = MutableLiveData<Pair<ShiftOfferResponse, ShiftOfferItem>>()
    val approvedOffer get() = _approvedOffer as LiveData<Pair<ShiftOfferResponse, ShiftOfferItem>>

    private val _errorVisible = MutableLiveData<Boolean>()
    val errorVisible get() = _errorVisible as LiveData<Boolean>

    private val _consentRequest = MutableLiveData<Event<ShiftOfferItem>>()
    val consentRequest get() = _consentRequest as LiveData<Event<ShiftOfferItem>>

    /**
     * Carries the ApiError, which is null when the request itself threw, together with a lambda
     * that repeats the same call with the same arguments.
     */
    private val _dialogEvent = MutableLiveData<Event<Pair<ApiError?, () -> Unit>>>()
    val dialogEvent get() = _dialogEvent as LiveData<Event<Pair<ApiError?, () -> Unit>>>

    private val _nameDisplayMode = MutableLiveData<EmployeeSideNameDisplayMode>()
    val nameDisplayMode get() = _nameDisplayMode as LiveData<EmployeeSideNameDisplayMode>

    fun getNameDisplayModeValue(): EmployeeSideNameDisplayMode? = _nameDisplayMode.value

    fun showLoading() {
        _loading.value = true
    }

    fun hideLoading() {
        _loading.value = false
    }

    fun showError() {
        _errorVisible.value = true
    }

    fun hideError() {
        _errorVisible.value = false
    }

    /**
     * Offset of the last page fetched from the network; 0 tells callbackCheckLogic to replace the
     * list instead of appending to it.
     */
    private var lastOffset = 0

    // Serves the locally kept list on the next load after an item was removed
    private var useCachedOffers = false

    /**
     * Passed to getShiftOffers; only the AWAITING and OFFERS tabs set it, and nothing sets it back
     * to false.
     */
    private var divideOffers: Boolean = false
    /**
     * Keeps its previous value when the financials call fails or is skipped.
     */
    var projectedExtraPay: Double? = null
    /**
     * The newest source created by the Pager factory; invalidating it makes the Pager create
     * another source and load again.
     */
    private var offersDataSource: ShiftOffersDataSource? = null
    private var pagingDisposable: Disposable? = null
    /**
     * Total count reported with the last fetched page, used to stop paging.
     */
    private var totalCount = 0

    private var shiftStatus: ShiftStatus? = null
    var lastOfferAction: ShiftOfferAction? = null
        private set
    /**
     * Each branch sets only its own fields and leaves the others at earlier values; for example
     * AWAITING gives divideOffers true and offerActions [WITHDRAW]. loadSingle reads these fields
     * at load time.
     */
    var currentTab: ShiftTradeTab? = null
        set(value) {
            field = value
            when (field) {
                ShiftTradeTab.AWAITING -> {
                    divideOffers = true
                    offerActions = listOf(ShiftOfferAction.WITHDRAW)
                }
                ShiftTradeTab.OFFERS -> {
                    divideOffers = true
                    offerActions = listOf(ShiftOfferAction.APPROVED, ShiftOfferAction.REJECTED)
                }
                // The APPROVED and REJECTED tabs only fix a status, and for them formatFilterDate
                // and getFilterBrandIds also drop the date and brand filters.
                ShiftTradeTab.APPROVED -> shiftStatus = ShiftStatus.APPROVED
                ShiftTradeTab.REJECTED -> shiftStatus = ShiftStatus.REJECTED
                else -> Unit
            }
        }
    var isRefreshInProgress: Boolean = false
    var isPickupOnly: Boolean = false
    // Warnings shown above the list on the shifts pool and offers tabs
    var hasPrimaryWarning: Boolean = false
    var hasSecondaryWarning: Boolean = false

    private var offerActions: List<ShiftOfferAction>? = null

    /**
     * Items from every page loaded so far; the list is replaced rather than mutated, so readers
     * always get a whole list.
     */
    private var shiftOffers: List<ShiftOfferItem> = ArrayList()

    /**
     * Falls back to 0L when there is no current user; isOwnedByTeamUser compares against it.
     */
    val teamId: Long = authManager.getCurrentUser()?.teamId ?: 0L

    /**
     * Starts a non-forced load as soon as the view model is created.
     */
    init {
        refresh(false)
        _nameDisplayMode.value = shiftTradeManager.getEmployeeSideNameDisplayMode()
    }

    fun canRefresh(): Boolean = true

    /**
     * A forced refresh shows the refreshing state and passes forceRefresh through to
     * getShiftOffers; reloadShiftOffers shows the content state instead.
     */
    fun refreshShiftOffers() {
        refresh(true)
    }

    fun reloadShiftOffers() {
        refresh(false)
    }

    /**
     * Review errors are only printed and never reach the UI.
     */
    private fun requestReview() {
        addLazyDisposable {
            appStoreReviewManager.requestReview().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { it.printStackTrace() })
        }
    }

    private fun assignedOfficerOnSuccess(shiftOfferResponse: ShiftOfferResponse, offerItem: ShiftOfferItem) {
        _approvedOffer.value = Pair(shiftOfferResponse, offerItem)
    }

    /**
     * Holds the same lock as loadSingle. The flag makes the load triggered by invalidate() return
     * shiftOffers without a network call; for example, 12 items with offerId 5 removed reload as
     * 11.
     */
    @Synchronized
    fun removeShiftOfferItem(offerId: Long) {
        useCachedOffers = true
        val list = shiftOffers.toMutableList()
        list.removeIf { it.offerId == offerId }
        shiftOffers = list
        offersDataSource?.invalidate()
    }

    /**
     * Searches only the pages fetched so far.
     */
    fun findShiftOfferItem(offerId: Long): ShiftOfferItem? {
        return shiftOffers.firstOrNull { it.offerId == offerId }
    }

    /**
     * Returns a yyyy-MM-dd string, or null for a null date or on the APPROVED and REJECTED tabs.
     */
    private fun formatFilterDate(date: Date?): String? {
        val tab = currentTab
        return if (tab != ShiftTradeTab.APPROVED && tab != ShiftTradeTab.REJECTED && date != null) {
            DatesUtil.formatDate(date, "yyyy-MM-dd")
        } else {
            null
        }
    }

    /**
     * Returns null when no brands are set or the tab is APPROVED or REJECTED.
     */
    private fun getFilterBrandIds() =
        if (currentTab != ShiftTradeTab.APPROVED && currentTab != ShiftTradeTab.REJECTED) {
            shiftTradeFilter.brands?.map { it.id }
        } else {
            null
        }

    inner class ShiftOffersDataSource(private val forceRefresh: Boolean) :
        RxPagingSource<Int, ShiftOfferItem>() {
        /**
         * The branch is chosen and the request is built under the lock, but the response is mapped
         * later on the subscribing thread, so each mapper takes the lock again to update shared
         * state.
         */
        override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, ShiftOfferItem>> {
            // Clears the flag at once so that only one load is served from memory. With lastOffset
            // 10, loadSize 10 and totalCount 25, nextKey is 20.
            return synchronized(this@AbstractShiftTradeViewModel) { if (useCachedOffers) {
                useCachedOffers = false
                Single.just(
                    LoadResult.Page(
                        data = shiftOffers,
                        prevKey = null,
                        nextKey = computeNextOffset(shiftOffers, totalCount, lastOffset + params.loadSize)
                    )
                )
            } else if (currentTab != ShiftTradeTab.SHIFTS_POOL) {
                // A null key on the first load means offset 0; this endpoint takes loadSize before
                // offset, while the pool endpoint takes offset first.
                shiftTradeManager.getShiftOffers(
                    forceRefresh,
                    getFilterBrandIds(),
                    params.loadSize,
                    params.key ?: 0,
                    divideOffers,
                    offerActions,
                    formatFilterDate(shiftTradeFilter.startDate),
                    formatFilterDate(shiftTradeFilter.endDate),
                    shiftStatus
                ).map<LoadResult<Int, ShiftOfferItem>> { response ->
                    if (response.isSuccess && response.data != null) {
                        response.data?.let {
                            synchronized(this@AbstractShiftTradeViewModel) {
                                totalCount = it.total
                                // Set before callbackCheckLogic because that method decides
                                // between replace and append from lastOffset.
                                lastOffset = params.key ?: 0
                                callbackCheckLogic(it.shiftOffersItems)
                            }
                            // Example: key 20, loadSize 10, total 25 gives an offset of 30, which
                            // is at least 25, so nextKey is null and paging stops.
                            return@map LoadResult.Page(
                                data = it.shiftOffersItems,
                                prevKey = null,
                                nextKey = computeNextOffset(
                                    it.shiftOffersItems,
                                    it.total,
                                    lastOffset + params.loadSize
                                )
                            )
                        }
                    }
                    // An unsuccessful response or null data becomes an Error page with an empty
                    // Throwable.
                    return@map LoadResult.Error(Throwable())
                }
            } else {
                // The pool request sends no forceRefresh, divideOffers, offerActions or
                // shiftStatus; only brands, paging and dates.
                shiftTradeManager.getShiftsPoolOffers2(
                    getFilterBrandIds(),
                    params.key ?: 0,
                    params.loadSize,
                    formatFilterDate(shiftTradeFilter.startDate),
                    formatFilterDate(shiftTradeFilter.endDate)
                ).map<LoadResult<Int, ShiftOfferItem>> { response ->
                    if (response.isSuccess && response.data != null) {
                        response.data?.let {
                            synchronized(this@AbstractShiftTradeViewModel) {
                                totalCount = it.total
                                lastOffset = params.key ?: 0
                                callbackCheckLogic(it.shiftOffersItems)
                            }
                            return@map LoadResult.Page(
                                data = it.shiftOffersItems,
                                prevKey = null,
                                nextKey = computeNextOffset(
                                    it.shiftOffersItems,
                                    it.total,
                                    lastOffset + params.loadSize
                                )
                            )
                        }
                    }
                    return@map LoadResult.Error(Throwable())
                }
            }
            }
        }

        private fun callbackCheckLogic(shiftOfferList: List<ShiftOfferItem>) {
            // A page fetched at offset 0 replaces the accumulated list. Every other page is
            // appended, and toSet() drops items that compare equal while keeping first-seen order.
            if (lastOffset == 0) {
                shiftOffers = shiftOfferList.toSet().toMutableList()
                return
            }
            if (shiftOfferList.isNotEmpty()) {
                val currentList = shiftOffers.toSet().toMutableList()
                currentList.addAll(shiftOfferList)
                shiftOffers = currentList.toSet().toMutableList()
            }
        }

        /**
         * A null offset counts as 0, and an empty page always ends paging, whatever the total.
         */
        private fun computeNextOffset(list: List<ShiftOfferItem>, total: Int, offset: Int?): Int? {
            return if (list.isEmpty() || (offset ?: 0) >= total) null else offset
        }

        /**
         * With no refresh key, every invalidation restarts from offset 0 unless useCachedOffers is
         * set.
         */
        override fun getRefreshKey(state: PagingState<Int, ShiftOfferItem>): Int? {
            return null
        }
    }

    /**
     * Disposing the previous subscription first means only the newest Pager feeds pagingData. A
     * stream error hides the refreshing state and shows the error view.
     */
    private fun refresh(forceRefresh: Boolean) {
        loadingVisibility(forceRefresh)
        pagingDisposable?.dispose()
        pagingDisposable = getData(forceRefresh)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pagingList ->
                    _pagingData.postValue(pagingList)
                },
                {
                    hideRefreshingState()
                    showError()
                }
            ).also { addDisposable(it) }
    }

    /**
     * Page size and initial load size are both 10, so offsets advance 0, 10, 20 and so on.
     * cachedIn keeps loaded pages in viewModelScope, so new collectors get the same data.
     */
    private fun getData(refresh: Boolean): Observable<PagingData<ShiftOfferItem>> = Pager(
        PagingConfig(
            pageSize = 10,
            enablePlaceholders = false,
            initialLoadSize = 10,
            prefetchDistance = 2
        )
    ) {
        // Records each new source so that removeShiftOfferItem can invalidate the current one.
        ShiftOffersDataSource(refresh).also { offersDataSource = it }
    }.observable.cachedIn(viewModelScope)

    /**
     * forceRefresh true gives showContent false and refreshing true; false gives the reverse.
     */
    fun loadingVisibility(forceRefresh: Boolean) {
        _showContent.value = !forceRefresh
        _refreshing.value = forceRefresh
    }

    fun hideRefreshingState() {
        _showContent.value = false
        _refreshing.value = false
    }

    val isRefreshing: Boolean get() = _refreshing.value ?: false

    /**
     * When the consent flow is enabled, only the event is emitted and no request is sent.
     */
    fun onAcceptShiftOffer(shiftOfferItem: ShiftOfferItem) {
        val settings = shiftOfferItem.shiftOfferSettings
        if (settings != null && settings.isEmployeeConsentFlowEnabled) {
            _consentRequest.value = Event(shiftOfferItem)
        } else {
            acceptShiftOffer(shiftOfferItem)
        }
    }

    /**
     * A null item is ignored. Unassigned shifts are submitted as requests, and other items are
     * approved with pickupShiftOffer true, which asks for a store review on success.
     */
    fun acceptShiftOffer(shiftOfferItem: ShiftOfferItem?) {
        if (shiftOfferItem != null && shiftOfferItem.isUnassigned) {
            submitShiftRequest(shiftOfferItem)
        } else if (shiftOfferItem != null) {
            updateOfferShift(shiftOfferItem, ShiftOfferAction.APPROVED, true)
        }
    }

    /**
     * Returns true only for a drop or mass-comms source whose settings exist and have mass
     * communication enabled; a null item or null settings give false.
     */
    fun isMassCommunicationEnabled(shiftOfferItem: ShiftOfferItem?): Boolean {
        return shiftOfferItem?.run {
            shiftOfferItem.isDropOrMassCommsSource &&
                shiftOfferItem.shiftOfferSettings
                    ?.run { isMassCommunicationSettingsEnabled } ?: false
        } ?: false
    }

    /**
     * Returns false for a null item; otherwise true if the scope is partial or either shift has
     * incentive payments.
     */
    fun isOfferActionable(shiftOfferItem: ShiftOfferItem?): Boolean {
        return shiftOfferItem?.run {
            shiftOfferItem.isPartialScope ||
                shiftOfferItem.hasIncentivePaymentsForSourceShift ||
                shiftOfferItem.hasIncentivePaymentsForDestinationShift
        } ?: false
    }

    /**
     * A null fromUser yields null, which never equals teamId, so the result is false.
     */
    fun isOwnedByTeamUser(shiftOfferItem: ShiftOfferItem): Boolean {
        return shiftOfferItem.fromUser?.run { id } == teamId
    }

    fun updateOfferShift(
        shiftOfferItem: ShiftOfferItem,
        offerAction: ShiftOfferAction,
        pickupShiftOffer: Boolean = false
    ) {
        // Recorded before the request, so it holds the action even when the request fails.
        lastOfferAction = offerAction
        subscribeResponse(
            shiftTradeManager.updateAssigneeShiftStatus(
                shiftOfferItem.offerId,
                AssigneeShiftStatusWrapper(offerAction.name)
            )
        ) { response ->
            if (response.isSuccess && response.data != null) {
                // All three callbacks publish the same pair, so approvedOffer is emitted whether
                // the financials succeed, fail or are skipped; the only difference is whether
                // projectedExtraPay was updated first.
                response.data?.let { offerResponse ->
                    if (pickupShiftOffer) {
                        requestReview()
                    }
                    loadProjectedExtraPay(
                        shiftOfferItem = shiftOfferItem,
                        offerAction = offerAction,
                        started = {
                            assignedOfficerOnSuccess(
                                shiftOfferResponse = offerResponse as ShiftOfferResponse,
                                offerItem = shiftOfferItem
                            )
                        },
                        callback = {
                            assignedOfficerOnSuccess(
                                shiftOfferResponse = offerResponse as ShiftOfferResponse,
                                offerItem = shiftOfferItem
                            )
                        },
                        failed = {
                            assignedOfficerOnSuccess(
                                shiftOfferResponse = offerResponse as ShiftOfferResponse,
                                offerItem = shiftOfferItem
                            )
                        }
                    )
                }
            } else {
                // The retry lambda calls updateOfferShift again with the same item, action and
                // pickup flag.
                _dialogEvent.value = Event(Pair(response.error) {
                    updateOfferShift(
                        shiftOfferItem,
                        offerAction,
                        pickupShiftOffer
                    )
                })
                _offerId.value = shiftOfferItem.offerId
            }
        }
    }

    /**
     * The brand id falls back to 0L when the item has no brand. Both the unsuccessful-response
     * path and the thrown-error path emit a retry dialog.
     */
    private fun submitShiftRequest(shiftOfferItem: ShiftOfferItem) {
        addDisposable(
            shiftTradeManager.submitShiftOffer(
                brandId = shiftOfferItem.brand?.id ?: 0L,
                offerId = shiftOfferItem.offerId,
                type = ShiftTradeType.UNASSIGNED
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess && response.data != null) {
                        response.data?.let { offerResponse ->
                            loadProjectedExtraPay(
                                shiftOfferItem = shiftOfferItem,
                                offerAction = ShiftOfferAction.APPROVED,
                                started = {
                                    assignedOfficerOnSuccess(
                                        shiftOfferResponse = offerResponse as ShiftOfferResponse,
                                        offerItem = shiftOfferItem
                                    )
                                },
                                callback = {
                                    assignedOfficerOnSuccess(
                                        shiftOfferResponse = offerResponse as ShiftOfferResponse,
                                        offerItem = shiftOfferItem
                                    )
                                },
                                failed = {
                                    assignedOfficerOnSuccess(
                                        shiftOfferResponse = offerResponse as ShiftOfferResponse,
                                        offerItem = shiftOfferItem
                                    )
                                }
                            )
                        }
                    } else {
                        _dialogEvent.value = Event(Pair(response.error) { submitShiftRequest(shiftOfferItem) })
                        _offerId.value = shiftOfferItem.offerId
                    }
                }, {
                    it.printStackTrace()
                    _dialogEvent.value = Event(Pair(null) { submitShiftRequest(shiftOfferItem) })
                    _offerId.value = shiftOfferItem.offerId
                })
        )
    }

    private fun loadProjectedExtraPay(
        shiftOfferItem: ShiftOfferItem,
        offerAction: ShiftOfferAction,
        started: () -> Unit,
        callback: () -> Unit,
        failed: () -> Unit
    ) {
        val brandId = shiftOfferItem.brand?.id
        // Financials are fetched only for an APPROVED action on an item with a non-external brand
        // and a known brand id; otherwise started() runs at once.
        if ((shiftOfferItem.hasExternalBrand) ||
            (offerAction != ShiftOfferAction.APPROVED) ||
            (brandId == null)
        ) {
            started()
            return
        }

        addLazyDisposable {
            financialApisExecutor.getShiftOfferFinancials(
                brandId,
                shiftOfferItem.offerId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // May set null when the response has no data; callback still runs.
                        projectedExtraPay = response.data?.newPaymentAmount
                        callback()
                    } else {
                        failed()
                    }
                }, {
                    // A thrown error is handled like an unsuccessful response.
                    failed()
                })
        }
    }

    /**
     * Sends only the ids, and the response is ignored.
     */
    fun markAsSeen(unseenOffers: List<ShiftOfferItem>) {
        val shiftOfferIds = unseenOffers.map { it.offerId }
        subscribeResponse(shiftTradeManager.markAsSeen(shiftOfferIds)) { }
    }
}
