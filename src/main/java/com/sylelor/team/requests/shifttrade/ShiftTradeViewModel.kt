/*
 * Backs the shift trade screen. On creation it loads the trade, pickup and drop counts and the
 * per-brand shift offer settings, and pushes the results into LiveData for the UI to observe. It
 * also derives flags from the settings. The injected ShiftTradeFilters is shared state: its brands
 * and dates are read fresh on every count request, applyDateFilter writes to it, and onCleared
 * resets it. A failed request posts an Event that pairs the error with a lambda repeating the same
 * call, so the UI can offer a retry.
 */
package com.sylelor.team.requests.shifttrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.model.errors.ApiError as BaseError
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.schedule.model.shifttrade.BrandShiftOfferSettings
import com.sylelor.team.di.shifttrade.ShiftTradeManager
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.di.shifttrade.models.ShiftTradeCounts
import com.sylelor.team.requests.shifttrade.filter.ShiftTradeFilters
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class ShiftTradeViewModel @Inject constructor(
    private val shiftTradeManager: ShiftTradeManager,
    private val shiftTradeFilter: ShiftTradeFilters,
    private val brandsManager: BrandsManager
) : DisposableViewModel() {
    /**
     * Per-brand offer settings; set only when a settings load succeeds with data.
     */
    private val mOffers = MutableLiveData<List<BrandShiftOfferSettings>?>()

    private val mSelectedOffer = MutableLiveData<ShiftOfferItem?>()
    private val mTradeCount = MutableLiveData<Int>()
    private val mPickupCount = MutableLiveData<Int>()
    private val mDropCount = MutableLiveData<Int>()
    private val mLoading = MutableLiveData<Boolean>()
    /**
     * Each event carries the API error (possibly null) and a retry action that re-runs the failed
     * request with the same arguments.
     */
    private val mErrorEvents = MutableLiveData<Event<Pair<out BaseError?, () -> Unit>?>>()
    /**
     * True when any loaded brand allows dropping shift offers; recomputed each time offers
     * changes.
     */
    private val mSettings = MediatorLiveData<Boolean>()
    private val mSelectedCount = MutableLiveData<Int>(0)

    val offers: LiveData<List<BrandShiftOfferSettings>?> = mOffers
    val selectedOffer: LiveData<ShiftOfferItem?> = mSelectedOffer
    val tradeCountLiveData: LiveData<Int> = mTradeCount
    val pickupCountLiveData: LiveData<Int> = mPickupCount
    val dropCountLiveData: LiveData<Int> = mDropCount
    val loading: LiveData<Boolean> = mLoading
    val errorEvents: LiveData<Event<Pair<out BaseError?, () -> Unit>?>> = mErrorEvents
    val settings: LiveData<Boolean> = mSettings
    val selectedCount: LiveData<Int> = mSelectedCount

    /**
     * Plain copies of the count LiveData values for synchronous reads; the update functions below
     * keep both in step.
     */
    var tradeCount = 0
    var pickupCount = 0
    var dropCount = 0
    var rightToRestEnabled = false
    var additionalPenaltyEnabled = false
    var canDropShift = false
    var canTradeShift = false
    var canPickUpShift = false

    /**
     * Null when the filter has no brand selection; sent as the location ids of the count request.
     */
    private val locationIds: List<Long>?
        get() =
            shiftTradeFilter.brands?.map {
                it.id
            }

    /**
     * Re-read from the filter on every access, so a date change takes effect on the next count
     * request without further wiring.
     */
    private val startDate: String?
        get() = formatDate(shiftTradeFilter.startDate)

    private val endDate: String?
        get() = formatDate(shiftTradeFilter.endDate)

    /**
     * The settings load passes forceRefresh = true, so showLoading does not raise the spinner on
     * first load.
     */
    init {
        getShiftTradeCounts()
        getBrandsShiftOfferSettings(true)

        mSettings.addSource(offers) {
            mSettings.value = it!!.any { patch -> patch.allowShiftOfferDrop }
        }
    }

    private fun formatDate(date: Date?): String? =
        if (date != null) DatesUtil.formatDate(date, "yyyy-MM-dd") else null

    private fun updateSelectedCount() {
        mSelectedCount.value =
            shiftTradeFilter.activeFiltersCount
    }

    /**
     * The spinner is raised only for non-forced loads, while hideLoading clears it after every
     * settings response.
     */
    private fun showLoading(forceRefresh: Boolean) {
        if (forceRefresh.not()) mLoading.value = true
    }

    private fun hideLoading() {
        mLoading.value = false
    }

    fun clearSelectedOffer() {
        mSelectedOffer.value = null
    }

    fun getBrandsShiftOfferSettings(forceRefresh: Boolean) {
        showLoading(forceRefresh)
        // The response data is cast to a settings list; a null list or a failure leaves the
        // previous offers and flags unchanged.
        subscribeResponse(shiftTradeManager.getShiftTradeTabCounts(forceRefresh)) { response ->
            if (response.isSuccess && response.data !=null) {
                (response.data as List<BrandShiftOfferSettings>?)?.let { offers: List<BrandShiftOfferSettings> ->
                    mOffers.value = offers
                    // Example: brand A has consent flow and right-to-rest, and brand B has consent
                    // flow and a penalty but no right-to-rest. Then both flags are true; with only
                    // brand A, additionalPenaltyEnabled stays false.
                    rightToRestEnabled = offers.any {
                        it.isRightToRestEnabled && it.isEmployeeConsentFlowEnabled
                    }

                    additionalPenaltyEnabled = offers.any {
                        it.isEmployeeConsentFlowEnabled && !it.isRightToRestEnabled && it.isAdditionalPenaltyEnabled
                    }
                }
            } else mErrorEvents.value = Event(
                Pair(
                    response.error
                ) { getBrandsShiftOfferSettings(forceRefresh) }
            )
            // Runs on both success and failure, clearing any spinner raised by showLoading.
            hideLoading()
        }
    }

    /**
     * On success, all three counts are replaced. Only the failure branch touches the loading flag.
     */
    fun getShiftTradeCounts() {
        subscribeResponse(
            shiftTradeManager.getShiftTradeCounts(
                locationIds,startDate, endDate
            )
        ) { response: Response<*> ->
            if (response.isSuccess && response.data != null)
                (response.data as ShiftTradeCounts?)?.let { result ->
                    updateTradeCount(result.awaitingCount)
                    // offersCount feeds the pickup tab and shiftsPoolCount feeds the drop tab.
                    updatePickupCount(result.offersCount)
                    updateDropCount(result.shiftsPoolCount)
                }
            else {
                mErrorEvents.value = Event(
                    Pair(
                        response.error
                    ) { getShiftTradeCounts() }
                )
                hideLoading()
            }
        }
    }

    /**
     * True when any brand in the loaded settings that is also in brandsManager.getBrands() allows
     * picking up unassigned shifts; false before any settings have loaded.
     */
    fun isUnassignedShiftPickupAllowed() =
        offers.value?.let {
            val allowedBrands = brandsManager.getBrands().map { it.id }
            it.asSequence().filter { setting ->
                setting.id in allowedBrands
            }.any {
                it.allowUnassignedShiftPickup
            }
        } ?: false

    /**
     * Refreshes counts and the filter badge only; offer settings are not reloaded.
     */
    fun reloadAll() {
        getShiftTradeCounts()
        updateSelectedCount()
    }

    fun setSelectedOffer(selectedOffer: ShiftOfferItem?) {
        mSelectedOffer.value = selectedOffer
    }

    fun updateTradeCount(count: Int) {
        tradeCount = count
        mTradeCount.value = count
    }

    fun updatePickupCount(count: Int) {
        pickupCount = count
        mPickupCount.value = count
    }

    fun updateDropCount(count: Int) {
        dropCount = count
        mDropCount.value = count
    }

    /**
     * Either date may be null to clear that bound. Counts are re-queried only when
     * getShiftTradeCounts or reloadAll is called afterwards.
     */
    fun applyDateFilter(startDate: Date?, endDate: Date?) {
        shiftTradeFilter.startDate = startDate
        shiftTradeFilter.endDate = endDate
        shiftTradeFilter.updateActiveFilterCount()
        updateSelectedCount()
    }

    /**
     * Reset comes before super so the filter selections do not outlive this screen's ViewModel.
     */
    override fun onCleared() {
        shiftTradeFilter.reset()
        super.onCleared()
    }
}
