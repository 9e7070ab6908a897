/*
 * Hosts a three-page shift-trade screen: a ViewPager2 of fragments with matching tabs, a floating
 * action menu that opens new offer, drop and swap screens, and a toolbar filter item. When a child
 * screen returns RESULT_OK, the view model reloads and the attached fragments are notified through
 * listener sets that the fragment manager keeps up to date on attach and detach. Intent extras,
 * either from push notifications or from createIntentForOffer, pick the opening tab and date
 * filter. The view model's LiveData drives tab titles, badges and whether the third page exists.
 * onCreate must bind the layout before anything else reads binding.
 */
package com.sylelor.team.requests.shifttrade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityShiftTradeBinding
import com.sylelor.team.databinding.MenuItemLayoutFiltersBinding
import com.sylelor.team.databinding.ViewShiftTradeTabTextBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferStatus
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.requests.shifttrade.adapters.ShiftTradePagerAdapter
import com.sylelor.team.requests.shifttrade.filter.ShiftTradeFilterActivity
import com.sylelor.team.requests.shifttrade.filter.SiftTradeFilterChangedListener
import com.sylelor.team.requests.shifttrade.fragments.ShiftTradeRequestAddedListener
import com.sylelor.team.requests.shifttrade.history.ShiftTradeHistoryActivity
import com.sylelor.team.requests.shifttrade.requests.drop.NewShiftDropActivity
import com.sylelor.team.requests.shifttrade.requests.offer.NewShiftOfferActivity
import com.sylelor.team.requests.shifttrade.requests.swap.NewShiftSwapActivity
import com.sylelor.team.services.SylelorFirebaseMessagingService
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.toLocalDate
import com.jakewharton.rxbinding.view.RxView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Hilt injects the view model's dependencies; the class also serves as its own MenuProvider,
 * registered at the end of onCreate.
 */
@AndroidEntryPoint
class ShiftTradeActivity : Hilt_ShiftTradeActivity(), MenuProvider {

    /**
     * Assigned in onCreate; any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityShiftTradeBinding

    /**
     * Scoped to this activity, so the same instance outlives configuration changes and is shared
     * with the data-bound layout.
     */
    private val viewModel: ShiftTradeViewModel by viewModels()

