/*
 * Loads today's task checklists for the selected brand and exposes loading, error, enabled,
 * scheduled and item state to the logbook card. load() runs on construction and on refresh(). It
 * disables the card when there is no selected brand or the brand is not schedulable. Otherwise it
 * enables the card and fetches the checklists, mapping each one into a LogbookTaskItem. emptyData
 * and shouldShowRecyclerView are derived from the raw LiveData, so they update whenever loading,
 * items or error change. checkBrandSwitch separately classifies a task's brand against the current
 * selection.
 */
package com.sylelor.team.dashboard.logbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.dashboard.logbook.models.LogbookTaskItem
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.logbook.tasks.TasksManager
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.extensions.combine3
import com.sylelor.team.utils.extensions.subscribeOnMain
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class DashboardLogbookViewModel @Inject constructor(
    private val tasksManager: TasksManager,
    private val brandsManager: BrandsManager
) : DisposableViewModel() {

    private val mutableLoadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoadingState

    private val mutableHasError = MutableLiveData<Boolean>()
    val hasError: LiveData<Boolean> = mutableHasError

    private val mutableEnabled = MutableLiveData(true)
    val enabled: LiveData<Boolean> = mutableEnabled

    private val mutableChecklistItems = MutableLiveData<List<LogbookTaskItem>>()
    val checklistItems: LiveData<List<LogbookTaskItem>> = mutableChecklistItems

    /**
     * null and empty lists both count as empty, so a failed load that produced no data reads as
     * empty.
     */
    val emptyData: LiveData<Boolean> =
        mutableChecklistItems.map { it.isNullOrEmpty() }

    private val mutableScheduled = MutableLiveData<Boolean>()
    val scheduled: LiveData<Boolean> = mutableScheduled

    /**
     * The list is shown only when all three flags allow it, for example loading false, three items
     * and hasError false gives true, while any error hides it even if older items remain.
     */
    val shouldShowRecyclerView: LiveData<Boolean> = mutableLoadingState.combine3(
        emptyData,
        mutableHasError
    ) { loading, empty, error -> !loading && !empty && !error }

    private var currentBrandId: Long? = brandsManager.getSelectedBrandId()

    init {
        load()
    }

    sealed class BrandSwitchResult {
        object BrandNotFound : BrandSwitchResult()
        object BrandShouldBeSwitched : BrandSwitchResult()
        object AlreadyOnCorrectBrand : BrandSwitchResult()
    }

    /**
     * A missing selected brand yields false instead of throwing.
     */
    private fun isBrandSchedulable(): Boolean {
        return brandsManager.getSelectedBrand()?.isSchedulable == true
    }

    private fun hideLoading() {
        mutableLoadingState.setValue(false)
    }

    private fun disable() {
        mutableEnabled.setValue(false)
    }

    private fun showLoading() {
        mutableLoadingState.setValue(true)
    }

    private fun enable() {
        mutableEnabled.setValue(true)
    }

    /**
     * If no brand is selected, the id comparison is false, so the task's brand is looked up and
     * yields BrandShouldBeSwitched or BrandNotFound.
     */
    fun checkBrandSwitch(taskBrandId: Long): BrandSwitchResult {
        val selectedBrand = brandsManager.getSelectedBrand()
        return if (taskBrandId == selectedBrand?.id) {
            BrandSwitchResult.AlreadyOnCorrectBrand
        } else {
            val brand = brandsManager.getBrand(taskBrandId)
            if (brand != null)
                BrandSwitchResult.BrandShouldBeSwitched
            else
                BrandSwitchResult.BrandNotFound
        }
    }

    fun load() {
        val selectedBrand = brandsManager.getSelectedBrand()
        // Disabling leaves previously loaded items and error state untouched; it only flips
        // enabled.
        if (selectedBrand == null || !selectedBrand.isSchedulable) {
            disable()
        } else {
            // This re-reads the selected brand, which was just checked as schedulable, so
            // scheduled is true here unless the selection changes in between.
            mutableScheduled.setValue(isBrandSchedulable())
            enable()
            loadTodayTasksChecklists()
        }
    }

    fun loadTodayTasksChecklists() {
        // Loading is set before subscribing and cleared in both result paths below.
        showLoading()
        addLazyDisposable {
            tasksManager.getTaskCheckLists(
                brandsManager.getSelectedBrandId(),
                Date(),
                5,
                "title"
            )
                .subscribeOnMain({ response ->
                    if (response.isSuccess) {
                        // Null entries are dropped and null data becomes an empty list, which
                        // emptyData then reports as empty.
                        val checkLists = response.data?.filterNotNull() ?: listOf()
                        // Each item is told whether it is the only checklist; for example, one
                        // checklist gives true, and zero or two give false.
                        val singleConfig = checkLists.size == 1
                        val items = checkLists.map {
                            LogbookTaskItem.fromTask(
                                it,
                                brandName = brandsManager.getBrand(it.brandId)?.name.orEmpty(),
                                singleConfig
                            )
                        }
                        mutableChecklistItems.setValue(items)
                        mutableHasError.setValue(false)
                    } else {
                        // An unsuccessful response keeps the previous items but sets the error
                        // flag, which hides the list.
                        mutableHasError.setValue(true)
                    }
                    hideLoading()
                }, {
                    // A thrown error is treated like an unsuccessful response and also clears
                    // loading.
                    mutableHasError.setValue(true)

                    hideLoading()
                })
        }
    }

    fun refresh() {
        // Refreshing repeats the brand checks, so a brand that became unschedulable disables the
        // card instead of refetching.
        load()
    }

    companion object
}
