/*
 * Runs the schedule screen. It inflates a data-bound layout with an app bar and a month calendar,
 * and swaps a day, week or team child fragment into a container whenever the view model's view
 * type changes. Menu items and bottom-sheet choices are turned into view model calls. Bottom
 * sheets get their callbacks as they attach as children. Remote clock-in is a chain: location
 * permissions, then the location service, then an activity launched for a result whose outcome
 * triggers refreshes. Notification extras on the host activity's intent are applied once, before
 * the observers and the menu are set up.
 */
package com.sylelor.team.schedule

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.google.android.material.appbar.AppBarLayout
import com.sylelor.team.R
import com.sylelor.team.data.PushNotificationCodes
import com.sylelor.team.databinding.MenuEmptyBadgeItemLayoutFiltersBinding
import com.sylelor.team.databinding.ScheduleFragmentBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.schedule.actions.ScheduleActionsBottomSheet
import com.sylelor.team.schedule.actions.ScheduleDisplayOptionsBottomSheet
import com.sylelor.team.schedule.actions.ScheduleSortOptionsBottomSheet
import com.sylelor.team.schedule.calendarsync.CalendarSyncActivity
import com.sylelor.team.schedule.remoteclock.RemoteClockActivity
import com.sylelor.team.schedule.remoteclock.RemoteClockUtil
import com.sylelor.team.schedule.sort.ScheduleSortBy
import com.sylelor.team.schedule.ui.day.DayScheduleFragment
import com.sylelor.team.schedule.ui.team.TeamScheduleFragment
import com.sylelor.team.schedule.ui.week.WeekScheduleFragment
import com.sylelor.team.schedule.workspace.ScheduleWorkSpaceSwitcherSheet
import com.sylelor.team.schedule.workspace.locations.ScheduleWorkspaceLocationsSelectorActivity
import com.sylelor.team.services.SylelorFirebaseMessagingService
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.PermissionsUtil
import com.sylelor.team.utils.extensions.showAlertMessage
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlin.math.abs

/**
 * Hilt entry point; it extends the generated Hilt_ScheduleFragment base so that Hilt can inject
 * it. It shows one of three schedule views and routes the calendar, menu and bottom-sheet actions
 * to ScheduleViewModel.
 */
@AndroidEntryPoint
class ScheduleFragment : Hilt_ScheduleFragment() {

    /**
     * Set only when the attaching context implements ScheduleFragmentListener; otherwise it stays
     * null and view-type changes are not reported.
     */
    private var listener: ScheduleFragmentListener? = null
    /**
     * Fragment-scoped view model, read through the viewModel getter below.
     */
    private val viewModelDelegate = viewModels<ScheduleViewModel>()
    /**
     * Lazy, so BrasaRioManager.manager is first read when an event is tracked, not when the
     * fragment is constructed.
     */
    private val brasaRioManagerDelegate = lazy {
        BrasaRioManager.manager
    }
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScheduleFragmentBinding
    /**
     * Starts true when state is restored, so notification extras are not applied again after
     * recreation.
     */
    private var intentExtrasHandled = false

