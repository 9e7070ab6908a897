/*
 * Supplies the shift list behind the colleague shift selector. The fragment pushes every setter
 * value before each load. loadContent reads those values when it is called. If a non-empty
 * preloaded list was given, it is wrapped and shown as it is. Otherwise a filtered request is made
 * on the IO scheduler and its result is delivered on the main thread. Either path ends in
 * setResponse, which the base selector renders.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.shifts

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.shifttrade.ShiftTradeManager
import com.sylelor.team.models.Selectable
import com.sylelor.team.requests.shifttrade.models.OfferShiftPositionItem
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ColleagueShiftsSelectorViewModel @Inject constructor(
        private val shiftTradeManager: ShiftTradeManager
) : AbstractSelectorViewModel<OfferShiftPositionItem>() {

    private var colleagueId: Long? = null
    private var teamFilter: String? = null
    private var roleFilter: String? = null
    private var siteFilter: String? = null
    private var date: String? = null
    private var shiftId: Long = -1
    /**
     * This is passed first to getOfferedShifts2. The fragment fills it from its brandId field.
     */
    private var pageIndex: Long = -1
    /**
     * This is passed as the third argument to getOfferedShifts2. The fragment fills it from
     * isLoggedInUser.
     */
    private var allowSelection: Boolean = true
    /**
     * A non-empty list here stops loadContent from making the server request.
     */
    private var shiftItems: List<OfferShiftPositionItem>? = null

    fun setColleagueId(colleagueId: Long?) {
        this.colleagueId = colleagueId
    }

    override fun loadContent(forceRefresh: Boolean) {
        // Preloaded shifts are shown as they are; otherwise they are requested from the server
        if (shiftItems.isNullOrEmpty().not()) {
            // Each item becomes a Selectable keyed by its id and named after its position, or ""
            // when it has no position.
            setResponse(Response.success(shiftItems!!.map {
                Selectable(
                        it,
                        it.id,
                        it.position?.name ?: ""
                )
            }))
            return
        }
        addLazyDisposable {
            // The filters are passed in the order shown. A null team, role, site or date is passed
            // on as null.
            shiftTradeManager.getOfferedShifts2(pageIndex, colleagueId, allowSelection, teamFilter, roleFilter, siteFilter, date)
                    .map { it.data?.map { agenda -> Selectable(content = agenda, id = agenda.id, name = agenda.position?.name ?: "") } }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                // If the server response has no data, the mapped list is null and
                                // this still sets a success response carrying null.
                                setResponse(Response.success(it))
                            },
                            {
                                // A failure sets an error response, which shows the error with a
                                // retry.
                                it.printStackTrace()
                                setResponse(Response.error(null))
                            }
                    )
        }
    }

    fun setPageIndex(pageIndex: Long) {
        this.pageIndex = pageIndex
    }

    fun setAllowSelection(allowSelection: Boolean) {
        this.allowSelection = allowSelection
    }

    fun setShiftItems(shiftItems: List<OfferShiftPositionItem>?) {
        this.shiftItems = shiftItems
    }

    fun setTeamFilter(teamFilter: String?) {
        this.teamFilter = teamFilter
    }

    fun setShiftId(shiftId: Long) {
        this.shiftId = shiftId
    }

    fun setSiteFilter(siteFilter: String?) {
        this.siteFilter = siteFilter
    }

    fun setRoleFilter(roleFilter: String?) {
        this.roleFilter = roleFilter
    }

    fun setDate(date: String?) {
        this.date = date
    }
}