    /**
     * Loaded once by loadAnimations inside setupViews; setFabMenuVisible must not run before that.
     */
    private lateinit var fabOpen: Animation
    private lateinit var fabClose: Animation
    private lateinit var rotateForward: Animation
    private lateinit var rotateBackward: Animation
    /**
     * Read lazily on first use in setupViews; a missing extra yields tab 0.
     */
    private val initialTabIndex: Int by lazy { intent.getIntExtra(selectedTabIndexExtra, 0) }
    /**
     * Fragments implementing the listener interfaces are added on attach and removed on detach; a
     * HashSet keeps a fragment from being notified twice.
     */
    private val filterListeners = HashSet<SiftTradeFilterChangedListener>()
    private val requestAddedListeners = HashSet<ShiftTradeRequestAddedListener>()
    /**
     * Launchers are registered while fields initialise, because registerForActivityResult must be
     * called before the activity is started.
     */
    private val filterLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
            val data = activityResult.data
            // Only a result carrying REQUEST_CODE 100 reloads; any other value, including the -1
            // default for a missing extra, is ignored.
            if (data?.getIntExtra("REQUEST_CODE", -1) == 100) {
                viewModel.reloadAll()
                notifyFilterListeners()
            }
        }
    }
    /**
     * The offer, drop and swap launchers all share reloadAfterResult; a cancelled screen leaves
     * the page untouched.
     */
    private val offerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            reloadAfterResult()
        }
    }
    private val dropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            reloadAfterResult()
        }
    }
    private val swapLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            reloadAfterResult()
        }
    }

    companion object {
        /**
         * The key is built from the fully qualified class name plus _EXTRA_SELECTED_TAB_INDEX and
         * is read only by initialTabIndex.
         */
        private val selectedTabIndexExtra = "${ShiftTradeActivity::class.java.name}_EXTRA_SELECTED_TAB_INDEX"

        // Pending or new offers open on the first tab, all others on the second.
        private fun targetTab(shiftOfferItem: ShiftOfferItem): Int {
            // The returned index travels as EXTRA_TARGET_TAB and is applied in
            // applyOfferItemExtra.
            return when (shiftOfferItem.status) {
                OfferStatus.PENDING_APPROVAL, OfferStatus.NEW -> 0
                else -> 1
            }
        }

        fun createIntent(context: Context) = Intent(context, ShiftTradeActivity::class.java)

        /**
         * The index is not range-checked here; it is applied by setCurrentItem in setupViews.
         */
        fun createIntentForTab(context: Context, index: Int) =
                Intent(context, ShiftTradeActivity::class.java).putExtra(selectedTabIndexExtra, index)

        /**
         * The key strings must match those read in applyOfferItemExtra, otherwise the offer is
         * silently dropped.
         */
        fun createIntentForOffer(context: Context, shiftOfferItem: ShiftOfferItem): Intent =
            Intent(context, ShiftTradeActivity::class.java).apply {
                putExtra("EXTRA_SHIFT_OFFER_ITEM", shiftOfferItem)
                putExtra("EXTRA_TARGET_TAB", targetTab(shiftOfferItem))
            }
    }

    private fun onFilterClicked() = filterLauncher.launch(
            ShiftTradeFilterActivity.createIntent(this)
    )

    private fun openHistory() { startActivity(ShiftTradeHistoryActivity.createIntent(this)) }

    /**
     * Jumps to the first tab without animation, lets listener fragments react to the new request,
     * then refetches everything.
     */
    private fun reloadAfterResult() {
        selectTab(0)
        notifyRequestAddedListeners()
        viewModel.reloadAll()
    }

    /**
     * Acts only with exactly three pages: for example, a count of 3 becomes 2, lastPosition
     * becomes 2, and the tab at index 2 is removed from the TabLayout.
     */
    private fun removeThirdTab() {
        val adapter = binding.viewPager.adapter as ShiftTradePagerAdapter
        if (adapter.pageCount == 3) {
            adapter.notifyItemRemoved(2)
            adapter.pageCount = adapter.pageCount - 1
            adapter.lastPosition = adapter.pageCount
            binding.tabLayout.removeTabAt(2)
        }
    }

    /**
     * Called on every offers emission, so the third page follows the current permission each time
     * data arrives.
     */
    private fun updateThirdTab(isVisible: Boolean) {
        if (isVisible) addThirdTab() else removeThirdTab()
    }

    /**
     * Once the action bar exists, the subtitle is tinted white.
     */
    private fun setUpToolbar() {
        setupToolbar {
            supportActionBar?.let {
                setSubtitleTextColor(
                    ContextCompat.getColor(this@ShiftTradeActivity, R.color.white))
            }
        }
    }

    /**
     * Safe calls skip a tab that has no custom view or no txtTabTitle, such as a missing third
     * tab.
     */
    private fun updateTabTextColor(position: Int, isSelected: Boolean) {
        val colorRes = if (isSelected) R.color.colorPrimary else R.color.tabTitleInactive
        binding.tabLayout.getTabAt(position)?.customView?.apply {
            findViewById<TextView>(R.id.txtTabTitle)?.setTextColor(
                ContextCompat.getColor(this@ShiftTradeActivity, colorRes)
            )
        }
    }

    /**
     * Listeners come from registerFilterListeners; each one refreshes itself after the filter
     * changes.
     */
    private fun notifyFilterListeners() {
        filterListeners.forEach { it.onFilterChanged() }
    }

    private fun notifyRequestAddedListeners() {
        requestAddedListeners.forEach { it.onRequestAdded() }
    }

    /**
     * Acts only when fewer than three pages exist: a count of 2 becomes 3, lastPosition becomes 3,
     * and the insertion is announced at index 2. The attached TabLayoutMediator repopulates the
     * tabs when the adapter changes, so no tab is added explicitly.
     */
    private fun addThirdTab() {
        val adapter = binding.viewPager.adapter as ShiftTradePagerAdapter
        if (adapter.pageCount != 3) {
            adapter.pageCount = adapter.pageCount + 1
            adapter.lastPosition = adapter.pageCount
            adapter.notifyItemInserted(2)
        }
    }

    /**
     * Opening rotates the main button forward, animates the three button and label pairs in, and
     * stretches the container over the screen with a tinted background. The container then catches
     * taps outside the buttons. Elevation is in pixels, dp times density: 6 dp at density 2.0 is
     * 12 px. Closing reverses every step and drops the elevation to 1 dp.
     */
    private fun setFabMenuVisible(showMenu: Boolean) {
        val menu = binding.menuFloatingAction
        if (showMenu) {
            menu.tripFab.startAnimation(rotateForward)
            menu.swapFab.startAnimation(fabOpen)
            menu.swapLabel.startAnimation(fabOpen)
            menu.addFab.startAnimation(fabOpen)
            menu.addLabel.startAnimation(fabOpen)
            menu.shiftFab.startAnimation(fabOpen)
            menu.shiftLabel.startAnimation(fabOpen)
            menu.container.setBackgroundColor(getColor(R.color.fabMenuBackground))
            menu.container.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            menu.container.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            menu.container.elevation = 6 * resources.displayMetrics.density
        } else {
            menu.tripFab.startAnimation(rotateBackward)
            menu.swapFab.startAnimation(fabClose)
            menu.swapLabel.startAnimation(fabClose)
            menu.addFab.startAnimation(fabClose)
            menu.addLabel.startAnimation(fabClose)
            menu.shiftFab.startAnimation(fabClose)
            menu.shiftLabel.startAnimation(fabClose)
            menu.container.background = null
            menu.container.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            menu.container.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            menu.container.elevation = 1 * resources.displayMetrics.density
        }
    }

    // Clicks are rate-limited to one per second; each handled click also collapses the menu.
    private fun handleFabOnClick(fab: FloatingActionButton, action: () -> Unit) {
        // throttleFirst passes the first click and drops any further clicks within the next 1000
        // ms window, so double taps cannot launch a screen twice.
        RxView.clicks(fab)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                action()
                // The bound expanded flag is reset together with the visuals so the container
                // listener and the main button stay consistent.
                binding.menuFloatingAction.expanded = false
                setFabMenuVisible(false)
            }
    }

    /**
     * EXTRA_TARGET_TAB defaults to 1 when absent; the tab and selected offer are applied only when
     * an offer item was passed.
     */
    private fun applyOfferItemExtra() {
        val shiftOfferItem = intent.getParcelableExtra<ShiftOfferItem?>("EXTRA_SHIFT_OFFER_ITEM")
        val targetTab    = intent.getIntExtra("EXTRA_TARGET_TAB", 1)
        shiftOfferItem?.let {
            binding.viewPager.setCurrentItem(targetTab)
            viewModel.setSelectedOffer(it)
        }
    }

    /**
     * Only the first true notification flag is handled, checked in the order offer, pick-up, pool.
     * Offer and pick-up filters span from the notified day D to D+1, and a null date passes null
     * for both bounds.
     */
    private fun applyIntentExtras() {
        intent?.apply {
            extras?.apply {
                val date = getSerializable(SylelorFirebaseMessagingService.dateExtra) as Date?
                if (getBoolean(SylelorFirebaseMessagingService.isShiftOfferNotificationExtra)) {
                    // return@apply leaves only the extras block, so with no tabs yet neither the
                    // filter nor the tab changes.
                    if(binding.tabLayout.tabCount == 0) return@apply
                    viewModel.applyDateFilter(date, date?.toLocalDate()?.plusDays(1)?.toDate())
                    selectTab(0)
                } else if (getBoolean(SylelorFirebaseMessagingService.isShiftPickUpNotificationExtra)) {
                    viewModel.applyDateFilter(date, date?.toLocalDate()?.plusDays(1)?.toDate())
                    selectTab(1)
                } else if (getBoolean(SylelorFirebaseMessagingService.isShiftPoolNotificationExtra)) {
                    // A pool notification without a date falls back to parsing the schedule start
                    // string carried in the extras.
                    val startDate = date ?: DatesUtil.parseDate(
                            getString(SylelorFirebaseMessagingService.scheduleStartDateExtra),
                            "EEE, dd MMM yyyy HH:mm:ss"
                    )
                    // With a date on day D, the end is D+1; without one, the end is seven days
                    // after the parsed start, so a start on day D ends on D+7.
                    val endDate = (date?.toLocalDate()?.plusDays(1)?.toDate() ?: startDate!!.toLocalDate().plusDays(7).toDate())
                    viewModel.applyDateFilter(startDate, endDate)
                    selectTab(2)
                }
            }
        }
    }

    /**
     * The attach listener and the non-recursive callbacks cover only fragments of
     * supportFragmentManager, not child fragments.
     */
    private fun registerRequestAddedListeners() {
        supportFragmentManager.addFragmentOnAttachListener { _, f ->
            if (f is ShiftTradeRequestAddedListener) requestAddedListeners.add(f)
        }
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                    if (f is ShiftTradeRequestAddedListener) requestAddedListeners.remove(f)
                }
            }, false)
    }

    /**
     * Each animation is loaded once and reused by every button and label it is started on.
     */
    private fun loadAnimations() {
        fabOpen = AnimationUtils.loadAnimation(this, R.anim.fab_open)
        fabClose = AnimationUtils.loadAnimation(this, R.anim.fab_close)
        rotateForward = AnimationUtils.loadAnimation(this, R.anim.rotate_forward)
        rotateBackward = AnimationUtils.loadAnimation(this, R.anim.rotate_backward)
    }

    private fun registerFilterListeners() {
        supportFragmentManager.addFragmentOnAttachListener { _, f  ->
            if (f is SiftTradeFilterChangedListener) filterListeners.add(f)
        }
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                    if (f is SiftTradeFilterChangedListener) filterListeners.remove(f)
                }
            }, false)
    }

    /**
     * Observers are tied to the activity lifecycle, so updates stop after it is destroyed.
     */
    private fun observeViewModel() {
        viewModel.offers.observe(this) {
            // The third page exists only while isUnassignedShiftPickupAllowed is true, checked
            // again on each emission.
            updateThirdTab(viewModel.isUnassignedShiftPickupAllowed())
        }
        viewModel.tradeCountLiveData.observe(this) { count ->
            binding.tabLayout.getTabAt(0)?.customView?.apply {
                val title = findViewById<TextView>(R.id.txtTabTitle)
                // A count above zero shows the formatted title with the number, and zero shows the
                // plain title, so the badge vanishes when the list empties.
                title?.text = if (count > 0) getString(R.string.shift_trade_offers_tab_pack, count)
                    else getString(R.string.shift_trade_tab_offers)
            }
        }
        viewModel.pickupCountLiveData.observe(this) { count ->
            binding.tabLayout.getTabAt(1)?.customView?.apply {
                val title = findViewById<TextView>(R.id.txtTabTitle)
                title?.text = if (count > 0) getString(R.string.shift_trade_pickups_tab_pack, count)
                    else getString(R.string.shift_trade_tab_pickup)
            }
        }
        // The third tab shows an indicator icon rather than a number; a missing third tab makes
        // getTabAt(2) null and nothing happens.
        viewModel.dropCountLiveData.observe(this) { count ->
            binding.tabLayout.getTabAt(2)?.customView?.apply {
                val indicator = findViewById<ImageView>(R.id.ivTabIndicator)
                indicator?.visibility = if (count > 0) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Order matters: the animations must exist before the button handlers can fire, the adapter
     * must exist before the mediator attaches, and the tabs must exist before the initial page is
     * chosen.
     */
    private fun setupViews() {
        setUpToolbar()
        loadAnimations()
        binding.apply {
            setLifecycleOwner(this@ShiftTradeActivity)
            viewModel = this@ShiftTradeActivity.viewModel
            viewPager.apply {
                adapter = ShiftTradePagerAdapter(this@ShiftTradeActivity)
                // Swiping is disabled, so pages change only through tab taps or selectTab.
                isUserInputEnabled = false
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // All three titles are reset before the selected one is highlighted; picking
                    // the pick-up or unassigned page also records a tracking event.
                    override fun onPageSelected(position: Int) {
                        updateTabTextColor(0, false)
                        updateTabTextColor(1, false)
                        updateTabTextColor(2, false)
                        when (position) {
                            0 -> {
                                updateTabTextColor(0, true)
                            }
                            1 -> {
                                updateTabTextColor(1, true)
                                BrasaRioManager.manager
                                    .trackEvent(BrasaRioXEvent.SHIFT_PICKUP)
                            }
                            2 -> {
                                updateTabTextColor(2, true)
                                BrasaRioManager.manager
                                    .trackEvent(BrasaRioXEvent.UNASSIGNED_SCHEDULE)
                            }
                        }
                    }
                })

            }
            // The mediator calls setTabTitle for each page and again whenever the adapter's item
            // count changes.
            TabLayoutMediator(tabLayout, viewPager) { tab, pos ->
                setTabTitle(tab, pos)
            }.attach()

            // This applies the tab requested through createIntentForTab, or 0 by default.
            viewPager.setCurrentItem(initialTabIndex)
            menuFloatingAction.apply {
                handleFabOnClick(shiftFab) {
                    offerLauncher.launch(NewShiftOfferActivity.createIntent(this@ShiftTradeActivity))
                }
                handleFabOnClick(addFab) {
                    dropLauncher.launch(NewShiftDropActivity.createIntent(this@ShiftTradeActivity))
                }
                handleFabOnClick(swapFab) {
                    swapLauncher.launch(NewShiftSwapActivity.createIntent(this@ShiftTradeActivity))
                }
                // shiftFab's visibility is read as the current open state, and the menu flips to
                // the opposite state.
                tripFab.setOnClickListener {
                    val shiftsVisible = shiftFab.visibility == View.VISIBLE
                    binding.menuFloatingAction.expanded = !shiftsVisible
                    setFabMenuVisible(!shiftsVisible)
                }
                // Taps on the stretched container collapse the menu only while it is expanded.
                container.setOnClickListener {
                    if (menuFloatingAction.expanded == true) {
                        menuFloatingAction.expanded = false
                        setFabMenuVisible(false)
                    }
                }
            }
        }
    }

    /**
     * Each tab gets an inflated custom view whose label txtTabTitle is later recoloured and
     * retitled; any position outside 0 to 2 gets an empty label.
     */
    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(
                ViewShiftTradeTabTextBinding.inflate(LayoutInflater.from(this),
                        null, false).apply {
                    label.text = when (position) {
                        0 -> getString(R.string.shift_trade_tab_offers)
                        1 -> getString(R.string.shift_trade_tab_pickup)
                        2 -> getString(R.string.shift_trade_tab_drop)
                        else -> ""
                    }
                }.root
        )
    }

    /**
     * Moving the pager without animation and also selecting the tab keeps both views on the same
     * index.
     */
    private fun selectTab(index: Int) {
        binding.viewPager.setCurrentItem(index, false)
        binding.tabLayout.getTabAt(index)?.select()
    }

    /**
     * Returns true for every item, including unknown ids, so each selection counts as handled
     * here.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> finish()
            R.id.menu_history -> openHistory()
        }
        return true
    }

    /**
     * The filter action view shows the selected filter count, hidden at zero; tapping it opens the
     * filter screen through filterLauncher.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_shift_start_date, menu)
        val txvBinding = menu.findItem(R.id.action_filter)?.actionView?.let { MenuItemLayoutFiltersBinding.bind(it)}
        viewModel.selectedCount.observe(this) { count ->
            txvBinding?.countText?.visibility = if (count!! > 0) View.VISIBLE else View.GONE
            txvBinding?.count = count ?: 0
        }
        menu.findItem(R.id.action_filter)?.actionView?.let {
            it.setOnClickListener { onFilterClicked() }
        }
    }

    /**
     * Listener registration precedes setupViews so that fragments created by the pager adapter are
     * caught on attach. Extras are applied after the tabs exist, because applyIntentExtras checks
     * tabCount and selects tabs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shift_trade)
        setupToolbar()
        registerFilterListeners()
        registerRequestAddedListeners()
        setupViews()
        observeViewModel()
        applyIntentExtras()
        applyOfferItemExtra()
        addMenuProvider(this)
    }
}
