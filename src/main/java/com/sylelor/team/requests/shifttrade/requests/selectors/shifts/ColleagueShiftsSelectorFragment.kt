/*
 * A selector dialog that lists shift positions for picking, with the base selector's header and
 * search box turned off. Configuration arrives through setters and public fields and is kept on
 * the fragment until applyFilters copies it into a view model tied to the hosting activity, then
 * lets the base class continue. Row taps come in through the adapter and are handed to the
 * onShiftSelected callback. When it is hosted by AllColleagueShiftsActivity, a date picked there
 * is stored and the list reloads.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.shifts

import android.content.Context
import androidx.fragment.app.activityViewModels
import com.sylelor.team.models.Selectable
import com.sylelor.team.requests.shifttrade.models.OfferShiftPositionItem
import com.sylelor.team.requests.shifttrade.requests.selectors.shifts.all.AllColleagueShiftsActivity
import com.sylelor.team.utils.selectors.AbstractSelectorDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColleagueShiftsSelectorFragment : Hilt_ColleagueShiftsSelectorFragment<ColleagueShiftsSelectorViewModel, OfferShiftPositionItem>() {

    private var colleagueId: Long? = null
    private var teamFilter: String? = null
    private var roleFilter: String? = null
    private var siteFilter: String? = null
    private var date: String? = null
    private var shiftId: Long = -1
    private var pageIndex: Long = -1
    private var allowSelection: Boolean = true
    private var emptyText: String = ""
    private var shiftItems: List<OfferShiftPositionItem>? = null
    private var positionCode: String = ""
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * applyFilters sends this to the model as its page index; it stays -1 unless the host sets it
     * before filtering.
     */
    var brandId = -1L
    /**
     * applyFilters sends this to the model as its allow-selection flag, so the default false
     * reaches the model unless the host changes it first.
     */
    var isLoggedInUser = false
    var onItemsSelected: ((List<OfferShiftPositionItem>, Boolean) -> Unit)? = null

    override fun isHeaderEnabled(): Boolean = false

    override fun isSearchEnabled(): Boolean = false

    private var onShiftSelected: ((OfferShiftPositionItem) -> Unit)? = null

    fun setPageIndex(pageIndex: Long) {
        this.pageIndex = pageIndex
    }

    fun setAllowSelection(allowSelection: Boolean) {
        this.allowSelection = allowSelection
    }

    fun setEmptyText(emptyText: String) {
        this.emptyText = emptyText
    }

    /**
     * The base selector shows this text when the list is empty; it is "" until setEmptyText is
     * called.
     */
    override fun getEmptyMessage(): String {
        return this.emptyText
    }

    fun setShiftItems(shiftItems: List<OfferShiftPositionItem>?) {
        this.shiftItems = shiftItems
    }

    fun setOnShiftSelected(onShiftSelected: ((OfferShiftPositionItem) -> Unit)?) {
        this.onShiftSelected = onShiftSelected
    }

    /**
     * The adapter holds a reference to the override below, so every row tap goes through it.
     */
    override fun createSelectorAdapter(): ColleagueShiftsSelectorAdapter = ColleagueShiftsSelectorAdapter(::onItemSelected)

    /**
     * activityViewModels gives every fragment of this type in the same activity the same model
     * instance, which is why applyFilters pushes all fields each time.
     */
    override fun createSelectorViewModel(): Lazy<ColleagueShiftsSelectorViewModel> = activityViewModels<ColleagueShiftsSelectorViewModel>()

    /**
     * The base selection handling runs first, then the callback. Items with null content are
     * skipped, and nothing happens if no callback was set.
     */
    override fun onItemSelected(item: Selectable<OfferShiftPositionItem>) {
        super.onItemSelected(item)
        if (item.content != null) {
            onShiftSelected?.invoke(item.content!!)
        }
    }

    fun setShiftId(shiftId: Long) {
        this.shiftId = shiftId
    }

    fun setColleagueId(colleagueId: Long?) {
        this.colleagueId = colleagueId
    }

    override fun applyFilters() {
        // The model reads its page index as the brand and allow-selection as whether the shifts are
        // the signed-in user's. Because the model is shared, every field is pushed on each call, overwriting values
        // another instance may have left. This happens before super.applyFilters() so that it sees
        // the current state.
        val model = viewModel
        model.setShiftId(this.shiftId)
        model.setColleagueId(this.colleagueId)
        model.setAllowSelection(this.isLoggedInUser)
        model.setTeamFilter(this.teamFilter)
        model.setRoleFilter(this.roleFilter)
        model.setSiteFilter(this.siteFilter)
        model.setDate(this.date)
        model.setPageIndex(this.brandId)
        model.setShiftItems(this.shiftItems)
        super.applyFilters()
    }

    fun setTeamFilter(teamFilter: String?) {
        this.teamFilter = teamFilter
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

    fun setPositionCode(positionCode: String) {
        this.positionCode = positionCode
    }

    fun setStartDate(startDate: String?) {
        this.startDate = startDate
    }

    fun setEndDate(endDate: String?) {
        this.endDate = endDate
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reload the shifts whenever the hosting activity picks a new date
        val hostActivity = context as? AllColleagueShiftsActivity
        // The assignment replaces any callback already on the activity, so only the most recently
        // attached fragment reloads on a date change. Any other host must call setDate before
        // applyFilters.
        hostActivity?.resultCallback = {
            setDate(it)
            applyFilters()
        }
    }
}
