/*
 * Shows time-off requests in three tabs of a ViewPager2 paired with a TabLayout, with a bottom
 * sheet that lists policy balances in a grid. LiveData from the view model moves the add button,
 * shows or hides the bottom sheet, writes a count into each tab and toggles each tab's dot.
 * Attached fragments that implement the change-listener interface are collected, and all of them
 * are told when the new-request screen returns RESULT_OK. A status string from the launch intent
 * or from a broadcast picks the tab. The broadcast only arrives between onResume and onPause.
 */
package com.sylelor.team.requests.timeoffpolicy

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sylelor.team.R
import com.sylelor.team.data.PushNotificationCodes
import com.sylelor.team.databinding.ActivityTimeOffPolicyRequestsBinding
import com.sylelor.team.databinding.ListItemTabBinding
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.di.net.attendance.model.AttendanceStatuses
import com.sylelor.team.requests.timeoffpolicy.adapters.GridSpacingItemDecoration
import com.sylelor.team.requests.timeoffpolicy.adapters.TimeOffPolicyBalanceAdapter
import com.sylelor.team.requests.timeoffpolicy.adapters.TimeOffPolicyRequestViewAdapter
import com.sylelor.team.requests.timeoffpolicy.listeners.TimeOffPolicyCallback
import com.sylelor.team.requests.timeoffpolicy.listeners.TimeOffPolicyRequestChangesListener
import com.sylelor.team.requests.timeoffpolicy.newRequest.NewTimeOffPolicyRequestActivity
import com.sylelor.team.services.SylelorFirebaseMessagingService
import com.sylelor.team.utils.extensions.addOnFragmentAttachedListener
import com.sylelor.team.utils.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashSet

@AndroidEntryPoint
class TimeOffPolicyRequestsActivity : Hilt_TimeOffPolicyRequestsActivity(), TimeOffPolicyCallback {
    /**
     * Scoped to this activity, so the same view model survives configuration changes.
     */
    private val viewModel by viewModels<TimeOffPolicyRequestsViewModel>()

