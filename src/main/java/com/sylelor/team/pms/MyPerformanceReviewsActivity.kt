/*
 * Shows a user's performance reviews and, when settings allow, a check-ins page, in a pager driven
 * by tabs. It observes the shared view model. Each settings value builds or adjusts the pager and
 * tabs through updateTabs, and the two count streams toggle a badge on the matching tab. The pager
 * is only set up on the first settings value, and onCreate must bind the layout before
 * initViewModel registers observers, because every callback touches binding.
 */
package com.sylelor.team.pms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityMyPerformanceReviewsBinding
import com.sylelor.team.databinding.ListItemTabBinding
import com.sylelor.team.pms.adapters.PerformanceReviewsPagerAdapter
import com.sylelor.team.pms.checkins.CheckInsFragment
import com.sylelor.team.services.SylelorFirebaseMessagingService
import com.sylelor.team.utils.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyPerformanceReviewsActivity : Hilt_MyPerformanceReviewsActivity() {
    private lateinit var binding: ActivityMyPerformanceReviewsBinding
    private val viewModel: PMSSharedViewModel by viewModels()
    /**
     * Created on the first settings emission only. Later emissions add or remove the check-ins
     * page in place, and updateTabs uses itemCount to tell which state it is in.
     */
    private lateinit var pagerAdapter: PerformanceReviewsPagerAdapter

    private fun initToolbar() {
        setupToolbar {
            supportActionBar?.let {
                setSubtitleTextColor(ContextCompat.getColor(this@MyPerformanceReviewsActivity, R.color.review_subtitle_text))
            }
        }
    }

    private fun updateTabs(isCheckInsEnabled: Boolean) {
        if (::pagerAdapter.isInitialized.not()) {
            pagerAdapter = PerformanceReviewsPagerAdapter(this)
            binding.viewPager.adapter = pagerAdapter
            binding.viewPager.offscreenPageLimit = 1
            // Swiping is disabled, so pages change only through tab taps relayed by the mediator.
            binding.viewPager.isUserInputEnabled = false
            if (isCheckInsEnabled) {
                pagerAdapter.addFragment(
                    POSITION_CHECKINS,
                    CheckInsFragment()
                )
                binding.tabLayout.isVisible = true
            }

            // The mediator builds one tab per adapter page and gives each an inflated custom view
            // whose label is chosen by position. updateBadge later looks for the badge ImageView
            // inside this view.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                val tabBinding = ListItemTabBinding.inflate(LayoutInflater.from(this), null, false)
                tabBinding.label.text = when (position) {
                    POSITION_PERF_REVIEW -> getString(R.string.performance_reviews_tab)
                    POSITION_CHECKINS -> getString(R.string.performance_check_ins_tab)
                    else -> ""
                }
                tabBinding.label.setTextColor(ContextCompat.getColor(this, R.color.text_primary_dark))
                tab.customView = tabBinding.root
            }.attach()
        } else {
            // More than one page is taken to mean the check-ins page is present, so it is removed
            // only then. It is added only when exactly one page remains, which stops repeated
            // emissions of the same flag from adding duplicates.
            if (isCheckInsEnabled.not() && pagerAdapter.itemCount > 1) {
                pagerAdapter.removeFragment(POSITION_CHECKINS)
                binding.tabLayout.isGone = true
            } else if (isCheckInsEnabled && pagerAdapter.itemCount == 1) {
                pagerAdapter.addFragment(
                    POSITION_CHECKINS,
                    CheckInsFragment()
                )
                binding.tabLayout.isVisible = true
            }
        }
        // A check-ins notification flag jumps to the check-ins tab once. The extra is then removed
        // so later settings emissions do not move the user back to it.
        intent?.extras?.run {
            if (getBoolean(SylelorFirebaseMessagingService.isCheckinNotificationExtra)) {
                binding.tabLayout.setScrollPosition(POSITION_CHECKINS, 0f, true)
                binding.viewPager.currentItem = POSITION_CHECKINS
            }
            intent?.removeExtra(SylelorFirebaseMessagingService.isCheckinNotificationExtra)
        }
    }

    /**
     * Does nothing when the tab or its badge view is missing, as with position 1 while check-ins
     * are disabled; a count of 0 hides the badge.
     */
    private fun updateBadge(tabPosition: Int, count: Int) {
        val tab = binding.tabLayout.getTabAt(tabPosition)
        val badge = tab?.customView?.findViewById<ImageView>(R.id.badge)
        badge?.isVisible = count > 0
    }

    fun initViewModel() {
        // Counts are reapplied here because the tabs may have just been created, and their new
        // custom views carry no badge state; missing counts default to 0.
        viewModel.settingsData.observe(this, {
            updateTabs(it.first)
            updateBadge(POSITION_CHECKINS, viewModel.checkinsCount.value ?: 0)
            updateBadge(POSITION_PERF_REVIEW, viewModel.reviewsCount.value ?: 0)
        })
        viewModel.checkinsCount.observe(this, {
            updateBadge(POSITION_CHECKINS, it)
        })
        viewModel.reviewsCount.observe(this, {
            updateBadge(POSITION_PERF_REVIEW, it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_performance_reviews)
        initToolbar()
        initViewModel()
    }

    /**
     * Up navigation closes the activity, and every item is reported as handled.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }

    companion object {
        private const val POSITION_PERF_REVIEW = 0
        private const val POSITION_CHECKINS = 1

        fun createIntent(context: Context): Intent {
            return Intent(context, MyPerformanceReviewsActivity::class.java)
        }
    }
}
