/*
 * Holds the state behind a shift offer details screen and publishes it through LiveData for the UI
 * to observe. setOfferDetails is the entry point: it stores the offer, the trade tab and the
 * incentive flag, then works out incentive eligibility and asks for projected extra pay, sets the
 * mass-communication flag, and loads job titles. Job titles are fetched on the io scheduler and
 * delivered on the main thread. Each load reports its own loading, error and result values.
 */
package com.sylelor.team.requests.shifttrade.details.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.net.financial.ShiftOfferFinancialApisExecutor
import com.sylelor.team.di.net.financial.models.FinancialUser
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.schedule.model.UserJobTitle
import com.sylelor.team.di.shifttrade.ShiftTradeManager
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ShiftOfferDetailsViewModel @Inject constructor(
    private val brandServicesManager: BrandServicesManager,
    private val shiftTradeManager: ShiftTradeManager,
    private val financialApisExecutor: ShiftOfferFinancialApisExecutor
) : DisposableViewModel() {
    /**
     * Set only by setOfferDetails; until then getOfferId and getIncentiveCurrency return empty
     * strings.
     */
    private var offerItem: ShiftOfferItem? = null
    private var hasIncentivePayments = false
    private var incentiveEligible = false
    private var tradeTab: ShiftTradeTab? = null

    private val jobTitlesLoading = MutableLiveData<Boolean>()
    val getJobTitlesLoading: LiveData<Boolean>
        get() = jobTitlesLoading

    private val mutableJobTitlesError = MutableLiveData<Event<Any?>>()
    val jobTitlesError: LiveData<Event<Any?>>
        get() = mutableJobTitlesError

    private val mutableJobTitles = MutableLiveData<List<UserJobTitle>?>()
    val jobTitles: LiveData<List<UserJobTitle>?>
        get() = mutableJobTitles


    private val mutableProjectedExtraPay = MutableLiveData<Double?>()
    val projectedExtraPay: LiveData<Double?>
        get() = mutableProjectedExtraPay

    private val mutableExtraPayLoading = MutableLiveData<Boolean>()
    val extraPayLoading: LiveData<Boolean>
        get() = mutableExtraPayLoading

    private val mutableExtraPayError = MutableLiveData<Boolean>()
    val extraPayError: LiveData<Boolean>
        get() = mutableExtraPayError

    private val mutableMassCommunicationEnabled = MutableLiveData<Boolean>()
    val massCommunicationEnabled: LiveData<Boolean>
        get() = mutableMassCommunicationEnabled

    /**
     * Gives an empty string when there is no offer or no offerId; otherwise offerId is converted
     * with toString.
     */
    fun getOfferId(): String = offerItem?.offerId?.toString() ?: ""

    fun getIncentiveCurrency(): String = offerItem?.currency ?: ""

    private fun loadJobTitles() {
        // Publishes null and makes no request when the brand lacks job-title skill levels or the
        // offer lists no job titles, so observers get null instead of an old list.
        if (!brandServicesManager.hasJobTitleSkillLevel() || offerItem?.jobTitles.isNullOrEmpty()) {
            mutableJobTitles.value = null
            return
        }

        jobTitlesLoading.value = true
        addLazyDisposable {
            shiftTradeManager.availableShifts
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A response counts only when isSuccess is true and data is non-null; any
                        // other response sends its error, wrapped in an Event, to jobTitlesError.
                        if (it.isSuccess && it.data != null) {
                            mutableJobTitles.value = UserJobTitle.create(
                                null,
                                it.data,
                                offerItem?.jobTitles.orEmpty(),
                                null
                            )
                        } else
                            this.jobTitlesError.let { jobTitlesError ->
                                if (jobTitlesError is MutableLiveData<Event<Any?>>) {
                                    // jobTitlesError returns mutableJobTitlesError, so the type
                                    // check passes and this sets the same LiveData that the
                                    // stream-error path sets.
                                    jobTitlesError.value = Event(it.error)
                                }
                            }
                        // Loading is cleared on both the success and the failed-response paths;
                        // a stream error posts an error Event and clears it as well.
                        jobTitlesLoading.value = false
                    },
                    {
                        // On a stream failure the throwable itself, not a response error, is
                        // wrapped in the Event.
                        it.printStackTrace()
                        mutableJobTitlesError.value = Event(it)
                        jobTitlesLoading.value = false
                    }
                )
        }
    }

    private fun updateMassCommunicationEnabled(offerItem: ShiftOfferItem?) {
        // True only when the offer is a drop or mass-comms source and its settings enable mass
        // communication; a null offer or null settings gives false.
        mutableMassCommunicationEnabled.value = offerItem?.isDropOrMassCommsSource == true
                && offerItem.shiftOfferSettings?.isMassCommunicationSettingsEnabled == true
    }

    private fun updateIncentiveEligibility(offerItem: ShiftOfferItem?, tradeTab: ShiftTradeTab?) {
        // loadProjectedExtraPay checks hasIncentivePayments and the brand id but does not read
        // incentiveEligible.
        incentiveEligible = hasIncentivePayments && offerItem != null && !offerItem.hasExternalBrand

        loadProjectedExtraPay(offerItem, tradeTab)
    }


    fun setOfferDetails(
        offerItem: ShiftOfferItem?,
        tradeTab: ShiftTradeTab?,
        hasIncentivePayments: Boolean
    ) {
        // Fields are assigned first because updateIncentiveEligibility reads hasIncentivePayments
        // and loadJobTitles reads offerItem.
        this.offerItem = offerItem
        this.tradeTab = tradeTab
        this.hasIncentivePayments = hasIncentivePayments
        updateIncentiveEligibility(offerItem, tradeTab)
        updateMassCommunicationEnabled(offerItem)
        loadJobTitles()
    }

    fun isIncentiveEligible() = incentiveEligible

    fun loadProjectedExtraPay(offerItem: ShiftOfferItem?, tradeTab: ShiftTradeTab?) {
        // These early returns leave the loading and error flags untouched, so observers never see
        // loading for an offer with no incentive payments or no brand id.
        if (!hasIncentivePayments) return
        val brandId = offerItem?.brand?.id ?: return

        // Only the SHIFTS_POOL tab uses the shift-offer endpoint; any other tab, including a null
        // tab, uses getOfferFinancials.
        val request: Single<Response<FinancialUser>> = if (tradeTab == ShiftTradeTab.SHIFTS_POOL) {
            financialApisExecutor.getShiftOfferFinancials(brandId, offerItem.offerId)
        } else {
            financialApisExecutor.getOfferFinancials(brandId, offerItem.offerId)
        }

        showExtraPayLoading()

        // Success clears loading and error and posts paymentAmount, which is null when data is
        // null. A failed response or a stream error clears loading, sets the error, and leaves the
        // last projected value in place.
        request.subscribeLastSingle(PROJECTED_EXTRA_PAY_REQUEST_ID, {
            if (it.isSuccess) {
                hideExtraPayLoading()
                hideExtraPayError()
                mutableProjectedExtraPay.value = it.data?.paymentAmount
            } else {
                hideExtraPayLoading()
                showExtraPayError()
            }
        }, {
            hideExtraPayLoading()
            showExtraPayError()
        })
    }

    private fun showExtraPayLoading() {
        mutableExtraPayLoading.value = true
    }

    private fun hideExtraPayLoading() {
        mutableExtraPayLoading.value = false
    }

    private fun showExtraPayError() {
        mutableExtraPayError.value = true
    }

    private fun hideExtraPayError() {
        mutableExtraPayError.value = false
    }

    companion object {
        /**
         * Every extra pay request passes this same key to subscribeLastSingle.
         */
        private const val PROJECTED_EXTRA_PAY_REQUEST_ID = "PROJECTED_EXTRA_PAY_REQUEST_ID"
    }

}
