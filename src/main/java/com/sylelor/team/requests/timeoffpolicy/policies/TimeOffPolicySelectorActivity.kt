/*
 * Hosts the time-off policy selector and returns the chosen policy to the caller. The caller
 * starts it with createIntent. The init block registers fragment callbacks, so whenever a
 * TimeOffPolicySelectorFragment attaches, it gets a listener. That listener sets RESULT_OK with
 * the first selected item and closes the activity. Leaving with the toolbar home button closes it
 * without calling setResult.
 */
package com.sylelor.team.requests.timeoffpolicy.policies

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivitySelectorBinding
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.selectors.AbstractSelectorActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimeOffPolicySelectorActivity : Hilt_TimeOffPolicySelectorActivity() {

    companion object {
        /**
         * Starts with the given ids preselected and "all selected" off; the ids travel as a
         * LongArray extra.
         */
        fun createIntent(context: Context, selectedItemIds: List<Int>): Intent =
            Intent(context, TimeOffPolicySelectorActivity::class.java)
                .putExtra("SELECTED_ITEMS_IDS_EXTRA", selectedItemIds.map { it.toLong() }.toLongArray())
                .putExtra("IS_ALL_SELECTED_EXTRA", false)
    }

    init {
        // Registering in init puts the callbacks in place before onCreate, which covers fragments
        // restored after recreation. Passing true also covers fragments nested inside other
        // fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                super.onFragmentAttached(fm, f, context)
                (f as? TimeOffPolicySelectorFragment)?.setSelectionListener { list, _ ->
                    Intent().apply {
                        // Only the first selection is returned, and an empty list yields a null
                        // extra.
                        putExtra("SELECTED_ITEM_EXTRA", list.firstOrNull())
                    }.also {
                        setResult(Activity.RESULT_OK, it)
                    }
                    // The result must be set before finish so that it reaches the caller.
                    finish()
                }
            }
        }, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivitySelectorBinding>(this, R.layout.activity_selector)
        setupToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The activity closes here without a result, so the caller receives the default
            // RESULT_CANCELED.
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
