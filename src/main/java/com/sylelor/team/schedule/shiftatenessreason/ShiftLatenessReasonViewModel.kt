/*
 * Loads the active lateness reasons as selectable items and records which reason applies to a
 * shift. An edit sends the change through ScheduleManager. On success it fetches that reason by id
 * and publishes the id from the server. Any failed request publishes its ApiError instead.
 * Observers read selectedReasonId and error, which are both wrapped in Event.
 */
package com.sylelor.team.schedule.shiftatenessreason

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReason
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.schedule.ScheduleManager
import com.sylelor.team.models.Selectable
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShiftLatenessReasonViewModel @Inject constructor(
    private val scheduleManager: ScheduleManager
) : AbstractSelectorViewModel<LatenessReason>() {

    private val mutableSelectedReasonId = MutableLiveData<Event<Long?>>()
    val selectedReasonId: LiveData<Event<Long?>> = mutableSelectedReasonId

    private val mutableError = MutableLiveData<Event<ApiError?>>()
    val error: LiveData<Event<ApiError?>> = mutableError

    override fun loadContent(forceRefresh: Boolean) {
        // Each reason list is turned into Selectable items that carry the reason, its id and its
        // name, and then the result is handed to setResponse.
        subscribe(scheduleManager.getLatenessReasons2().map<Response<List<Selectable<LatenessReason>>>> { response ->
            response.mapNotNull {
                // only active reasons are offered for selection
                it.latenessReasons.filter { it.isActive() }.map {
                    Selectable(it, it.id, it.name)
                }
            }
        }) {
            setResponse(it)
        }
    }

    private fun loadLatenessReasonById(reasonId: Long?) {
        // A null id means the reason was cleared, so a null id is published without a server
        // lookup.
        if(reasonId == null) {
            mutableSelectedReasonId.value = Event(null)
            return
        }
        subscribe(scheduleManager.getLatenessReason(reasonId)) { response ->
            if (response.isSuccess && response.data != null) {
                // This publishes the id the server returned, not the requested one.
                mutableSelectedReasonId.value = Event(response.data.id)
            } else {
                mutableError.value = Event(response.error)
            }
            finishLoading()
        }
    }

    fun editEmployeeLatenessReason(brandId: Long, scheduleId: Long, shiftId: Long, reasonId: Long?) {
        // Clearing the error first keeps an earlier failure from showing for this new request.
        clearError()
        subscribe(
            scheduleManager.updateShiftLateness(brandId, scheduleId, shiftId, reasonId)
        ) {
            if (it.isSuccess) {
                // The follow-up lookup calls finishLoading itself, so this branch does not call
                // it.
                loadLatenessReasonById(reasonId)
            } else {
                mutableError.value = Event(it.error)
                // No further request follows a failed update, so loading ends here.
                finishLoading()
            }
        }
    }

    fun getScheduleShift(shiftId: Long) = scheduleManager.getShiftById(shiftId)

}
