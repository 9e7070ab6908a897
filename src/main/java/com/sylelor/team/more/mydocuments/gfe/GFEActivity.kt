/*
 * Hosts a tabbed pager of estimate lists and owns the GFEViewModel that its fragments share.
 * onCreate sets the layout and toolbar and builds the pager with its tab titles. It then copies
 * the regular-schedule flag from the launching intent into the view model and observes errors and
 * navigation events. A navigation event jumps to the second tab, and createIntent builds the
 * intent this screen reads.
 */
package com.sylelor.team.more.mydocuments.gfe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityGfeBinding
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.handleApiError
import com.sylelor.team.utils.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GFEActivity : Hilt_GFEActivity() {

    private val viewModel: GFEViewModel by viewModels()
    private lateinit var binding: ActivityGfeBinding
    private lateinit var pagerAdapter: GFEPagerAdapter

    /**
     * Read from the intent on each access; false when the extra is absent.
     */
    private val isRegularSchedule: Boolean
        get() = intent.getBooleanExtra(regularScheduleExtraKey, false)

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Position 0 is titled current; every other position gets the history title.
        if (position == 0) tab.text = getString(R.string.common_current) else tab.text =
            getString(R.string.all_history)
    }

    private fun initViewModel() {
        viewModel.isChecked = isRegularSchedule
        viewModel.error.observe(this, EventObserver {
            handleApiError(it) { viewModel.reload() }
        })
        // Any navigation event moves both the tab indicator and the pager to index 1, the tab
        // titled history.
        viewModel.navigation.observe(this) {
            binding.tabLayout.setScrollPosition(1, 1f, true)
            binding.viewPager.currentItem = 1
        }
    }

    private fun initViewPager() {
        // For example, an intent with the flag set to true retitles the screen as salary;
        // otherwise the title is left unchanged.
        if (isRegularSchedule) {
            title = getString(R.string.more_my_salary)
        }
        pagerAdapter = GFEPagerAdapter(this)
        binding.also { mainBinding ->
            mainBinding.lifecycleOwner = this
            mainBinding.viewPager.adapter = pagerAdapter
            // Keeps up to two pages on each side of the current one alive, so switching tabs does
            // not recreate their fragment views.
            mainBinding.viewPager.offscreenPageLimit = 2
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gfe)
        setupToolbar()
        initViewPager()
        initViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        @Suppress("DEPRECATION")
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        // Home finishes the activity but still returns the superclass result rather than true.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Keys are prefixed with the class name, keeping them apart from extras that other screens
         * use.
         */
        val regularScheduleExtraKey = "${GFEActivity::class.java.name}IS_REGULAR_SCHEDULE_EXTRA"
        val gfeIdExtraKey = "${GFEActivity::class.java.name}EXTRA_GFE_ID_EXTRA"

        fun createIntent(
            context: Context,
            isRegularSchedule: Boolean,
            gfeId: Long? = null
        ): Intent {
            var intent = Intent(context, GFEActivity::class.java).apply {
                putExtra(regularScheduleExtraKey, isRegularSchedule)
            }
            // A null gfeId leaves the intent without that extra.
            if (gfeId != null) {
                intent = intent.putExtra(gfeIdExtraKey, gfeId)
            }
            return intent
        }
    }
}
