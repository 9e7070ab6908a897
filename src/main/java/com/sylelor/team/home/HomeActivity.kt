/*
 * Hosts the main bottom-navigation screen. It builds its navigation graph and bottom bar at
 * runtime from the view model's graph configuration, then routes the launching intent
 * (notification flags, health check deep link, wage stream flag) to a tab. Badge state arrives
 * from view model LiveData observers and from two broadcast receivers that are registered in
 * onResume and unregistered in onPause. navGraphReady holds back tab selection, back handling and
 * intent routing until the first configuration has been applied, and routedIntent makes sure each
 * intent is routed at most once. Toolbar title, subtitle, badge, status bar colour and options
 * menu are recomputed by onDestinationChanged and the MenuProvider callbacks whenever a tab is
 * chosen through the bottom bar.
 */
package com.sylelor.team.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.brasario.px.mobile.BrasarioPX
import com.google.android.material.snackbar.Snackbar
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.commshub.conversations.ConversationListFragment
import com.sylelor.team.data.PushNotificationCodes
import com.sylelor.team.data.PushNotificationCodes.NC_TEAM_003
import com.sylelor.team.data.PushNotificationCodes.NC_TEAM_004
import com.sylelor.team.data.PushNotificationCodes.NC_TEAM_005
import com.sylelor.team.data.PushNotificationCodes.NC_TEAM_006
import com.sylelor.team.data.PushNotificationCodes.NC_TEAM_006_UNASSIGNED
import com.sylelor.team.data.PushNotificationCodes.NC_TEAM_007
import com.sylelor.team.data.PushNotificationCodes.NC_TEAM_035
import com.sylelor.team.data.PushNotificationCodes.TEAM_FCM_SERVICE
import com.sylelor.team.databinding.ActivityHomeBinding
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.home.models.HomeDestination
import com.sylelor.team.home.models.HomeDestination.COMMS_HUB_DEST
import com.sylelor.team.home.models.HomeDestination.DASHBOARD_DEST
import com.sylelor.team.home.models.HomeDestination.MORE_DEST
import com.sylelor.team.home.models.HomeDestination.REQUESTS_DEST
import com.sylelor.team.home.models.HomeDestination.REWARDS_DEST
import com.sylelor.team.home.models.HomeDestination.SCHEDULE_DEST
import com.sylelor.team.home.models.HomeDestination.WORKFLOW_DEST
import com.sylelor.team.home.models.HomeGraphConfig
import com.sylelor.team.models.NotificationPayload
import com.sylelor.team.more.MoreFragment
import com.sylelor.team.notification.NotificationsHubActivity
import com.sylelor.team.requests.availability.request.NewRequestActivity
import com.sylelor.team.schedule.ScheduleFragment
import com.sylelor.team.schedule.ScheduleViewModel
import com.sylelor.team.services.SylelorFirebaseMessagingService
import com.sylelor.team.services.handler.NotificationHandlerActivity
import com.sylelor.team.splash.SplashActivity
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.SylelorLog
import com.sylelor.team.utils.SnackBarUtil
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showNoticeSnackBar
import com.sylelor.team.utils.extensions.showSnackBar
import brateNia.BrateNiaActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt-injected activity that supplies its own toolbar menu as a MenuProvider and exposes
 * isCommsHubEnabled through CommsHubContext.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), MenuProvider, CommsHubContext {

    @Inject
    lateinit var applicationLifeCycle: ApplicationLifeCycle

    /**
     * Used here only to load the workspace profile image into the bottom bar's workspace menu
     * icon.
     */
    @Inject
    lateinit var photosManager: PhotosManager

    /**
     * Activity-scoped view model supplying the graph configuration, badge counts, login and
     * feature flags, and pending navigation events.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    private lateinit var binding: ActivityHomeBinding
    private lateinit var navController: NavController
    /**
     * Time in milliseconds of the previous back press on the dashboard, used by handleBackPress
     * for press-twice-to-exit.
     */
    private var lastBackPressedTime = 0L
    private var bottomBarHeight: Int = 0
    private var restoredFromState = false

    /**
     * False until the first graph configuration has been applied in the graphConfigLive observer
     * (or setupNavGraph succeeds), and reset in onDestroy. While it is false, bottom bar taps are
     * refused, back presses are ignored and onNewIntent leaves routing to the graph observer.
     */
    private var navGraphReady = false
    /**
     * Last intent that handleIncomingIntent processed. It is compared by identity, so the same
     * Intent object is never routed twice, while a new intent set by onNewIntent is routed.
     */
    private var routedIntent: Intent? = null

    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires. It is launched by the complianceConsents observer.
     */
    private val brateNiaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCompensableResult(result)
        }

    /**
     * Receives broadcasts whose action is TEAM_FCM_SERVICE.codeName. The notification code extra
     * is mapped by name to a PushNotificationCodes entry; a missing extra or an unknown name does
     * nothing.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.extras?.let { extras ->
                extras.getString(SylelorFirebaseMessagingService.notificationCodeExtra)?.let { codeName ->
                    PushNotificationCodes.getPushNotificationCodeByName(codeName)?.let { pushNotificationCode ->
                        when (pushNotificationCode) {
                            NC_TEAM_003 -> homeViewModel.setShiftPickupCount(0)
                            NC_TEAM_004 -> homeViewModel.setShiftOfferCount(0)
                            // Passing 1 only makes the schedule badge visible, because
                            // updateScheduleBadge checks the count against zero and shows no
                            // number.
                            NC_TEAM_006 -> updateScheduleBadge(1)
                            NC_TEAM_007 -> {
                                val currentDestination = navController.currentDestination
                                // Badges the schedule tab only when it is not already showing,
                                // since opening it clears that badge in onDestinationChanged.
                                if (currentDestination?.route != SCHEDULE_DEST.route) {
                                    updateScheduleBadge(1)
                                }
                            }
                            NC_TEAM_005 -> {
                                Log.d("Acme-TeamLive","received ")
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives "counters-updateHolidayValues" broadcasts. The "source" extra, matched
     * case-insensitively, picks which counter to update and "count" gives its value. getInt yields
     * 0 when count is absent, which clears that counter, and an empty or unknown source is
     * ignored.
     */
    private val counterReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.extras?.let { extras ->
                val source = extras.getString("source")
                if (!source.isNullOrEmpty()) {
                    when {
                        source.equals("messages", ignoreCase = true) -> {
                            val count = extras.getInt("count")
                            // Only the visibility of the comms badge depends on this count; the
                            // number itself is not shown.
                            updateCommsBadge(count)
                        }
                        source.equals("SHIFT_PICKUP", ignoreCase = true) -> {
                            val count = extras.getInt("count")
                            homeViewModel.setShiftPickupCount(count)
                        }
                        source.equals("SHIFT_OFFER", ignoreCase = true) -> {
                            val count = extras.getInt("count")
                            homeViewModel.setShiftOfferCount(count)
                        }
                        source.equals("ONE_TIME", ignoreCase = true) -> {
                            val count = extras.getInt("count")
                            homeViewModel.setTimeOffCount(count)
                        }
                        source.equals("AVAILABILITY", ignoreCase = true) -> {
                            val count = extras.getInt("count")
                            homeViewModel.setAvailabilitiesCount(count)
                        }
                        source.equals("SICKNESS", ignoreCase = true) -> {
                            val count = extras.getInt("count")
                            homeViewModel.setSicknessesCount(count)
                        }
                        source.equals("ABSENCE", ignoreCase = true) -> {
                            val count = extras.getInt("count")
                            homeViewModel.setAbsencesCount(count)
                        }
                    }
                }
            }
        }
    }

    /**
     * Read once from the launch intent; a later setIntent in onNewIntent does not change the
     * cached value.
     */
    private val shouldShowMaintenanceMessageLazy: Boolean by lazy {
        intent.getBooleanExtra(
            "SHOW_MAINTENANCE_MESSAGE_EXTRA",
            false
        )
    }

    /**
     * Order matters: the binding must exist before initViews, which binds navController, and
     * navController must be bound before initObservers, whose callbacks read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)

        restoredFromState = savedInstanceState != null

        initViews()
        initObservers()
        // Converts 50 dp to whole pixels using the display density; at density 2.625 this is
        // 131.25, truncated to 131.
        bottomBarHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            50f,
            resources.displayMetrics
        ).toInt()

        // After recreation the NavHostFragment restores its destination, but toolbar, badge and
        // status bar styling are not saved, so onDestinationChanged is replayed for the restored
        // destination. A destination without a route is looked up as the empty string.
        if (savedInstanceState != null) {
            navController.currentDestination?.let { currentDestination ->
                HomeDestination.findByRoute(currentDestination.route ?: "")?.let {
                    onDestinationChanged(it)
                }
            }
        }
        // The flag stays in the intent, so this snackbar appears again whenever the activity is
        // recreated with the same intent.
        if (intent.getBooleanExtra(PROFILE_ALREADY_CONFIRMED_EXTRA, false)) {
            showSnackBar(getString(R.string.snackbar_profile_already_confirmed))
        }
        // Reads the parcelable notification payload that the messaging service attached to the
        // launch intent.
        val incomingNotificationPayload =
            intent.extras?.getParcelable<NotificationPayload>(SylelorFirebaseMessagingService.notificationPayloadExtra)
        incomingNotificationPayload?.let {
            homeViewModel.addNotification(it)
        }

        // Back presses are handled by handleBackPress.
        onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }
        // Makes onCreateMenu, onPrepareMenu and onMenuItemSelected drive the toolbar menu for this
        // activity.
        addMenuProvider(this)

        // Shows the snackbar only when the maintenance flag was set in createIntent, and then
        // marks the message as shown in the view model.
        showLoggedOutMessageIfNeeded()
    }


    override fun onDestroy() {
        super.onDestroy()

        // Any listener still invoked on this instance after destruction then sees the graph as not
        // ready and does nothing.
        navGraphReady = false
    }

    /**
     * Recomputes the chrome for a destination. The bottom bar listener calls it before navigating,
     * so the toolbar is updated even if the navigate call then fails.
     */
    private fun onDestinationChanged(destination: HomeDestination) {
        setTranslucentStatusBar(false)
        // Opening the schedule tab clears the badge that notificationReceiver may have set.
        if (destination.route == HomeDestination.SCHEDULE_DEST.route) {
            updateScheduleBadge(0)
        }
        setupToolbar(false, false) {
            title = getString(destination.titleResId)

            when (destination.route) {
                // The toolbar number mirrors the view model only on the requests and more tabs;
                // every other tab starts at 0, and the workflow observer may set it again later.
                HomeDestination.REQUESTS_DEST.route -> binding.toolbar.setBadgeCount(
                    homeViewModel.requestsBadge.value ?: 0
                )
                HomeDestination.MORE_DEST.route -> binding.toolbar.setBadgeCount(
                    homeViewModel.moreBadge.value ?: 0
                )
                else -> binding.toolbar.setBadgeCount(0)
            }

            when (destination.route) {
                HomeDestination.DASHBOARD_DEST.route ->
                    subtitle = ""
                HomeDestination.SCHEDULE_DEST.route ->
                    subtitle = homeViewModel.getScheduleViewType()?.let { getString(it.titleResId) }
                        ?: getString(R.string.schedule_view_type_list)
                // Only the two mismatched combinations of workflows enabled and logged in get a
                // subtitle here; the other two combinations set none in this block.
                HomeDestination.WORKFLOW_DEST.route ->
                    if (homeViewModel.isWorkflowsEnabled && !homeViewModel.isLoggedIn) {
                        subtitle = getString(R.string.guest_user_workflow_subtitle_description)
                    } else if (homeViewModel.isLoggedIn && !homeViewModel.isWorkflowsEnabled) {
                        subtitle = getString(R.string.loggedin_user_workflow_subtitle_description)
                    }
                else -> subtitle = ""
            }
        }
        // Rewards hides the toolbar and uses a lighter status bar colour. Every other destination
        // shows the toolbar again, so leaving rewards restores it.
        applyDestinationStyle(destination)
        // Causes onCreateMenu to run again, so the inflated menu matches the new route.
        invalidateOptionsMenu()
    }

    private fun applyDestinationStyle(destination: HomeDestination) {
        if (destination.route == HomeDestination.REWARDS_DEST.route) {
            hideToolbar()
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhiteLily)
        } else {
            showToolbar()
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorEnglishIvy)
        }
    }

    private fun onCompensableResult(result: ActivityResult) {
    }

    /**
     * bindNavController runs first because later steps and observers read navController.
     */
    private fun initViews() {
        setupToolbar(showBackArrow = false)
        binding.lifecycleOwner = this
        binding.viewModel = homeViewModel
        bindNavController()
        updateWorkspaceMenu()
        val payload =
            intent?.extras?.getString(SylelorFirebaseMessagingService.notificationCodeExtra)
        // A launch without a notification code clears any pending navigation held in the view
        // model, so it does not fire on a normal start.
        if (payload.isNullOrEmpty()) {
            homeViewModel.clearPendingNavigation()
        }
        showWelcomeSnackbar()
    }

    /**
     * Finds the ConversationListFragment within the current navigation stack.
     * Used to delegate menu actions to the fragment.
     */
    private fun findConversationListFragment(): ConversationListFragment? {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment

        // Only fragments currently attached to the NavHostFragment's child manager are searched,
        // so this returns null when the conversation list is not showing; callers then treat the
        // menu item as unhandled.
        return navHostFragment
            ?.childFragmentManager
            ?.fragments
            ?.firstOrNull { it is ConversationListFragment }
            as? ConversationListFragment
    }

    /**
     * Finds the ScheduleFragment within the current navigation stack.
     * Used to delegate menu actions to the fragment.
     */
    private fun findScheduleFragment(): ScheduleFragment? {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment

        // Like the lookup above, this returns null when the schedule tab is not attached, and
        // onMenuItemSelected then reports false.
        return navHostFragment
            ?.childFragmentManager
            ?.fragments
            ?.firstOrNull { it is ScheduleFragment }
            as? ScheduleFragment
    }

    private fun bindNavController() {
        // The layout must hold a NavHostFragment under nav_host_fragment; the hard cast throws
        // otherwise.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
    }

    /**
     * Shown each time showAlertState emits true. The dialog cannot be cancelled by tapping outside
     * it: "later" dismisses it and the positive button opens the new request screen.
     */
    private fun showAlertDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.apply {
            setTitle(R.string.dialog_unread_notifications)
            setMessage(getString(R.string.dialog_unread_notifications_msg))
            setCancelable(false)
            setNegativeButton(getString(R.string.btn_label_later)) { dialog, _ ->
                dialog.dismiss()
            }
            setPositiveButton(getString(R.string.btn_label_new_request)) { _, _ ->
                startActivity(NewRequestActivity.createIntent(this@HomeActivity))
            }
        }
        AutoDismissedDialog(this, builder.show()).dialog
    }

    private fun updateWorkspaceMenu() {
        // Uses an empty URL when there is no current workspace or it has no profile media link.
        val profileImageUrl = homeViewModel.currentWorkspace?.profileMediaHref ?: ""
        photosManager.loadMenuIcon(
            profileImageUrl,
            binding.bottomNavigation.menu.findItem(R.id.more_workspace_dest)
        )
        // Removes the bar's tint so the loaded profile image keeps its own colours.
        binding.bottomNavigation.itemIconTintList = null
    }

    /**
     * Builds the graph in code rather than from XML. Each configured destination becomes a
     * FragmentNavigator destination with the configuration's fragment class, id, route and label,
     * and the start destination is given by route.
     */
    private fun setupNavGraphFromConfig(config: HomeGraphConfig) {
        val navInflater = navController.navigatorProvider
        val startRoute = config.startDestination.route

        val graphBuilder = NavGraphBuilder(
            navInflater,
            startDestination = startRoute,
            route = null
        )

        val fragmentNavigator = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        config.destinations.forEach { destination ->
            val navDest = FragmentNavigator.Destination(fragmentNavigator).apply {
                setClassName(destination.fragmentClass.java.name)
                id = destination.destinationId
                route = destination.route
                label = getString(destination.titleResId)
            }
            // Add to builder
            graphBuilder.addDestination(navDest)
        }

        val navGraph = graphBuilder.build()

        // If the controller rejects the graph with an IllegalStateException, the graph is applied
        // again on the next main-thread pass through setupNavGraph, which uses a fresh
        // NavHostFragment.
        try {
            navController.graph = navGraph
        } catch (e: IllegalStateException) {
            binding.root.post {
                setupNavGraph(navGraph)
            }
        }
    }

    /**
     * Replaces the NavHostFragment and installs the graph on the new controller. navGraphReady
     * becomes true only when every step succeeds; any exception sends the user back through the
     * splash screen.
     */
    private fun setupNavGraph(navGraph: NavGraph) {
        try {
            supportFragmentManager.popBackStackImmediate()
            val navHostFragment = NavHostFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, navHostFragment)
                .commit()
            supportFragmentManager.popBackStackImmediate()
            navController = navHostFragment.navController
            navController.graph = navGraph

            navGraphReady = true
        } catch (e: Exception) {
            // If navigation setup fails completely, restart from splash
            restartToSplash()
        }
    }

    private fun restartToSplash() {
        val intent = SplashActivity.createIntent(this)
        // NEW_TASK together with CLEAR_TASK removes the existing task's activities, so the splash
        // screen starts a fresh stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Items are added in the configuration's order, and each item id is the destination id. That
     * is why setting selectedItemId to a destination id anywhere in this class navigates through
     * the listener below.
     */
    private fun setupBottomNav(config: HomeGraphConfig) {
        val bottomNav = binding.bottomNavigation

        // Clear any items defined in XML menu and rebuild from config
        bottomNav.menu.clear()

        config.bottomNavDestinations.forEach { destination ->
            bottomNav
                .menu
                .add(Menu.NONE, destination.destinationId, Menu.NONE, destination.titleResId)
                .setIcon(destination.iconResId)
        }

        // Returning false rejects the selection, and the bar keeps its previously highlighted
        // item.
        bottomNav.setOnItemSelectedListener { menuItem ->
            if (!navGraphReady) {
                return@setOnItemSelectedListener false
            }

            // A menu id with no matching configured destination is refused.
            val destination =
                config.destinations.find { it.destinationId == menuItem.itemId }
                    ?: return@setOnItemSelectedListener false

            onDestinationChanged(destination)

            try {
                // Popping up to the graph's start destination inclusively leaves only the chosen
                // tab on the back stack, and launchSingleTop keeps a reselected tab from being
                // stacked twice.
                navController.navigate(destination.route) {
                    popUpTo(navController.graph.startDestinationId) {
                        inclusive = true
                    }
                    launchSingleTop = true
                    restoreState = true
                }
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Called from onResume. The receiver is registered as not exported, so outside apps cannot
     * deliver to it; failures are logged, not thrown.
     */
    private fun registerNotificationReceiver() {
        try {
            val intentFilter = IntentFilter(TEAM_FCM_SERVICE.codeName)
            ContextCompat.registerReceiver(this, notificationReceiver, intentFilter,ContextCompat.RECEIVER_NOT_EXPORTED)
        } catch (e: Exception) {
            SylelorLog.error(e.message, e)
        }
    }

    private fun registerCountersReceiver() {
        try {
            // This action must match the one used by whatever sends the counter broadcasts;
            // counterReceiver reads only these.
            val intentFilter = IntentFilter("counters-updateHolidayValues")
            ContextCompat.registerReceiver(this, counterReceiver, intentFilter,ContextCompat.RECEIVER_NOT_EXPORTED)
        } catch (e: Exception) {
            SylelorLog.error(e.message, e)
        }
    }

    /**
     * Every observer is tied to this activity's lifecycle, so callbacks arrive only while it is
     * started, and the latest value is delivered again after recreation.
     */
    private fun initObservers() {
        homeViewModel.unreadMessages.observe(this) {
            it?.let { updateCommsBadge(it) }
        }
        // The rewards tab badge follows this boolean directly, with no count.
        homeViewModel.getBadgesRefreshState().observe(this) {
            it?.let { updateActivitiesBadge(it) }
        }

        // The bottom bar shows a badge only when the count is above zero. The toolbar number
        // changes here only while requests is current; otherwise onDestinationChanged reads the
        // value on arrival.
        homeViewModel.requestsBadge.observe(this) {
            it?.let { count ->
                val badge = binding.bottomNavigation.getOrCreateBadge(REQUESTS_DEST.destinationId)
                badge.isVisible = count > 0

                if (navController.currentDestination?.route == REQUESTS_DEST.route) {
                    binding.toolbar.setBadgeCount(count)
                }
            }
        }

        // Same rule as the requests badge, applied to the more tab.
        homeViewModel.moreBadge.observe(this) { count ->

            val badge = binding.bottomNavigation.getOrCreateBadge(MORE_DEST.destinationId)
            badge.isVisible = count > 0

            if (navController.currentDestination?.route == MORE_DEST.route) {
                binding.toolbar.setBadgeCount(count)
            }
        }

        // While on workflows, the toolbar count is shown only when workflows are enabled and the
        // user is not logged in, which is the combination that onDestinationChanged gives the
        // guest subtitle.
        homeViewModel.workflowCountLive.observe(this) { count ->
            count?.let {
                val badge = binding.bottomNavigation.getOrCreateBadge(WORKFLOW_DEST.destinationId)
                badge.isVisible = it > 0

                // Set toolbar badge count when viewing workflows
                if (navController.currentDestination?.route == WORKFLOW_DEST.route) {
                    if (homeViewModel.isWorkflowsEnabled && !homeViewModel.isLoggedIn) {
                        binding.toolbar.setBadgeCount(it)
                    }
                }

            }
        }

        homeViewModel.brandLive.observe(this, EventObserver {
            homeViewModel.onBrandChanged()
        })

        // Each emission that carries a consent opens the consent screen for a result, passing on
        // the maintenance flag from the launch intent.
        homeViewModel.complianceConsents.observe(this) {
            it?.complianceConsent?.let { consent ->
                brateNiaLauncher.launch(
                    BrateNiaActivity.createIntent(
                        this,
                        consent,
                        shouldShowMaintenanceMessage()
                    )
                )
            }
        }

        // Login state can change which menu items apply, so the menu is rebuilt.
        homeViewModel.loggedOutLive.observe(this) {
            invalidateOptionsMenu()
        }

        homeViewModel.showAlertState.observe(this) { shouldShow ->
            if (shouldShow) showAlertDialog()
        }

        homeViewModel.getScheduleViewTypeLive().observe(this) { viewType ->
            applyScheduleTitle(viewType)
        }

        // Central start-up path. distinctUntilChanged stops an equal configuration from rebuilding
        // the graph and bar. The order is: graph, then bar (its listener reads the graph), badges,
        // start tab, ready flag, deep link, intent routing, and finally the loading state is
        // hidden.
        homeViewModel.graphConfigLive.distinctUntilChanged().observe(this) { navConfig ->
            setupNavGraphFromConfig(navConfig)
            setupBottomNav(navConfig)
            // Rebuilding the bar drops the badges set before it; the counts known so far are
            // delivered again.
            homeViewModel.setUpBadgesRefreshment()

            // On the first configuration navGraphReady is still false, so the graph's own start
            // destination is shown. On later configurations the start item is selected, which
            // navigates through the bar listener.
            if (navGraphReady) {
                binding.bottomNavigation.selectedItemId = navConfig.startDestination.destinationId
            }

            navGraphReady = true
            // The health check deep link is handled only for an intent that has not been routed
            // yet and is not flagged as a health check notification.
            if (intent !== routedIntent && !intent.getBooleanExtra(SylelorFirebaseMessagingService.isHealthCheckNotificationExtra, false)) {
                handleDeepLink(intent.getBooleanExtra(NotificationHandlerActivity.HEALTH_CHECK_DEEP_LINK_KEY, false))
            }
            // Routes the intent to a tab and records it in routedIntent, which also covers an
            // intent that onNewIntent set before the graph was ready.
            handleIncomingIntent()
            homeViewModel.hideLoading()
        }

        // Selecting the schedule item navigates at once through the bar listener, so the data
        // below is written into the schedule entry's saved state for ScheduleFragment to read.
        // Doing it in the other order would attach the data to the previous entry.
        homeViewModel.navigateToSchedule.observe(this, EventObserver { data ->
            data?.let { scheduleData ->
                binding.bottomNavigation.selectedItemId = SCHEDULE_DEST.destinationId

                navController.currentBackStackEntry?.savedStateHandle?.set(
                    ScheduleFragment.ARG_NAVIGATE_TO_SCHEDULE_DATA,
                    scheduleData
                )
            }
        })
    }

    /**
     * Changes the action bar title only while the schedule tab is current; other tabs keep their
     * own titles.
     */
    private fun applyScheduleTitle(type: ScheduleViewModel.ScheduleViewType) {
        val currentDestination = navController.currentDestination
        if (currentDestination?.route == HomeDestination.SCHEDULE_DEST.route) {
            supportActionBar?.title = getString(type.titleResId)
        }
    }

    /**
     * The only call shown passes false, which fits content to the system windows and clears the
     * translucent status flag.
     */
    private fun setTranslucentStatusBar(isTranslucentStatusBar: Boolean) {
        val menu = binding.bottomNavigation.menu

        // The workspace item stays untinted so its profile image keeps its colours; other items
        // get blue when checked and the inactive colour otherwise. itemIconTintList belongs to the
        // whole bar, so it ends up with the value set for the last item in the loop, while
        // iconTintMode is set per item.
        for (index in 0 until menu.size()) {
            val menuItem = menu.getItem(index)
            if (menuItem.itemId == R.id.more_workspace_dest) {
                binding.bottomNavigation.itemIconTintList = null
                menuItem.iconTintMode = null
            } else {
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                )

                val colors = intArrayOf(
                    getColor(R.color.colorBlue),
                    getColor(R.color.colorInactive)
                )
                val myList = ColorStateList(states, colors)
                binding.bottomNavigation.itemIconTintList = myList
                menuItem.iconTintMode = PorterDuff.Mode.SRC_ATOP
            }
        }

        binding.homeLayout.fitsSystemWindows = !isTranslucentStatusBar
        // Requests a new inset pass so the changed fitsSystemWindows value takes effect
        // immediately.
        binding.homeLayout.requestApplyInsets()

        val w = window
        if (isTranslucentStatusBar) w?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        else w?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    /**
     * Does nothing before the graph is ready. Away from the dashboard, back selects the dashboard
     * tab. On the dashboard, two presses within 2000 ms exit: a press at 10000 shows the toast,
     * and a second press at 11500 finishes because 12000 > 11500, while one at 12500 shows the
     * toast again.
     */
    private fun handleBackPress() {
        if (!navGraphReady) {
            return
        }
        val dashboardRoute = DASHBOARD_DEST.route
        if (navController.currentDestination?.route != dashboardRoute) {
            binding.bottomNavigation.selectedItemId = DASHBOARD_DEST.destinationId
        } else {
            if (lastBackPressedTime + 2000 > System.currentTimeMillis()) {
                finishAffinity()
            } else {
                Toast.makeText(this, getString(R.string.back_btn_pressed_text), Toast.LENGTH_SHORT)
                    .show()
            }
            // Recorded on both branches, so every toast starts a new two-second window.
            lastBackPressedTime = System.currentTimeMillis()
        }
    }

    /**
     * Only whether the count is above zero matters; no number is shown on the comms tab.
     */
    private fun updateCommsBadge(unreadMessages: Int) {
        val chatBadge = binding.bottomNavigation.getOrCreateBadge(COMMS_HUB_DEST.destinationId)
        chatBadge.isVisible = unreadMessages > 0
    }

    private fun updateActivitiesBadge(hasUnseenActivities: Boolean) {
        val activitiesBadge = binding.bottomNavigation.getOrCreateBadge(REWARDS_DEST.destinationId)
        activitiesBadge.isVisible = hasUnseenActivities
    }

    private fun updateScheduleBadge(count: Int) {
        val scheduleBadge = binding.bottomNavigation.getOrCreateBadge(SCHEDULE_DEST.destinationId)
        scheduleBadge.isVisible = count > 0
    }

    private fun showToolbar(){
        binding.toolbar.root.visibility = View.VISIBLE
        supportActionBar?.show()
    }

    private fun hideToolbar() {
        supportActionBar?.hide()
        binding.toolbar.root.visibility = View.GONE
    }

    /**
     * Registers both receivers (paired with onPause), asks the view model to refresh badges, and
     * rebuilds the menu so state changed while away is shown.
     */
    override fun onResume() {
        super.onResume()
        registerNotificationReceiver()
        registerCountersReceiver()
        homeViewModel.setUpBadgesRefreshment()
        invalidateOptionsMenu()
    }

    /**
     * The menu is cleared first so items from an earlier call do not pile up. If reading the
     * current destination throws, the schedule menu is used.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.clear()

        val currentRoute = try {
            navController.currentDestination?.route
        } catch (e: Exception) {
            SCHEDULE_DEST.route
        }

        when (currentRoute) {
            SCHEDULE_DEST.route -> {
                // ScheduleFragment adds and prepares its own items through its menu provider
                menuInflater.inflate(R.menu.menu_schedule_home, menu)
            }
            COMMS_HUB_DEST.route -> {
                menuInflater.inflate(R.menu.menu_messages_home, menu)
            }
            else -> {
                menuInflater.inflate(R.menu.menu_common_home, menu)
            }
        }
    }

    /**
     * Returns false when the conversation list is not attached, leaving the item unhandled.
     */
    private fun handleCommsHubMenuItem(menuItem: MenuItem): Boolean {
        return findConversationListFragment()?.handleMenuItem(menuItem) ?: false
    }

    /**
     * The notifications icon switches to its active form when availabilityAlertCount is above
     * zero: 3 alerts show the active icon, 0 shows the plain one. If the inflated menu has no
     * notifications item, the safe call skips it.
     */
    override fun onPrepareMenu(menu: Menu) {
        val currentRoute = try {
            navController.currentDestination?.route
        } catch (e: Exception) {
            SCHEDULE_DEST.route
        }

        when (currentRoute) {
            SCHEDULE_DEST.route -> {
                menu.findItem(R.id.notifications_dest)?.setIcon(
                    if (homeViewModel.availabilityAlertCount > 0) {
                        ContextCompat.getDrawable(this, R.drawable.ic_notifications_active)
                    } else {
                        ContextCompat.getDrawable(this, R.drawable.ic_notifications)
                    }
                )
            }
            else -> {
                menu.findItem(R.id.notifications_dest)?.setIcon(
                    if (homeViewModel.availabilityAlertCount > 0) {
                        ContextCompat.getDrawable(this, R.drawable.ic_notifications_active)
                    } else {
                        ContextCompat.getDrawable(this, R.drawable.ic_notifications)
                    }
                )
            }
        }

        super<MenuProvider>.onPrepareMenu(menu)
    }

    /**
     * On schedule, notifications and help are handled and other items fall through to the default.
     * On comms hub, anything other than notifications goes to the conversation list and never
     * reaches the default. Elsewhere notifications opens the hub, and all other items go to the
     * activity's onMenuItemSelected as a context-menu feature.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        val currentRoute = try {
            navController.currentDestination?.route
        } catch (e: Exception) {
            SCHEDULE_DEST.route
        }

        when (currentRoute) {
            SCHEDULE_DEST.route -> {
                when (menuItem.itemId) {
                    R.id.notifications_dest -> {
                        startActivity(NotificationsHubActivity.createIntent(this))
                        return true
                    }
                    R.id.help_dest -> {
                        // Delegate to ScheduleFragment
                        return findScheduleFragment()?.onMenuItemSelected(menuItem) ?: false
                    }
                }
            }
            COMMS_HUB_DEST.route -> {
                if (menuItem.itemId == R.id.notifications_dest) {
                    startActivity(NotificationsHubActivity.createIntent(this))
                    return true
                }
                return handleCommsHubMenuItem(menuItem)
            }
        }

        // Default behavior for other destinations
        if (menuItem.itemId == R.id.notifications_dest) {
            startActivity(NotificationsHubActivity.createIntent(this))
            return true
        }

        return super.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, menuItem)
    }

    /**
     * Unless workflows is already current, every path, including the exception path, ends by
     * selecting the workflow item, which navigates through the bar listener and is refused while
     * the graph is not ready.
     */
    private fun navigateToWorkflowDeepLink(
        brandId: Long? = null,
        workflowDate: String? = null,
        notificationCode: String? = null
    ) {
        try {
            // Already showing workflows
            if (navController.currentDestination?.route == WORKFLOW_DEST.route) {
                return
            }

            if (brandId != null || workflowDate != null || notificationCode != null) {
                // The arguments are built but not forwarded to the workflows screen
                val args = Bundle().apply {
                    brandId?.let { putLong("brandId", it) }
                    workflowDate?.let { putString("date", it) }
                    notificationCode?.let { putString("notificationCode", it) }
                }
                binding.bottomNavigation.selectedItemId = WORKFLOW_DEST.destinationId
            } else {
                binding.bottomNavigation.selectedItemId = WORKFLOW_DEST.destinationId
            }
        } catch (e: Exception) {
            // Fallback: just navigate to workflows without deep link data
            binding.bottomNavigation.selectedItemId = WORKFLOW_DEST.destinationId
        }
    }

    /**
     * Extracts health check deep link data and navigates to the workflows tab.
     */
    private fun handleDeepLink(fromHealthCheckDeepLink: Boolean) {
        // Missing extras become -1 or the empty string, and the refresh and navigation happen only
        // when the user is logged in and none of the three values is a missing sentinel.
        if (!fromHealthCheckDeepLink) return
        val deepLinkIntent = intent
        val brandId =
            if (deepLinkIntent.hasExtra(NotificationHandlerActivity.HEALTH_CHECK_BRAND_ID_EXTRA)) {
                deepLinkIntent.getLongExtra(
                    NotificationHandlerActivity.HEALTH_CHECK_BRAND_ID_EXTRA,
                    -1L
                )
            } else {
                -1L
            }
        val date =
            if (deepLinkIntent.hasExtra(NotificationHandlerActivity.HEALTH_CHECK_BRAND_ID_EXTRA))
                deepLinkIntent.getStringExtra(NotificationHandlerActivity.HEALTH_CHECK_QUESTIONNAIRE_DATE_EXTRA)
                    ?: ""
            else ""
        val notificationCode =
            if (deepLinkIntent.hasExtra(NotificationHandlerActivity.HEALTH_CHECK_QUESTIONNAIRE_DATE_EXTRA))
                deepLinkIntent.getStringExtra(NotificationHandlerActivity.HEALTH_CHECK_QUESTIONNAIRE_DATE_EXTRA)
                    ?: ""
            else ""
        if (homeViewModel.isLoggedIn && brandId != -1L && date.isNotEmpty() && notificationCode.isNotEmpty()&& fromHealthCheckDeepLink) {
            // Health checks are refreshed in the view model before the workflow tab is selected.
            homeViewModel.refreshHealthChecks(brandId, date, notificationCode)
            navigateToWorkflowDeepLink(brandId, date, notificationCode)
        }
    }

    /**
     * Handles intents from various push notifications.
     * Routes the user to appropriate destination based on notification type.
     */
    private fun handleIncomingIntent() {
        // Each intent is routed once, so a later call on the same intent does not navigate again.
        // Its extras stay, as the opened tab (ScheduleFragment) reads them.
        if (intent === routedIntent) return
        // Recorded before any navigation below, so a repeat call for this same intent from the
        // graph observer or onNewIntent returns early.
        routedIntent = intent
        // Rewards branches below reuse this payload when setting up the notification refresh.
        val incomingNotificationPayload =
            intent?.extras?.getParcelable<NotificationPayload>(SylelorFirebaseMessagingService.notificationPayloadExtra)
        incomingNotificationPayload?.let {
            homeViewModel.addNotification(it)
        }
        // The extras are tested in a fixed priority order and the first match wins: an intent
        // carrying both the comms hub and schedule flags opens comms hub. getBoolean yields false
        // for absent keys, and a null result means no tab is selected.
        val destinationId = getIntent()?.extras?.let {
            if (it.getBoolean("EXTRA_FROM_WAGE_STREAM_DEEP_LINK")) {
                MORE_DEST.destinationId
            } else if (it.getBoolean(SylelorFirebaseMessagingService.isMoreNotificationExtra)
                || it.getBoolean(SylelorFirebaseMessagingService.isLogbookNotificationExtra)) {
                MORE_DEST.destinationId
            } else if (it.getBoolean(SylelorFirebaseMessagingService.isCommsHubNotificationExtra)) {
                COMMS_HUB_DEST.destinationId
            } else if (it.getBoolean(SylelorFirebaseMessagingService.isShiftPoolNotificationExtra)) {
                null
            } else if (it.getBoolean(SylelorFirebaseMessagingService.isShiftOfferNotificationExtra)
                || it.getBoolean(SylelorFirebaseMessagingService.isShiftPickUpNotificationExtra)
                || it.getBoolean(SylelorFirebaseMessagingService.isRequestsNotificationExtra)) {
                // When rewards is enabled, request-type notifications open the more tab instead of
                // requests.
                if (homeViewModel.isRewardsEnabled()) {
                    MORE_DEST.destinationId
                } else {
                    REQUESTS_DEST.destinationId
                }
            } else if (it.getBoolean(SylelorFirebaseMessagingService.isHealthCheckNotificationExtra)) {
                // Navigates directly, which is a no-op if workflows is already showing, and
                // returns null so no second selection follows.
                navigateToWorkflowDeepLink()
                null
            } else if (it.getBoolean(SylelorFirebaseMessagingService.isScheduleNotificationExtra)) {
                SCHEDULE_DEST.destinationId
            } else if (it.getBoolean(SylelorFirebaseMessagingService.isRewardsNotificationExtra)) {
                // With rewards disabled the notification opens no tab; otherwise the payload data
                // starts a notification refresh in the view model before the rewards tab opens.
                if (!homeViewModel.isRewardsEnabled()) {
                    null
                } else {
                    val payload = intent?.extras?.getParcelable<NotificationPayload>(
                        SylelorFirebaseMessagingService.notificationPayloadExtra)
                    payload?.let { homeViewModel.setUpNotificationRefreshment(it.data)}
                    REWARDS_DEST.destinationId
                }
            } else if (it.getBoolean(SylelorFirebaseMessagingService.isRewardsAndBadgesNotificationExtra)) {
                if (!homeViewModel.isRewardsEnabled()) {
                    null
                } else {
                    incomingNotificationPayload?.let { payload -> homeViewModel.setUpNotificationRefreshment(payload.data) }
                    REWARDS_DEST.destinationId
                }
            } else {
                // Used for intents with none of the flags above. It is true only when the user is
                // logged in, healthChecks is non-null and non-empty, and workflows are pending; a
                // null healthChecks gives false.
                val isLoggedAndHasPendingWorkflows = homeViewModel.let { vm ->
                    vm.healthChecks?.let { workflows ->
                        vm.isLoggedIn && workflows.isNotEmpty() && vm.hasPendingWorkflows
                    } ?: false
                }
                // For an intent that is not a health check deep link, workflows opens unless the
                // notification code is one of the three excluded codes. A plain launch has a null
                // code, which is not excluded, so it opens workflows.
                if (
                    isLoggedAndHasPendingWorkflows &&
                    !intent.getBooleanExtra(
                        NotificationHandlerActivity.HEALTH_CHECK_DEEP_LINK_KEY,
                        false
                    )
                ) {
                    val code = intent.getStringExtra(SylelorFirebaseMessagingService.notificationCodeExtra)
                    if (code != NC_TEAM_006.codeName &&
                        code != NC_TEAM_006_UNASSIGNED.codeName &&
                        code != NC_TEAM_035.codeName
                    ) {
                        WORKFLOW_DEST.destinationId
                    } else null
                } else {
                    if (isLoggedAndHasPendingWorkflows &&
                        getIntent()
                            .getBooleanExtra(SylelorFirebaseMessagingService.isHealthCheckNotificationExtra, false)
                    ) {
                        WORKFLOW_DEST.destinationId
                    } else null
                }
            }
        }
        // Read here so the flag can be passed to MoreFragment after the tab has been selected.
        val isFromWageStreamNav = getIntent().extras?.getBoolean("EXTRA_FROM_WAGE_STREAM_DEEP_LINK") ?: false
        destinationId?.let {
            // Selecting the item navigates at once through the bar listener, so the back stack
            // entry below belongs to the opened tab whenever the listener accepts the selection.
            binding.bottomNavigation.selectedItemId = it
            // Flag the wage stream navigation for the More screen
            if (isFromWageStreamNav) {
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    MoreFragment.ARG_NAVIGATE_TO_WAGE_STREAM,
                    true
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Badge broadcasts sent while the activity is paused are not received by these receivers.
        unregisterReceiver(notificationReceiver)
        unregisterReceiver(counterReceiver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the activity's intent so later reads of intent and getIntent see the new
        // extras.
        setIntent(intent)

        // Before the graph is ready, routing is left to the graph observer, which handles the new
        // intent once the first configuration arrives.
        if (navGraphReady) {
            handleIncomingIntent()
        }

        // Only intents with a scheme are passed to BrasarioPX editing mode.
        if (intent != null && intent.scheme != null) {
            BrasarioPX.with(this).enterEditingMode(intent)
        }
    }

    /**
     * Shown only when the launch intent carries a logged-out business name, which is substituted
     * into the welcome string. The snackbar is anchored above the bottom bar and its duration is
     * computed from the message.
     */
    private fun showWelcomeSnackbar() {
        getLoggedOutBusinessName()?.let {
            val message = String.format(getString(R.string.welcome_snackbar), it)
            Snackbar.make(binding.homeLayout, message, SnackBarUtil.calculateDuration(message))
                .setAnchorView(binding.bottomNavigation)
                .show()
        }
    }

    /**
     * True only while the comms hub route is current; any exception while reading the destination
     * yields false.
     */
    override val isCommsHubEnabled: Boolean get() {
        return try {
            navController.currentDestination?.route == COMMS_HUB_DEST.route
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns early unless the cached maintenance flag is set, so the message and its shown-mark
     * happen only for such launches.
     */
    private fun showLoggedOutMessageIfNeeded() {
        if (!shouldShowMaintenanceMessage()) {
            return
        }
        showNoticeSnackBar(getString(R.string.logged_out_after_sync))
        homeViewModel.markLoggedOutMessageShown()
    }


    /**
     * Returns null when createIntent was given no name, so no welcome snackbar appears.
     */
    private fun getLoggedOutBusinessName() = intent.getStringExtra(LOGGED_OUT_BUSINESS_NAME_EXTRA)

    private fun shouldShowMaintenanceMessage() = shouldShowMaintenanceMessageLazy

    /**
     * Only hides the bar; the selected item, badges and navigation state are left as they are.
     */
    fun hideBottomNav(){
        binding.bottomNavigation.visibility = View.GONE
    }

    fun showBottomNav(){
        binding.bottomNavigation.visibility = View.VISIBLE
    }
    companion object {
        /**
         * Built from the Class's toString, which begins with "class ", while the next key uses the
         * class name; readers and writers must use these same constants.
         */
        private val PROFILE_ALREADY_CONFIRMED_EXTRA = "${HomeActivity::class.java}_PROFILE_ALREADY_CONFIRMED_EXTRA"
        private val LOGGED_OUT_BUSINESS_NAME_EXTRA = "${HomeActivity::class.java.name}_EXTRA_LOGGED_OUT_BUSINESS_NAME"

        /**
         * Writes the extras read elsewhere in this activity. The maintenance and wage stream flags
         * use literal keys that must match shouldShowMaintenanceMessageLazy and
         * handleIncomingIntent, and a null business name is stored as a null extra.
         */
        fun createIntent(
            context: Context,
            showMaintenanceMessage: Boolean = false,
            loggedOutBusinessName: String? = null,
            fromWageStreamDeepLink: Boolean = false
        ): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(LOGGED_OUT_BUSINESS_NAME_EXTRA, loggedOutBusinessName)
            intent.putExtra("SHOW_MAINTENANCE_MESSAGE_EXTRA", showMaintenanceMessage)
            intent.putExtra("EXTRA_FROM_WAGE_STREAM_DEEP_LINK", fromWageStreamDeepLink)
            return intent
        }
    }
}
