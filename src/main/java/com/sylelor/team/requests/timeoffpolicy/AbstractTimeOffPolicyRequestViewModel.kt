/*
 * Loads paged CUSTOM_PTO absence requests for the chosen statuses, marks requests as seen, and
 * exposes loading, refreshing and empty flags as LiveData. Each fetch records in
 * timeOffPolicyWithStatus whether it is a first page or a next page, then posts the server
 * response to requestResult. The requests list is not filled here, but its size sets the next
 * page's offset, and refresh clears it. statuses must be set before any fetch. Seen ids build up
 * in seenRequestIds and are sent on together.
 */
package com.sylelor.team.requests.timeoffpolicy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.absence.model.Request
import com.sylelor.team.di.absence.AbsenceManager
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.models.Brand
import com.sylelor.team.requests.timeoffpolicy.model.FetchTimeOffPolicyPage
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AbstractTimeOffPolicyRequestViewModel @Inject constructor(
    private val absenceManager: AbsenceManager,
    private val brandsManager: BrandsManager,
    private val badgesManager: BadgesManager
) :
    DisposableViewModel() {

    /**
     * Set before each fetch subscribes, so reading it before the first fetch throws.
     */
    lateinit var timeOffPolicyWithStatus: FetchTimeOffPolicyPage
    /**
     * Both fetch methods read this with !!, so it must be non-null before either is called.
     */
    var statuses: Array<AbsenceStatus>? = null
    var brand: Brand? = null
        private set

    @Suppress("PropertyName")
    private var _pendingRequests = MutableLiveData<Any>()

    /**
     * Never cleared, so each markAsSeen call resends every id collected so far.
     */
    val seenRequestIds: MutableList<Long> = ArrayList()

    private val _refreshing = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean>
        get() = _refreshing
    val loading = MutableLiveData<Boolean>()
    private val _empty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean>
        get() = _empty

    init {
        // Loading starts true and stays so until hideLoading clears it.
        loading.value = true
        loadBrand()
    }

    val requests: MutableList<Request> = ArrayList()

    private val _markAsSeenResponse = MutableLiveData<Response<*>>()
    val markAsSeenResult: MutableLiveData<Response<*>> = _markAsSeenResponse

    private val _requestResponse = MutableLiveData<Response<*>>()
    val requestResult: MutableLiveData<Response<*>> = _requestResponse

    fun loadBrand() {
        brand = brandsManager.getSelectedBrand()
    }

    fun fetchRequests() {
        timeOffPolicyWithStatus = FetchTimeOffPolicyPage.GET_REQUESTS

        // Offset 0 always asks for the first page. On error this clears the loading and refreshing
        // flags, which success does not do.
        addLazyDisposable {
            absenceManager.getAbsenceRequests(
                0, arrayOf(AbsenceTypes.CUSTOM_PTO), statuses!!
            ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { response -> _requestResponse.setValue(response) }) { e -> e.printStackTrace(); hideLoading() }
        }
    }

    fun hideLoading() {
        loading.value = false
        _refreshing.value = false
    }

    fun markAsSeen(timeOffPolicyRequest: Request) {
        // Example: marking unseen id 5 sends [5], then id 7 sends [5, 7], and marking 5 again
        // sends nothing.
        if (!timeOffPolicyRequest.isSeen && !seenRequestIds.contains(timeOffPolicyRequest.id)) {
            seenRequestIds.add(timeOffPolicyRequest.id)
            if (seenRequestIds.isNotEmpty()) {
                addLazyDisposable {
                    absenceManager.markAbsencesSeen(seenRequestIds)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                            if (response.isSuccess) {
                                // Only a successful response refreshes the CUSTOM_PTO badge
                                // counts, but the response is posted either way.
                                badgesManager.refreshNotificationStatistics(
                                    types = listOf("CUSTOM_PTO")
                                )
                            }
                            _markAsSeenResponse.setValue(response)
                        }) { e -> e.printStackTrace() }
                }
            }
        }
    }

    fun refresh(refresh: Boolean) {
        _refreshing.value = refresh
        // After this clear, next-page offsets count from zero again.
        requests.clear()
        fetchRequests()
    }

    fun removeRequest(timeOffPolicyId: Long) {
        for (request in requests) {
            if (request.id == timeOffPolicyId) {
                // Breaking right after the removal ends the loop before it steps on, which avoids
                // a ConcurrentModificationException. Only the first request with that id is
                // removed.
                requests.remove(request)
                break
            }
        }
    }

    fun requestNextPage() {
        // Flags are cleared before the request goes out, and an error here leaves them as they
        // are.
        hideLoading()
        timeOffPolicyWithStatus = FetchTimeOffPolicyPage.NEXT_PAGE
        // The number of already loaded requests is the offset of the next page
        addLazyDisposable {
            // Example: with 20 requests loaded, this asks for the page at offset 20.
            absenceManager.getAbsenceRequests(
                requests.size, arrayOf(AbsenceTypes.CUSTOM_PTO), statuses!!
            )
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> _requestResponse.setValue(response) }) { e -> e.printStackTrace() }
        }
    }

    fun setEmpty(empty: Boolean) {
        this._empty.value = empty
    }
}
