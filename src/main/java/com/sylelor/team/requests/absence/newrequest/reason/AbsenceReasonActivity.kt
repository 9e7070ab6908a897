/*
 * Lets the user pick one absence reason and returns it to the caller. createIntent packs the
 * preselected id and the holiday flag into extras. onCreate hooks fragment attachment before
 * inflating the layout, so that ReasonSelectorFragment receives the holiday flag and a selection
 * listener. A selection sets RESULT_OK with the chosen item and closes the screen.
 */
package com.sylelor.team.requests.absence.newrequest.reason

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.sylelor.team.R
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.utils.extensions.onFragmentAttached
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.selectors.AbstractSelectorActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AbsenceReasonActivity : Hilt_AbsenceReasonActivity() {

    companion object {

        /**
         * Create a new Intent to start the AbsenceReasonActivity
         *
         * @param context the activity context
         * @param selectedItemsId selected AbsenceType items id
         * @param allowToAddHolidayRequest enable creating holiday request
         */
        fun createIntent(
            context: Context,
            selectedItemsId: Long?,
            allowToAddHolidayRequest: Boolean
        ): Intent {
            // A null id gives an empty array, so no item starts selected; the all-selected flag is
            // always false here.
            return Intent(context, AbsenceReasonActivity::class.java)
                .putExtra("SELECTED_ITEMS_IDS_EXTRA", listOfNotNull(selectedItemsId).toLongArray())
                .putExtra("IS_ALL_SELECTED_EXTRA", false)
                .apply {
                    putExtra("ALLOW_HOLIDAY_REQUEST_EXTRA", allowToAddHolidayRequest)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before setContentView so that the fragment inflated from the layout is
        // handled when it attaches.
        onFragmentAttached { fragment -> onAttachAbsenceReasonFragment(fragment) }
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_absence_reason)
        // Back navigation finishes without calling setResult, so the caller receives the default
        // RESULT_CANCELED.
        setupToolbar { setNavigationOnClickListener { finish() } }
    }

    private fun onAttachAbsenceReasonFragment(fragment: Fragment) {
        (fragment as? ReasonSelectorFragment)?.let {
            // An intent without this extra allows holiday requests, unlike the view model's own
            // default of false.
            it.setAllowHolidayRequest(intent.getBooleanExtra("ALLOW_HOLIDAY_REQUEST_EXTRA", true))
            it.setSelectionListener { selectedItems, _ ->
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("SELECTED_ITEMS_EXTRA", selectedItems.first())
                )
                finish()
            }
        }
    }

}
