/*
 * Loads the colleagues who can take part in a shift trade and publishes them as selectable entries
 * for the selector screen. The caller sets memberId, shiftTradeType and selectedOfferItem before
 * loadContent runs, because the request and the placeholder choice read them at call time.
 * loadContent queries ShiftTradeManager on the io scheduler, wraps each Member with its id and a
 * display name, and passes a success or error Response to setResponse on the main thread.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.colleagues

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.shifttrade.ShiftTradeManager
import com.sylelor.team.models.Member
import com.sylelor.team.models.Selectable
import com.sylelor.team.requests.shifttrade.models.OfferShiftPositionItem
import com.sylelor.team.requests.shifttrade.models.ShiftTradeType
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ColleaguesSelectorViewModel @Inject constructor(private val shiftTradeManager: ShiftTradeManager) :
    AbstractSelectorViewModel<Member>() {

    var selectedOfferItem: OfferShiftPositionItem? = null
    var memberId: Long = -1
    var selectedItemId: Long = -1
    /**
     * Holds a ShiftTradeType ordinal, not the enum; the default -1 matches no ordinal, so no
     * placeholder row is added.
     */
    var shiftTradeType: Int = -1

    override fun loadContent(forceRefresh: Boolean) {
        // Built fresh on every call, so a reload never duplicates entries.
        val selectableColleagues = mutableListOf<Selectable<Member>>()

        // shift offers start with an empty colleague entry
        if (shiftTradeType == ShiftTradeType.SHIFT_OFFER.ordinal)
            // The placeholder is a default Member with id -1 and an empty label, added before the
            // request so it comes first.
            selectableColleagues.add(Selectable(Member(), -1L, ""))

        addDisposable {
            // Without a selected offer item, the position code falls back to an empty string and
            // both dates are null.
            shiftTradeManager.getAvailableColleagues(
                memberId,
                selectedOfferItem?.position?.code ?: "",
                selectedOfferItem?.formatStartDateIso(),
                selectedOfferItem?.formatEndDateIso()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val colleagues = response.data
                    // A successful response with null data yields only the placeholder (for
                    // offers) or an empty list.
                    val selectableColleagueList = colleagues?.map {
                        // The label follows the manager's name display mode as read when the
                        // response arrives.
                        Selectable(it, it.id, it.getFullName(shiftTradeManager.getNameDisplayMode()))
                    } ?: emptyList()

                    selectableColleagues.addAll(selectableColleagueList)

                    // A failed request sets an error response, which shows the error with a retry.
                    setResponse(
                        if (response.isSuccess) Response.success(selectableColleagues)
                        else Response.error(response.error)
                    )
                }) { t ->
                    t.printStackTrace()
                    // A thrown error has no server error to forward, so the error Response carries
                    // null after the stack trace is logged.
                    setResponse(Response.error(null))
                }
        }
    }
}
