/*
 * Shows sickness requests in a tabbed pager whose fragments add themselves as change listeners
 * when attached and get this activity as their SicknessCallback. The view model's LiveData,
 * observed in observeViewModel, drives the request button, tab badges and tab counters, which are
 * written into the custom tab views that configureTab inflates. Fragments call back to ask for a
 * counts, stats or full reload. A successful result from the details screen reloads the view model
 * and notifies every listener. A broadcast receiver, registered only between onResume and onPause,
 * shows badges when matching push messages arrive.
 */
package com.sylelor.team.requests.sickness

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sylelor.team.R
import com.sylelor.team.data.PushNotificationCodes
import com.sylelor.team.databinding.ActivitySicknessBinding
import com.sylelor.team.databinding.ListItemTabBinding
import com.sylelor.team.di.net.attendance.model.AttendanceCount
import com.sylelor.team.di.net.attendance.model.AttendanceStatuses
import com.sylelor.team.di.net.attendance.model.Statuses
import com.sylelor.team.di.net.attendance.model.SicknessStatus
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.requests.RequestType
import com.sylelor.team.requests.sickness.details.SicknessRequestDetailsActivity
import com.sylelor.team.services.SylelorFirebaseMessagingService
import com.sylelor.team.utils.extensions.onFragmentAttached
import com.sylelor.team.utils.extensions.setupActionBar
import com.sylelor.team.utils.extensions.showApiError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SicknessActivity : Hilt_SicknessActivity(), SicknessCallback {
    private lateinit var binding: ActivitySicknessBinding
    private val viewModel: SicknessViewModel by viewModels()
    /**
     * A set, so a fragment attached more than once is only notified once per change.
     */
    private val changeListeners = HashSet<SicknessRequestChangesListener>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before setupViews builds the pager, so fragments the pager attaches are
        // caught.
        onFragmentAttached {
            registerFragment(it)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sickness)
        intent.extras?.let {
            // A missing status extra is passed as an empty name; setupPager later uses the
            // resolved status, or the first page if it is null.
            viewModel.selectedStatus = SicknessStatus.getStatusByName(it.getString(SylelorFirebaseMessagingService.statusExtra) ?: "")
        }
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Starts loading before the observers below are attached.
        viewModel.refresh()
        viewModel.countsView.observe(this, object : ApisObserver<AttendanceCount, ApiError>() {
            override fun onSuccess(data: AttendanceCount?) {
                // Null success data leaves the counts untouched.
                data?.let { viewModel.setAttendanceCount(it) }
            }

            override fun onError(error: ApiError?) {
                showApiError(error)
            }

        })
        viewModel.permissionView.observe(this, object : ApisObserver<Boolean, ApiError>() {
            override fun onSuccess(hasPower: Boolean?) {
                // A null answer counts as no permission.
                val permission = hasPower ?: false
                viewModel.setRequestPermission(permission)
                // INVISIBLE rather than GONE keeps the layout space; the button shows only when
                // the user has request powers and isBrandServicesAvailable is true.
                binding.fab.visibility =
                        if (permission && viewModel.isBrandServicesAvailable()) View.VISIBLE else View.INVISIBLE
            }

            override fun onError(error: ApiError?) {
                showApiError(error)
            }
        })

        // Badge positions 0, 1 and 2 must match the tab order, just as the receiver below uses
        // status ordinals as tab positions.
        viewModel.isApprovedHasCountLiveData().observe(this, {
            setTabBadge(0, it)
        })
        viewModel.isClosedHasCountLiveData().observe(this, {
            setTabBadge(1, it)
        })
        viewModel.isRejectedHasCountLiveData().observe(this, {
            setTabBadge(2, it)
        })
        viewModel.statsListView.observe(this@SicknessActivity, {
            notifyStatusesChanged(it)
        })
        // Each counter shows its label and the count from the map, or 0 when the status is
        // missing; for example, OPEN mapped to 3 gives "<open label> (3)". The third tab reads the
        // DELETED count under the rejected label.
        viewModel.statusCountsView.observe(this, { counts ->
            binding.tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_counter)?.let {
                it.isVisible = true
                val count = counts[AttendanceStatuses.OPEN]
                it.text = "${getString(R.string.open_label)} (${count ?: 0})"
            }
            binding.tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tab_counter)?.let {
                it.isVisible = true
                val count = counts[AttendanceStatuses.CLOSED]
                it.text = "${getString(R.string.closed_label)} (${count ?: 0})"
            }
            binding.tabLayout.getTabAt(2)?.customView?.findViewById<TextView>(R.id.tab_counter)?.let {
                it.isVisible = true
                val count = counts[AttendanceStatuses.DELETED]
                it.text = "${getString(R.string.rejected_label)} (${count ?: 0})"
            }
        })
    }

    private fun setupViews() {
        setupActionBar()
        setupPager()
        binding.fab.setOnClickListener { openRequestDetails(it) }
    }

    private fun openRequestDetails(view: View) {
        // Request code 1 is the only code that onActivityResult acts on.
        startActivityForResult(SicknessRequestDetailsActivity.createIntent(this, -1L), 1)
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SicknessActivity::class.java)
    }

    private fun notifyListenersRefreshed() {
        changeListeners.forEach { it.onRequestChanged() }
    }

    private fun notifyStatusesChanged(statuses: List<Statuses>) {
        changeListeners.forEach { it.onStatusesChanged(statuses) }
    }

    private fun registerFragment(fragment: Fragment) {
        if (fragment is SicknessRequestChangesListener) {
            changeListeners.add(fragment)
            fragment.setCallback(this)
        }
    }

    private fun setupPager() {
        val adapter = SicknessRequestViewAdapter(this)
        binding.viewPager.adapter = adapter
        // Swiping is off, so pages change only through the tabs the mediator links.
        binding.viewPager.isUserInputEnabled = false
        // Keeps neighbouring pages alive, so their fragments stay attached and keep getting
        // notices.
        binding.viewPager.offscreenPageLimit = 2
        // The status ordinal is used as the page index; for example, ordinal 2 opens the third
        // page. This is set before the mediator attaches.
        val statusByName = viewModel.selectedStatus?.ordinal ?: 0
        binding.viewPager.setCurrentItem(statusByName)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(adapter, tab, position)
        }.attach()
    }

    private fun configureTab(adapter: SicknessRequestViewAdapter, tab: TabLayout.Tab, position: Int) {
        // Inflated with no parent because the tab takes the view as its custom view.
        val tabBinding = ListItemTabBinding.inflate(LayoutInflater.from(this), null, false)
        tabBinding.label.text = adapter.getTabTitle(this, position)
        tabBinding.label.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
        tab.customView = tabBinding.root
    }

    /**
     * An index with no tab, or a tab without a custom view, does nothing.
     */
    private fun setTabBadge(tapIndex: Int, isVisible: Boolean) {
        binding.tabLayout.getTabAt(tapIndex)?.customView?.findViewById<ImageView>(R.id.tab_indicator)?.let {
            it.isVisible = isVisible
        }
    }

    override fun onRequestCreated() {
        // A new request only changes the counts, so only those are reloaded.
        viewModel.getSicknessCounts()
    }

    override fun onRequestsRefreshed() {
        viewModel.getSicknessStats()
    }

    override fun onCountsRefreshed() {
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Not exported, so only broadcasts sent from inside the app reach it.
        ContextCompat.registerReceiver(
                this,
                notificationBroadcastReceiver,
                IntentFilter(PushNotificationCodes.TEAM_FCM_SERVICE.codeName),
                ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onPause() {
        super.onPause()
        // Matches the registration in onResume, so the receiver is only live while the activity is
        // in the foreground.
        unregisterReceiver(notificationBroadcastReceiver)
    }

    // Shows the tab badge when a sickness request push is approved or deleted.
    private val notificationBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, data: Intent) {
            // Each check returns early. The message needs extras, the NC_TEAM_005 code, the
            // SICKNESS type and a non-empty status.
            val bundle: Bundle = data.extras ?: return
            val pushCode = bundle.getString(SylelorFirebaseMessagingService.notificationCodeExtra)
            if (pushCode.isNullOrEmpty() || PushNotificationCodes.getPushNotificationCodeByName(pushCode) != PushNotificationCodes.NC_TEAM_005) return
            val type = bundle.getString(SylelorFirebaseMessagingService.typeExtra)
            if (type.isNullOrEmpty() || RequestType.SICKNESS != RequestType.fromName(type)) return
            val status = bundle.getString(SylelorFirebaseMessagingService.statusExtra)
            // Statuses other than APPROVED and DELETED fall through without a badge. The status
            // ordinal is used as the tab position.
            when {
                status.isNullOrEmpty() -> return
                SicknessStatus.getStatusByName(status) == SicknessStatus.APPROVED -> setTabBadge(SicknessStatus.APPROVED.ordinal, true)
                SicknessStatus.getStatusByName(status) == SicknessStatus.DELETED -> setTabBadge(SicknessStatus.DELETED.ordinal, true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is ignored whatever the request code.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            1 -> {
                // Reloads the view model first, then tells the fragments to reload, then reloads
                // the stats.
                viewModel.refresh()
                notifyListenersRefreshed()
                onRequestsRefreshed()
            }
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
}
