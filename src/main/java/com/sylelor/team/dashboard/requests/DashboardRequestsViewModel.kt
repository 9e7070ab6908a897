/*
 * Backs a dashboard screen that lists team requests of five kinds (time off, absence, sickness,
 * shift trade and availability) for the selected brand. On creation it works out which kinds the
 * selected brand's business offers. It then fetches every offered kind at once and shows the first
 * kind that has data. After that, selectType, refresh, reloadCurrent and reloadShiftTrades each
 * fetch only the selected kind. Every load bumps a shared generation counter, and a result is
 * applied only if no newer load has started since. Mapped items go to LiveData for the UI, while
 * raw lists are cached so the find methods can look items up by id.
 */
package com.sylelor.team.dashboard.requests

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.dashboard.requests.mapper.toAbsenceItems
import com.sylelor.team.dashboard.requests.mapper.toAvailabilityItems
import com.sylelor.team.dashboard.requests.mapper.toShiftTradeItems
import com.sylelor.team.dashboard.requests.mapper.toSicknessItems
import com.sylelor.team.dashboard.requests.mapper.toTimeOffItems
import com.sylelor.team.di.absence.AbsenceManager
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.availability.AvailabilityManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.attendance.model.AbsenceRequest
import com.sylelor.team.di.net.attendance.model.Availability
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.shifttrade.ShiftTradeManager
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.models.Brand
import com.sylelor.team.requests.CountryCode
import com.sylelor.team.requests.RequestType
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * State is written with setValue throughout, which LiveData allows only on the main thread;
 * loadInitialData observes its zipped result on the main thread accordingly.
 */
