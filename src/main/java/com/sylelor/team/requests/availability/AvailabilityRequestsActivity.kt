/*
 * Hosts the availability tabs in a ViewPager2 linked to a TabLayout, plus a button that records
 * the action and opens NewRequestActivity. Tab order comes from TAB_TITLES, and createFragment
 * must return pages in the same order. The status extra picks the starting page only on first
 * creation, because on recreation ViewPager2 restores the page it was showing. The shared view
 * model is asked for the status counts on each creation.
 */
package com.sylelor.team.requests.availability

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityAvailabilityRequestsBinding
import com.sylelor.team.di.net.attendance.model.AvailabilityStatus
import com.sylelor.team.requests.availability.request.NewRequestActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Availability requests in four tabs: the current availability, then pending, approved and
 * rejected requests. The status passed in picks the tab to open.
 */
@AndroidEntryPoint
class AvailabilityRequestsActivity : Hilt_AvailabilityRequestsActivity() {

    private lateinit var binding: ActivityAvailabilityRequestsBinding
    private val viewModel: AvailabilityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_availability_requests)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setTitle(R.string.availability)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = TAB_TITLES.size

            // Positions must stay in step with TAB_TITLES: 0 active, 1 pending, 2 approved, 3
            // rejected.
            override fun createFragment(position: Int): Fragment = when (position) {
                1 -> PendingAvailabilityFragment()
                2 -> ApprovedAvailabilityFragment()
                3 -> RejectedAvailabilityFragment()
                else -> MyAvailabilityRequestsFragment()
            }
        }
        // Keeps all four tabs alive (as the time off tabs do): a page made again during the tabs' scroll
        // lost the layout of its rows, so the Active week came back empty.
        binding.viewPager.offscreenPageLimit = TAB_TITLES.size - 1
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(TAB_TITLES[position])
        }.attach()
        if (savedInstanceState == null) {
            binding.viewPager.setCurrentItem(tabForStatus(intent.getStringExtra(statusExtra)), false)
        }
        binding.fab.setOnClickListener {
            viewModel.trackNewRequest()
            startActivity(NewRequestActivity.createIntent(this))
        }
        viewModel.getAvailabilityStatusCount()
    }

    /**
     * The extra is matched exactly against AvailabilityStatus names, and null, empty or unknown
     * values give tab 0. DELETED and WITHDRAWN also land on the rejected tab. Example: "APPROVED"
     * opens tab 2.
     */
    private fun tabForStatus(status: String?): Int = when (AvailabilityStatus.values().firstOrNull { it.name == status }) {
        AvailabilityStatus.PENDING_APPROVAL -> 1
        AvailabilityStatus.APPROVED -> 2
        AvailabilityStatus.REJECTED, AvailabilityStatus.DELETED, AvailabilityStatus.WITHDRAWN -> 3
        else -> 0
    }

    companion object {
        private val TAB_TITLES = intArrayOf(R.string.active, R.string.pending, R.string.approved, R.string.rejected)
        /**
         * The key is prefixed with the class name so it cannot clash with extras meant for other
         * screens.
         */
        private val statusExtra = AvailabilityRequestsActivity::class.java.name + "_STATUS_EXTRA"

        fun createIntent(context: Context, status: String): Intent =
            Intent(context, AvailabilityRequestsActivity::class.java).putExtra(statusExtra, status)

        /**
         * The empty status matches no AvailabilityStatus name, so this intent opens the first tab.
         */
        fun newIntent(context: Context): Intent = createIntent(context, "")
    }
}
