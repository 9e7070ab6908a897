/*
 * Loads upcoming shifts for the selected brand when constructed and on each reload, and exposes
 * them as LiveData together with loading and empty-state flags. Each request runs on the IO
 * scheduler, and its result is handled on the main thread, where shifts become display items
 * carrying their brand name and the list size. shouldShowRecyclerView combines the loading,
 * empty-list and empty-state values, so the list shows only when all three allow it.
 */
package com.sylelor.team.dashboard.upcomingshifts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.dashboard.upcomingshifts.models.UpcomingShiftItem
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.schedule.model.ScheduleUpcomingShift
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.schedule.ScheduleManager
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class UpcomingShiftsViewModel @Inject constructor(
    private val scheduleManager: ScheduleManager,
    private val brandsManager: BrandsManager,
) : DisposableViewModel() {

    private val loading = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = loading

    private val upcomingShifts = MutableLiveData<List<UpcomingShiftItem>>()
    val upcomingShiftsLiveData: LiveData<List<UpcomingShiftItem>> get() = upcomingShifts

    private val showEmptyState = MutableLiveData<Boolean>()
    private val showEmptyStateLiveData: LiveData<Boolean> get() = showEmptyState
    val emptyStateLiveData
        get() = showEmptyStateLiveData

    private var lastLoadTimestamp: Long? = null

    /**
     * Has no value until the first list is published, and updateShouldShowRecyclerView treats that
     * missing value as empty.
     */
    val emptyShiftsLiveData: LiveData<Boolean> =
        upcomingShiftsLiveData.map { upcomingShifts ->
            upcomingShifts.isNullOrEmpty()
        }

    /**
     * Each source callback re-reads all three current values, not just the one that changed.
     */
    val shouldShowRecyclerView: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(loadingLiveData) { updateShouldShowRecyclerView(this) }
        addSource(emptyShiftsLiveData) { updateShouldShowRecyclerView(this) }
        addSource(showEmptyStateLiveData) { updateShouldShowRecyclerView(this) }
    }

    init {
        loadUpcomingShifts()
    }

    fun onResume() = Unit

    fun reload() {
        loadUpcomingShifts()
    }

    private fun loadUpcomingShifts() {
        val brandId = brandsManager.getSelectedBrandId()
        // Sends the current local time, to whole seconds and without a zone, as the reference
        // point.
        val currentDate = DatesUtil.formatDate(Date(), "yyyy-MM-dd'T'HH:mm:ss")
        showLoading()
        addLazyDisposable {
            scheduleManager.getUpcomingShifts(brandId, currentDate)
                .map { it as Response<List<ScheduleUpcomingShift>> }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result.isSuccess) {
                            // Null data on success publishes an empty list, which hides the list
                            // while the empty state is still cleared.
                            publishUpcomingShifts(result.data.orEmpty())
                            hideEmptyState()
                            lastLoadTimestamp = brandId
                        } else {
                            // Shows the empty state only when no shifts were published before, so
                            // a failed reload keeps the earlier list visible.
                            updateEmptyState()
                        }
                        hideLoading()
                    },
                    {
                        // Stream errors take the same path as an unsuccessful response.
                        updateEmptyState()
                        hideLoading()
                    }
                )
        }
    }

    // The list is visible only when nothing is loading, there are shifts and no empty state is shown
    private fun updateShouldShowRecyclerView(data: MediatorLiveData<Boolean>) {
        val isLoading = loadingLiveData.value ?: false
        // Missing values default so the list stays hidden until shifts have been published.
        val emptyShiftsList = emptyShiftsLiveData.value ?: true
        val emptyStateVisible = emptyStateLiveData.value ?: false

        data.value = !isLoading && !emptyShiftsList && !emptyStateVisible
    }

    private fun hideLoading() {
        loading.value = false
    }

    private fun showLoading() {
        loading.value = true
    }

    private fun updateEmptyState() {
        showEmptyState.value = !hasUpcomingShifts()
    }

    private fun hideEmptyState() {
        showEmptyState.value = false
    }

    private fun hasUpcomingShifts(): Boolean {
        return upcomingShifts.value.orEmpty().isNotEmpty()
    }

    private fun publishUpcomingShifts(shifts: List<ScheduleUpcomingShift>) {
        // Every item gets the whole list's size; the view holder picks a separate layout when it
        // is 1.
        val itemCount = shifts.size
        upcomingShifts.value = shifts.map { shift ->
            val brandName = brandsManager.getBrand(shift.brandId)?.name.orEmpty()
            UpcomingShiftItem.create(shift, brandName, itemCount)
        }
    }
}
