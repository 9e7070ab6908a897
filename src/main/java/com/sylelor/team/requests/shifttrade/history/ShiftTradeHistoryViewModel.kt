/*
 * Holds the shift-trade history screen's shared state: unseen counts per status, error events, the
 * selected position and the selected offer. Each is a private MutableLiveData exposed as read-only
 * LiveData. getUnSeenOffers asks the manager on an IO thread and handles the result on the main
 * thread. The result either fills the counts map or posts an error event. The setters write
 * LiveData values directly, so they must be called on the main thread.
 */
package com.sylelor.team.requests.shifttrade.history

import com.sylelor.team.di.net.model.errors.ApiError
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.net.attendance.model.AttendanceStatus
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftStatus
import com.sylelor.team.di.shifttrade.ShiftTradeManager
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ShiftTradeHistoryViewModel @Inject constructor(
    private val shiftTradeManager: ShiftTradeManager
) : DisposableViewModel() {

    /**
     * Joined with commas into a single argument, so one request covers both statuses.
     */
    private val statuses = arrayOf(ShiftStatus.APPROVED, ShiftStatus.REJECTED)

    private val unSeenCountsMutable = MutableLiveData<Map<AttendanceStatus, Int>>()
    val unSeenCounts: LiveData<Map<AttendanceStatus, Int>> = unSeenCountsMutable

    private val errorMutable = MutableLiveData<Event<ApiError?>>()
    val errors: LiveData<Event<ApiError?>> = errorMutable

    private val selectedPositionMutable = MutableLiveData<Int?>()
    val selectedPosition: LiveData<Int?> = selectedPositionMutable

    /**
     * Reads the current selection synchronously, for callers that cannot observe; it is null until
     * selectPosition runs.
     */
    val selectedPositionValue: Int?
        get() = selectedPositionMutable.value


    fun getUnSeenOffers() {
        addLazyDisposable {
            shiftTradeManager.getUnSeenOffers(statuses.joinToString(","))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess && response.data != null) {
                        // associate keeps the last counter when two share a status, so a duplicate
                        // status overwrites the earlier count instead of adding to it.
                        unSeenCountsMutable.value = response.data!!.associate { counter ->
                            counter.status to counter.activityCount
                        }
                    } else {
                        // response.error may itself be null, so observers must handle an event
                        // that carries no ApiError.
                        errorMutable.value = Event(response.error)
                    }
                }) { e ->
                    e.printStackTrace()
                    // A thrown error, such as a network failure, reaches observers as an event
                    // with null, the same as a failed response without an error body.
                    errorMutable.value = Event(null)
                }
        }
    }

    fun selectPosition(position: Int) {
        selectedPositionMutable.value = position
    }

    private val selectedOfferMutable = MutableLiveData<ShiftOfferItem?>()
    val selectedOffer: LiveData<ShiftOfferItem?> = selectedOfferMutable

    fun selectOffer(shiftOfferItem: ShiftOfferItem) {
        selectedOfferMutable.value = shiftOfferItem
    }

    fun clearSelectedOffer() {
        selectedOfferMutable.value = null
    }
}
