/*
 * Holds the state for a payslip details screen. Loading or refreshing pushes a (forceRefresh, id)
 * pair into a request LiveData, which switches to the manager's live payslip source and maps each
 * result into error flags, cleared loading states and the response. Many boolean LiveData derive
 * from that one response to tell the screen which sections are absent or empty. The country code
 * is read once at construction, while the currency is read from the selected brand on each call.
 */
package com.sylelor.team.payslips.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.gateway.models.PaySheetPayrollCode
import com.sylelor.team.di.net.lpmaggregator.model.PayslipResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.payslips.PayslipsManager
import com.sylelor.team.requests.CountryCode
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.Pair

@HiltViewModel
class PayslipsDetailsViewModel @Inject constructor(
    private val payslipsManager: PayslipsManager,
    private val brandsManager: BrandsManager
) : ViewModel() {
    private val countryCode = MutableLiveData<CountryCode?>()
    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState
    private val refreshingState = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean> = refreshingState
    private val errorState = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = errorState
    private val errorEventsState = MutableLiveData<Event<Any?>>()
    val errorEvents: LiveData<Event<Any?>> = errorEventsState
    /**
     * Last id given to loadPayslip, which refresh reuses; until a load happens it stays 0, so an
     * early refresh requests id 0.
     */
    private var selectedPayslipId: Long = 0L

    private val payslipRequest: MutableLiveData<Pair<Boolean, Long>> = MutableLiveData()

    /**
     * switchMap drops the previous source when a new request arrives, so results for an earlier id
     * stop arriving. As with any mapped LiveData, these side effects only run while something
     * observes the chain.
     */
    private val payslipDetails: LiveData<PayslipResponse?> =
        payslipRequest.switchMap { (forceRefresh, payslipId) ->
            (payslipsManager.getPayRunPayslipsLive(payslipId) as LiveData<Response<*>>).map { result ->
                if (!result.isSuccess) {
                    errorEventsState.value = Event(result.error)
                    // On a failed forced refresh only the one-off error event fires. The error
                    // flag keeps its old value, so content already shown is not replaced.
                    if (forceRefresh.not()) errorState.value = true
                } else {
                    errorState.value = false
                }
                // Loading flags are cleared on every result, whether it succeeded or failed.
                resetLoadingStates()
                result.data as PayslipResponse?
            }
        }

    val empty: LiveData<Boolean> = payslipDetails.map { response ->
        val payslip = response?.payslip
        // True only when every listed section is missing or empty. A null response also gives
        // true, because each safe call then yields null.
        payslip?.payments?.paymentList.isNullOrEmpty() &&
                payslip?.deductions?.deductionList.isNullOrEmpty() &&
                payslip?.adjustments?.adjustmentList.isNullOrEmpty() &&
                payslip?.employerContribution?.nationalInsurance == null &&
                payslip?.employerContribution?.pension == null &&
                payslip?.payrollBenefit?.paymentList.isNullOrEmpty() &&
                payslip?.garnishments?.garnishmentsList.isNullOrEmpty() &&
                payslip?.taxes?.taxesList.isNullOrEmpty() &&
                payslip?.accruals?.accrualsList.isNullOrEmpty()
    }

    val emptyPayrollBenefit: LiveData<Boolean> = payslipDetails.map { response ->
        response?.payslip?.payrollBenefit?.paymentList.isNullOrEmpty()
    }

    /**
     * These flags are true when their section is null, including when the whole response is null.
     * Unlike empty, they ignore list contents.
     */
    val garnishmentsNull: LiveData<Boolean> = payslipDetails.map { response ->
        response?.payslip?.garnishments == null
    }

    val taxesNull: LiveData<Boolean> = payslipDetails.map { response ->
        response?.payslip?.taxes == null
    }

    val accrualsNull: LiveData<Boolean> = payslipDetails.map { response ->
        response?.payslip?.accruals == null
    }

    val paymentsNull: LiveData<Boolean> = payslipDetails.map { response ->
        response?.payslip?.payments == null
    }

    val deductionsNull: LiveData<Boolean> = payslipDetails.map { response ->
        response?.payslip?.deductions == null
    }

    val adjustmentsNull: LiveData<Boolean> = payslipDetails.map { response ->
        response?.payslip?.adjustments == null
    }

    val netPayNull: LiveData<Boolean> = payslipDetails.map { response ->
        response?.payslip?.netPay == null
    }

    fun isStaffologyPayroll() = payslipsManager.getPayrollCode() == PaySheetPayrollCode.STAFFOLOGY


    private fun requestPayslip(forceRefresh: Boolean, payslipId: Long) {
        // Must run before the request is set, because updateLoadingStates treats a null request as
        // the first load.
        updateLoadingStates(forceRefresh)
        payslipRequest.value = forceRefresh to payslipId
    }

    private fun updateLoadingStates(forceRefresh: Boolean) {
        // First load shows full loading whatever forceRefresh is. Later, refresh() gives loading
        // false and refreshing true, and loadPayslip(5) gives loading true and refreshing false.
        if (payslipRequest.value == null) {
            loadingState.value = true
            refreshingState.value = false
        } else {

            loadingState.value = forceRefresh.not()
            refreshingState.value = forceRefresh
        }
    }

    private fun resetLoadingStates() {
        loadingState.value = false
        refreshingState.value = false
    }

    init {
        // Read once, so a later change of selected brand is not reflected here.
        countryCode.value = brandsManager.getSelectedBrand()?.countryCode
    }


    fun getPayslipDetails(): LiveData<PayslipResponse?> = payslipDetails

    fun refresh() {
        requestPayslip(true, selectedPayslipId)
    }

    fun loadPayslip(payslipId: Long) {
        selectedPayslipId = payslipId
        requestPayslip(false, payslipId)
    }

    fun getCountryCode(): LiveData<CountryCode?> {
        return countryCode
    }

    fun getCurrency(): String {
        // Falls back to an empty string when there is no selected brand or no currency.
        return brandsManager.getSelectedBrand()?.currency ?: ""
    }
}
