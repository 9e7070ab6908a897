/*
 * Keeps the VSL status of each primary brand that offers the voluntary standby list, and lets the
 * user stage and submit changes to those statuses. Loading and saving are driven by two Unit
 * triggers; their switchMap results only run while the screen observes them. The history of
 * future, non-deleted entries is fetched separately through Rx. Picks are staged in pendingChanges
 * by updateVslValue, sent by submit, and copied into the loaded items by applyPendingChanges.
 * loadingState and refreshState are shared by all requests, and each finished request resets both.
 */
package com.sylelor.team.more.voluntary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.net.team.model.BrandVsl
import com.sylelor.team.di.net.team.model.VoluntaryStandbyListItem
import com.sylelor.team.di.net.team.model.VoluntaryWrapper
import com.sylelor.team.di.net.team.model.VslValue
import com.sylelor.team.di.voluntary.VoluntaryListManager
import com.sylelor.team.models.Brand
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class VoluntaryStandByListViewModel @Inject constructor(brandsManager: BrandsManager, private val voluntaryListManager: VoluntaryListManager, private val brandsServicesManager: BrandServicesManager) : DisposableViewModel() {

    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    private val refreshState: MutableLiveData<Boolean> = MutableLiveData()
    private val errorState: MutableLiveData<Event<Any?>> = MutableLiveData()
    private val hasChangesState: MutableLiveData<Boolean> = MutableLiveData(false)

    // Each emission reloads the brands' VSL statuses
    private val loadVoluntaryListTrigger: MutableLiveData<Unit> = MutableLiveData()
    /**
     * A new trigger drops the result of the earlier request; the value emitted is what the adapter
     * displays.
     */
    private val voluntaryListState: LiveData<List<VoluntaryItem>> = loadVoluntaryListTrigger.switchMap { voluntaryListManager.getEmployeeVslBrandsStatuses(brandIds).map { response ->
        if (!response.isSuccess) errorState.setValue(Event(response.error))
        resetLoadingState()
        // Also runs on failure; with null data the last loaded items are kept.
        response.data?.let { buildVoluntaryItems(it) } ?: voluntaryItems
    } }

    private var primaryBrands: List<Brand> = emptyList()
    private var brandIds: List<Long> = emptyList()
    /**
     * Replaced by each successful load and changed in place by applyPendingChanges; it is the
     * fallback when a load returns no data.
     */
    private var voluntaryItems: List<VoluntaryItem> = mutableListOf()

    /**
     * Its emptiness decides canSubmit and whether a saved update reloads the history.
     */
    private var vslHistory: List<VoluntaryStandbyListItem> = emptyList()

    // Each emission sends the pending changes to the server
    private val updateTrigger: MutableLiveData<Unit> = MutableLiveData()
    /**
     * The request is built from pendingChanges as it stands when the trigger fires.
     */
    private val updateState = updateTrigger.switchMap { voluntaryListManager.updateEmployeeVslBrandsStatuses(VoluntaryWrapper(voluntaryBrandsList = convertToStandbyItems(pendingChanges))).map { response ->
        if (!response.isSuccess) errorState.setValue(Event(response.error))
        // The emitted value is Unit. Reloading history keeps the loading flag on until that fetch
        // ends.
        if (vslHistory.isNotEmpty()) fetchVslHistory(false) else resetLoadingState()
    }  }

    val hasChanges: LiveData<Boolean> get() = hasChangesState
    val error: LiveData<Event<Any?>> get() = errorState
    var pendingChanges: MutableList<VoluntaryItem> = mutableListOf()
        private set

    init {
        // A null brand list counts as empty. With no matching brand, brandIds is empty and neither
        // request is ever made.
        primaryBrands =  (brandsManager.getBrands() ?: emptyList()).filter { it.isPrimary && brandsServicesManager.hasVoluntaryStandbyList(it.id) }
        brandIds = primaryBrands.map { it.id }
        loadVoluntaryList()
        fetchVslHistory()
    }

    private fun loadVoluntaryList(isRefreshing: Boolean = false) {
        if (brandIds.isNotEmpty()) {
            showLoading(isRefreshing)
            loadVoluntaryListTrigger.setValue(Unit)
        }
    }

    private fun fetchVslHistory(isRefreshing: Boolean = false) {
        if (brandIds.isEmpty()) return

        showLoading(isRefreshing)

        addDisposable(voluntaryListManager.getVoluntaryBrandsHistory(brandIds, includeDeleted = false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val data = response.data as List<VoluntaryStandbyListItem>?
                    if (response.isSuccess && data != null)
                        // A start date that fails to parse, or is at or before the current moment,
                        // drops the entry. A date parsed to midnight of the current day is already
                        // before now, so only later days remain.
                        vslHistory = data.filter { !it.deleted && it.startDate?.let { date -> DatesUtil.parseDate(date, "yyyy-MM-dd") }?.after(Date()) ?: false  }
                    else errorState.setValue(Event(response.error))
                    resetLoadingState()
                }, {
                    it.printStackTrace()
                    errorState.setValue(Event(it))
                    resetLoadingState()
                }))
    }

    private fun formatStartDate(dateString: String?): String {
        if (dateString == null) return ""
        // A string that fails to parse is returned unchanged.
        return DatesUtil.parseDate(dateString, "yyyy-MM-dd")?.let { DatesUtil.formatDate(it, "EEE, MMM dd, yyyy") } ?: dateString
    }

    private fun resetLoadingState() {
        loadingState.setValue(false)
        refreshState.setValue(false)
    }

    private fun buildVoluntaryItems(brandsVslStatuses: List<VoluntaryStandbyListItem>): List<VoluntaryItem> {
        val brandsWithActiveVsl = brandsVslStatuses.map { it.brandId }
        val primaryBrandsList = primaryBrands.map { it.id }
        // List subtraction: primary ids [1,2,3] minus status ids [2] leaves [1,3], and those
        // become OUT items.
        val brandsWithoutVsl = primaryBrandsList - brandsWithActiveVsl
        val activeVslList = brandsVslStatuses.map { brandVslStatus ->
            val brand = primaryBrands.first { brandVslStatus.brandId == it.id }
            return@map VoluntaryItem(brandVslStatus.brandId, brandVslStatus.brandVsl, brand.name)
        }.toMutableList()
        // Primary brands without a status are listed as OUT
        val inactiveVslList = primaryBrands.filter { brandsWithoutVsl.contains(it.id) }.map { brand ->
            return@map VoluntaryItem(brand.id, BrandVsl(VslValue.OUT), brand.name)
        }
        // Brands with a status come first in server order, followed by the OUT brands in
        // primaryBrands order.
        activeVslList += inactiveVslList
        voluntaryItems = activeVslList
        return activeVslList
    }

    private fun convertToStandbyItems(brandsList: List<VoluntaryItem>?): List<VoluntaryStandbyListItem> {
        // A null list is sent as an empty list.
        return brandsList?.map { VoluntaryStandbyListItem(it.id, it.vslValue) } ?: emptyList()
    }

    private fun showLoading(isRefreshing: Boolean) {
        if (isRefreshing) refreshState.setValue(true)
        else loadingState.setValue(true)
    }

    fun applyPendingChanges() {
        pendingChanges.forEach {
            // Items are matched by id, so a change for a brand that is no longer loaded is
            // dropped.
            val index = voluntaryItems.indexOfFirst { item -> it.id == item.id }
            // This changes the same objects the last emitted list holds, so the adapter's rows see
            // the new value.
            if (index >= 0) voluntaryItems[index].vslValue = it.vslValue
        }
        pendingChanges.clear()
    }

    fun refresh() {
        loadVoluntaryList(true)
        // Both requests raise the refresh flag instead of the loading flag.
        fetchVslHistory(true)
    }

    fun getFormattedStartDate(): String {
        // Only the first remaining history entry is used. An empty history gives an empty string.
        return formatStartDate(vslHistory.firstOrNull()?.startDate)
    }

    fun getUpdateResult() = updateState

    fun getVoluntaryList() = voluntaryListState
    fun getRefreshing(): LiveData<Boolean> = refreshState
    fun getLoading(): LiveData<Boolean> = loadingState

    fun submit() {
        // Does nothing when no picks are staged. hasChanges drops at once, but the picks stay
        // until applyPendingChanges clears them.
        pendingChanges.takeIf { it.isNotEmpty() }?.let {
            hasChangesState.setValue(false)
            loadingState.setValue(true)
            updateTrigger.setValue(Unit)
        }
    }

    fun canSubmit(): Boolean {
        // Submitting needs at least one staged pick and at least one future history entry.
        return pendingChanges.isNotEmpty() && vslHistory.isNotEmpty()
    }

    fun updateVslValue(voluntaryItem: VoluntaryItem, vslValue: VslValue) {
        voluntaryItems.firstOrNull { voluntaryItem.id == it.id }?.let {
            // A pick that differs from the loaded value replaces any earlier pick for the same
            // brand, so one entry per brand is sent on submit.
            if (it.vslValue.value != vslValue) pendingChanges = (pendingChanges.filter { item -> it.id != item.id } + VoluntaryItem(it.id, BrandVsl(vslValue), it.name)).toMutableList()
            else pendingChanges = pendingChanges.filter { item -> it.id != item.id }.toMutableList()
            // A pick back to the loaded value removes that brand's entry, so hasChanges can turn
            // false again.
            hasChangesState.setValue(pendingChanges.isNotEmpty())
        }
    }

    /**
     * Equality covers all three fields, and the adapter's content diff relies on it.
     */
    data class VoluntaryItem(
            val id: Long,
            var vslValue: BrandVsl,
            val name: String
    )
}