    /**
     * A set, so a fragment passed in more than once is held only once.
     */
    private val changeListeners = HashSet<TimeOffPolicyRequestChangesListener>()
    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            handleResult(result)
        }

    private lateinit var binding: ActivityTimeOffPolicyRequestsBinding
    private lateinit var fragmentAdapter: TimeOffPolicyRequestViewAdapter
    private lateinit var timeOffPolicyBalanceAdapter: TimeOffPolicyBalanceAdapter
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * A null result or any code other than RESULT_OK is ignored. On success the view model is told
     * first, and then every collected fragment is notified.
     */
    private fun handleResult(result: ActivityResult?) {
        if (result?.resultCode == Activity.RESULT_OK) {
            viewModel.onNewRequestClicked()
            notifyChangeListeners()
        }
    }

    /**
     * Maps a status name to a tab: APPROVED goes to 1; REJECTED, DELETED and WITHDRAWN go to 2;
     * any other or unknown name goes to 0. For example, "WITHDRAWN" selects tab 2.
     */
    private fun selectInitialTab(status: String) {
        when (AbsenceStatus.getStatusByName(status)) {
            AbsenceStatus.APPROVED -> selectTab(1)
            AbsenceStatus.REJECTED, AbsenceStatus.DELETED, AbsenceStatus.WITHDRAWN -> selectTab(2)
            else -> selectTab(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hooked up before setContentView and setupViews, so fragments that the pager attaches
        // while building its pages can reach addChangeListener.
        this.addOnFragmentAttachedListener(::addChangeListener)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_time_off_policy_requests)
        setupViews()
        observeViewModel()

        // A missing or empty status extra leaves the pager on its default first page.
        intent.extras?.getString(SylelorFirebaseMessagingService.statusExtra)?.let {
            if (it.isNotEmpty()) {
                selectInitialTab(it)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.absenceTypesLiveData.observe(this) { timeOffPolicies ->
            // Attach fab to the right side of the Toolbar in case there are existing
            // policies
            (binding.addButton.layoutParams as CoordinatorLayout.LayoutParams).apply {
                // With policies, the button is anchored to the top end of the toolbar. Otherwise
                // the anchor is cleared and the button falls back to the bottom end of the
                // coordinator.
                if (!timeOffPolicies.isNullOrEmpty()) {
                    anchorId = R.id.my_toolbar
                    anchorGravity = Gravity.TOP or Gravity.END
                } else {
                    anchorId = View.NO_ID
                    gravity = Gravity.BOTTOM or Gravity.END
                }
                // Reassigning the params and requesting layout is what makes the new anchor take
                // effect.
                binding.addButton.layoutParams = this
                binding.addButton.requestLayout()
            }

            binding.bottomSheet.container.visibility =
                if (timeOffPolicies!!.isNotEmpty()) View.VISIBLE else View.GONE

            // Only non-empty lists are submitted, so an emptied list hides the sheet but leaves
            // the adapter's last items in place.
            if (timeOffPolicies.isNotEmpty()) {
                timeOffPolicyBalanceAdapter.submitList(timeOffPolicies)
            }
        }
        // The enum ordinal is used as the tab index, so the order of the AbsenceStatus constants
        // must match the tab positions. A null value counts as false.
        viewModel.getApprovedHasCount().observe(this) { hasCount ->
            setTabIconVisible(AbsenceStatus.APPROVED.ordinal, hasCount == true)
        }

        viewModel.getRejectedHasCount().observe(this) { hasCount ->
            setTabIconVisible(AbsenceStatus.REJECTED.ordinal, hasCount == true)
        }

        // Each tab shows its label plus a count from the stats map, and a missing key shows 0. A
        // tab without a custom view or text view is skipped.
        viewModel.timeOffStatsLiveData.observe(this) { timeOffStats ->
            binding.tabLayout.apply {
                getTabAt(0)
                    ?.customView
                    ?.findViewById<TextView>(R.id.text)
                    ?.let { tV ->
                        tV.visibility = View.VISIBLE
                        tV.text =
                            getString(
                                R.string.attendance_stats,
                                getString(AttendanceStatuses.PENDING_APPROVAL.fullNameResId),
                                timeOffStats[AttendanceStatuses.PENDING_APPROVAL] ?: 0)
                    }

                getTabAt(1)
                    ?.customView
                    ?.findViewById<TextView>(R.id.text)
                    ?.let { tV ->
                        tV.visibility = View.VISIBLE
                        tV.text =
                            getString(
                                R.string.attendance_stats,
                                getString(AttendanceStatuses.APPROVED.fullNameResId),
                                timeOffStats[AttendanceStatuses.APPROVED] ?: 0)
                    }

                getTabAt(2)
                    ?.customView
                    ?.findViewById<TextView>(R.id.text)
                    ?.let { tV ->
                        tV.visibility = View.VISIBLE
                        tV.text =
                            getString(
                                R.string.attendance_stats,
                                getString(AttendanceStatuses.REJECTED.fullNameResId),
                                timeOffStats[AttendanceStatuses.REJECTED] ?: 0)
                    }
            }
        }
    }

    /**
     * setupViewPager runs before the binding gets the view model and lifecycle owner, so the tabs
     * and pages exist before any bound data arrives.
     */
    private fun setupViews() {
        setupToolbar()
        setupViewPager()
        binding.also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }
        binding.addButton.setOnClickListener { openNewRequest() }
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.container).also { bs ->
            bs.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Set up list of balances
        timeOffPolicyBalanceAdapter = TimeOffPolicyBalanceAdapter()
        // Balances are laid out three per row.
        binding.bottomSheet.policyList.layoutManager = GridLayoutManager(this, 3)
        binding.bottomSheet.policyList.adapter = timeOffPolicyBalanceAdapter
        binding.bottomSheet.policyList.addItemDecoration(
            GridSpacingItemDecoration(3, 16, true))
    }

    private fun openNewRequest() {
        val intent = NewTimeOffPolicyRequestActivity.createIntent(this)
        // Launched through the result launcher, so handleResult receives the outcome of the
        // new-request screen.
        resultLauncher.launch(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up button simply closes this screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun selectTab(index: Int) {
        // Posted to the root view so it runs after the current layout pass. The check then drops
        // any request made before the pager has an adapter, or one with an index past the last
        // tab.
        binding.root.post {
            if (binding.viewPager.adapter != null && index < binding.tabLayout.tabCount) {
                // false jumps straight to the page without a scroll animation.
                binding.viewPager.setCurrentItem(index, false)
                binding.tabLayout.getTabAt(index)?.select()
            }
        }
    }

    private fun notifyChangeListeners() {
        for (changeListener in changeListeners) {
            changeListener.onRequestChanged()
        }
    }

    private fun addChangeListener(fragment: Fragment) {
        // Fragments that do not implement the listener interface are ignored.
        if (fragment is TimeOffPolicyRequestChangesListener) {
            changeListeners.add(fragment)
        }
    }

    private fun setupViewPager() {
        fragmentAdapter = TimeOffPolicyRequestViewAdapter(this)
        binding.viewPager.adapter = fragmentAdapter
        binding.tabLayout.setInlineLabel(true)
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // attach must come after the pager adapter is set, because TabLayoutMediator throws if
        // ViewPager2 has no adapter. configureTab is then called once per page.
        with(TabLayoutMediator(binding.tabLayout, binding.viewPager, ::configureTab)) { attach() }
    }

    private fun configureTab(
        tab: TabLayout.Tab, position: Int) {
        // This custom view is where the observers later find the text and dot views by id.
        val binding =
            ListItemTabBinding.inflate(LayoutInflater.from(this), null, false)
        binding.label.text = fragmentAdapter.getPageTitle(this, position)
        binding.label.setTextColor(ContextCompat.getColor(this, R.color.colorPolicy))
        tab.customView = binding.root
    }

    /**
     * Sets current tab count visibility by mean of dot
     *
     * @param tabIndex tab
     * @param isVisible dot visibility
     */
    private fun setTabIconVisible(tabIndex: Int, isVisible: Boolean) {
        // Looks the dot up inside the tab's custom view. A missing tab, custom view or dot makes
        // this a no-op.
        val dot =
            binding.tabLayout
                .getTabAt(tabIndex)
                ?.customView
                ?.findViewById<ImageView?>(R.id.dot)
        if (dot != null) {
            dot.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Called by fragments after a request changes, and reloads the counts that drive the tab dots.
     */
    override fun onRequestChanged() = viewModel.loadAbsenceCounts()

    /**
     * Called by fragments on refresh, and reloads the stats shown in the tab texts.
     */
    override fun onRefresh() = viewModel.loadTimeOffPolicyStats()

    private val notificationReceiver =
        object : BroadcastReceiver() {
            // Uses the same status-to-tab mapping as selectInitialTab, but switches the pager at
            // once without posting and also shows the matching dot. Unknown statuses do nothing
            // here instead of falling back to tab 0.
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.extras?.getString(SylelorFirebaseMessagingService.statusExtra)?.let {
                    if (it.isNotEmpty()) {
                        if (AbsenceStatus.getStatusByName(it) == AbsenceStatus.APPROVED) {
                            binding.viewPager.setCurrentItem(1, false)
                            setTabIconVisible(AbsenceStatus.APPROVED.ordinal, true)
                        }
                        if (AbsenceStatus.getStatusByName(it) == AbsenceStatus.DELETED ||
                            AbsenceStatus.getStatusByName(it) == AbsenceStatus.REJECTED ||
                            AbsenceStatus.getStatusByName(it) == AbsenceStatus.WITHDRAWN) {
                            binding.viewPager.setCurrentItem(2, false)
                            setTabIconVisible(AbsenceStatus.REJECTED.ordinal, true)
                        }
                    }
                }
            }
        }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so broadcasts reach the receiver only while
        // the activity is in the foreground.
        unregisterReceiver(notificationReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Not exported, so only broadcasts sent from inside this app with the push notification
        // action are received.
        ContextCompat.registerReceiver(this,
            notificationReceiver,
            IntentFilter(PushNotificationCodes.TEAM_FCM_SERVICE.codeName),
            ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    companion object {
        /**
         * The intent carries no status extra, so a screen opened this way starts on the first tab.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, TimeOffPolicyRequestsActivity::class.java)
        }
    }
}
