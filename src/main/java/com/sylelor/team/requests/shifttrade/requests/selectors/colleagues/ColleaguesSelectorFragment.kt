/*
 * Hosts the colleague list for ColleaguesSelectorActivity. The activity fills the four plain
 * fields after attach, and initViewModel pushes them into an activity-scoped
 * ColleaguesSelectorViewModel. Item taps flow from the adapter into onItemSelected and on to
 * onItemSelectedListener.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.colleagues

import androidx.fragment.app.activityViewModels
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.models.Member
import com.sylelor.team.models.Selectable
import com.sylelor.team.requests.shifttrade.models.OfferShiftPositionItem
import com.sylelor.team.utils.selectors.AbstractSelectorFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ColleaguesSelectorFragment : Hilt_ColleaguesSelectorFragment<ColleaguesSelectorViewModel, Member>() {

    /**
     * -1 and null mean the value was not supplied; these fields are filled by the hosting
     * activity.
     */
    var selectedId = -1L
    var shiftType = -1
    var offerShiftItem: OfferShiftPositionItem? = null
    var brandId = -1L

    var onItemSelectedListener: ((Member) -> Unit)?= null

    /**
     * activityViewModels scopes the view model to the activity, so it outlives this fragment's
     * view and is shared within that activity.
     */
    override fun createSelectorViewModel(): Lazy<ColleaguesSelectorViewModel> =
            activityViewModels<ColleaguesSelectorViewModel>()

    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    override fun isMenuItemVisible(): Boolean = false

    override fun createSelectorAdapter(): ColleaguesSelectorAdapter {
        return ColleaguesSelectorAdapter(photoManagerDataBindingComponent, ::onItemSelected)
    }

    /**
     * A Selectable with null content still goes to super but is not reported to the listener.
     */
    override fun onItemSelected(selectable: Selectable<Member>) {
        super.onItemSelected(selectable)

        selectable.content?.let {
            onItemSelectedListener?.invoke(it)
        }
    }

    /**
     * The fields are copied before super.initViewModel(), so the base call runs with them in
     * place; brandId is assigned to memberId.
     */
    override fun initViewModel() {
        with (viewModel) {
            selectedItemId = selectedId
            shiftTradeType = shiftType
            selectedOfferItem = offerShiftItem
            memberId = brandId
        }
        super.initViewModel()
    }

    override fun isSaveEnabled(): Boolean = false

}
