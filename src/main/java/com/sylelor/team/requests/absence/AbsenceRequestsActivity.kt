/*
 * Shows the user's absence requests in a tabbed view pager with a bottom sheet, and a floating
 * button that opens the new-request screen. In onCreate, a fragment-attach hook adds each
 * AbstractAbsenceRequestsFragment to the listener set and makes this activity its callback. Next
 * come the binding, an optional status from the launch intent, the views and the observers. View
 * model LiveData drives the tab labels with counts, the tab badge icons and where the floating
 * button is anchored. From onResume to onPause, a broadcast receiver turns absence push
 * notifications into stats refreshes and badges, and each return from the new-request screen makes
 * every listener reload.
 */
package com.sylelor.team.requests.absence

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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sylelor.team.R
import com.sylelor.team.data.PushNotificationCodes
import com.sylelor.team.databinding.ActivityAbsenceBinding
import com.sylelor.team.databinding.ListItemTabBinding
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.di.net.attendance.model.AttendanceCount
import com.sylelor.team.di.net.attendance.model.AttendanceStatuses
import com.sylelor.team.di.net.attendance.model.HolidayPlan
import com.sylelor.team.di.net.attendance.model.UserHolidayPlan
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.requests.RequestType
import com.sylelor.team.requests.absence.newrequest.NewAbsenceRequestActivity
import com.sylelor.team.services.SylelorFirebaseMessagingService
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.doOnFragmentAttached
import com.sylelor.team.utils.extensions.handleApiError
import com.sylelor.team.utils.extensions.setupActionBar
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AbsenceRequestsActivity : AbsenceCallback,
    Hilt_AbsenceRequestsActivity() {

    private lateinit var binding: ActivityAbsenceBinding

    private lateinit var adapter: AbsenceRequestViewAdapter

    private val viewModel: AbsenceRequestsViewModel by viewModels()

    /**
     * A hash set, so a fragment that attaches more than once is notified only once per change.
     */
    private val listeners = hashSetOf<AbsenceRequestChangesListener>()

    /**
     * The callback never checks the result code, so even a cancelled new-request screen logs the
     * event and makes every listener reload.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.trackNewRequestEvent()
            notifyListeners()
        }

    private val notificationReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A broadcast without extras carries nothing to check and is ignored.
                val notificationBundle = intent.extras ?: return
                val notificationCode = notificationBundle.getString(
                    SylelorFirebaseMessagingService.notificationCodeExtra,
                )
                // Only notifications whose code maps to NC_TEAM_005 are handled, and only when the
                // type below maps to ABSENCE.
                if (!notificationCode.isNullOrEmpty() && PushNotificationCodes.getPushNotificationCodeByName(
                        notificationCode,
                    ) == PushNotificationCodes.NC_TEAM_005
                ) {
                    val type = notificationBundle.getString(SylelorFirebaseMessagingService.typeExtra)
                    if (!type.isNullOrEmpty() && RequestType.fromName(type) == RequestType.ABSENCE) {
                        // Stats are refetched before the status is read, so the counts update even
                        // when the status extra is missing.
                        viewModel.fetchAbsenceHolidayStats()
                        val status =
                            notificationBundle.getString(SylelorFirebaseMessagingService.statusExtra)
                        if (!status.isNullOrEmpty()) {
                            // Badges use the enum ordinal as the tab index, so AbsenceStatus must
                            // be ordered the same as the tabs.
                            if (AbsenceStatus.getStatusByName(status) == AbsenceStatus.APPROVED) {
                                setTabBadgeVisibility(AbsenceStatus.APPROVED.ordinal, true)
                            }
                            // DELETED, REJECTED and WITHDRAWN all light the REJECTED tab's badge,
                            // and any other status only refreshes the stats.
                            if (AbsenceStatus.getStatusByName(status) == AbsenceStatus.DELETED
                                || AbsenceStatus.getStatusByName(status) == AbsenceStatus.REJECTED
                                || AbsenceStatus.getStatusByName(status) == AbsenceStatus.WITHDRAWN
                            ) {
                                setTabBadgeVisibility(AbsenceStatus.REJECTED.ordinal, true)
                            }
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hook is registered before the content view and pager exist, so no fragment can
        // attach unnoticed.
        doOnFragmentAttached { fragment: Fragment ->
            if (fragment is AbstractAbsenceRequestsFragment<*>) {
                listeners.add(fragment)
                fragment.callback = this@AbsenceRequestsActivity
            }
        }
        binding = DataBindingUtil.setContentView(
            this@AbsenceRequestsActivity,
            R.layout.activity_absence,
        )

        // The status extra is read only when the intent has extras, falling back to an empty
        // string if that extra is absent.
        if (intent.extras != null) {
            viewModel.setStatus(
                AbsenceStatus.getStatusByName(
                    intent.extras?.getString(SylelorFirebaseMessagingService.statusExtra) ?: "",
                ),
            )
        }
        // The views must be set up first, because the observers read the tabs and the floating
        // button from the binding.
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.fetchAbsenceCounts()
        viewModel.absenceCounts.observe(
            this,
            object : ApisObserver<List<AttendanceCount>, ApiError>() {

                override fun onSuccess(data: List<AttendanceCount>?) {
                    // The list, which may be null, is handed to the view model.
                    viewModel.setRequestsData(data)
                }

                override fun onError(error: ApiError?) {
                    this@AbsenceRequestsActivity.showMessage(
                        error?.message ?: getString(R.string.something_went_wrong_please_try_again),
                    )
                }
            },
        )
        // Expects a non-null Boolean, and a null value would throw at the !!.
        viewModel.approvedCountLiveData.observe(
            this,
        ) { showCount: Boolean? ->
            setTabBadgeVisibility(
                AbsenceStatus.APPROVED.ordinal,
                showCount!!,
            )
        }
        viewModel.rejectedCountLiveData.observe(
            this,
        ) { showCount: Boolean? ->
            setTabBadgeVisibility(
                AbsenceStatus.REJECTED.ordinal,
                showCount!!,
            )
        }
        // Errors arrive wrapped in events, so EventObserver passes each one to handleApiError
        // once.
        viewModel.errors.observe(
            this@AbsenceRequestsActivity,
            EventObserver { error: ApiError? ->
                this@AbsenceRequestsActivity.handleApiError(error)
            },
        )
        viewModel.holidayPlanLiveData.observe(
            this@AbsenceRequestsActivity,
            object : ApisObserver<HolidayPlan, ApiError>() {
                override fun onError(error: ApiError?) {
                    this@AbsenceRequestsActivity.showMessage(
                        error?.message ?: getString(R.string.something_went_wrong_please_try_again),
                    )
                }

                override fun onSuccess(data: HolidayPlan?) {
                    // The plan is stored before the stats are refetched.
                    viewModel.setHolidayPlan(data)
                    viewModel.fetchAbsenceHolidayStats()
                }
            },
        )
        viewModel.currentPlanLiveData.observe(
            this@AbsenceRequestsActivity,
        ) { userHolidayPlan: UserHolidayPlan? ->
            val params = binding.floatingButton.layoutParams as CoordinatorLayout.LayoutParams
            // With a plan, the button sits at the banner's top end; with null, it sits at the
            // pager's bottom end.
            params.anchorId = if (userHolidayPlan != null) R.id.banner else R.id.view_pager
            params.gravity = if (userHolidayPlan != null) Gravity.END or Gravity.TOP else Gravity.END or Gravity.BOTTOM
            // The same corner of the anchor: the banner's top end, or the pager's bottom end.
            params.anchorGravity = params.gravity
            // requestLayout makes the CoordinatorLayout apply the new anchor right away.
            binding.floatingButton.setLayoutParams(params)
            binding.floatingButton.requestLayout()
        }
        // Each label reads "name (count)": for example, PENDING_APPROVAL mapped to 3 gives "…
        // (3)", and a missing key gives "(0)". Values are Any and printed with toString, so a 3.0
        // would show as "3.0".
        viewModel.absenceStatsLiveData.observe(
            this@AbsenceRequestsActivity,
        ) { absenceStats: Map<AttendanceStatuses, Any> ->
            val pendingTab = binding.tabLayout.getTabAt(0)
            // Before the mediator has given a tab its custom view, the lookup is null and that
            // label is skipped.
            val titleView = pendingTab?.customView?.findViewById<TextView>(R.id.label)
            if (titleView != null) {
                titleView.visibility = View.VISIBLE
                titleView.text = getString(AttendanceStatuses.PENDING_APPROVAL.fullNameResId) +
                    " (" + (
                    absenceStats[AttendanceStatuses.PENDING_APPROVAL]
                        ?: 0
                    ) + ")"
            }

            // Index 1 must be the approved tab.
            val approvedTab = binding.tabLayout.getTabAt(1)
            val approvedTlt = approvedTab?.customView?.findViewById<TextView>(R.id.label)
            if (approvedTlt != null) {
                approvedTlt.visibility = View.VISIBLE
                approvedTlt.text = getString(AttendanceStatuses.APPROVED.fullNameResId) +
                    " (" + (
                    absenceStats[AttendanceStatuses.APPROVED]
                        ?: 0
                    ) + ")"
            }

            // Index 2 must be the rejected tab.
            val rejectedTab = binding.tabLayout.getTabAt(2)
            val rejectedTlt = rejectedTab?.customView?.findViewById<TextView>(R.id.label)
            if (rejectedTlt != null) {
                rejectedTlt.visibility = View.VISIBLE
                rejectedTlt.text = getString(AttendanceStatuses.REJECTED.fullNameResId) +
                    " (" + (
                    absenceStats[AttendanceStatuses.REJECTED]
                        ?: 0
                    ) + ")"
            }
        }
    }

    private fun setupViews() {
        setupActionBar(false)
        setupViewPager()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.callback = this
        // The bottom sheet is editable only when viewModel.isIreland is true.
        binding.bottomSheet.editable = viewModel.isIreland
        // Passes the current and selected plan to the new-request screen, and its result comes
        // back through resultLauncher.
        binding.floatingButton.setOnClickListener { v: View? ->
            resultLauncher
                .launch(
                    NewAbsenceRequestActivity.createIntent(
                        this,
                        viewModel.currentPlan,
                        viewModel.selectedPlan,
                    ),
                )
        }
        // The bottom sheet always starts collapsed.
        val behavior = BottomSheetBehavior.from(binding.bottomSheet.root)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun notifyListeners() {
        for (listener in listeners) {
            listener.onChangesDetected()
        }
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

    private fun setupViewPager() {
        adapter = AbsenceRequestViewAdapter(this)
        binding.viewPager.adapter = adapter
        // Tabs show the label inline with the icon and stretch to fill the width.
        binding.tabLayout.setInlineLabel(true)
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // Each tab gets a custom view with the R.id.label and R.id.icon views that the stats
        // observer and setTabBadgeVisibility look up. The inner binding shadows the activity's
        // field inside this lambda.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
        ) { tab: TabLayout.Tab, position: Int ->
            val binding = ListItemTabBinding.inflate(LayoutInflater.from(this), null, false)
            binding.label.text = adapter.getTabTitle(this, position)
            @ColorInt val textColor = ContextCompat.getColor(
                this,
                R.color.mid_blue_grey,
            )
            // Every tab starts in mid blue grey, whatever its position.
            binding.label.setTextColor(textColor)
            tab.customView = binding.root
        }.attach()
    }

    /**
     * An index with no tab, or a tab without a custom view, leaves everything unchanged.
     */
    private fun setTabBadgeVisibility(tabIndex: Int, enabled: Boolean) {
        val tab = binding.tabLayout.getTabAt(tabIndex)
        val icon = tab?.customView?.findViewById<ImageView>(R.id.icon)
        icon?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Called by fragments after their requests change, refetching both the holiday stats and the
     * absence stats.
     */
    override fun onRequestsUpdated() {
        viewModel.fetchAbsenceHolidayStats()
        viewModel.fetchAbsenceStats()
    }

    /**
     * A refresh only refetches the counts that feed the tab badges.
     */
    override fun onRefreshed() {
        viewModel.fetchAbsenceCounts()
    }

    /**
     * Unregistering here pairs with the registration in onResume, because unregistering a receiver
     * that isn't registered throws IllegalArgumentException.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(notificationReceiver)
    }

    override fun onResume() {
        super.onResume()
        // The filter's action is the TEAM_FCM_SERVICE code name, the broadcast the receiver
        // expects.
        val intentFilter = IntentFilter(PushNotificationCodes.TEAM_FCM_SERVICE.codeName)
        // Not exported, so only broadcasts from within the app reach the receiver.
        ContextCompat.registerReceiver(
            this@AbsenceRequestsActivity,
            notificationReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    companion object {
        /**
         * The intent carries no extras, so onCreate skips setStatus.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AbsenceRequestsActivity::class.java)
        }
    }
}
