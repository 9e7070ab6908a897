/*
 * Shows time-off request lists in a tabbed pager, with a button that opens the new-request screen
 * and badges on tabs 1 and 2. onCreate reads optional extras for a starting status or tab, then
 * builds the pager and starts observing the view model's count flags, which switch the badges on
 * and off. Fragments are captured as they attach, so leaving tab 1 or 2 can mark its requests
 * seen, and returning from a new request can trigger a refresh. While resumed, a non-exported
 * receiver turns badges on when a matching push message arrives.
 */
package com.sylelor.team.requests.timeoff

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.sylelor.team.R
import com.sylelor.team.data.PushNotificationCodes
import com.sylelor.team.databinding.ActivityTimeOffBinding
import com.sylelor.team.databinding.ListItemTabBinding
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.requests.RequestType
import com.sylelor.team.requests.timeoff.model.RefreshTimeOffRequestsListener
import com.sylelor.team.requests.timeoff.model.TabsSeenListener
import com.sylelor.team.requests.timeoff.request.NewTimeOffRequestActivity
import com.sylelor.team.services.SylelorFirebaseMessagingService
import com.sylelor.team.utils.extensions.addFragmentAttachListener
import com.sylelor.team.utils.extensions.setupActionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimeOffRequestsActivity : Hilt_TimeOffRequestsActivity(), TabsSeenListener {
    lateinit var binding: ActivityTimeOffBinding
    /**
     * Holds only the most recently attached fragment that implements the refresh interface. While
     * it is null, returning from a new request only moves the pager.
     */
    private var refreshListener: RefreshTimeOffRequestsListener? = null
    /**
     * Set when the fragment attaches and read only after an isInitialized check, since the page
     * may not have been created yet.
     */
    lateinit var approvedFragment: ApprovedTimeOffRequestFragment
    lateinit var rejectedFragment: RejectedTimeOffRequestFragment
    /**
     * The tab the user is on, kept so onPageSelected knows which tab is being left. It starts at
     * 0, and leaving tab 0 marks nothing.
     */
    var currentTabIndex: Int = 0

    private val viewModel: TimeOffViewModel by viewModels()

    /**
     * Registered as a field initializer so it exists before the activity starts, which the result
     * API requires.
     */
    private val createRequestLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        binding.viewPager.currentItem = 0
        // Runs on every return, whatever the result code, after the pager has moved to page 0.
        refreshListener?.onRefreshTimeOffRequests()
    }

    /**
     * Wires the two count flags to the badges at tab positions 1 and 2. Using this activity as the
     * owner ends the observation when it is destroyed.
     */
    private fun initViewModel() {
        viewModel.isApprovedTimeOffHasCountLiveData().observe(this) { isVisible ->
            setTabBadgeVisibility(1, isVisible)
        }

        viewModel.isRejectedTimeOffHasCountLiveData().observe(this) { isVisible ->
            setTabBadgeVisibility(2, isVisible)
        }
    }

    private fun setupViewPager() {
        setupActionBar()

        // Page titles later come from this same adapter instance, so tab labels and pages stay in
        // step.
        val fragmentAdapter = TimeOffPagerAdapter(this)
        binding.viewModel = viewModel
        // Lets the layout's bound LiveData expressions update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewPager.adapter = fragmentAdapter
        // Keeps up to two pages on either side of the current one alive, so their fragments attach
        // and fill the lateinit fields without being visited.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Marks the requests of the tab being left as seen
                when (currentTabIndex) {
                    1 -> {
                        if (::approvedFragment.isInitialized) {
                            approvedFragment.markRequestsSeen()
                        }
                    }
                    2 -> {
                        if (::rejectedFragment.isInitialized) {
                            rejectedFragment.markRequestsSeen()
                        }
                    }
                }
                // Updated only after the old tab has been handled. For example, moving from 2 to 0
                // marks rejected requests seen, then stores 0.
                currentTabIndex = position
            }
        })

        // Each tab gets this inflated custom view. setTabBadgeVisibility later looks up the badge
        // image inside it, so a tab without it gets no badge.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabBinding = ListItemTabBinding.inflate(LayoutInflater.from(this), null, false)
            tabBinding.apply {
                label.text = fragmentAdapter.getPageTitle(this@TimeOffRequestsActivity, position)
                label.setTextColor(ContextCompat.getColor(this@TimeOffRequestsActivity, R.color.grey_950))
            }
            tab.customView = tabBinding.root
        }.attach()

        val selectedStatus = viewModel.getSelectedStatus()
        // The selected status's ordinal is used directly as the page index. With no status
        // selected, page 0 opens.
        binding.viewPager.currentItem = selectedStatus?.ordinal ?: 0

        binding.fab.setOnClickListener {
            openNewRequest()
        }
    }

    /**
     * Called for each fragment attached to this activity's fragment manager. Fragments of other
     * types are ignored.
     */
    private fun onFragmentAttached(fragment: androidx.fragment.app.Fragment) {
        if (fragment is RefreshTimeOffRequestsListener)
            refreshListener = fragment
        when (fragment) {
            is ApprovedTimeOffRequestFragment -> approvedFragment = fragment
            is RejectedTimeOffRequestFragment -> rejectedFragment = fragment
        }
    }

    private fun openNewRequest() {
        createRequestLauncher.launch(
            NewTimeOffRequestActivity.createIntent(this),
        )
    }

    /**
     * Does nothing when the tab, its custom view or the image is missing, so calling it before the
     * tab bar is attached has no effect.
     */
    private fun setTabBadgeVisibility(tapIndex: Int, isVisible: Boolean) {
        binding.tabLayout.getTabAt(tapIndex)
            ?.customView
            ?.findViewById<ImageView>(R.id.messageCount)
            ?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Re-queries the counts so that the observed flags can clear or keep the badges.
     */
    override fun onTabsSeen() {
        viewModel.getTimeOffStatusCount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Added before setupViewPager creates the pages, so their attachments reach
        // onFragmentAttached.
        addFragmentAttachListener { onFragmentAttached(it) }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_time_off)
        // A status name from a push message selects the starting status before setupViewPager
        // reads it.
        intent.extras?.let { extras ->
            extras.getString(SylelorFirebaseMessagingService.statusExtra)?.let { statusName ->
                viewModel.setSelectedStatus(
                    TimeOffRequestStatus.findByName(statusName),
                )
            }

            // -1 means no tab was requested, since getInt returns this default when the extra is
            // absent.
            val targetTab = extras.getInt(TARGET_TAB_EXTRA, -1)
            if (targetTab != -1) {
                // Posted so it runs after setupViewPager has set the adapter and the status-based
                // page, and therefore overrides that page.
                binding.viewPager.post {
                    binding.viewPager.currentItem = targetTab
                }
            }
        }
        setupViewPager()
        initViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> run {
                finish()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Balances the registration in onResume, so the receiver listens only while the screen is
        // in the foreground.
        unregisterReceiver(notificationBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter(PushNotificationCodes.TEAM_FCM_SERVICE.codeName)
        // Not exported, so other apps cannot send broadcasts to this receiver.
        ContextCompat.registerReceiver(
            this,
            notificationBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    // Shows the tab badges when a time-off request push notification arrives
    private val notificationBroadcastReceiver = object : BroadcastReceiver() {
        // Checks in turn that the code is NC_TEAM_005, the type is time off and a status is
        // present. A missing or empty extra ends the chain without any change.
        override fun onReceive(context: Context, data: Intent) {
            data.extras?.let { bundle ->
                bundle.getString(SylelorFirebaseMessagingService.notificationCodeExtra)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { notificationCodeName ->
                        if (PushNotificationCodes.getPushNotificationCodeByName(notificationCodeName) == PushNotificationCodes.NC_TEAM_005) {
                            bundle.getString(SylelorFirebaseMessagingService.typeExtra)
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { messageName ->
                                    if (RequestType.TIME_OFF == RequestType.fromName(messageName)) {
                                        bundle.getString(SylelorFirebaseMessagingService.statusExtra)
                                            ?.takeIf { it.isNotEmpty() }
                                            ?.let { status ->
                                                if (TimeOffRequestStatus.findByName(status) == TimeOffRequestStatus.APPROVED) {
                                                    // The status ordinal doubles as the tab index, as in
                                                    // setupViewPager.
                                                    setTabBadgeVisibility(
                                                        TimeOffRequestStatus.APPROVED.ordinal,
                                                        true,
                                                    )
                                                }
                                                // Deleted, rejected and withdrawn requests all share
                                                // the rejected tab's badge.
                                                if (TimeOffRequestStatus.findByName(status) == TimeOffRequestStatus.DELETED ||
                                                    TimeOffRequestStatus.findByName(status) == TimeOffRequestStatus.REJECTED ||
                                                    TimeOffRequestStatus.findByName(status) == TimeOffRequestStatus.WITHDRAWN
                                                ) {
                                                    setTabBadgeVisibility(
                                                        TimeOffRequestStatus.REJECTED.ordinal,
                                                        true,
                                                    )
                                                }
                                            }
                                    }
                                }
                        }
                    }
            }
        }
    }

    companion object {

        private const val TARGET_TAB_EXTRA = "TARGET_TAB_EXTRA"

        /**
         * For example, PENDING_APPROVAL gives 0, APPROVED gives 1, and any other status gives 2.
         */
        private fun tabIndexFor(status: AbsenceStatus): Int = when (status) {
            AbsenceStatus.PENDING_APPROVAL -> 0
            AbsenceStatus.APPROVED -> 1
            else -> 2
        }

        fun createIntent(context: Context): Intent {
            return Intent(context, TimeOffRequestsActivity::class.java)
        }

        /**
         * The tab index is fixed here. onCreate then moves the pager to it once setup is done.
         */
        fun createIntentForTab(context: Context, status: AbsenceStatus): Intent {
            return Intent(context, TimeOffRequestsActivity::class.java).apply {
                putExtra(TARGET_TAB_EXTRA, tabIndexFor(status))
            }
        }
    }
}
