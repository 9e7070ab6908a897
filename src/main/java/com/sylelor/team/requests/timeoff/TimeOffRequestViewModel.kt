/*
 * Loads time-off requests page by page through TimeOffManager on an IO thread and posts each
 * result or failure to LiveData on the main thread. It also cancels requests and marks them as
 * seen. The current offset, the status filter and the last page size are shared between calls.
 * timeOffStatus must be assigned before any load starts. setLoading or refresh restarts from
 * offset 0, and loadNextPage advances the offset by pageItems.size. Cancel results record
 * selectedId, which removeCancelledItem then uses to drop that item from the published list.
 */
package com.sylelor.team.requests.timeoff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.attendance.model.AttendanceResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.timeOff.TimeOffManager
import com.sylelor.team.models.Brand
import com.sylelor.team.requests.timeoff.model.TimeOffItem
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class TimeOffRequestViewModel @Inject constructor(
    private val timeOffManager: TimeOffManager,
    private val brandsManager: BrandsManager,
    private val badgesManager: BadgesManager
) : DisposableViewModel() {

    private val cancelResultLiveData = MutableLiveData<Response<*>?>()
    /**
     * Set by the caller to the last page received. loadNextPage adds its size to the offset, so a
     * first page of 20 items gives a next offset of 20.
     */
    var pageItems: List<TimeOffItem> = emptyList()
    /**
     * Read once at construction, unlike employeeSideNameDisplayMode and isExternalManagement,
     * which query the selected brand on every access.
     */
    var brand: Brand? = brandsManager.getSelectedBrand()
        private set

    private data class TimeOffRequest(
        val offset: Int,
        val status: List<TimeOffRequestStatus>
    )

    private var timeOffItems = ArrayList<TimeOffItem>()
    /**
     * Read by every load, so it must be set before setLoading, refresh, loadNextPage or setOffset;
     * otherwise an UninitializedPropertyAccessException is thrown.
     */
    lateinit var timeOffStatus: List<TimeOffRequestStatus>
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val loadedLiveData = MutableLiveData<Boolean>()
    private val requestsResultLiveData = MutableLiveData<Response<*>?>()
    private val seenResultLiveData = MutableLiveData<Response<*>?>()
    private var offset: Int = 0

    private val timeOffItemsLiveData = MutableLiveData<ArrayList<TimeOffItem>>()

    /**
     * Id of the request whose cancellation answered most recently.
     */
    var selectedId : Long = 0
        private set

    /**
     * Uses the offset as it stands when called. A failure posts Response.error(null) instead of
     * nothing, so observers always receive a value for each load.
     */
    private fun loadTimeOffRequests() {
        addLazyDisposable {
            timeOffManager.getTimeOffRequests(getOffset(), timeOffStatus.toTypedArray())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    requestsResultLiveData.value = response
                },
                    { throwable ->
                        throwable.printStackTrace()
                        requestsResultLiveData.value = Response.error<Any>(null)
                    })
        }
    }

    private fun showLoading() {
        loadingLiveData.value = true
    }
    private fun showLoaded() {
        loadedLiveData.value = true
    }

    fun getCancelResultLiveData(): MutableLiveData<Response<*>?> {
        return cancelResultLiveData
    }
    fun getLoadingLiveData(): LiveData<Boolean> {
        return loadingLiveData
    }
    fun getLoadedLiveData(): LiveData<Boolean> {
        return loadedLiveData
    }

    fun cancelTimeOffRequest(timeOffId: Long){
        addLazyDisposable {
            timeOffManager.cancelTimeOffRequest(timeOffId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    // Set when this request's result arrives, so removeCancelledItem drops the id
                    // whose cancel has just answered.
                    selectedId = timeOffId
                    cancelResultLiveData.setValue(response)
                },
                    { throwable ->
                        throwable.printStackTrace()
                        // The failure path also records this id and posts an error response, so
                        // observers handle both outcomes through the same LiveData.
                        selectedId = timeOffId
                        cancelResultLiveData.setValue(Response.error<Any>(null))
                    })
        }

    }

    /**
     * Returns a new mapped LiveData on each call. It emits nothing until setTimeOffItems has
     * published a list, then true when that list is empty.
     */
    fun isEmptyLiveData(): LiveData<Boolean?> {
        return timeOffItemsLiveData.map { items ->
            items.isEmpty()
        }
    }

    fun getTimeOffItems(): ArrayList<TimeOffItem> {
        return timeOffItems
    }

    fun getRequestsResultLiveData(): MutableLiveData<Response<*>?> {
        return requestsResultLiveData
    }

    fun getSeenResultLiveData(): MutableLiveData<Response<*>?> {
        return seenResultLiveData
    }

    val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
        get() {
            val employeeSideNameDisplayMode = brandsManager.getSelectedBrand()?.employeeSideNameDisplayMode
            return employeeSideNameDisplayMode ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME
        }

    /**
     * Both branches reset the offset to 0, which immediately reloads the first page.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading){
            showLoading()
        }else{
            showLoaded()
        }
        setOffset(0)
    }

    fun loadNextPage() {
        // Example: offset 20 with a 20-item page moves to 40 and fetches again.
        setOffset(offset + pageItems.size)
    }

    fun getOffset(): Int {
        return offset
    }

    /**
     * Clears both flags without triggering a reload.
     */
    fun resetLoadingState() {
        loadingLiveData.value = false
        loadedLiveData.value = false
    }

    val isExternalManagement: Boolean
        get() {
            brandsManager.getSelectedBrand()?.let {
                return it.isExternalManagementMode
            }
            return false
        }

    fun markTimeOffAsSeen(ids: List<Long>) {
        addLazyDisposable {
            timeOffManager.markTimeOffAsSeen(AttendanceResponse(ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.isSuccess)
                        badgesManager.refreshNotificationStatistics(types = listOf("TIME_OFF"))
                    seenResultLiveData.value = response
                },
                    { throwable -> throwable.printStackTrace() })

        }
    }

    fun refresh() {
        setLoading(false)
    }

    fun removeCancelledItem(){
        // Builds a new list without every item matching selectedId and republishes it, so
        // isEmptyLiveData observers see the change.
        val payloadArrayList = timeOffItems.filter { it.requestId != selectedId }
        setTimeOffItems(ArrayList(payloadArrayList))
    }

    fun removeTimeOffItem(timeOffId: Long) {
        for (item in timeOffItems) {
            if (item.requestId == timeOffId) {
                // The break is needed: continuing the for-each loop after remove would throw
                // ConcurrentModificationException. Only the first match is removed, in place, and
                // timeOffItemsLiveData is not notified.
                timeOffItems.remove(item)
                break
            }
        }
    }

    fun setTimeOffItems(timeOffItems: ArrayList<TimeOffItem>) {
        // The list is stored by reference, so in-place changes from removeTimeOffItem also alter
        // the list this LiveData holds.
        this.timeOffItems = timeOffItems
        timeOffItemsLiveData.value = timeOffItems
    }

    fun setOffset(offset: Int) {
        this.offset = offset
        loadTimeOffRequests()
    }
}
