/*
 * Backs a payslip list screen: it exposes the pay runs from PayslipsManager, narrowed by the date
 * range in PayslipsFilters, along with loading, refresh, failure and empty-state values and
 * one-shot events for errors, opening a pay run and a PDF link. Every load goes through
 * mutableLoadTrigger, which initialize and refresh set. The switchMap in init then re-observes
 * getPayRunsLive, filters the result, updates the failure and error state, opens any pending pay
 * run and clears the loading flags. A click either exports the pay run's PDF on the io scheduler
 * or emits its id, depending on the payroll code. A load starts during construction because init
 * calls initialize.
 */
package com.sylelor.team.payslips

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.R
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.lpmaggregator.model.PayRuns
import com.sylelor.team.di.net.lpmaggregator.model.PayslipExportResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.payslips.PayslipsManager
import com.sylelor.team.payslips.fillter.PayslipsFilters
import com.sylelor.team.requests.CountryCode
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.extensions.combineNullable2
import com.sylelor.team.utils.extensions.isOnOrAfterDay
import com.sylelor.team.utils.extensions.isOnOrBeforeDay
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class PayslipsViewModel @Inject constructor(private val payslipsManager: PayslipsManager, private val payslipsFilters: PayslipsFilters, brandsManager: BrandsManager) : DisposableViewModel() {
    private val mutableCountryCode = MutableLiveData<CountryCode?>()
    private val mutableDownloading = MutableLiveData<Boolean>()
    private val mutableErrorEvent = MutableLiveData<Event<Any?>>()
    private val mutableFailed = MutableLiveData<Boolean>()
    private val mutableFilterCount = MutableLiveData<Int>()

    private val mutableHasFilters = MutableLiveData<Boolean>()
    /**
     * Holds the forceRefresh flag of the latest load, and is null until the first load, which
     * updateLoadingState relies on.
     */
    private val mutableLoadTrigger = MutableLiveData<Boolean>()

    private val mutableLoading = MutableLiveData<Boolean>()
    private val mutableOpenPayRun = MutableLiveData<Event<Long>>()
    private val mutablePdfHref = MutableLiveData<Event<String>>()

    private val mutableRefreshing = MutableLiveData<Boolean>()
    val payslips: LiveData<List<PayRuns>?>

    // Pay run whose payslip is opened once the list has loaded
    private var pendingPayRunId: Long? = null
    /**
     * Reads the filters live, while filterCount and hasFilters are snapshots taken only in
     * initialize.
     */
    val activeFilterCount: Int
        get() = payslipsFilters.activeFilterCount

    val countryCode: LiveData<CountryCode?> = mutableCountryCode
    val downloading: LiveData<Boolean> = mutableDownloading
    val emptyLayoutMessage: LiveData<Int>
    val errorEvent: LiveData<Event<Any?>> = mutableErrorEvent
    val failed: LiveData<Boolean> = mutableFailed
    val filterCount: LiveData<Int> = mutableFilterCount
    val hasFilters: LiveData<Boolean> = mutableHasFilters
    val isLoading: LiveData<Boolean> = mutableLoading
    val isRefreshing: LiveData<Boolean> = mutableRefreshing
    val isEmpty: LiveData<Boolean>
    val openPayRun: LiveData<Event<Long>> = mutableOpenPayRun
    val pdfHref: LiveData<Event<String>> = mutablePdfHref

    private fun updateLoadingState(forceRefresh: Boolean) {
        // updateLoadingState runs before the trigger is set, so the very first load always shows
        // the full loader, whatever forceRefresh says.
        if (mutableLoadTrigger.getValue() == null) {
            mutableLoading.setValue(true)
            mutableRefreshing.setValue(false)
            return
        }
        // On later loads, initialize shows the full loader and refresh shows only the refresh
        // indicator.
        mutableLoading.setValue(!forceRefresh)
        mutableRefreshing.setValue(forceRefresh)
    }

    private fun triggerLoad(forceRefresh: Boolean) {
        updateLoadingState(forceRefresh)
        mutableLoadTrigger.setValue(forceRefresh)
    }

    private fun filterPayRuns(payRuns: List<PayRuns>?): List<PayRuns>? {
        // With no active filter, or a null or empty list, the input comes back unchanged.
        if (payslipsFilters.activeFilterCount == 0 || payRuns == null || payRuns.isEmpty()) {
            return payRuns
        }
        val startDate = payslipsFilters.startDate
        val endDate = payslipsFilters.endDate
        // If filters are active but either bound is missing, nothing matches, rather than
        // everything.
        if (startDate == null || endDate == null) {
            return emptyList()
        }
        // Both ends are inclusive by day, so a pay run starting on endDate is kept.
        return payRuns.filter { payRun -> payRun.startDateValue.isOnOrAfterDay(startDate) && payRun.startDateValue.isOnOrBeforeDay(endDate) }
    }

    init {
        // Every set of mutableLoadTrigger swaps in a fresh observation of getPayRunsLive(), so
        // each refresh re-filters and re-runs the result handling below.
        this.payslips = mutableLoadTrigger.switchMap { refresh ->
            (payslipsManager.getPayRunsLive() as LiveData<Response<List<PayRuns>?>>).map<Response<List<PayRuns>?>, Response<List<PayRuns>?>> { response ->
                response.map { payRuns ->
                    this.filterPayRuns(payRuns)
                }
            }.map<Response<List<PayRuns>?>, List<PayRuns>?> { response ->
                if (!response.isSuccess) {
                    mutableErrorEvent.setValue(Event(response.error))
                    // A failed refresh only emits the error event and leaves the failed flag as it
                    // was. A failed non-refresh load marks the screen failed.
                    if (!refresh) {
                        mutableFailed.setValue(true)
                    }
                } else {
                    mutableFailed.setValue(false)
                    // The pending id is searched in the filtered list and is cleared on the first
                    // successful load even when nothing matches, so a pay run hidden by the
                    // filters is never opened.
                    this@PayslipsViewModel.pendingPayRunId?.let { payRunId ->
                        (response.data as List<PayRuns>?)?.find { it.id == payRunId }?.let { this@PayslipsViewModel.fetchPayslipPdf(it.id) }
                        this@PayslipsViewModel.pendingPayRunId = null
                    }
                }
                // Runs after both success and failure, so neither spinner is left showing.
                this@PayslipsViewModel.stopLoading()
                response.data as List<PayRuns>?
            }
        }
        this.isEmpty = payslips.map { payslips ->
            payslips == null || payslips.isEmpty()
        }
        // An active filter picks the no-results text. Otherwise the error text depends on whether
        // the country is US.
        this.emptyLayoutMessage = mutableCountryCode.combineNullable2(hasFilters) { countryCode, hasFilters ->
            if (hasFilters == true) R.string.payslips_no_results else (if (countryCode == CountryCode.US) R.string.preloader_fetching_payslips_closing_error else R.string.preloader_fetching_payslips_error)
        }
        initialize()
        // Set after the first load has been triggered; it stays null when no brand is selected.
        mutableCountryCode.setValue(brandsManager.getSelectedBrand()?.countryCode)
    }

    private fun stopLoading() {
        mutableLoading.setValue(false)
        mutableRefreshing.setValue(false)
    }

    private fun fetchPayslipPdf(payRunId: Long) {
        mutableDownloading.setValue(true)
        // The request is only started once, and the downloading flag is cleared whether the call
        // succeeds or throws.
        addLazyDisposable {
            payslipsManager.exportPayslip(payRunId).map { it as Response<*> }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                if (response.isSuccess && response.data != null) {
                    // The event carries the href of the exported payslip.
                    mutablePdfHref.setValue(Event((response.data as PayslipExportResponse).payslip.href))
                } else {
                    mutableErrorEvent.setValue(Event(response.error))
                }
                mutableDownloading.setValue(false)
            }) { throwable ->
                throwable.printStackTrace()
                mutableErrorEvent.setValue(Event(throwable))
                mutableDownloading.setValue(false)
            }
        }
    }

    /**
     * Call this again after the filters change, so the counts are re-read and a full load runs.
     */
    fun initialize() {
        mutableFilterCount.setValue(payslipsFilters.activeFilterCount)
        mutableHasFilters.setValue(payslipsFilters.activeFilterCount > 0)
        triggerLoad(false)
    }

    fun refresh() {
        triggerLoad(true)
    }

    fun selectPayRun(payRunId: Long) {
        // Only records the id. It takes effect on the next successful emission of payslips and
        // does not start a load.
        pendingPayRunId = payRunId
    }

    fun onPayRunClicked(payRun: PayRuns) {
        val payrollCode = payslipsManager.getPayrollCode()
        // Only an ADP payroll code downloads the PDF directly. A null or other code emits the id
        // for the screen to open.
        if (payrollCode != null && payrollCode.isADP()) {
            fetchPayslipPdf(payRun.id)
        } else {
            mutableOpenPayRun.setValue(Event(payRun.id))
        }
    }
}