    /**
     * Launchers are registered as field initializers because registerForActivityResult must be
     * called before the fragment is created.
     */
    private val remoteClockLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onRemoteClockResult(result)
        }

    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionsResult(result)
        }

    /**
     * Maps option positions to actions: first opens calendar sync, second shows the day view,
     * third the week view, fourth the team view, and fifth starts remote clock-in.
     */
    private val displayOptionsCallback =
        object : ScheduleDisplayOptionsBottomSheet.ScheduleDisplayOptionsCallback {
            override fun onFifthOption() {
                // Only an explicit true blocks clock-in; a null remoteClock falls through to the
                // permission check.
                if (viewModel.remoteClock?.isScheduledRunningClock == true) {
                    requireActivity().showAlertMessage(getString(R.string.remote_clock_can_not_clock_in_already_already_running))
                } else {
                    checkLocationPermissions()
                }
            }

            override fun onSecondOption() {
                brasaRioManager.trackEvent(BrasaRioXEvent.DAY_SCHEDULE)
                viewModel.selectScheduleViewType(ScheduleViewModel.ScheduleViewType.DAY_SCHEDULE)
            }

            fun onWorkspaceSwitchClicked() {
                val bottomSheet = ScheduleWorkSpaceSwitcherSheet.newInstance()
                bottomSheet.show(childFragmentManager, ScheduleWorkSpaceSwitcherSheet::class.java.name)
            }

            // Each view switch is tracked first, then passed to the view model, whose view type
            // observer swaps the child fragment.
            override fun onFourthOption() {
                brasaRioManager.trackEvent(BrasaRioXEvent.TEAM_SCHEDULE)
                viewModel.selectScheduleViewType(ScheduleViewModel.ScheduleViewType.TEAM_SCHEDULE)
            }

            override fun onThirdOption() {
                brasaRioManager.trackEvent(BrasaRioXEvent.WEEK_SCHEDULE)
                viewModel.selectScheduleViewType(ScheduleViewModel.ScheduleViewType.WEEK_SCHEDULE)
            }

            override fun onFirstOption() {
                openCalendarSync()
            }
        }

    /**
     * First option sorts by shift start time, second by employee name; each is tracked before it
     * is applied.
     */
    private val sortOptionsCallback =
        object : ScheduleSortOptionsBottomSheet.ScheduleSortOptionsCallback {
            override fun onFirstOption() {
                brasaRioManager.trackEvent(BrasaRioXEvent.SORT_BY_TIME)
                viewModel.setSortBy(ScheduleSortBy.SHIFT_START_TIME)
            }

            override fun onSecondOption() {
                brasaRioManager.trackEvent(BrasaRioXEvent.SORT_BY_EMPLOYEE_NAME)
                viewModel.setSortBy(ScheduleSortBy.EMPLOYEE_NAME)
            }
        }

    /**
     * Used by the actions sheet shown in the team view; the second action opens display options
     * without the calendar sync entry.
     */
    private val actionsCallback = object : ScheduleActionsBottomSheet.ScheduleActionsCallback {
        override fun onFirstAction() {
            val bottomSheet = ScheduleSortOptionsBottomSheet.newInstance()
            bottomSheet.show(childFragmentManager, ScheduleSortOptionsBottomSheet::class.java.name)
        }

        override fun onSecondAction() {
            showDisplayOptions(showCalendarSync = false)
        }
    }

    private val workspaceLocationsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onWorkspaceLocationsResult(result)
        }

    private val viewModel get() = viewModelDelegate.value
    private val brasaRioManager get() = brasaRioManagerDelegate.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ScheduleFragmentListener) listener = context
    }

    /**
     * Called for every child fragment that attaches, including sheets the FragmentManager restores
     * after recreation, so each sheet gets the callbacks of the current fragment instance.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        when (childFragment) {
            is ScheduleDisplayOptionsBottomSheet ->
                childFragment.setCallback(displayOptionsCallback)

            is ScheduleActionsBottomSheet -> childFragment.setCallback(actionsCallback)

            is ScheduleSortOptionsBottomSheet -> childFragment.setCallback(sortOptionsCallback)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the extras were already handled before the state was saved.
        intentExtrasHandled = savedInstanceState != null

        // Observed with the fragment's own lifecycle; LiveData delivers only once the owner is
        // started, which comes after onCreateView has assigned binding.
        viewModel.getAppBarExpanded().observe(this) { isAppBarExpanded ->
            binding.appBar.setExpanded(isAppBarExpanded, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScheduleFragmentBinding.inflate(inflater, container, false)
        // Lets the layout's LiveData bindings update only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so that a view type or date from a notification is already in the view model
        // when the observers below attach; it also wires the clicks and the app bar scroll.
        handleIntentExtras()
        observeViewModel()
        setupMenu()
    }

    /**
     * Acts only on RESULT_OK with data. The when takes the first matching flag, in the order
     * clock-in, refresh or break, clock-out, error. Every branch refreshes the remote clock and
     * force-refreshes the schedule, and with no flag set nothing happens.
     */
    private fun onRemoteClockResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data!!
            when {
                data.getBooleanExtra(RemoteClockActivity.clockInKey, false) -> {
                    // The success message includes the clock name from the view model.
                    val messageId = getString(
                        R.string.remote_clock_in_successful_message,
                        viewModel.getRemoteClockName()
                    )
                    activity?.showMessage(messageId)
                    viewModel.refreshRemoteClock()
                    viewModel.refreshSchedule(forceRefresh = true)
                }

                // A started or ended break changes the clock as a refresh does.
                data.getBooleanExtra(RemoteClockActivity.refreshKey, false) ||
                    data.getBooleanExtra(RemoteClockActivity.startBreakKey, false) ||
                    data.getBooleanExtra(RemoteClockActivity.endBreakKey, false) -> {
                    viewModel.refreshRemoteClock()
                    viewModel.refreshSchedule(forceRefresh = true)
                }

                data.getBooleanExtra(RemoteClockActivity.clockOutKey, false) -> {
                    activity?.showMessage(getString(R.string.remote_clock_out_successful_message))
                    viewModel.refreshRemoteClock()
                    viewModel.refreshSchedule(forceRefresh = true)
                }

                data.getBooleanExtra(RemoteClockActivity.errorKey, false) -> {
                    val errorMessageFromServer =
                        data.getStringExtra(RemoteClockActivity.errorMessageKey)
                    // A null or empty server message gives the generic error string; a non-empty
                    // one is put into the server-message format.
                    val errorMessage =
                        if (errorMessageFromServer.isNullOrEmpty()) {
                            getString(R.string.remote_clock_out_error_message)
                        } else {
                            getString(
                                R.string.remote_clock_out_error_message_from_server,
                                errorMessageFromServer
                            )
                        }
                    activity?.showMessage(errorMessage)
                    viewModel.refreshRemoteClock()
                    viewModel.refreshSchedule(forceRefresh = true)
                }
            }
        }
    }

    private fun onPermissionsResult(result: Map<String, Boolean>) {
        // all on an empty map returns true, so an empty result also goes on to the location
        // service check.
        val isAllPermissionsGranted = result.values.all { it }
        if (isAllPermissionsGranted) {
            checkLocationService()
        } else {
            // Uses the fragment's tag, which may be null.
            RemoteClockUtil.locationPermissionsDeniedRationale(requireContext())
                .show(childFragmentManager, tag)
        }
    }

    private fun checkLocationPermissions() {
        // Start of the clock-in chain: if permissions are already granted it goes straight to the
        // service check; otherwise the missing ones are requested through permissionsLauncher.
        PermissionsUtil.checkLocationPermissions(
            context = requireContext(),
            onPermitted = { checkLocationService() },
            onMissingPermissions = permissionsLauncher::launch
        )
    }

    private fun checkLocationService() {
        // Only when location is enabled does it launch RemoteClockActivity; a null tag is passed
        // as an empty string.
        RemoteClockUtil.requireLocationEnabled(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            tag = tag ?: "",
            onServiceEnabled = { launchRemoteClock() }
        )
    }

    /**
     * The view model moves the date first, then the calendar is moved to whatever date the view
     * model now holds.
     */
    private fun advanceCalendarDate() {
        viewModel.moveToNextDate()
        binding.calendarView.setCurrentDate(viewModel.getSelectedDate())
    }

    private fun rewindCalendarDate() {
        viewModel.moveToPreviousDate()
        binding.calendarView.setCurrentDate(viewModel.getSelectedDate())
    }

    private fun setupAppBarScroll() {
        binding.appBar.apply {
            // Starts collapsed with no animation, so the date arrows are visible at first.
            setExpanded(false, false)
            // The date arrows are only shown while the app bar is fully collapsed
            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                if ((abs(verticalOffset) - layout.totalScrollRange) == 0) {
                    // verticalOffset is 0 when fully expanded and minus totalScrollRange when
                    // fully collapsed; with a range of 300, an offset of -300 gives 300 - 300 = 0
                    // and shows the arrows, while -120 hides them.
                    binding.nextButton.visibility = View.VISIBLE
                    binding.prevButton.visibility = View.VISIBLE
                } else {
                    binding.nextButton.visibility = View.GONE
                    binding.prevButton.visibility = View.GONE
                }
            })
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            prevButton.setOnClickListener { rewindCalendarDate() }
            nextButton.setOnClickListener { advanceCalendarDate() }
            expandCalendarButton.setOnClickListener { expandCalendar(calendarView) }
            collapseCalendarButton.setOnClickListener { collapseCalendar(calendarView) }
            calendarToggleButton.setOnClickListener {
                // The bottom equals the height only when the app bar's top is at 0. With height
                // 400 and bottom 400 the calendar counts as visible and is collapsed; a partly
                // scrolled bar with bottom 100 gets expanded.
                val isCalendarVisible =
                    appBar.height - appBar.bottom == 0
                // The outer reference is needed because inside with(binding) the name viewModel
                // resolves to the binding's data-binding variable.
                this@ScheduleFragment.viewModel.setCalendarExpanded(isCalendarVisible.not())
            }
            with(calendarView) {
                // Lets swipes change the month, which reports the new month through onMonthScroll.
                shouldScrollMonth(true)
                setUseThreeLetterAbbreviation(true)
                setShouldDrawDaysHeader(true)
                setListener(object : CompactCalendarView.CompactCalendarViewListener {
                    override fun onDayClick(dateClicked: Date) {
                        this@ScheduleFragment.viewModel.onDateClicked(dateClicked)
                    }

                    override fun onMonthScroll(firstDayOfNewMonth: Date) {
                        this@ScheduleFragment.viewModel.onMonthScrolled(firstDayOfNewMonth)
                    }
                })
            }
        }
    }

    /**
     * Observers use the view lifecycle, so they are removed with the view and added again when it
     * is recreated.
     */
    private fun observeViewModel() {
        with(viewModel) {
            getFetchSuccess().observe(viewLifecycleOwner) { isFetchSuccess ->
                viewModel.handleFetchSuccess(isFetchSuccess)
            }
            // Invalidating the menu makes onPrepareMenu read the locations visibility and filter
            // badge again.
            getLocationsMenuVisibility().observe(viewLifecycleOwner) {
                requireActivity().invalidateOptionsMenu()
            }
            getLocationsFilterState().observe(viewLifecycleOwner) {
                requireActivity().invalidateOptionsMenu()
            }
            getScheduleViewType().observe(viewLifecycleOwner) { scheduleViewType ->
                showScheduleView(scheduleViewType)
            }
            // Keeps the calendar's week start in step with the view model.
            getFirstDayOfWeek().observe(viewLifecycleOwner) { newFirstDayOfWeek ->
                binding.calendarView.setFirstDayOfWeek(newFirstDayOfWeek)
            }
        }
    }

    /**
     * Runs each time the view is created, but the notification extras of the activity's intent are
     * applied only once per fragment, not after a view recreation or state restore.
     */
    private fun handleIntentExtras() {
        // takeIf drops the extras once they have been handled; the notification code decides which
        // view type and date to set.
        activity?.intent?.extras?.takeIf { !intentExtrasHandled }?.let { bundle ->
            when (bundle.getString(SylelorFirebaseMessagingService.notificationCodeExtra)) {
                // Only this code goes through selectScheduleViewType, and it sets no date.
                PushNotificationCodes.NC_TEAM_030.codeName -> {
                    viewModel.selectScheduleViewType(ScheduleViewModel.ScheduleViewType.DAY_SCHEDULE)
                }

                PushNotificationCodes.NC_TEAM_006.codeName -> {
                    viewModel.setScheduleViewType(ScheduleViewModel.ScheduleViewType.WEEK_SCHEDULE)
                    // The start date arrives as a String in the pattern "EEE, dd MMM yyyy
                    // HH:mm:ss" and is parsed before it is set.
                    viewModel.setSelectedDate(
                        DatesUtil.parseDate(
                            bundle.getSerializable(SylelorFirebaseMessagingService.scheduleStartDateExtra) as String,
                            "EEE, dd MMM yyyy HH:mm:ss"
                        )
                    )
                }

                PushNotificationCodes.NC_TEAM_094.codeName -> {
                    viewModel.setScheduleViewType(ScheduleViewModel.ScheduleViewType.WEEK_SCHEDULE)
                    // This code carries an actual Date under dateExtra, so it needs no parsing.
                    viewModel.setSelectedDate(
                        bundle.getSerializable(SylelorFirebaseMessagingService.dateExtra) as Date
                    )
                }

                PushNotificationCodes.NC_TEAM_100.codeName -> {
                    // Changes only the date; the current view type stays.
                    viewModel.setSelectedDate(
                        bundle.getSerializable(SylelorFirebaseMessagingService.dateExtra) as Date
                    )
                }

                PushNotificationCodes.NC_TEAM_104.codeName -> {
                    viewModel.setScheduleViewType(ScheduleViewModel.ScheduleViewType.DAY_SCHEDULE)
                    viewModel.setSelectedDate(
                        DatesUtil.parseDate(
                            bundle.getSerializable(SylelorFirebaseMessagingService.scheduleStartDateExtra) as String,
                            "EEE, dd MMM yyyy HH:mm:ss"
                        )
                    )
                }
            }
        }

        // Set even when the intent had no extras, so a later view recreation skips this block.
        intentExtrasHandled = true

        // Runs on every view creation, because the listeners belong to the new binding.
        setupClickListeners()
        setupAppBarScroll()
    }

    private fun showScheduleView(scheduleViewType: ScheduleViewModel.ScheduleViewType?) {
        // A null or unknown type gives no fragment; the listener below is still skipped for null.
        val scheduleView = when (scheduleViewType) {
            ScheduleViewModel.ScheduleViewType.DAY_SCHEDULE -> DayScheduleFragment()

            ScheduleViewModel.ScheduleViewType.WEEK_SCHEDULE -> WeekScheduleFragment()

            ScheduleViewModel.ScheduleViewType.TEAM_SCHEDULE -> TeamScheduleFragment()

            else -> null
        }

        scheduleViewType?.also {
            // The host is told on every emission, even when the matching fragment is already
            // showing.
            listener?.onScheduleViewTypeChanged(scheduleViewType)
        }

        scheduleView?.also {
            // The class name is the tag, so when the same type is emitted again, as after a view
            // recreation, the existing child fragment is kept rather than replaced.
            if (childFragmentManager.findFragmentByTag(it::class.java.name) == null) {
                childFragmentManager.beginTransaction().apply {
                    replace(R.id.fragment_container, it, it::class.java.name)
                    commit()
                }
            }
        }
    }

    private fun showActionsOrDisplayOptions() {
        // The team view gets the actions sheet; the other views go straight to display options
        // with calendar sync shown.
        if (viewModel.getScheduleViewType()
                .value == ScheduleViewModel.ScheduleViewType.TEAM_SCHEDULE
        ) {
            ScheduleActionsBottomSheet.newInstance()
                .show(childFragmentManager, ScheduleActionsBottomSheet::class.java.name)
        } else {
            showDisplayOptions(showCalendarSync = true)
        }
    }

    private fun openCalendarSync() {
        startActivity(
            CalendarSyncActivity.createIntent(requireContext())
        )
    }

    private fun launchRemoteClock() {
        remoteClockLauncher.launch(RemoteClockActivity.createIntent(requireContext()))
    }

    private fun showDisplayOptions(showCalendarSync: Boolean) {
        // The unscheduled-shifts entry depends on whether a remote clock exists.
        ScheduleDisplayOptionsBottomSheet
            .newInstance(
                showTeamShifts = true,
                showCalendarSync = showCalendarSync,
                showUnscheduledShifts = viewModel.hasRemoteClock()
            )
            .show(childFragmentManager, ScheduleDisplayOptionsBottomSheet::class.java.name)
    }

    /**
     * Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed.
     */
    private fun setupMenu() {
        (requireActivity() as MenuHost).addMenuProvider(scheduleMenuProvider, viewLifecycleOwner)
    }

    /**
     * These public methods forward to the same provider for a host that calls the menu methods
     * directly.
     */
    fun onCreateMenuItems(menu: Menu) = scheduleMenuProvider.onCreateMenu(menu, requireActivity().menuInflater)

    fun onPrepareMenuItems(menu: Menu) = scheduleMenuProvider.onPrepareMenu(menu)

    fun onMenuItemSelected(menuItem: MenuItem) = scheduleMenuProvider.onMenuItemSelected(menuItem)

    /**
     * Initialized with the other properties at construction, so it exists before setupMenu runs in
     * onViewCreated.
     */
    private val scheduleMenuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
                inflater.inflate(R.menu.menu_fragment_schedule, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                // Visibility and badge are read from the view model each time the menu is
                // prepared; the observers invalidate the menu when they change.
                menu.findItem(R.id.action_workspace_locations)?.isVisible =
                    viewModel.isLocationsMenuVisible()
                menu.findItem(R.id.action_workspace_locations)?.actionView
                    ?.apply {
                        // The badge shows while a locations filter is applied.
                        MenuEmptyBadgeItemLayoutFiltersBinding.bind(this)
                            .setVisible(viewModel.isLocationsFilterApplied())
                        // The locations item's action view gets its own click listener, which
                        // launches the selector with the current selection and the all-selected
                        // flag.
                        setOnClickListener {
                            workspaceLocationsLauncher
                                .launch(
                                    ScheduleWorkspaceLocationsSelectorActivity
                                        .createIntent(
                                            requireActivity(),
                                            viewModel.getSelectedLocations(),
                                            viewModel.isAllLocationsSelected()
                                        )
                                )
                        }
                    }
            }

            // Returns true for every item, and only the actions item does anything.
            override fun onMenuItemSelected(menuItem: MenuItem) = true.also {
                if (menuItem.itemId == R.id.action_actions) {
                    showActionsOrDisplayOptions()
                }
            }
        }

    private fun onWorkspaceLocationsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.apply {
                // With no result data, the selection defaults to all locations with an empty list.
                // Data that lacks the extra gives false instead.
                val isAllSelected =
                    result.data?.getBooleanExtra(
                        "IS_ALL_SELECTED_EXTRA",
                        false
                    ) ?: true
                val selectedIds =
                    result
                        .data
                        ?.getParcelableArrayListExtra<Parcelable>(
                            "SELECTED_ITEMS_EXTRA"
                        )
                        ?.toList()
                        ?: emptyList()
                // The new selection is stored before the schedule is reloaded with it.
                setSelectedLocations(isAllSelected, selectedIds)
                loadSchedule()
            }
        }
    }

    private fun collapseCalendar(calendarView: CompactCalendarView) {
        calendarView.hideCalendarWithAnimation()
    }

    private fun expandCalendar(calendarView: CompactCalendarView) {
        calendarView.showCalendarWithAnimation()
    }

    /**
     * The host activity implements this to hear about view type changes; a null type is never
     * passed from showScheduleView.
     */
    interface ScheduleFragmentListener {
        fun onScheduleViewTypeChanged(scheduleViewType: ScheduleViewModel.ScheduleViewType?)
    }

    companion object {
        /**
         * Key made of this class's fully qualified name plus a fixed suffix.
         */
        val ARG_NAVIGATE_TO_SCHEDULE_DATA = ScheduleFragment::class.java.name + "_ARG_NAVIGATE_TO_SCHEDULE_DATA"
    }
}
