/*
 * Holds the screen state for one good-faith-estimate document: loading it, showing its shifts and
 * intervals, and signing it. `loadDetails` picks one of two paths. It either fetches the whole
 * document, or it reuses the item passed in and fetches only its signed PDF link. Either path ends
 * by setting `selectedItem`, rebuilding `shiftsByDay` and hiding the loader. Sign eligibility is
 * recomputed only when the acknowledgement or the VSL selection changes. A successful signature
 * refreshes the pending-documents badge three seconds later.
 */
package com.sylelor.team.more.mydocuments.details

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.appconfig.maintenance.MaintenanceHelper
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.gfe.GFEManager
import com.sylelor.team.di.net.core.model.ConfirmDocumentBody
import com.sylelor.team.di.net.core.model.SignedDocumentDetails
import com.sylelor.team.di.net.gfe.model.PermanentShift
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import io.reactivex.Single
import com.sylelor.team.di.net.team.model.VslValue
import com.sylelor.team.models.WeekDay
import com.sylelor.team.more.mydocuments.WorkWeekItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class GFEDetailsViewModel @Inject constructor(
    private val gfeManager: GFEManager,
    private val badgesManager: BadgesManager,
    private val maintenanceHelper: MaintenanceHelper,
) : DisposableViewModel() {

    /**
     * Set only by `loadDetails`, so `loadDetails` must run before `loadGoodFaithEstimate` is
     * called directly. Until then it is 0.
     */
    private var documentId: Long = 0
    /**
     * Updated as soon as `loadDetails` runs, whereas `selectedItem` is set only once a fetch
     * finishes. Signing and the title read `selectedItem`.
     */
    private var detailsItem: GFEDetailsItem? = null

    private val actionsVisible = MutableLiveData<Boolean>()
    private val isLoading = MutableLiveData<Boolean>()
    private val loadError = MutableLiveData<Event<ApiError?>>()
    private val snapshot = MutableLiveData<Event<Any>>()
    private val signError = MutableLiveData<Event<ApiError?>>()
    private val loadFailed = MutableLiveData<Boolean>()
    private val selectedItem = MutableLiveData<GFEDetailsItem?>()
    /**
     * Its only source is `refreshTrigger`, so a newly loaded `selectedItem` does not change it
     * until `setAcknowledged` or `setSelectedVslValue` fires the trigger.
     */
    private val canSign = MediatorLiveData<Boolean>()
    private val signingInProgress = MediatorLiveData<Boolean>()
    private val signSuccess = MutableLiveData<Unit>()
    private val shiftsByDayState = MutableLiveData<HashMap<Int, List<PermanentShift>>>()
    private val selectedVslValue = MutableLiveData<VslValue?>()
    private val acknowledged = MutableLiveData<Boolean>()
    private val refreshTrigger = MutableLiveData<Unit>()

    /**
     * The one map instance posted every time. Keys are only added or overwritten, never removed,
     * so days from an earlier build stay in it.
     */
    private val shiftsByDay = HashMap<Int, List<PermanentShift>>()

    val signSuccessData: LiveData<Unit> get() = signSuccess
    val signErrorData: LiveData<Event<ApiError?>> get() = signError
    val loadErrorData: LiveData<Event<ApiError?>> get() = loadError
    val snapshotData: LiveData<Event<Any>> get() = snapshot
    val loadFailedData: LiveData<Boolean> get() = loadFailed
    val selectedItemData: LiveData<GFEDetailsItem?> get() = selectedItem
    val shiftsByDayData: LiveData<HashMap<Int, List<PermanentShift>>> get() = shiftsByDayState
    val actionsVisibleData: LiveData<Boolean> get() = actionsVisible
    val signingInProgressData: LiveData<Boolean> get() = signingInProgress
    val canSignData: LiveData<Boolean> get() = canSign
    val isLoadingData: LiveData<Boolean> get() = isLoading

    val currentItemId: Long?
        get() = selectedItem.value?.documentId

    val currentDetailsItem: GFEDetailsItem?
        get() = detailsItem

    val currentItemTitle: String?
        get() = selectedItem.value?.pdfLink

    init {
        // Stand-by list documents also need a selected VSL value before they can be signed
        canSign.addSource(refreshTrigger) {
            // Example: a stand-by request with the box acknowledged but no VSL chosen gives false.
            // Choosing a VSL makes it true.
            canSign.value = if (selectedItem.value?.isStandByListRequested() == true) {
                selectedVslValue.value?.let { acknowledged.value == true } == true
            } else {
                acknowledged.value == true
            }
        }
    }

    fun loadDetails(id: Long, shouldFetchDocumentDetails: Boolean, gfeDetailsItemParam: GFEDetailsItem?) {
        this.documentId = id
        setDetailsItem(gfeDetailsItemParam)
        // A passed item with `shouldFetchDocumentDetails` false needs only its PDF link. Any other
        // case, including a null item, reloads the full document by `documentId`.
        if (detailsItem != null && !shouldFetchDocumentDetails) fetchSignedDocumentDetails()
        else loadGoodFaithEstimate()
        // Results are observed on the main thread and delivered later, so this flag is set before
        // any callback can clear it.
        showLoading()
    }

    /**
     * The list always holds at least two entries: the `createLast` entry first, then either this
     * day's intervals or one empty placeholder. With no details loaded, it yields those two.
     */
    fun getWorkWeekItems(weekDay: WeekDay): List<WorkWeekItem?> {
        val items: MutableList<WorkWeekItem?> = ArrayList()
        val dayIntervals = detailsItem?.intervals?.filter { it.day == weekDay } ?: emptyList()

        items.add(WorkWeekItem.createLast())
        if (dayIntervals.isEmpty()) {
            items.add(WorkWeekItem.createEmpty())
        } else {
            for (interval in dayIntervals) {
                val item = WorkWeekItem.fromInterval(interval)
                items.add(item)
            }
        }
        return items
    }

    fun checkMaintenance() {
        if (maintenanceHelper.isInMaintenanceMode()) maintenanceHelper.runMaintenance()
    }

    fun setAcknowledged(isAcknowledge: Boolean) {
        acknowledged.value = isAcknowledge
        refreshTrigger.value = Unit
    }

    fun setDetailsItem(value: GFEDetailsItem?) {
        detailsItem = value
        // Actions show when any one of the four checks holds. A null item hides them.
        actionsVisible.value = value != null && (value.hasAvailabilityReason()
            || value.hasReductionReason()
            || value.hasPermanentShifts()
            || value.isStandByListRequested())
    }

    fun setSelectedVslValue(vslValue: VslValue) {
        selectedVslValue.value = vslValue
        refreshTrigger.value = Unit
    }

    fun eSignDocument() {
        // Uses the loaded `selectedItem`'s id, not `documentId`, so this does nothing before a
        // load has succeeded.
        val gfeItemId = currentItemId
        if (gfeItemId != null) {
            signingInProgress.value = true
            val selectedVslVal = selectedVslValue.value
            val body =
                ConfirmDocumentBody.create(true, selectedItem.value?.documentLookupCode, selectedVslVal)
            val disposable = (gfeManager.confirmDocument(gfeItemId, body) as Single<Response<Any?>>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: Response<Any?> ->
                    if (response.isSuccess) {
                        signSuccess.value = Unit
                        // This delayed call is not registered with `addDisposable`, so clearing
                        // the ViewModel does not cancel it.
                        Handler(Looper.getMainLooper()).postDelayed({
                            clearPendingDocumentsBadge()
                        }, 3000L)
                    } else {
                        // The error may be null if the response carries none. The thrown-error
                        // path below always sends null.
                        signError.value = Event(response.error)
                    }
                    // Reset on every outcome so the UI can retry signing.
                    signingInProgress.value = false
                }, {
                    it.printStackTrace()
                    signError.value = Event(null)
                    signingInProgress.value = false
                })
            addDisposable(disposable)
        }
    }

    /**
     * Public, so it can also serve as a retry. On success, the loader is hidden by
     * `buildShiftsByDay` rather than here.
     */
    fun loadGoodFaithEstimate() {
        val disposable = (gfeManager.getGfeDetailsDocument(documentId) as Single<Response<GFEDetailsItem?>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<GFEDetailsItem?> ->
                if (response.isSuccess && response.data != null) {
                    // A success with null data counts as a failure and goes to the else branch.
                    loadFailed.value = false
                    setDetailsItem(response.data)
                    selectedItem.value = response.data
                    buildShiftsByDay()
                } else {
                    loadFailed.value = true
                    loadError.value = Event(response.error)
                    hideLoading()
                }
            }, {
                it.printStackTrace()
                loadFailed.value = true
                loadError.value = Event(null)
                hideLoading()
            })
        addDisposable(disposable)
    }

    private fun fetchSignedDocumentDetails() {
        val disposable = (gfeManager.getSignedDocument(documentId) as Single<Response<SignedDocumentDetails?>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<SignedDocumentDetails?> ->
                setDetailsItem(detailsItem?.copy(pdfLink = response.data?.link))
                selectedItem.value = detailsItem
                buildShiftsByDay()
            }, {
                it.printStackTrace()
                // On error, the already-known item is still shown and the loader is hidden, but
                // `loadFailed` is not set; only a null load error is emitted.
                selectedItem.value = detailsItem
                buildShiftsByDay()
                loadError.value = Event(null)
            })
        addDisposable(disposable)
    }

    private fun clearPendingDocumentsBadge() {
        // Only the final argument is given, naming the single badge category to refresh.
        badgesManager.refreshNotificationStatistics(
            null,
            null,
            null,
            null,
            null,
            listOf("GFE_PENDING_DOCUMENTS")
        )
    }

    private fun buildShiftsByDay() {
        // Each shift re-filters the whole list for its day. Example: shifts on Mon, Mon and Tue
        // store Mon with two entries (written twice) and Tue with one.
        detailsItem?.permanentShifts?.forEach { shift ->
            val dayValue = shift.day.dayFull
            val shifts = detailsItem?.permanentShifts?.filter { it.day == shift.day } ?: emptyList()
            shiftsByDay[dayValue] = shifts
        }
        // Posting the same mutated map instance still notifies observers, because `setValue` does
        // not compare values.
        shiftsByDayState.value = shiftsByDay
        hideLoading()
    }

    private fun showLoading() {
        isLoading.value = true
    }

    private fun hideLoading() {
        isLoading.value = false
    }
}
