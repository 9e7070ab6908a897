/*
 * Ids run from 1 to 22 in declaration order, and sub items are linked to their parent through
 * findById. Entries given a BrandService are tied to that service through isServiceBased. Each
 * enum constant is a single object for the whole process. So nameRes, subItemsIds,
 * hasServiceEnabled, badgeCount and isLoading act as shared state: a value written for one screen
 * is seen by every other reader until it is written again.
 */
package com.sylelor.team.more

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sylelor.team.R
import com.sylelor.team.home.BrandService

/**
 * Entries of the More screen: main items are the tiles at the top, expandable items the list below
 * (with their sub items given by id). The mutable fields are set by MoreViewModel on each build.
 */
enum class LandingItem(
    val id: Int,
    @StringRes var nameRes: Int,
    @DrawableRes val icon: Int,
    val service: BrandService? = null,
    val isMainItem: Boolean = false,
    val isExpandableItem: Boolean = false,
    var subItemsIds: List<Int> = emptyList()
) {
    /**
     * findById returns the first match, so ids must stay unique or later entries become
     * unreachable.
     */
    REQUESTS(1, R.string.more_requests, R.drawable.ic_nav_requests, isMainItem = true),
    WORK_FLOW(2, R.string.more_work_flow, R.drawable.ic_nav_workflow, isMainItem = true),
    TIME_SHEET(3, R.string.more_time_sheet, R.drawable.ic_timesheet, isMainItem = true),
    PAYSLIPS(4, R.string.pay_slips, R.drawable.ic_empty_payslips, isMainItem = true),
    NEWS_FEED(5, R.string.more_news_feed, R.drawable.ic_more_news_feed, BrandService.NEWS_FEED, isMainItem = true),
    MY_DOCUMENTS(6, R.string.more_my_documents, R.drawable.ic_empty_documents, isMainItem = true),
    HR_ACTIONS(7, R.string.more_hr_actions, R.drawable.ic_hr_category_first, BrandService.HUMAN_RESOURCE_ACTIONS, isMainItem = true),
    PMS(8, R.string.more_performance_reviews, R.drawable.ic_empty_reviews, BrandService.PERFORMANCE_REVIEW, isMainItem = true),
    BENEFITS(9, R.string.more_benefits, R.drawable.ic_more_benefits, BrandService.EMPLOYEE_BENEFITS, isMainItem = true),
    TEAM(10, R.string.team, R.drawable.ic_group, isMainItem = true),
    VOLUNTARY_STANDBY_LIST(11, R.string.more_voluntary_standby_list, R.drawable.ic_more_voluntary_standby_list, BrandService.VOLUNTARY_STANDBY_LIST, isMainItem = true),
    TRAINING_COURSE(12, R.string.training_course_title, R.drawable.ic_training_course, BrandService.UPSKILL, isMainItem = true),
    WAGE_STREAM(13, R.string.more_wage_stream, R.drawable.ic_more_wage_stream, BrandService.EARNED_WAGE_ACCESS, isMainItem = true),
    /**
     * Ids 15 to 18 are CHANGE_PASSWORD, PREFERRED_LANGUAGE, NOTIFICATION_SETTINGS and
     * TEAM_HUB_PIN.
     */
    ACCOUNT_SETTINGS(14, R.string.more_account_settings, R.drawable.ic_user, isExpandableItem = true, subItemsIds = listOf(15, 16, 17, 18)),
    CHANGE_PASSWORD(15, R.string.more_change_password, R.drawable.ic_more_change_password),
    PREFERRED_LANGUAGE(16, R.string.more_preferred_language, R.drawable.ic_language_selected),
    NOTIFICATION_SETTINGS(17, R.string.more_notification_settings, R.drawable.ic_notifications),
    TEAM_HUB_PIN(18, R.string.more_team_hub_pin, R.drawable.ic_more_team_hub_pin, BrandService.SYLELOR_CLOCK),
    /**
     * Expandable, but with no sub items unless subItemsIds is set later.
     */
    SUPPORT(19, R.string.more_support, R.drawable.ic_more_support, BrandService.SYLELOR_AI_SUPPORT, isExpandableItem = true),
    ADP(20, R.string.more_adp, R.drawable.ic_more_adp, isExpandableItem = true),
    TERM_OF_USE(21, R.string.more_term_of_use, R.drawable.ic_file_description, isExpandableItem = true),
    PRIVACY_POLICY(22, R.string.more_privacy_policy, R.drawable.ic_file_description, isExpandableItem = true);

    /**
     * True for entries given a service, such as NEWS_FEED; false for REQUESTS.
     */
    val isServiceBased: Boolean get() = service != null

    // The first expandable entry has no divider above it
    val isFirstItem: Boolean get() = this == entries.firstOrNull { it.isExpandableItem }

    /**
     * Starts true for every entry; a value set later stays until it is overwritten.
     */
    var hasServiceEnabled: Boolean = true
    var badgeCount: Int = 0
    var isLoading: Boolean = false

    companion object {
        /**
         * Scans the entries in order; any id outside 1 to 22, such as 0, gives null.
         */
        fun findById(id: Int): LandingItem? = entries.firstOrNull { it.id == id }
    }
}
