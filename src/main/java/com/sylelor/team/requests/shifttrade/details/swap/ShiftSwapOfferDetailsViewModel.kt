/*
 * Loads and publishes, as LiveData, the payment amount for one side of a shift swap offer, along
 * with loading, error and incentive-visibility flags. Callers first store the offer with
 * setShiftOffer, then call loadShiftOfferDetails with a segment. That method maps the segment to
 * the source or destination shift, depending on which side belongs to the user. It sets
 * visibility, and requests financials only when that shift has incentive payments. The response
 * then drives the details, loading and error streams.
 */
package com.sylelor.team.requests.shifttrade.details.swap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.net.financial.ShiftOfferFinancialApisExecutor
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShiftSwapOfferDetailsViewModel @Inject constructor(
    private val financialApisExecutor: ShiftOfferFinancialApisExecutor
) : DisposableViewModel() {

    private val detailsDataMutable = MutableLiveData<Any?>()
    val detailsData: LiveData<Any?> = detailsDataMutable

    private val detailsLoadingMutable = MutableLiveData<Boolean>()
    val detailsLoading: LiveData<Boolean> = detailsLoadingMutable

    private val financialErrorMutable = MutableLiveData<Boolean>()
    val financialError: LiveData<Boolean> = financialErrorMutable

    private val incentiveVisibleMutable = MutableLiveData<Boolean>()
    val incentiveVisible: LiveData<Boolean> = incentiveVisibleMutable

    private var shiftOffer: ShiftOfferItem? = null

    /**
     * Holds the segment from the latest loadShiftOfferDetails call; it starts as YOUR_SHIFT and
     * changes nowhere else.
     */
    var segmentType = SwapSegmentType.YOUR_SHIFT
        private set

    fun getOfferDescription(): String {
        // Yields the offer's currency, or an empty string when no offer is stored or its currency
        // is null.
        return shiftOffer?.currency ?: ""
    }

    fun setShiftOffer(shiftOffer: ShiftOfferItem?) {
        this.shiftOffer = shiftOffer
    }

    fun loadShiftOfferDetails(swapSegmentType: SwapSegmentType) {
        this.segmentType = swapSegmentType

        val isDetailsAvailable = segmentHasIncentivePayments(swapSegmentType)
        // Visibility is published before the early returns below, so it updates even when no
        // request is made.
        incentiveVisibleMutable.value = shouldShowIncentivePay(isDetailsAvailable)

        if (!isDetailsAvailable) return

        // A missing offer, brand id or shift id ends the call here, leaving the loading and error
        // flags as they were.
        val brandId = shiftOffer?.brand?.id ?: return
        val shiftId = getSegmentItemId(swapSegmentType) ?: return
        showDetailsLoading()
        // Every load uses the same request id, whichever segment is asked for.
        financialApisExecutor.getShiftOfferFinancials(brandId = brandId, shiftOfferId = shiftId).subscribeLastSingle(
            PROJECTED_EXTRA_PAY_REQUEST_ID,
            {response ->
                if (response.isSuccess) {
                    hideDetailsLoading()
                    hideFinancialError()

                    val financialUser = response.data
                    // A successful response with null data hides loading and error but leaves
                    // detailsData at its previous value.
                    financialUser?.let {
                        detailsDataMutable.value = it.paymentAmount
                    }
                } else {
                    hideDetailsLoading()
                    showFinancialError()
                }
            },
            {
                // On a thrown error, loading is reset and the error is shown.
                hideDetailsLoading()
                showFinancialError()
            }
        )
    }

    private fun hideDetailsLoading() {
        detailsLoadingMutable.value = false
    }

    private fun hideFinancialError() {
        financialErrorMutable.value = false
    }

    private fun shouldShowIncentivePay(hasIncentivePayments: Boolean): Boolean {
        // Comparing with false makes a null offer or a null hasExternalBrand hide the incentive,
        // as does an external brand.
        return hasIncentivePayments && shiftOffer?.hasExternalBrand == false
    }

    private fun segmentHasIncentivePayments(swapSegmentType: SwapSegmentType): Boolean {
        val shiftOfferNonNil = shiftOffer ?: return false
        return when (swapSegmentType) {
            SwapSegmentType.YOUR_SHIFT -> {
                // Example: when the user's shift is the source, YOUR_SHIFT reads the source flag
                // and CO_WORKER_SHIFT the destination flag; any other value swaps them.
                when (shiftOfferNonNil.isUserShiftFromSource) {
                    true -> shiftOfferNonNil.hasIncentivePaymentsForSourceShift
                    else -> shiftOfferNonNil.hasIncentivePaymentsForDestinationShift
                }
            }
            SwapSegmentType.CO_WORKER_SHIFT -> {
                when (shiftOfferNonNil.isUserShiftFromSource) {
                    true -> shiftOfferNonNil.hasIncentivePaymentsForDestinationShift
                    else -> shiftOfferNonNil.hasIncentivePaymentsForSourceShift
                }
            }
        }
    }

    // Picks the source or destination shift depending on which side of the swap belongs to the user.
    private fun getSegmentItemId(swapSegmentType: SwapSegmentType): Long? {
        // Uses the same side mapping as segmentHasIncentivePayments, so the fetched id matches the
        // shift whose incentive flag was checked.
        val shiftOfferNonNil = shiftOffer
        return when (swapSegmentType) {
            SwapSegmentType.YOUR_SHIFT -> {
                when (shiftOfferNonNil) {
                    null -> null
                    else -> when (shiftOfferNonNil.isUserShiftFromSource) {
                        true -> shiftOfferNonNil.sourceShiftId
                        else -> shiftOfferNonNil.destinationShiftId
                    }
                }
            }
            SwapSegmentType.CO_WORKER_SHIFT -> {
                when (shiftOfferNonNil) {
                    null -> null
                    else -> when (shiftOfferNonNil.isUserShiftFromSource) {
                        true -> shiftOfferNonNil.destinationShiftId
                        else -> shiftOfferNonNil.sourceShiftId
                    }
                }
            }
        }
    }

    private fun showDetailsLoading() {
        detailsLoadingMutable.value = true
    }

    private fun showFinancialError() {
        financialErrorMutable.value = true
    }

    companion object {
        private const val PROJECTED_EXTRA_PAY_REQUEST_ID = "PROJECTED_EXTRA_PAY_REQUEST_ID"
    }
}
