/*
 * Pages through availability requests for one status and exposes the result, the loading and
 * refreshing flags and an unseen flag as LiveData. Every page load goes through setOffset, which
 * stores the offset and fetches on the IO scheduler. refresh restarts at zero after raising one of
 * the two flags, and loadMore advances by the size of requests. availabilityStatus must be
 * assigned before any of these run. Marking items as seen is a separate request, and when it
 * succeeds it asks the badge manager to refresh its availability counts.
 */
package com.sylelor.team.requests.availability

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.availability.AvailabilityManager
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.attendance.model.AvailabilitySeen
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.models.Brand
import com.sylelor.team.requests.availability.model.AvailabilityItem
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AvailabilityRequestsViewModel @Inject constructor(
    private val availabilityManager: AvailabilityManager,
    private val badgesManager: BadgesManager,
    private val brandsManager: BrandsManager
) : DisposableViewModel() {
    data class AvailabilityRequests(val offset: Int, val status: String)

    private var currentOffset = 0
    /**
     * Read once when the view model is built, and nothing here reassigns it, so a later change of
     * selected brand is not reflected.
     */
    var brand: Brand? = brandsManager.getSelectedBrand()
        private set
    val availabilityItems = ArrayList<AvailabilityItem>()
    var requests: List<AvailabilityItem> = ArrayList()

    /**
     * This has no initializer, so calling refresh, loadMore or setOffset before setting it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var availabilityStatus: String

    private val isLoading = MutableLiveData<Boolean>()
    val isLoadingLiveData: LiveData<Boolean>
        get() = isLoading

    private val isRefreshing = MutableLiveData<Boolean>()
    val isRefreshingLiveData: LiveData<Boolean>
        get() = isRefreshing

    private var hasUnseen = false
    private val hasUnseenData = MutableLiveData<Boolean>()
    val hasUnseenLiveData: LiveData<Boolean>
        get() = hasUnseenData

    /**
     * On success the response is posted but the loading and refreshing flags stay raised. They
     * drop only on error here or when resetLoading is called.
     */
    private fun getAvailabilityRequests() = addLazyDisposable {
        availabilityManager.getAvailabilityRequests(currentOffset, availabilityStatus)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requestsResponse.postValue(it)
            }) {
                it.printStackTrace()
                resetLoading()
            }
    }

    private fun postLoading() {
        isLoading.postValue(true)
    }

    private fun postRefreshing() {
        isRefreshing.postValue(true)
    }

    fun refresh(isLoading: Boolean) {
        if (isLoading) {
            postLoading()
        } else {
            postRefreshing()
        }
        setOffset(0)
    }

    fun loadMore() {
        // Example: at offset 20 with 20 items in requests, the next fetch asks for offset 40. If
        // requests is empty, the same offset is fetched again.
        setOffset(currentOffset + requests.size)
    }

    fun getOffset(): Int {
        return currentOffset
    }

    fun resetLoading() {
        isLoading.postValue(false)
        isRefreshing.postValue(false)
    }

    fun setHasUnseen(value:Boolean){
        hasUnseen = value
        hasUnseenData.postValue(value)
    }

    private val requestsResponse = MutableLiveData<Response<*>>()
    val requestsResponseLiveData = requestsResponse

    private val seenResponse = MutableLiveData<Response<*>>()
    val seenResponseLiveData = seenResponse

    /**
     * Failures are only printed, so seenResponse is not posted on error. Badge counts are
     * refreshed only when the response reports success.
     */
    fun markAvailabilityAsSeen(ids: List<Long>) = addLazyDisposable {
        availabilityManager.markAvailabilitySeen(AvailabilitySeen(ids))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                seenResponse.postValue(it)
                if (it.isSuccess)
                    badgesManager.refreshNotificationStatistics(types = listOf("AVAILABILITIES"))
            }) { it.printStackTrace() }
    }

    fun startRefresh() {
        refresh(false)
    }

    // Changing the offset immediately loads that page of requests.
    fun setOffset(value: Int) {
        currentOffset = value
        getAvailabilityRequests()
    }

    fun removeRequest(availabilityId: Long) {
        availabilityItems.apply {
            forEach { item ->
                if (item.id == availabilityId) {
                    // Returning right after the removal stops forEach before its iterator moves
                    // over the changed list, which avoids ConcurrentModificationException. Only
                    // the first item with a matching id is removed.
                    remove(item)
                    return
                }
            }
        }
    }
}
