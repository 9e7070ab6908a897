/*
 * Shows the shift trade history as two tabs, approved and rejected, which the user cannot swipe
 * between, backed by ShiftTradeHistoryPagerAdapter and ShiftTradeHistoryViewModel. Callers open it
 * either plainly or through createOfferIntent, which stores a tab index and an offer in the
 * intent. A push notification can instead pass an offer status. onCreate builds the pager and tabs
 * first, then the view model observers, then the notification-driven tab choice. Page changes
 * recolour the tab labels and report the position to the view model, while unseen-offer counts
 * toggle a badge on each tab.
 */
package com.sylelor.team.requests.shifttrade.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityShiftTradeHistoryBinding
import com.sylelor.team.databinding.ListItemTabBinding
import com.sylelor.team.di.net.attendance.model.AttendanceStatus
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferStatus
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.services.SylelorFirebaseMessagingService
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showApiError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShiftTradeHistoryActivity : Hilt_ShiftTradeHistoryActivity(), MenuProvider, ShiftTradeHistoryListener {

    private lateinit var binding: ActivityShiftTradeHistoryBinding
    private val viewModel: ShiftTradeHistoryViewModel by viewModels()

    /**
     * Only acts for shift offer notifications, and only once the tabs exist, so it must run after
     * setupViewPager.
     */
    private fun applyTargetTab() {
        val extras = intent?.extras
        if (extras != null) {
            val status: String? = extras.getString(SylelorFirebaseMessagingService.statusExtra, "")
            val isShiftOfferNotification: Boolean =
                extras.getBoolean(SylelorFirebaseMessagingService.isShiftOfferNotificationExtra)
            if (isShiftOfferNotification && binding.tabLayout.tabCount != 0) {
                // The getString overload with a default returns that default rather than null, so
                // the non-null assertion holds when the extra is missing.
                val statusEnum = OfferStatus.getStatusByName(status!!)
                // Only REJECTED opens tab 1 here; any other result opens tab 0.
                if (statusEnum == OfferStatus.REJECTED) {
                    selectTab(1)
                } else {
                    selectTab(0)
                }
            }
        }
    }

    /**
     * Moves the pager without smooth scrolling and marks the matching tab; getTabAt returns null
     * for an index with no tab, so nothing is selected then.
     */
    private fun selectTab(index: Int) {
        binding.viewPager.setCurrentItem(index, false)
        binding.tabLayout.getTabAt(index)?.select()
    }

    /**
     * Relies on each tab's custom view holding the R.id.label TextView that the mediator inflates:
     * the current page's label turns red, the rest grey.
     */
    private fun updateTabColors() {
        for (i in 0 until binding.tabLayout.tabCount) {
            if (i == binding.viewPager.currentItem) {
                binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView?>(R.id.label)
                    ?.setTextColor(ContextCompat.getColor(this, R.color.sylelor_red_main))
            } else {
                binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView?>(R.id.label)
                    ?.setTextColor(ContextCompat.getColor(this, R.color.color_0F0F0F_50))
            }
        }
    }

    /**
     * GONE removes the badge from the tab layout instead of just hiding it.
     */
    private fun setBadgeVisible(tapIndex: Int, isVisible: Boolean) {
        val badge: ImageView? =
            binding.tabLayout.getTabAt(tapIndex)?.customView?.findViewById<ImageView?>(R.id.badge)
        badge?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The toolbar's home button closes the screen; returning true marks every item as handled.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.clear()
    }

    /**
     * Requests a fresh count before observing it; a status missing from the map counts as 0, so
     * {APPROVED=2} shows the badge on tab 0 and hides it on tab 1.
     */
    fun observeViewModel() {
        val viewModel = viewModel
        viewModel.getUnSeenOffers()
        viewModel.unSeenCounts.observe(
            this
        ) { model: Map<AttendanceStatus, Int> ->
            val approved: Boolean =
                (model[AttendanceStatus.APPROVED] ?: 0)>0
            val rejected: Boolean =
                (model[AttendanceStatus.REJECTED] ?: 0) > 0
            setBadgeVisible(0, approved)
            setBadgeVisible(1, rejected)
        }
        viewModel.errors.observe(this, EventObserver { apiError: ApiError? ->
            showApiError(apiError)
        })
    }

    /**
     * Tabs are the only way to change pages; with two pages and an offscreen limit of 1, both
     * fragments stay created.
     */
    fun setupViewPager() {
        val adapter = ShiftTradeHistoryPagerAdapter(this)
        binding.viewPager.adapter = adapter
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabColors()
                viewModel.selectPosition(position)
            }
        })

        // Each tab gets an inflated custom view with a grey label; tabs are created on attach, so
        // selectTab below can find them.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            val v: ListItemTabBinding = ListItemTabBinding.inflate(LayoutInflater.from(this), null, false);
            v.label.text =  adapter.getTabTitle(this, position)
            v.label.setTextColor(ContextCompat.getColor(this, R.color.color_0F0F0F_50))
            tab.setCustomView(v.getRoot())
        }.attach()

        // -1 marks a missing target tab extra.
        val targetIndex: Int = intent.getIntExtra(targetTabExtraKey, -1)
        if (targetIndex != -1) selectTab(targetIndex)
        val shiftOfferItem = intent.getParcelableExtra<ShiftOfferItem>(shiftOfferItemExtraKey)
        shiftOfferItem?.let { viewModel.selectOffer(it) }
    }

    /**
     * Reloads the unseen counts, which drives the badge observer above.
     */
    override fun refresh() {
        viewModel.getUnSeenOffers()
    }


    companion object {

        /**
         * Prefixing with the class name keeps these extras apart from other intent keys.
         */
        private val targetTabExtraKey = "${ShiftTradeHistoryActivity::class.java.name}_TARGET_TAB_EXTRA"
        private val shiftOfferItemExtraKey: String =
            "${ShiftTradeHistoryActivity::class.java.name}_SHIFT_OFFER_ITEM_EXTRA"

        /**
         * Example: NEW_EXPIRED maps to 1 (rejected tab), while any status outside the three listed
         * maps to 0.
         */
        private fun toTabIndex(status: OfferStatus): Int {
            return when (status) {
                OfferStatus.REJECTED,
                OfferStatus.PENDING_APPROVAL_EXPIRED,
                OfferStatus.NEW_EXPIRED -> 1

                else -> 0
            }
        }

        fun createIntent(context: Context): Intent {
            return Intent(context, ShiftTradeHistoryActivity::class.java)
        }

        /**
         * The offer is read back with getParcelableExtra in setupViewPager and passed to the view
         * model.
         */
        fun createOfferIntent(context: Context, shiftOfferItem: ShiftOfferItem, status: OfferStatus): Intent {
            return Intent(context, ShiftTradeHistoryActivity::class.java)
                .putExtra(targetTabExtraKey, toTabIndex(status))
                .putExtra(shiftOfferItemExtraKey, shiftOfferItem)
        }
    }

    /**
     * The binding must exist before setup. applyTargetTab runs last, so a notification's status
     * overrides the target tab extra.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_shift_trade_history
        )
        setupToolbar()
        setupViewPager()
        observeViewModel()
        applyTargetTab()
        addMenuProvider(this)
    }
}
