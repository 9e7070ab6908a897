/*
 * Holds the withdraw request for the sheet and reports its outcome through three LiveData streams:
 * withdrawn on success, error wrapped in an Event on failure, and loading around the call.
 */
package com.sylelor.team.requests.shifttrade.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.shifttrade.ShiftTradeManager
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import com.sylelor.team.di.net.model.errors.ApiError
import javax.inject.Inject

@HiltViewModel
class WithdrawOfferViewModel @Inject constructor(private val shiftTradeManager: ShiftTradeManager)
    : DisposableViewModel() {

    private val _withdrawn = MutableLiveData<Unit>()
    val withdrawn: LiveData<Unit> = _withdrawn

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<Event<ApiError?>>()
    val error: LiveData<Event<ApiError?>> = _error

    /**
     * A response counts as withdrawn only when it is successful and carries non-null data. A
     * successful response with null data goes to error, possibly with a null ApiError. Loading is
     * cleared after either outcome.
     */
    fun withdrawShiftOffer(offerId: Long) {
        _loading.setValue(true)
        subscribeResponse(shiftTradeManager.withdrawShiftOffer(offerId)) {
            if (it.isSuccess && it.data != null) {
                _withdrawn.setValue(Unit)
            } else {
                _error.setValue(Event(it.error))
            }
            _loading.setValue(false)
        }
    }
}
