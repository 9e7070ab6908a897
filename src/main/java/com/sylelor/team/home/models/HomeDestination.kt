/*
 * Defines the fixed set of seven Home screens. Each entry ties together a navigation id, a title
 * string, a fragment class, an icon and a route string, plus flags for the status bar and toolbar.
 * findByRoute maps a route string back to its entry and returns null for an unknown route. Entries
 * implement NavigationDestination, so they can be used wherever that sealed type is expected.
 * HomeGraphConfig builds its start destination and destination lists from these entries. No entry
 * sets isTranslucentStatusBar to true. Only DASHBOARD, SCHEDULE and MORE show a toolbar.
 */
package com.sylelor.team.home.models

import androidx.annotation.StringRes
import com.sylelor.team.R
import androidx.fragment.app.Fragment
import com.sylelor.team.commshub.conversations.ConversationListFragment
import com.sylelor.team.dailyissue.DailyIssueFragment
import com.sylelor.team.dashboard.DashboardFragment
import com.sylelor.team.more.MoreFragment
import com.sylelor.team.requests.RequestsFragment
import com.sylelor.team.rewards.RewardsFragment
import com.sylelor.team.schedule.ScheduleFragment
import kotlin.reflect.KClass

/**
 * Enum of all Home destinations with their navigation details.
 */
enum class HomeDestination(
    val destinationId: Int,
    @StringRes val titleResId: Int,
    val isTranslucentStatusBar: Boolean,
    val showToolbar: Boolean,
    val showToolbarElevation: Boolean,
    val fragmentClass: KClass<out Fragment>,
    val iconResId: Int,
    val route: String,
) : NavigationDestination {

    /**
     * Shows the toolbar without elevation, which is the same flag set as SCHEDULE_DEST.
     */
    DASHBOARD_DEST(
        destinationId = R.id.dashboardDest,
        titleResId = R.string.dashboard,
        isTranslucentStatusBar = false,
        showToolbar = true,
        showToolbarElevation = false,
        fragmentClass = DashboardFragment::class,
        iconResId = R.drawable.ic_nav_dashboard,
        route = "dashboard"
    ),

    SCHEDULE_DEST(
        destinationId = R.id.scheduleDest,
        titleResId = R.string.schedule,
        isTranslucentStatusBar = false,
        showToolbar = true,
        showToolbarElevation = false,
        fragmentClass = ScheduleFragment::class,
        iconResId = R.drawable.ic_nav_schedule,
        route = "schedule"
    ),

    /**
     * This and the next three entries hide the toolbar, so their showToolbarElevation value of
     * false has no visible toolbar to apply to.
     */
    COMMS_HUB_DEST(
        destinationId = R.id.commsHubDest,
        titleResId = R.string.commsHub,
        isTranslucentStatusBar = false,
        showToolbar = false,
        showToolbarElevation = false,
        fragmentClass = ConversationListFragment::class,
        iconResId = R.drawable.ic_nav_comms_hub,
        route = "comms_hub"
    ),

    REQUESTS_DEST(
        destinationId = R.id.requestsDest,
        titleResId = R.string.requests,
        isTranslucentStatusBar = false,
        showToolbar = false,
        showToolbarElevation = false,
        fragmentClass = RequestsFragment::class,
        iconResId = R.drawable.ic_nav_requests,
        route = "requests"
    ),

    REWARDS_DEST(
        destinationId = R.id.rewardsDest,
        titleResId = R.string.rewards,
        isTranslucentStatusBar = false,
        showToolbar = false,
        showToolbarElevation = false,
        fragmentClass = RewardsFragment::class,
        iconResId = R.drawable.ic_nav_rewards,
        route = "rewards"
    ),

    /**
     * The route and id use "workflow", but the title and fragment are the daily issue screen, so
     * lookups by route must use "workflow".
     */
    WORKFLOW_DEST(
        destinationId = R.id.workflowDest,
        titleResId = R.string.workcycle_daily_issue,
        isTranslucentStatusBar = false,
        showToolbar = false,
        showToolbarElevation = false,
        fragmentClass = DailyIssueFragment::class,
        iconResId = R.drawable.ic_nav_workflow,
        route = "workflow"
    ),

    /**
     * This is the only entry whose showToolbarElevation is true. It is also the last constant, so
     * the semicolon ending the entry list follows it.
     */
    MORE_DEST(
        destinationId = R.id.moreDest,
        titleResId = R.string.more,
        isTranslucentStatusBar = false,
        showToolbar = true,
        showToolbarElevation = true,
        fragmentClass = MoreFragment::class,
        iconResId = R.drawable.ic_nav_more,
        route = "more"
    );

    /**
     * findByRoute scans entries in declaration order and needs an exact, case-sensitive match. All
     * seven routes differ, so at most one entry can match. For example, "comms_hub" returns
     * COMMS_HUB_DEST, while "Comms_Hub" or "" returns null.
     */
    companion object {
        /**
         * Finds the Home destination that corresponds to the given route. Returns null if none was found.
         */
        fun findByRoute(route: String): HomeDestination? =
            HomeDestination.entries.find { it.route == route }
    }
}
