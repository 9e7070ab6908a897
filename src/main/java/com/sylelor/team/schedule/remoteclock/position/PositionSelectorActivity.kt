/*
 * Shows a position picker and hands the chosen position id back to the activity that started it.
 * createIntent passes at most one preselected id, with the all-selected flag off. onCreate sets
 * the content view, the toolbar and the binding's lifecycle owner. When a PositionSelectorFragment
 * attaches, it gets a listener that puts the first selected id in the result under getExtraKey(),
 * sets RESULT_OK and finishes. Leaving through the Up button finishes without setting a result.
 */
package com.sylelor.team.schedule.remoteclock.position

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityPosittionSelectorBinding
import com.sylelor.team.models.MemberPosition
import com.sylelor.team.utils.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PositionSelectorActivity : Hilt_PositionSelectorActivity() {

    companion object {
        /**
         * The key is built from the class name, so it equals the class's full name followed by
         * "_EXTRA_POSITION_ID".
         */
        private val EXTRA_POSITION_ID = PositionSelectorActivity::class.java.name + "_EXTRA_POSITION_ID"

        /**
         * Callers use this key to read the chosen id from the result intent.
         */
        fun getExtraKey() = EXTRA_POSITION_ID

        fun createIntent(context: Context, positionId: Long?): Intent {
            // A null id gives an empty array and 5 gives [5], so the picker starts with no
            // preselection or one.
            val selectedPositionIds =
                positionId.let { if (it == null) emptyList() else listOf(it) }
            return Intent(context, PositionSelectorActivity::class.java)
                .putExtra("SELECTED_ITEMS_IDS_EXTRA", selectedPositionIds.toLongArray())
                .putExtra("IS_ALL_SELECTED_EXTRA", false)
        }
    }

    private lateinit var binding: ActivityPosittionSelectorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_posittion_selector)
        setupToolbar()
        bindLifecycleOwner()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun bindLifecycleOwner() {
        // With the activity as lifecycle owner, LiveData bound in the layout updates the views
        // while the activity is active.
        binding.lifecycleOwner = this
    }

    /**
     * This runs for every fragment that attaches, but only the selector fragment gets the result
     * listener.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is PositionSelectorFragment) {
            // The Boolean argument is the all-selected flag, and it is ignored here.
            fragment.setSelectionListener { selectedItems: List<MemberPosition?>, _: Boolean ->
                val data = Intent()
                // Only the first item counts: an empty list or a null first item gives a null
                // extra.
                data.putExtra(getExtraKey(), selectedItems.firstOrNull()?.id )
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }
}
