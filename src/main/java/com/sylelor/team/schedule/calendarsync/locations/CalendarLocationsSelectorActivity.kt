/*
 * Lets the user pick calendar locations from a list the caller supplies, and returns the picked
 * items as the activity result. createIntent packs the ids and the full list into the intent. When
 * the selector fragment attaches, the activity reads the list back and hands it to the fragment.
 * It also registers a listener that returns RESULT_OK with the selection and closes the screen.
 */
package com.sylelor.team.schedule.calendarsync.locations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.sylelor.team.R
import com.sylelor.team.schedule.calendarsync.models.LocationBrief
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.selectors.AbstractSelectorActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class CalendarLocationsSelectorActivity : Hilt_CalendarLocationsSelectorActivity() {
    companion object {
        private const val EXTRA_ALL_LOCATIONS = "EXTRA_ALL_LOCATIONS"

        /**
         * Copies allLocations into an ArrayList, the type that putParcelableArrayListExtra takes.
         * The ids and the false flag go to the four-argument createIntent overload.
         */
        fun createIntent(
            context: Context,
            selectedItemsIds: List<Long>?,
            allLocations: List<LocationBrief>
        ): Intent {
            return createIntent(
                context, selectedItemsIds, false, CalendarLocationsSelectorActivity::class.java
            ).putParcelableArrayListExtra(EXTRA_ALL_LOCATIONS, ArrayList(allLocations))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_fragment_container)
        setupToolbar { setNavigationOnClickListener { finish() } }
    }

    /**
     * Runs for every attached fragment, but only the locations selector gets configured. A missing
     * extra becomes an empty list, so the selector still receives content.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        (fragment as? CalendarLocationsSelectorFragment)?.apply {
            // The typed overload is only available from API 33 on
            val allLocations: List<LocationBrief>? = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableArrayListExtra(EXTRA_ALL_LOCATIONS, LocationBrief::class.java)
            } else {
                intent.getParcelableArrayListExtra(EXTRA_ALL_LOCATIONS)
            }
            setAllLocations(
                allLocations ?: listOf()
            )
            setSelectionListener { selectedItems, _ ->
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("SELECTED_ITEMS_EXTRA", ArrayList(selectedItems))
                )
                finish()
            }
        }
    }
}
