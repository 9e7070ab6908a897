/*
 * Provides the shared screen for consent lists: a tabbed ViewPager and a filters menu entry. The
 * pager's adapter is built once the view model reports whether shift-end consents are enabled.
 * Subclasses supply the filter action, and the scheduled variant is recognised by its type to
 * choose the adapter's list kind. onCreate must bind the layout before setupViews and
 * observeViewModel, because both use binding. The pending-count observer and the adapter observer
 * share pagerAdapter, so the count label is applied only once the adapter exists.
 */
package com.sylelor.team.requests.consents

import android.os.Bundle
import com.sylelor.team.utils.extensions.setupActionBar
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityConsentsListBinding
import com.sylelor.team.databinding.MenuEmptyBadgeItemLayoutFiltersBinding
import com.sylelor.team.requests.consents.adapters.EmployeeConsentsPagerAdapter
import com.sylelor.team.requests.consents.scheduled.ScheduledConsentsListsActivity
import com.sylelor.team.utils.extensions.setupWindow
import com.sylelor.team.utils.extensions.toIntOrZero

abstract class ConsentsListActivity : AppCompatActivity() {

    protected val viewModel by viewModels<EmployeeConsentsViewModel>()
    protected lateinit var binding: ActivityConsentsListBinding

    private lateinit var pagerAdapter: EmployeeConsentsPagerAdapter

    /**
     * Menu state is read from the view model in onPrepareMenu, so each invalidateOptionsMenu call
     * refreshes the filter's visibility and its badge.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.filters, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            val filterItem = menu.findItem(R.id.filterStates)

            filterItem?.isVisible = viewModel.isHasBrands
            filterItem.actionView?.apply {
                MenuEmptyBadgeItemLayoutFiltersBinding.bind(this)
                    .setVisible(viewModel.isShowLocationsFilterBadge)

                // The filter item shows a custom action view, and clicks on such a view go to the
                // view's own listener rather than to onMenuItemSelected, so the filter action is
                // wired here.
                setOnClickListener { onActionRequested() }
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                android.R.id.home -> finish()
            }

            // Returns true for every item, which reports it as handled even when it is not home.
            return true
        }
    }

    protected abstract fun onActionRequested()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_consents_list)

        setupWindow()
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.apply {
            getCountLiveData().observe(this@ConsentsListActivity) { pendingCount ->
                updatePendingTabLabel(pendingCount.toIntOrZero())
            }

            shiftEndConsentEnabledLiveData.observe(this@ConsentsListActivity) { shiftEndEnabled ->
                binding.apply {
                    // Each emission builds a new adapter and attaches a new mediator, which
                    // rebuilds the tabs.
                    pagerAdapter = EmployeeConsentsPagerAdapter(
                        activity = this@ConsentsListActivity,
                        isScheduledList = isScheduledList(),
                        shownOnboarding = shiftEndEnabled!!
                    )

                    viewPager.adapter = pagerAdapter

                    TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                        tab.text = getString(pagerAdapter.getTitleResId(position))
                    }.attach()

                    // The count may have arrived before the adapter existed and been dropped by
                    // the guard, so it is reapplied here, once the mediator has made the tabs.
                    updatePendingTabLabel(viewModel.getCount())
                }
            }

            getShouldInvalidateOptionMenuLiveData().observe(this@ConsentsListActivity) {
                invalidateOptionsMenu()
            }
        }
    }

    private fun setupViews() {
        binding.lifecycleOwner = this
        setupActionBar()
        addMenuProvider(menuProvider)
    }

    private fun isScheduledList(): Boolean {
        return this is ScheduledConsentsListsActivity
    }

    private fun updatePendingTabLabel(pendingCount: Int) {
        // Counts that arrive before the first adapter emission are dropped here.
        if (!::pagerAdapter.isInitialized) return
        val pendingTabPosition = pagerAdapter.findPositionForType(1)
            ?: return
        binding.tabLayout.getTabAt(pendingTabPosition)?.apply {
            // For a count of 3, the tab shows the format string filled with 3. A count of zero or
            // below shows the plain pending label.
            text = if (pendingCount > 0) {
                String.format(
                    getString(R.string.consents_tab_pending_with_count),
                    pendingCount,
                )
            } else {
                getString(R.string.consents_tab_pending)
            }
        }
    }
}
