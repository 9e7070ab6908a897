/*
 * Drives the shift pool widget: it loads shift offer settings, shows the section only if a brand
 * the user belongs to allows unassigned pickup, and then loads the first five pool offers. Those
 * offers are kept twice, as the raw shiftOffers list used for lookups and as ShiftPoolItems for
 * display, and both are replaced or pruned together. A pickup request first checks the offer's
 * partial-pickup and consent settings, which can stop it with an event for the UI. Otherwise it
 * submits the offer, then either reports a violation or fetches projected extra pay before
 * removing the item. Settings loading starts in init, and offers load only after the settings
 * allow pickup.
 */
package com.sylelor.team.dashboard.shiftpool

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.dashboard.shiftpool.models.ShiftPoolItem
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.financial.ShiftOfferFinancialApisExecutor
import com.sylelor.team.di.net.schedule.model.shifttrade.BrandShiftOfferSettings
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferResponse
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.shifttrade.ShiftTradeManager
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.requests.shifttrade.models.ShiftTradeType
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.extensions.isNullOrZero
import com.sylelor.team.utils.extensions.toLongOrZero
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ShiftPoolViewModel
    @Inject
    constructor(
        private val shiftTradeManager: ShiftTradeManager,
        private val financialApisExecutor: ShiftOfferFinancialApisExecutor,
        private val authManager: AuthManager,
        private val brandsManager: BrandsManager,
    ) : DisposableViewModel() {
        // Set from the brands manager just before offers load, and reset to null when auth turns
        // unauthorized.
        private var selectedBrandId: Long? = null

        private val mutableSettingsLoading = MutableLiveData<Boolean>()
        val settingsLoading: LiveData<Boolean> = mutableSettingsLoading

        private val mutableSubmitting = MutableLiveData<Boolean>()
        val submitting: LiveData<Boolean> = mutableSubmitting

        private val mutableNoShiftOffers = MutableLiveData<Boolean>()
        val noShiftOffers: LiveData<Boolean> = mutableNoShiftOffers

        private val mutableOffersLoading = MutableLiveData<Boolean>()
        val offersLoading: LiveData<Boolean> = mutableOffersLoading

        private val mutableConsentRequired = MutableLiveData<Event<ShiftOfferItem>>()
        val consentRequired: LiveData<Event<ShiftOfferItem>> = mutableConsentRequired

        // Pairs the picked-up offer with its projected new payment amount; posted only when that
        // amount is neither null nor zero.
        private val mutableExtraPayResult = MutableLiveData<Event<Pair<ShiftOfferItem, Double?>>>()
        val extraPayResult: LiveData<Event<Pair<ShiftOfferItem, Double?>>> = mutableExtraPayResult

        private val mutablePartialPickupRequired = MutableLiveData<Event<ShiftOfferItem>>()
        val partialPickupRequired: LiveData<Event<ShiftOfferItem>> = mutablePartialPickupRequired

        private val mutableViolation = MutableLiveData<Event<Pair<ShiftOfferResponse, ShiftOfferItem>>>()
        val violation: LiveData<Event<Pair<ShiftOfferResponse, ShiftOfferItem>>> = mutableViolation

        private val mutableError = MutableLiveData<Event<ApiError?>>()
        val error: LiveData<Event<ApiError?>> = mutableError

        private val mutablePickupCompleted = MutableLiveData<Event<Unit>>()
        val pickupCompleted: LiveData<Event<Unit>> = mutablePickupCompleted

        private val mutableShiftPoolItems = MutableLiveData<List<ShiftPoolItem>>()
        val shiftPoolItems: LiveData<List<ShiftPoolItem>> = mutableShiftPoolItems
        // Emits true when the list is null or empty; it updates only after a list has been set.
        val emptyShiftPoolLiveData: LiveData<Boolean> =
            shiftPoolItems
                .map { it.isNullOrEmpty() }

        private val mutableSectionVisible = MutableLiveData<Boolean>()
        val isSectionVisible: LiveData<Boolean> = mutableSectionVisible
        // These three getters are aliases: loading follows the settings loader, empty follows the
        // pool list, and error follows the no-offers flag.
        val isLoading: LiveData<Boolean> get() = settingsLoading
        val isEmpty: LiveData<Boolean> get() = emptyShiftPoolLiveData
        val isError: LiveData<Boolean> get() = noShiftOffers

        // Read once, when the view model is constructed.
        val nameDisplayMode: EmployeeSideNameDisplayMode = shiftTradeManager.getNameDisplayMode()
        // Replaced as a whole by setShiftOffers, pruned after a completed pickup and cleared on
        // logout; requestPickup looks offers up here by offerId.
        private var shiftOffers: MutableList<ShiftOfferItem> = mutableListOf()

        // The settings request starts before the auth listener is registered, so both run from
        // construction onward.
        init {
            loadShiftOfferSettings()
            authManager.addAuthStatusListener { onAuthStatusChanged(it) }
        }

        private fun hasShiftOffers(): Boolean = shiftOffers.isNotEmpty()

        private fun handleRequestPickupSuccessResponse(
            it: ShiftOfferResponse,
            shiftOffer: ShiftOfferItem,
        ) {
            // A violation hides the submitting flag at once and leaves the offer in the list; the
            // other branch keeps submitting shown until the extra pay lookup calls back.
            if (it.hasViolation) {
                mutableViolation.value = Event(it to shiftOffer)
                hideSubmitting()
            } else {
                loadProjectedExtraPay(shiftOffer) { estimatedAddedPay ->
                    hideSubmitting()
                    // For example, an amount of 0.0 or null posts no extra pay event, but the item
                    // is still removed and completion is still posted.
                    if (!estimatedAddedPay.isNullOrZero()) {
                        mutableExtraPayResult.value = Event(shiftOffer to estimatedAddedPay)
                    }
                    removeShiftPoolItemFromUI(shiftOffer.offerId)
                    mutablePickupCompleted.value = Event(Unit)
                }
            }
        }

        private fun handleShiftOfferSettings(it: List<BrandShiftOfferSettings>) {
            // The same check sets the visibility and picks the branch, so a hidden section never
            // starts loading offers.
            mutableSectionVisible.value = isUnassignedShiftPickupAllowed(it)
            if (!isUnassignedShiftPickupAllowed(it)) {
                // Reset flags
                hideOffersLoading()
                // Hide widget loader
                hideSettingsLoading()
            } else {
                selectedBrandId = brandsManager.getSelectedBrandId()
                showOffersLoading()
                loadShiftOffers()
            }
        }

        private fun onAuthStatusChanged(it: AuthStatus) {
            if (it is AuthStatus.UnAuthorized) {
                selectedBrandId = null
                shiftOffers.clear()
            }
        }

        private fun clearNoShiftOffers() {
            mutableNoShiftOffers.value = false
        }

        private fun hideSettingsLoading() {
            mutableSettingsLoading.value = false
        }

        private fun hideSubmitting() {
            mutableSubmitting.value = false
        }

        private fun hideOffersLoading() {
            mutableOffersLoading.value = false
        }

        // Only settings whose id matches one of the user's brands count. For example, with brands
        // [1, 2], a setting for brand 3 that allows pickup plus a setting for brand 1 that does
        // not gives false.
        private fun isUnassignedShiftPickupAllowed(settings: List<BrandShiftOfferSettings>): Boolean {
            val brandIds = brandsManager.getBrands().map { it.id }
            return settings
                .asSequence()
                .filter { it.id in brandIds }
                .any { it.allowUnassignedShiftPickup }
        }

        private fun loadProjectedExtraPay(
            shiftOffer: ShiftOfferItem,
            onAmount: (Double?) -> Unit,
        ) {
            val offerBrandId = shiftOffer.brand?.id
            // Offers with an external brand or no brand id skip the network call and report null
            // at once, so no extra pay event follows.
            if (shiftOffer.hasExternalBrand || offerBrandId == null) {
                onAmount(null)
                return
            }
            addLazyDisposable {
                financialApisExecutor.getShiftOfferFinancials(offerBrandId, shiftOffer.offerId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            onAmount(response.data?.newPaymentAmount)
                        },
                        {
                            // A failed lookup also reports null, so the pickup still completes and
                            // the item is still removed.
                            onAmount(null)
                        },
                    )
            }
        }

        fun getCurrentUserId() = authManager.getCurrentUser()?.id.toLongOrZero()

        fun reloadShiftOfferSettings() {
            loadShiftOfferSettings()
        }

        private fun loadShiftOfferSettings() {
            showSettingsLoading()
            addLazyDisposable {
                // Null data becomes an empty list, so null and empty both take the no-settings
                // branch below.
                shiftTradeManager.getShiftTradeTabCounts(true)
                    .map { it.data.orEmpty() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // The no-offers flag comes from whatever shiftOffers already holds. On
                            // a first load it is empty, so the flag becomes true; on a reload
                            // after offers were loaded, it stays false.
                            if (it.isNullOrEmpty()) {
                                hideSettingsLoading()
                                refreshNoShiftOffers()
                            } else {
                                handleShiftOfferSettings(it)
                            }
                        },
                        {
                            // On failure only the loaders are hidden; section visibility and the
                            // no-offers flag keep their previous values.
                            hideOffersLoading()
                            hideSettingsLoading()
                        },
                    )
            }
        }

        private fun loadShiftOffers() {
            addLazyDisposable {
                // Requests only the first page: offset 0, at most five offers, with an empty brand
                // id list.
                shiftTradeManager.getShiftsPoolOffers(
                    brandsIds = emptyList(),
                    offset = 0,
                    limit = 5,
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            val offers = response.data?.shiftOffersItems.orEmpty()
                            // An unsuccessful response keeps the previously loaded offers, and the
                            // flag then reflects those.
                            if (response.isSuccess) {
                                setShiftOffers(offers)
                                clearNoShiftOffers()
                            } else {
                                refreshNoShiftOffers()
                            }
                            hideOffersLoading()
                            hideSettingsLoading()
                        },
                        {
                            refreshNoShiftOffers()
                            hideOffersLoading()
                            hideSettingsLoading()
                        },
                    )
            }
        }

        private fun refreshNoShiftOffers() {
            mutableNoShiftOffers.value = !hasShiftOffers()
        }

        fun findShiftOfferById(id: Long): ShiftOfferItem? = shiftOffers.find { it.offerId == id }

        fun requestPickup(
            shiftId: Long,
            isConsentApproved: Boolean = false,
        ) {
            // An id that is not in the loaded offers is silently ignored.
            val shiftOffer = findShiftOfferById(shiftId) ?: return
            // Order matters: partial pickup is checked first, so it wins even when consent has
            // already been approved. Consent blocks only while not approved, so consent enabled
            // with isConsentApproved=true goes straight to submit.
            when {
                shiftOffer.shiftOfferSettings?.allowPartialShiftOfferPickup == true -> {
                    mutablePartialPickupRequired.value = Event(shiftOffer)
                }
                shiftOffer.shiftOfferSettings?.isEmployeeConsentFlowEnabled == true && !isConsentApproved -> {
                    mutableConsentRequired.value = Event(shiftOffer)
                }
                else -> {
                    submitShiftRequest(shiftOffer)
                }
            }
        }

        private fun removeShiftPoolItemFromUI(id: Long) {
            // Both stores are pruned, and every remaining item gets the new count. For example,
            // removing one of three items leaves two items, each with itemCount 2.
            shiftOffers.removeAll { it.offerId == id }
            val nextList =
                mutableShiftPoolItems.value
                    .orEmpty()
                    .filterNot { it.id == id }
            mutableShiftPoolItems.value =
                nextList.map { it.copy(itemCount = nextList.size) }
        }

        private fun setShiftOffers(shiftOffers: List<ShiftOfferItem>) {
            // Stores a mutable copy so that later removals do not touch the caller's list.
            this.shiftOffers = shiftOffers.toMutableList()
            val totalCount = shiftOffers.size
            mutableShiftPoolItems.value =
                shiftOffers.map {
                    // Every item receives the same total count, the size of the whole list.
                    ShiftPoolItem.fromShiftOffer(it, totalCount)
                }
        }

        private fun showSettingsLoading() {
            mutableSettingsLoading.value = true
        }

        private fun showSubmitting() {
            mutableSubmitting.value = true
        }

        private fun showOffersLoading() {
            mutableOffersLoading.value = true
        }

        private fun submitShiftRequest(shiftOffer: ShiftOfferItem) {
            // An offer without a brand returns here without showing submitting or posting any
            // event.
            val brand = shiftOffer.brand ?: return
            showSubmitting()
            shiftTradeManager.submitShiftOffer(
                brandId = brand.id,
                offerId = shiftOffer.offerId,
                type = ShiftTradeType.UNASSIGNED,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        val data = response.data
                        // Success needs both the flag and non-null data. Otherwise the response's
                        // error, which may be null, is posted as an error event.
                        if (response.isSuccess && data != null) {
                            handleRequestPickupSuccessResponse(data as ShiftOfferResponse, shiftOffer)
                        } else {
                            mutableError.value = Event(response.error)
                            hideSubmitting()
                        }
                    },
                    {
                        // A thrown error only hides the submitting flag and posts no error event.
                        hideSubmitting()
                    },
                )
                .addDisposable()
        }
    }
