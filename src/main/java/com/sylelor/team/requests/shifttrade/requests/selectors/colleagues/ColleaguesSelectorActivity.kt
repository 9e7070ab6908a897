/*
 * Lets the user pick one colleague and returns that Member to the caller as the activity result.
 * createIntent packs the selected colleague id, shift type, offer item and brand id into extras.
 * onCreate shows a ColleaguesSelectorFragment, and when that fragment attaches,
 * onAttachSelectorFragment copies the extras onto it and wires both selection callbacks. Either
 * callback stores the chosen Member under SELECTED_ITEM_EXTRA, sets RESULT_OK and finishes.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.colleagues

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.sylelor.team.R
import com.sylelor.team.models.Member
import com.sylelor.team.requests.shifttrade.models.OfferShiftPositionItem
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.selectors.AbstractSelectorActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class ColleaguesSelectorActivity : Hilt_ColleaguesSelectorActivity() {

    companion object {

        /**
         * listOfNotNull turns a null selectedColleagueId into an empty list for the base intent.
         * The raw id is also stored under SELECTED_ID_EXTRA, and a null there reads back as -1
         * through getLongExtra.
         */
        fun createIntent(context: Context,
                         shiftType: Int,
                         brandId: Long,
                         selectedColleagueId: Long?,
                         offerShiftPositionItem: OfferShiftPositionItem): Intent =
                AbstractSelectorActivity.createIntent(context, listOfNotNull(selectedColleagueId), false, ColleaguesSelectorActivity::class.java)
                        .apply {
                            putExtra("SELECTED_ID_EXTRA", selectedColleagueId)
                            putExtra(shiftTypeExtra, shiftType)
                            putExtra(offerShiftItemExtra, offerShiftPositionItem)
                            putExtra(brandIdExtra, brandId)
                        }

        /**
         * Keys are prefixed with the class's toString() form so they stay distinct from other
         * extras on the same Intent.
         */
        private val shiftTypeExtra = ColleaguesSelectorActivity::class.java.toString() + "_SHIFT_TYPE_EXTRA"
        private val offerShiftItemExtra = ColleaguesSelectorActivity::class.java.toString() + "_OFFER_SHIFT_ITEM_EXTRA"
        private val brandIdExtra = ColleaguesSelectorActivity::class.java.toString() + "_BRAND_ID_EXTRA"

    }

    /**
     * The fragment copies these values into its view model in initViewModel, so they must be set
     * here before that runs; missing extras arrive as -1 or null.
     */
    override fun onAttachSelectorFragment(fragment: Fragment) {
        super.onAttachSelectorFragment(fragment)

        (fragment as? ColleaguesSelectorFragment)?.apply {
            selectedId = intent.getLongExtra("SELECTED_ID_EXTRA", -1)
            shiftType = intent.getIntExtra(shiftTypeExtra, -1)
            // Android 13 and later use the typed getParcelableExtra, and older versions fall back
            // to the untyped call.
            offerShiftItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(offerShiftItemExtra, OfferShiftPositionItem::class.java)
            } else {
                intent.getParcelableExtra(offerShiftItemExtra)}
            brandId = intent.getLongExtra(brandIdExtra, -1)
            onItemSelectedListener = this@ColleaguesSelectorActivity::onItemSelected
            // Only the first selected member is returned, so the list passed here must not be
            // empty.
            setSelectionListener { selectedItems: List<Member>, _: Boolean ->
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("SELECTED_ITEM_EXTRA", selectedItems.first() as Serializable)
                })
                finish()
            }
        }
    }

    fun onItemSelected(item: Member) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("SELECTED_ITEM_EXTRA", item)
        })
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // added only on a fresh start; commitNow attaches it before onCreate returns.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_selector)
        // The shared selector layout names the time-off policy list; this screen lists colleagues.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(R.id.selectorFragmentContainer, ColleaguesSelectorFragment()).commitNow()

        // Leaving through the navigation button finishes without setResult, so the caller receives
        // RESULT_CANCELED.
        setupToolbar {
            setNavigationOnClickListener { finish() }
        }
    }

}
