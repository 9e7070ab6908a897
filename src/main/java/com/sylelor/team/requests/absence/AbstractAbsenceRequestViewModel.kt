/*
 * Base view model that loads absence requests page by page through AbsenceManager and hands each
 * raw response to observers through fetchResponse. absenceWithStatus records whether the latest
 * call was a first-page load or a next-page load, so the observer knows how to merge the result
 * into requests. The requests list lives here, but this code only clears it and removes from it.
 * Its size sets the offset of the next page. absenceStatuses must be set before any fetch.
 * markAsSeen gathers request ids, sends them to the server and refreshes the absence badge counts
 * on success.
 */
package com.sylelor.team.requests.absence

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
import com.sylelor.team.requests.CountryCode
import com.sylelor.team.requests.absence.model.FetchAbsencePage
import com.sylelor.team.uiutils.DisposableViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

abstract class AbstractAbsenceRequestViewModel constructor(
    private val absenceManager: AbsenceManager,
    private val brandsManager: BrandsManager,
    private val badgesManager: BadgesManager
) : DisposableViewModel() {

    /**
     * fetchAbsenceRequests and requestNextPage dereference this with !!, so it must be assigned
     * before either runs.
     */
    var absenceStatuses: Array<AbsenceStatus>? = null
    private var requestsLiveData = MutableLiveData<List<Request>>()
    val requests: MutableList<Request> = ArrayList()
    /**
     * Never cleared here, so each markAsSeen call sends every id gathered so far.
     */
    val seenRequestIds: MutableList<Long> = ArrayList()
    val isIreland: Boolean
    var brand: Brand? = null
        private set
    private val refreshingLiveData = MutableLiveData<Boolean>()
    private val loadingLiveData = MutableLiveData<Boolean>()

    private val emptyStateLiveData = MutableLiveData<Boolean>()

    fun getLoading(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    fun getRefreshing(): LiveData<Boolean> {
        return refreshingLiveData
    }

    val emptyState: LiveData<Boolean>
        get() = emptyStateLiveData
    /**
     * Reading this before any fetch has started throws UninitializedPropertyAccessException.
     */
    lateinit var absenceWithStatus: FetchAbsencePage

    /**
     * Always asks for offset 0. A successful response is passed on unprocessed, and here the
     * loading flags are reset only on error.
     */
    fun fetchAbsenceRequests() {
        absenceWithStatus = FetchAbsencePage.GET_REQUESTS
        addLazyDisposable {
            this.absenceManager.getAbsenceRequests(0, this.absenceTypes, this.absenceStatuses!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> fetchResponse.value = response }, Consumer<Throwable> {
                    it.printStackTrace()
                    resetLoading()
                })
        }
    }

    fun loadBrand() {
        brand = brandsManager.getSelectedBrand()
    }

    fun resetLoading() {
        loadingLiveData.value = false
        refreshingLiveData.value = false
    }

    /**
     * Only requests that are unseen and not yet recorded cause a call. For example, after ids 5
     * and 7 are marked, marking 9 sends [5, 7, 9].
     */
    fun markAsSeen(absenceRequest: Request) {
        if (!absenceRequest.isSeen) {
            if (!seenRequestIds.contains(absenceRequest.id)) {
                seenRequestIds.add(absenceRequest.id)
                if (seenRequestIds.isNotEmpty()) {
                    addLazyDisposable {
                        this.absenceManager.markAbsencesSeen(this.seenRequestIds)
                            .subscribeOn(
                                Schedulers.io()
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                if (response.isSuccess) {
                                    // Badge statistics are refreshed for the absences category
                                    // only.
                                    this.badgesManager.refreshNotificationStatistics(types = listOf("ABSENCES"))
                                }
                                this.seenResponse.value = response
                            }, Consumer<Throwable> { it.printStackTrace() })
                    }
                }
            }
        }
    }

    fun refresh(refresh: Boolean) {
        refreshingLiveData.value = refresh
        // The list is cleared before refetching so later page offsets start again from 0.
        requests.clear()
        fetchAbsenceRequests()
    }

    fun removeRequest(absenceId: Long) {
        for (request in requests) {
            if (request.id == absenceId) {
                requests.remove(request)
                // Stopping right after the removal avoids further iteration over a list that has
                // just been changed, which would throw ConcurrentModificationException.
                break
            }
        }
    }

    fun requestNextPage() {
        resetLoading()
        absenceWithStatus = FetchAbsencePage.NEXT_PAGE
        addLazyDisposable {
            // The offset is the number of requests already held. With 20 loaded, the next page
            // starts at 20.
            this.absenceManager.getAbsenceRequests(requests.size, absenceTypes, absenceStatuses!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> fetchResponse.value = response }, Consumer<Throwable> { it.printStackTrace() })
        }
    }

    fun setEmpty(empty: Boolean) {
        emptyStateLiveData.value = empty
    }

    /**
     * The same fixed set of types is sent with every fetch.
     */
    private val absenceTypes: Array<AbsenceTypes> = arrayOf(
        AbsenceTypes.CUSTOM,
        AbsenceTypes.HOLIDAY,
        AbsenceTypes.MATERNITY,
        AbsenceTypes.PATERNITY,
        AbsenceTypes.ADOPTION,
        AbsenceTypes.SHARED_PARENTAL,
        AbsenceTypes.BEREAVEMENT,
        AbsenceTypes.SHARED_PARENTAL_ADOPTION,
        AbsenceTypes.UNAUTHORIZED,
        AbsenceTypes.PATERNITY_ADOPTION,
        AbsenceTypes.NEONATAL
    )

    private val seenResponse = MutableLiveData<Response<*>>()
    fun getSeenResponseData(): MutableLiveData<Response<*>> {
        return seenResponse
    }

    private val fetchResponse = MutableLiveData<Response<*>>()
    fun getFetchResponseData(): MutableLiveData<Response<*>> {
        return fetchResponse
    }

    /**
     * Property initializers and init blocks run in the order they are declared. This block comes
     * last, so every LiveData already exists when loading is set to true. With no selected brand,
     * isIreland is false.
     */
    init {
        isIreland = brandsManager.getSelectedBrand()?.countryCode == CountryCode.IE
        getLoading().value = true
        loadBrand()
    }
}