@HiltViewModel
class DashboardRequestsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val brandsManager: BrandsManager,
    private val absenceManager: AbsenceManager,
    private val availabilityManager: AvailabilityManager,
    private val shiftTradeManager: ShiftTradeManager,
    authManager: AuthManager
) : DisposableViewModel() {

    // Business whose brands are taken into account for the available types
    private var business: Brand? = null

    // Selected request type currently being displayed
    private val selectedType = MutableLiveData<RequestType?>()
    val selectedTypeLiveData: LiveData<RequestType?> = selectedType

    // Types that are available for the current business brands
    private val availableTypes = MutableLiveData<List<RequestType>>()
    val availableTypesLiveData: LiveData<List<RequestType>> = availableTypes

    /**
     * Set to true by startLoading and back to false only by the latest load; results of superseded
     * loads never clear it.
     */
    private val loading = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = loading

    /**
     * Set by failed loads and reset to false by every startLoading, so an error lasts only until
     * the next load begins.
     */
    private val error = MutableLiveData<Boolean>()
    val errorLiveData: LiveData<Boolean> = error

    // Display items for the UI
    private val requests = MutableLiveData<List<Any>>()
    /**
     * Holds the mapped items of whichever type is selected; the element type depends on the mapper
     * used, hence List<Any>.
     */
    val requestsLiveData: LiveData<List<Any>> = requests

    // Hold raw fetched data for looking up items by id
    private val absenceRequests = MutableLiveData<List<AbsenceRequest>>()
    /**
     * These caches are replaced only by loads of their own type, so switching tabs leaves the
     * previous lists in place.
     */
    private val availabilities = MutableLiveData<List<Availability>>()
    private val shiftOffers = MutableLiveData<List<ShiftOfferItem>>()

    /**
     * True only when there is no error and the item list is empty or unset. It is recomputed when
     * error or requests change, but not when loading does, so it can read true while a reload is
     * in flight after clearRequests emptied the list.
     */
    private val emptyState = MediatorLiveData<Boolean>()
    val emptyStateLiveData: LiveData<Boolean> = emptyState

    /**
     * Brands sharing the selected brand's businessId; recomputed by refreshAvailableTypes and read
     * by the has*Brand checks.
     */
    private var businessBrands: List<Brand> = emptyList()

    /**
     * Falls back to 0 when there is no current user.
     */
    val userId: Long = authManager.currentUserNullable?.id ?: 0L

    /**
     * Passed to the shift trade mapper; falls back to 0 when there is no current user.
     */
    private var teamId: Long = authManager.currentUserNullable?.teamId ?: 0L

    // Incremented by every load, so only the most recent load applies its result
    private var requestGeneration = 0

    /**
     * These absence codes make up the ABSENCE tab: they are sent together as one comma-joined
     * filter, and hasAbsenceBrand checks them to decide whether the tab is offered.
     */
    private val absenceRequestTypes = setOf(
        AbsenceTypes.CUSTOM,
        AbsenceTypes.HOLIDAY,
        AbsenceTypes.MATERNITY,
        AbsenceTypes.PATERNITY,
        AbsenceTypes.ADOPTION,
        AbsenceTypes.SHARED_PARENTAL,
        AbsenceTypes.BEREAVEMENT,
        AbsenceTypes.PATERNITY_ADOPTION,
        AbsenceTypes.SHARED_PARENTAL_ADOPTION,
        AbsenceTypes.UNAUTHORIZED,
        AbsenceTypes.NEONATAL
    )

    init {
        // Starts as false so no empty state is reported before the first load.
        emptyState.value = false
        emptyState.addSource(errorLiveData) { updateEmptyState() }
        emptyState.addSource(requestsLiveData) { updateEmptyState() }

        // Order matters: refreshAvailableTypes fills availableTypes synchronously, and
        // loadInitialData reads it to decide which of the five fetches go to the network.
        startLoading()

        refreshAvailableTypes()

        // Initial load of all available request types at once
        loadInitialData()
    }

    private fun loadInitialData() {
        // Throws if no brand is selected; every reload path makes the same assumption.
        val brandId = brandsManager.getSelectedBrandId()!!
        val types = availableTypes.value ?: emptyList()
        // Any load started after this one bumps the counter again, which makes this load's result
        // stale.
        val generation = ++requestGeneration

        // Zip waits for all five. A Single that errors fails the whole zip and goes to the error
        // callback, while a completed but unsuccessful Response is caught in applyTupleResponses.
        // Types that are not offered resolve at once to an empty success, so they never block or
        // fail the zip.
        addDisposable(Single.zip(
            fetchTimeOffRequests(types, brandId),
            fetchAbsences(types, brandId),
            fetchSicknessRequests(types, brandId),
            fetchShiftTrades(types, brandId),
            fetchAvailabilities(types, brandId),
        ) { timeOffResponse, absenceResponse, sicknessResponse, shiftTradeResponse, availabilityResponse ->

            Tuple5(
                first = timeOffResponse,
                second = absenceResponse,
                third = sicknessResponse,
                fourth = shiftTradeResponse,
                fifth = availabilityResponse
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tuple ->
                if (generation == requestGeneration) {
                    applyTupleResponses(tuple, types)

                    hideLoading()
                }
            }, {
                // A stale failure is dropped just like a stale success, leaving loading and error
                // to the newer load.
                if (generation == requestGeneration) {
                    showError()
                    hideLoading()
                }
            }))
    }

    private fun fetchTimeOffRequests(
        availableTypes: List<RequestType>,
        brandId: Long
    ): Single<Response<List<AbsenceRequest>>> = if (availableTypes.contains(RequestType.TIME_OFF)) {
        absenceManager.getBusinessAbsenceRequests(brandId, "TIME_OFF")
    } else {
        Single.just(Response.success(emptyList()))
    }

    private fun fetchAbsences(
        availableTypes: List<RequestType>,
        brandId: Long
    ): Single<Response<List<AbsenceRequest>>> = if (availableTypes.contains(RequestType.ABSENCE)) {
        // One request covers every code in absenceRequestTypes, joined with commas.
        absenceManager.getBusinessAbsenceRequests(brandId, absenceRequestTypes.joinToString(","))
    } else {
        Single.just(Response.success(emptyList()))
    }

    private fun fetchSicknessRequests(
        availableTypes: List<RequestType>,
        brandId: Long
    ): Single<Response<List<AbsenceRequest>>> = if (availableTypes.contains(RequestType.SICKNESS)) {
        absenceManager.getBusinessAbsenceRequests(brandId, "SICKNESS")
    } else {
        Single.just(Response.success(emptyList()))
    }

    private fun fetchShiftTrades(
        availableTypes: List<RequestType>,
        brandId: Long
    ): Single<Response<List<ShiftOfferItem>?>> = if (availableTypes.contains(RequestType.SHIFT_TRADE)) {
        // This fetch's Response allows a null list, which applyTupleResponses turns into an empty
        // one.
        shiftTradeManager.getShiftTradeSummary(brandId)
    } else {
        Single.just(Response.success(emptyList()))
    }

    private fun fetchAvailabilities(
        availableTypes: List<RequestType>,
        brandId: Long
    ): Single<Response<List<Availability>>> = if (availableTypes.contains(RequestType.AVAILABILITY)) {
        availabilityManager.getBusinessAvailabilityRequests(brandId)
    } else {
        Single.just(Response.success(emptyList()))
    }

    private fun applyTupleResponses(tuple: Tuple5, availableTypes: List<RequestType>) {
        // One unsuccessful response discards all five results, so nothing is selected or shown and
        // the caches keep their previous values.
        if (!tuple.first.isSuccess || !tuple.second.isSuccess || !tuple.third.isSuccess ||
            !tuple.fourth.isSuccess || !tuple.fifth.isSuccess
        ) {
            showError()
            return
        }
        val timeOff = tuple.first.data ?: emptyList()
        val absence = tuple.second.data ?: emptyList()
        val sickness = tuple.third.data ?: emptyList()
        val shiftTrades = tuple.fourth.data ?: emptyList()
        val availability = tuple.fifth.data ?: emptyList()

        // Cache raw data
        absenceRequests.value = absence
        // Only the absence list is cached; the time off and sickness results of this load are
        // mapped for display but cannot be found by id.
        availabilities.value = availability
        shiftOffers.value = shiftTrades

        // Choose a default display type, prefer first with data, fallback to first available
        val (display, items) = pickDisplayType(
            timeOffData = timeOff,
            absenceData = absence,
            sicknessData = sickness,
            shiftTradeData = shiftTrades,
            availabilityData = availability,
            availableTypes = availableTypes
        )
        // Overrides the default selection that refreshAvailableTypes made during init.
        selectedType.value = display
        requests.value = items
    }

    private fun pickDisplayType(
        timeOffData: List<AbsenceRequest>,
        absenceData: List<AbsenceRequest>,
        sicknessData: List<AbsenceRequest>,
        shiftTradeData: List<ShiftOfferItem>,
        availabilityData: List<Availability>,
        availableTypes: List<RequestType>
    ): Pair<RequestType, List<Any>> {
        // buildAvailableTypes always appends SHIFT_TRADE and AVAILABILITY, so the TIME_OFF
        // fallback applies only if availableTypes is empty.
        val def = availableTypes.firstOrNull() ?: RequestType.TIME_OFF

        // Example: with available types [TIME_OFF, ABSENCE, SHIFT_TRADE, AVAILABILITY], no time
        // off and two absence requests, the search stops at ABSENCE. If all four lists are empty,
        // it falls back to TIME_OFF, the first available type.
        val type = availableTypes.firstOrNull { type ->
            when (type) {
                RequestType.TIME_OFF -> timeOffData.isNotEmpty()
                RequestType.ABSENCE -> absenceData.isNotEmpty()
                RequestType.SICKNESS -> sicknessData.isNotEmpty()
                RequestType.SHIFT_TRADE -> shiftTradeData.isNotEmpty()
                RequestType.AVAILABILITY -> availabilityData.isNotEmpty()
                else -> false
            }
        } ?: def

        val mapped = when (type) {
            RequestType.TIME_OFF -> timeOffData.toTimeOffItems()
            RequestType.ABSENCE -> absenceData.toAbsenceItems()
            RequestType.SICKNESS -> sicknessData.toSicknessItems()
            RequestType.SHIFT_TRADE -> shiftTradeData.toShiftTradeItems(context, teamId)
            RequestType.AVAILABILITY -> availabilityData.toAvailabilityItems()
            else -> emptyList()
        }
        return type to mapped
    }

    private fun loadAbsenceRequests(brandId: Long, requestType: RequestType) {
        startLoading()

        // A type this method does not handle returns before the generation is bumped, so a load
        // already in flight still applies its result.
        val type = when (requestType) {
            RequestType.TIME_OFF -> "TIME_OFF"
            // Joins the enum names into one comma-separated filter covering all absence-type
            // codes.
            RequestType.ABSENCE -> absenceRequestTypes.joinToString(",") { it.name }
            RequestType.SICKNESS -> "SICKNESS"
            else -> return
        }
        val generation = ++requestGeneration

        subscribeResponse(absenceManager.getBusinessAbsenceRequests(brandId, type)) { response ->
            if (generation != requestGeneration) return@subscribeResponse
            // Reached only for the current generation, because a stale response returns first and
            // leaves loading to the newer load.
            hideLoading()

            if (response.isSuccess) {
                // A null or non-list payload becomes an empty list and shows as no items.
                val data = response.data as? List<AbsenceRequest> ?: emptyList()
                when (requestType) {
                    RequestType.TIME_OFF -> requests.value = data.toTimeOffItems()
                    RequestType.ABSENCE -> {
                        requests.value = data.toAbsenceItems()

                        // Only ABSENCE results refresh the cache that findAbsenceRequest searches.
                        absenceRequests.value = data
                    }
                    RequestType.SICKNESS -> requests.value = data.toSicknessItems()
                    else -> {
                        requests.value = emptyList()
                    }
                }
            } else {
                showError()
            }
        }
    }

    private fun loadShiftTradeOffers(brandId: Long) {
        startLoading()

        val generation = ++requestGeneration

        subscribeResponse(shiftTradeManager.getShiftTradeSummary(brandId)) { response ->
            if (generation != requestGeneration) return@subscribeResponse
            hideLoading()

            if (response.isSuccess) {
                val shiftTrades = response.data as? List<ShiftOfferItem> ?: emptyList()
                requests.value = shiftTrades.toShiftTradeItems(context, teamId)
                // Keeps the raw offers so findShiftOffer can match ids from the displayed items.
                shiftOffers.value = shiftTrades
            } else {
                showError()
            }
        }
    }

    private fun loadAvailabilityRequests(brandId: Long) {
        startLoading()

        val generation = ++requestGeneration

        subscribeResponse(availabilityManager.getBusinessAvailabilityRequests(brandId)) { response ->
            if (generation != requestGeneration) return@subscribeResponse
            hideLoading()

            if (response.isSuccess) {
                val items = response.data as? List<Availability> ?: emptyList()
                requests.value = items.toAvailabilityItems()
                // Keeps the raw availabilities so findAvailability can match ids from the
                // displayed items.
                availabilities.value = items
            } else {
                showError()
            }
        }
    }

    private fun startLoading() {
        loading.value = true
        // Starting any load clears a previous error, so the error flag reflects only the latest
        // attempt.
        clearError()
    }

    private fun hideLoading() {
        loading.value = false
    }

    private fun showError() {
        error.value = true
    }

    private fun clearError() {
        error.value = false
    }

    private fun updateEmptyState() {
        val hasError = error.value == true
        // A null list, as before the first load completes, counts as having no requests.
        val hasRequests = requests.value?.isNotEmpty() == true

        emptyState.value = !hasError && !hasRequests
    }

    fun getSelectedType(): RequestType? = selectedType.value

    val brandId: Long?
        get() = brandsManager.getSelectedBrandId()

    val primaryBrands: List<Brand>
        get() = brandsManager.getBrands().filter { it.isPrimary }

    fun refresh() {
        startLoading()

        // Recompute business brands and available types
        refreshAvailableTypes()

        val types = availableTypes.value ?: emptyList()
        // Replace the selection with the first available type if it is no longer available
        val current = getSelectedType()
        // Example: if SICKNESS was selected and the newly selected brand's business has no UK or
        // IE brand offering sickness, the selection moves to the first available type and the old
        // items are cleared before reloading.
        if (current != null && !types.contains(current)) {
            selectedType.value = types.firstOrNull()
            clearRequests()
        }

        // Reloads only the selected type, unlike the five-way fetch done at creation.
        reloadForSelectedType()
    }

    fun isPrimaryBrandOnly(): Boolean {
        val brands = primaryBrands
        val selectedBrand = brandsManager.getSelectedBrand()
        // True only when exactly one primary brand exists and it is the selected one.
        return brands.size == 1 && brands.firstOrNull()?.id == selectedBrand?.id
    }

    fun selectType(requestType: RequestType) {
        // Reselecting the current type does nothing, so it neither clears the list nor starts a
        // new load.
        if (selectedTypeLiveData.value != requestType) {
            selectedType.value = requestType
            clearRequests()
            reloadForSelectedType()
        }
    }

    private fun reloadForSelectedType() {
        // With no selection there is nothing to load.
        val type = getSelectedType() ?: return
        val brandId = brandsManager.getSelectedBrandId()!!

        when (type) {
            RequestType.TIME_OFF, RequestType.ABSENCE, RequestType.SICKNESS -> loadAbsenceRequests(brandId, type)
            RequestType.SHIFT_TRADE -> loadShiftTradeOffers(brandId)
            RequestType.AVAILABILITY -> loadAvailabilityRequests(brandId)
            else -> {}
        }
    }

    private fun clearRequests() {
        // Also marks loading and clears any error before emptying the list.
        startLoading()

        requests.value = emptyList()
    }

    /**
     * Only brands of the selected brand's business count. With no selected brand, no brand counts,
     * so only SHIFT_TRADE and AVAILABILITY are offered.
     */
    private fun refreshAvailableTypes() {
        business = brandsManager.getSelectedBrand()
        val sel = business
        businessBrands = brandsManager.getBrands().filter { brand -> sel != null && brand.businessId == sel.businessId }

        val computed = buildAvailableTypes()
        availableTypes.value = computed

        // Only fills an empty selection; refresh checks an existing selection against the new
        // list.
        if (selectedType.value == null && computed.isNotEmpty()) {
            selectedType.value = computed.first()
        }
    }

    private fun buildAvailableTypes(): List<RequestType> {
        val list = mutableListOf<RequestType>()

        // Time off needs only a brand that offers it, while sickness and absence also need that
        // brand to be in the UK or IE.
        if (hasTimeOffBrand()) {
            list.add(RequestType.TIME_OFF)
        }

        if (hasAbsenceBrand()) {
            list.add(RequestType.ABSENCE)
        }

        if (hasSicknessBrand()) {
            list.add(RequestType.SICKNESS)
        }

        // Always offered whatever the brands are, so the list is never empty.
        list.add(RequestType.SHIFT_TRADE)
        list.add(RequestType.AVAILABILITY)

        return list
    }

    private fun hasTimeOffBrand(): Boolean = businessBrands.any { brand ->
        brand.absences.contains(AbsenceTypes.TIME_OFF)
    }

    private fun hasSicknessBrand(): Boolean = businessBrands.any { brand ->
        (brand.countryCode == CountryCode.UK || brand.countryCode == CountryCode.IE)
                && brand.absences.contains(AbsenceTypes.SICKNESS)
    }

    private fun hasAbsenceBrand(): Boolean = businessBrands.any { brand ->
        (brand.countryCode == CountryCode.UK || brand.countryCode == CountryCode.IE)
                && brand.absences.any { absence -> absence in absenceRequestTypes }
    }

    fun reloadShiftTrades() {
        if (getSelectedType() == RequestType.SHIFT_TRADE) {
            // Does nothing unless shift trades are the selected type.
            loadShiftTradeOffers(brandsManager.getSelectedBrandId()!!)
        }
    }

    fun reloadCurrent() {
        // reloadForSelectedType does not set loading itself, so it is set here; the type-specific
        // loader then sets it again.
        startLoading()

        reloadForSelectedType()
    }

    /**
     * Searches only the cached ABSENCE results, so time off or sickness ids are found only if they
     * also appear there.
     */
    fun findAbsenceRequest(id: Long): AbsenceRequest? = absenceRequests.value?.find { it.id == id }

    fun findAvailability(id: Long): Availability? = availabilities.value?.find { it.id == id }

    fun findShiftOffer(id: Long): ShiftOfferItem? = shiftOffers.value?.find { it.id == id }

    /**
     * True when no brand is selected or when the request belongs to a different brand.
     */
    fun isOtherBrand(requestBrandId: Long): Boolean =
        brandsManager.getSelectedBrand().let { brand ->
            brand == null || requestBrandId != brand.id
        }

    // Tuple holding the 5 responses of the initial load
    private data class Tuple5(
        val first: Response<List<AbsenceRequest>>,
        val second: Response<List<AbsenceRequest>>,
        val third: Response<List<AbsenceRequest>>,
        val fourth: Response<List<ShiftOfferItem>?>,
        val fifth: Response<List<Availability>>,
    )
}
