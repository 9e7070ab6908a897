/*
 * Hosts the colleague-shift selector fragment and turns the fragment's pick into an activity
 * result. createIntent packs the member, brand, preselected shift, user flag, trade type and
 * candidate shift items into extras. When the fragment attaches, onAttachSelectorFragment reads
 * these extras back and wires two selection callbacks. A single tapped shift goes through
 * onItemSelected, which refuses items whose employee consent is pending. A confirmed
 * multi-selection returns its first item. Both paths put the item under SELECTED_ITEM_EXTRA with
 * RESULT_OK and finish.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.shifts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityColleagueShiftsSelectorBinding
import com.sylelor.team.requests.shifttrade.models.OfferShiftPositionItem
import com.sylelor.team.requests.shifttrade.models.ShiftTradeType
import com.sylelor.team.utils.selectors.AbstractSelectorActivity
import com.sylelor.team.utils.extensions.showError
import com.sylelor.team.utils.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColleagueShiftsSelectorActivity : Hilt_ColleagueShiftsSelectorActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ActivityColleagueShiftsSelectorBinding>(this, R.layout.activity_colleague_shifts_selector)

        setupToolbar {
            setNavigationOnClickListener { finish() }
        }
    }

    override fun onAttachSelectorFragment(fragment: Fragment) {
        super.onAttachSelectorFragment(fragment)
        if (fragment is ColleagueShiftsSelectorFragment) {
            // The fragment is configured here rather than in onCreate because it only receives the
            // values once it attaches.
            fragment.setShiftId(intent.getLongExtra("SELECTED_ID_EXTRA", -1))
            fragment.setColleagueId(intent.getLongExtra(teamMemberIdExtra, -1))
            fragment.brandId = intent.getLongExtra(brandIdExtra, -1)
            fragment.isLoggedInUser = intent.getBooleanExtra(isLoggedInUserExtra, false)
            fragment.setShiftItems(intent.getParcelableArrayListExtra(offerShiftItemsExtra))

            (intent.getSerializableExtra(shiftTypeExtra) as? ShiftTradeType)?.let {
                fragment.setTitle(fragment.getString(R.string.colleagues_for_shift_type, fragment.getString(it.nameRes)))
            }

            fragment.setOnShiftSelected {
                onItemSelected(it)
            }

            // Only the first selected item is returned; an empty selection puts a null extra.
            fragment.onItemsSelected = { items, _ ->
                setResult(Activity.RESULT_OK, Intent().putExtra("SELECTED_ITEM_EXTRA", items.firstOrNull()))
                finish()
            }
        }
    }

    /**
     * If employee consent is pending, the screen stays open with an error. Any other state,
     * including a null consent, returns the item and closes.
     */
    fun onItemSelected(item: OfferShiftPositionItem) {
        // if trying to the take the shift, be sure that the employee consent is received
        if (item.employeeConsent?.isPending == true) {
            val error = getString(R.string.acept_ts_consent_error)
            showError(error)
        } else {
            setResult(Activity.RESULT_OK, Intent().putExtra("SELECTED_ITEM_EXTRA", item))
            finish()
        }
    }

    companion object {
        /**
         * Keys are prefixed with the class's toString so they do not collide with other extras in
         * the same intent.
         */
        private val teamMemberIdExtra = ColleagueShiftsSelectorActivity::class.java.toString() + "_TEAM_MEMBER_ID_EXTRA"
        private val isLoggedInUserExtra = ColleagueShiftsSelectorActivity::class.java.toString() + "_IS_LOGGED_IN_USER_EXTRA"
        private val brandIdExtra = ColleagueShiftsSelectorActivity::class.java.toString() + "_BRAND_ID_EXTRA"
        private val shiftTypeExtra = ColleagueShiftsSelectorActivity::class.java.toString() + "_SHIFT_TYPE_EXTRA"
        private val offerShiftItemsExtra = ColleagueShiftsSelectorActivity::class.java.toString() + "_OFFER_SHIFT_ITEMS_EXTRA"

        fun createIntent(
            context: Context,
            offerShiftsItems: List<OfferShiftPositionItem>? = null,
            teamMemberId: Long,
            brandId: Long? = null,
            selectedShiftId: Long? = null,
            isLoggedInUser: Boolean,
            shiftTradeType: ShiftTradeType
        ) = AbstractSelectorActivity.createIntent(
            context, listOfNotNull(selectedShiftId), false, ColleagueShiftsSelectorActivity::class.java
        ).apply {
            // A null id is stored as a null extra, so getLongExtra falls back to -1; brandId
            // behaves the same way.
            putExtra("SELECTED_ID_EXTRA", selectedShiftId)
            putExtra(teamMemberIdExtra, teamMemberId)
            putExtra(isLoggedInUserExtra, isLoggedInUser)
            putExtra(brandIdExtra, brandId)
            putExtra(shiftTypeExtra, shiftTradeType)
            // A null list becomes an empty ArrayList, so an intent built here always carries this
            // key.
            putExtra(offerShiftItemsExtra, ArrayList(offerShiftsItems ?: emptyList()))
        }

    }

}
