/*
 * Shows the daily issue screen as a ViewPager2 whose pages come from DailyIssuePagerAdapter, built
 * from the navigation arguments and the two scheduling flags of DailyIssueViewModel. onCreateView
 * inflates the binding that onViewCreated then fills. The adapter is made before TabLayoutMediator
 * runs, because the mediator's callback reads page types from it. Type 100 is the personal daily
 * page and type 200 the logbook, whose tab badge counts unfinished items from LogbookViewModel.
 */
package com.sylelor.team.dailyissue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentDailyIssueBinding
import com.sylelor.team.logbook.LogbookViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DailyIssueFragment : Hilt_DailyIssueFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentDailyIssueBinding
    private val issueViewModel: DailyIssueViewModel by viewModels()
    private val logbookViewModel: LogbookViewModel by viewModels()
    private lateinit var dailyIssuesPagerAdapter: DailyIssuePagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDailyIssueBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val logbookEnabled = issueViewModel.canScheduleWithLogbook()
        val healthCheckEnabled = issueViewModel.canScheduleWithHealthCheck()

        binding.tabsLayout.visibility = if (healthCheckEnabled && logbookEnabled) View.VISIBLE else View.GONE
        binding.tabsLayout.visibility = if (logbookEnabled) View.VISIBLE else View.GONE
        // The standalone health check title shows only when there is no logbook page.
        binding.titleHealthCheck.visibility = if (!logbookEnabled) View.VISIBLE else View.GONE

        // Optional request, read straight from the arguments, to open on the logbook tab.
        val tabId = arguments?.getString("extra_selected_tab")

        // The health check's brand, date and notification code, as WorkFlowActivity put them in
        val args = DailyIssueFragmentArgs.fromBundle(arguments ?: Bundle())
        dailyIssuesPagerAdapter = DailyIssuePagerAdapter(this, args.brandId, args.notificationCode, args.date, healthCheckEnabled, logbookEnabled)
        binding.viewPager.adapter = dailyIssuesPagerAdapter
        // Swiping is off, so pages change only through the tabs or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false

        // Jump to the logbook page (item type 200) when it was requested
        if(tabId == "tab_logbook" && logbookEnabled){
            // First position whose page type is 200; stays null if the adapter has no logbook
            // page, leaving the pager on its first page.
            val logbookIndex = (0 until dailyIssuesPagerAdapter.itemCount).firstOrNull {
                dailyIssuesPagerAdapter.getItemType(it) == 200
            }
            if (logbookIndex != null) {
                // Passing false skips the scroll animation, so the screen opens already on the
                // logbook.
                binding.viewPager.setCurrentItem(logbookIndex, false)
            }
        }

        // Attached after the adapter is set, as TabLayoutMediator requires; it builds one tab per
        // page through configureTab.
        TabLayoutMediator(binding.tabsLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
        setupMenu()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // 100: my daily page, 200: logbook page
        when (dailyIssuesPagerAdapter.getItemType(position)) {
            100 ->
                tab.text = context?.getString(R.string.daily_issue_my_daily)

            200 -> {
                tab.text = context?.getString(R.string.daily_issue_logbook)
                logbookViewModel.items.observe(viewLifecycleOwner) { group ->
                    tab.orCreateBadge.apply {
                        // Open items summed over all groups, with a missing count taken as zero:
                        // counts of 5 total with 2 done and 3 total with 3 done give 3.
                        this.setNumber(group.sumOf { (it.counts?.totalCount ?: 0) - (it.counts?.completedCount ?: 0) })
                        maxCharacterCount = 2
                        // Hides the badge when nothing is left to complete.
                        isVisible = number > 0
                    }
                }
            }
        }
    }

    private fun setupMenu() {
        val menuHost: MenuHost = requireActivity()

        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
        }, viewLifecycleOwner)
    }
}
