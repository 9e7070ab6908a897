/*
 * Turns the Class object of an app screen (activities, fragments, dialogs and sheets) into a fixed
 * label string with a "TL_" prefix, or into an empty string when the class has no label. The
 * object holds one read-only table of class-to-label pairs, built the first time a name is asked
 * for. getScreenName is the only public entry point: it reads the table and adds the prefix.
 * Callers need no setup or call order, and nothing changes after the table is built.
 */
package com.sylelor.team.di.brasario

import com.sylelor.team.about.WebViewActivity
import com.sylelor.team.commshub.archived.ArchivedConversationActivity
import com.sylelor.team.commshub.conversation.ConversationFragment
import com.sylelor.team.commshub.conversation.sheets.viewers.CommsHubMessageViewersSheet
import com.sylelor.team.commshub.conversations.ConversationListFragment
import com.sylelor.team.commshub.create.CreateConversationActivity
import com.sylelor.team.commshub.create.CreateGroupInfoFragment
import com.sylelor.team.commshub.create.direct.CreateDirectConversationActivity
import com.sylelor.team.commshub.files.CommsHubFilesActivity
import com.sylelor.team.commshub.files.sortandfilter.CommsHubFilesFilterAndSortActivity
import com.sylelor.team.commshub.info.conversation.DirectConversationInfoActivity
import com.sylelor.team.commshub.info.direct.members.ConversationMembersActivity
import com.sylelor.team.commshub.info.files.ConversationFilesActivity
import com.sylelor.team.commshub.info.group.GroupConversationInfoActivity
import com.sylelor.team.commshub.info.group.about.AboutGroupActivity
import com.sylelor.team.commshub.info.group.about.edit.EditGroupActivity
import com.sylelor.team.commshub.info.group.members.info.MemberInfoActivity
import com.sylelor.team.commshub.preferences.PreferencesActivity
import com.sylelor.team.commshub.savedMessages.SavedMessagesActivity
import com.sylelor.team.commshub.teamView.TeamViewNavActivity
import com.sylelor.team.feed.NewsFeedActivity
import com.sylelor.team.feed.comments.CommentsFragmentDialog
import com.sylelor.team.healthcheck.HealthCheckFragment
import com.sylelor.team.healthcheck.details.HealthCheckDetailsActivity
import com.sylelor.team.logbook.LogbookFragment
import com.sylelor.team.logbook.checklists.CheckListsActivity
import com.sylelor.team.logbook.checklists.info.ChecklistInfoActivity
import com.sylelor.team.logbook.mytasks.MyTasksActivity
import com.sylelor.team.logbook.mytasks.add.AddTaskActivity
import com.sylelor.team.logbook.mytasks.add.recurrence.TaskRecurrenceFragment
import com.sylelor.team.logbook.mytasks.details.TaskDetailsActivity
import com.sylelor.team.logbook.mytasks.details.comments.MyTaskEditCommentActivity
import com.sylelor.team.logbook.mytasks.details.comments.MyTasksCommentsActivity
import com.sylelor.team.logbook.mytasks.filter.taskStatus.TaskStatusSelectorActivity
import com.sylelor.team.logbook.mytasks.info.TaskInfoActivity
import com.sylelor.team.login.LoginActivity
import com.sylelor.team.more.MoreFragment
import com.sylelor.team.more.benefits.BenefitsActivity
import com.sylelor.team.more.hractions.CommendationsHRActionsActivity
import com.sylelor.team.more.hractions.HRActionDetailsActivity
import com.sylelor.team.more.hractions.HRActionsCategoriesActivity
import com.sylelor.team.more.hractions.fragments.DisciplinaryHRActionsFragment
import com.sylelor.team.more.hractions.fragments.OtherHRActionsFragment
import com.sylelor.team.more.notificationsettings.base.options.NotificationsSettingsOptionSelectorFragment
import com.sylelor.team.more.notificationsettings.push.PushNotificationSettingsActivity
import com.sylelor.team.more.switcher.BrandSwitcherSheet
import com.sylelor.team.more.voluntary.VoluntaryStandbyListActivity
import com.sylelor.team.password.change.ChangePasswordActivity
import com.sylelor.team.password.forgot.ForgotPasswordActivity
import com.sylelor.team.payslips.PayslipsActivity
import com.sylelor.team.payslips.details.PayslipsDetailsActivity
import com.sylelor.team.payslips.fillter.PayslipsFilterActivity
import com.sylelor.team.preferredlanguage.PreferredLanguageActivity
import com.sylelor.team.requests.RequestsFragment
import com.sylelor.team.requests.absence.AbsenceRequestsActivity
import com.sylelor.team.requests.absence.approved.ApprovedAbsenceRequestsFragment
import com.sylelor.team.requests.absence.details.AbsenceRequestsDetailsActivity
import com.sylelor.team.requests.absence.newrequest.NewAbsenceRequestActivity
import com.sylelor.team.requests.absence.pending.PendingAbsenceRequestsFragment
import com.sylelor.team.requests.absence.reject.RejectedAbsenceRequestsFragment
import com.sylelor.team.requests.availability.ApprovedAvailabilityFragment
import com.sylelor.team.requests.availability.AvailabilityRequestsActivity
import com.sylelor.team.requests.availability.PendingAvailabilityFragment
import com.sylelor.team.requests.availability.RejectedAvailabilityFragment
import com.sylelor.team.requests.availability.request.AddAvailabilityIntervalsActivity
import com.sylelor.team.requests.availability.request.NewRequestActivity
import com.sylelor.team.requests.shifttrade.requests.drop.NewShiftDropActivity
import com.sylelor.team.requests.shifttrade.requests.offer.NewShiftOfferActivity
import com.sylelor.team.requests.shifttrade.requests.selectors.colleagues.ColleaguesSelectorActivity
import com.sylelor.team.requests.shifttrade.requests.selectors.shifts.ColleagueShiftsSelectorActivity
import com.sylelor.team.requests.shifttrade.requests.swap.NewShiftSwapActivity
import com.sylelor.team.requests.sickness.SicknessActivity
import com.sylelor.team.requests.sickness.closed.ClosedSicknessRequestsFragment
import com.sylelor.team.requests.sickness.deleted.DeletedSicknessRequestsFragment
import com.sylelor.team.requests.sickness.details.SicknessRequestDetailsActivity
import com.sylelor.team.requests.timeoff.ApprovedTimeOffRequestFragment
import com.sylelor.team.requests.timeoff.PendingTimeOffRequestFragment
import com.sylelor.team.requests.timeoff.RejectedTimeOffRequestFragment
import com.sylelor.team.requests.timeoff.TimeOffRequestsActivity
import com.sylelor.team.requests.timeoff.request.NewTimeOffRequestActivity
import com.sylelor.team.schedule.ScheduleFragment
import com.sylelor.team.schedule.ui.day.DayScheduleFragment
import com.sylelor.team.schedule.ui.team.TeamScheduleFragment
import com.sylelor.team.schedule.ui.week.WeekScheduleFragment
import com.sylelor.team.splash.SplashActivity
import com.sylelor.team.team.EditProfileActivity
import com.sylelor.team.team.MemberProfileActivity
import com.sylelor.team.team.TeamMembersActivity
import com.sylelor.team.team.selectors.StatesActivity
import com.sylelor.team.team.selectors.employees.EmployeeSelectorActivity
import com.sylelor.team.timesheet.TimeSheetActivity

/**
 * Apart from the lazy table, the object holds no state, so callers use it directly without an
 * instance. Any thread may call getScreenName, because the table is never modified once it exists.
 */
object AnalyticScreenMapper {
    /**
     * A plain `by lazy` uses Kotlin's synchronized mode. The map is therefore built exactly once,
     * on the first getScreenName call, and every later caller on any thread gets that same map. No
     * entries can be added at runtime, so a screen without a pair below always resolves to an
     * empty name.
     */
    private val screenNamesMap by lazy {
        // mapOf gives a read-only map keyed by Class equality. Only the exact class listed
        // matches: a subclass of a listed screen, or an unrelated class with the same simple name,
        // finds no label. When one class appears in two pairs, the later pair replaces the earlier
        // one, so the label nearer the end of this list is the one returned. To label a new
        // screen, add a single pair here. Blank lines only group screens by feature and change
        // nothing. Labels must not include the "TL_" prefix, because getScreenName adds it.
        mapOf(
            SplashActivity::class.java to "Landing Screen",
            LoginActivity::class.java to "Login Screen",
            MoreFragment::class.java to "More Screen",
            ForgotPasswordActivity::class.java to "Forget Password Screen",
            RequestsFragment::class.java to "Main Requests Screen",
            BrandSwitcherSheet::class.java to "Brand Selection Screen",

            AbsenceRequestsActivity::class.java to "Attendance Absence Requests Screen",
            NewAbsenceRequestActivity::class.java to "Attendance Absence - New Request Screen",
            AbsenceRequestsDetailsActivity::class.java to "Attendance Absence - Request Details Screen",
            PendingAbsenceRequestsFragment::class.java to "Attendance Absence - Pending Requests History Screen",
            ApprovedAbsenceRequestsFragment::class.java to "Attendance Absence - Approved Requests History Screen",
            RejectedAbsenceRequestsFragment::class.java to "Attendance Absence - Rejected Requests History Screen",

            TimeOffRequestsActivity::class.java to "Attendance Time Off Requests Screen",
            PendingTimeOffRequestFragment::class.java to "Attendance Time Off - Pending Requests Screen",
            ApprovedTimeOffRequestFragment::class.java to "Attendance Time Off - Approved History Requests Screen",
            RejectedTimeOffRequestFragment::class.java to "Attendance Time Off - Rejected History Requests Screen",
            NewTimeOffRequestActivity::class.java to "Attendance Time Off - New Request Screen",

            SicknessActivity::class.java to "Attendance Sickness Requests Screen",
            SicknessRequestDetailsActivity::class.java to "Attendance Sickness - Request Screen",
            ClosedSicknessRequestsFragment::class.java to "Attendance Sickness - Closed Requests Screen",
            DeletedSicknessRequestsFragment::class.java to "Attendance Sickness - Deleted Requests Screen",

            ApprovedAvailabilityFragment::class.java to "Attendance Availability - Approved History Requests Screen",
            RejectedAvailabilityFragment::class.java to "Attendance Availability - Rejected History Requests Screen",
            PendingAvailabilityFragment::class.java to "Attendance Availability - Pending Requests Screen",
            NewRequestActivity::class.java to "Attendance Availability - Request Screen",
            AvailabilityRequestsActivity::class.java to "Attendance Availability Requests Screen",
            AddAvailabilityIntervalsActivity::class.java to "Attendance Availability - Edit Request Intervals Screen",

            NewShiftSwapActivity::class.java to "Shift Trade - New Swap Shift Screen",
            NewShiftOfferActivity::class.java to "Shift Trade - New Offer Shift Screen",
            NewShiftDropActivity::class.java to "Shift Trade - New Drop Shift Screen",
            ColleaguesSelectorActivity::class.java to "Shift Trade - New Request User Selection Screen",
            ColleagueShiftsSelectorActivity::class.java to "Shift Trade - New Request Upcoming Shifts Screen",

            CheckListsActivity::class.java to "Logbook - Checklists Page View Screen",
            ChecklistInfoActivity::class.java to "Logbook - Checklist Details Screen",
            TaskInfoActivity::class.java to "Logbook - Assignment Info Screen",
            LogbookFragment::class.java to "Logbook Screen",
            AddTaskActivity::class.java to "Logbook Assignment Creation Screen",
            TaskDetailsActivity::class.java to "Logbook - My Task Details Screen",
            MyTasksActivity::class.java to "Logbook - My Tasks Page View Screen",
            MyTasksCommentsActivity::class.java to "Logbook - SubTask Comments Screen",
            MyTaskEditCommentActivity::class.java to "Logbook - SubTask Comment Edit Screen",
            TaskRecurrenceFragment::class.java to "Create new task  - recurrence toggle",

            HealthCheckDetailsActivity::class.java to "Health Questionnaire Details Screen",
            HealthCheckFragment::class.java to "Health Questionnaire - Main Screen",
            MemberProfileActivity::class.java to "User Profile Screen",
            EditProfileActivity::class.java to "User Profile - Edit Profile Screen",
            ChangePasswordActivity::class.java to "User Profile - Change Password Screen",
            TeamMembersActivity::class.java to "Team Members Screen",
            VoluntaryStandbyListActivity::class.java to "User Profile - Voluntary Standby List Settings",
            PushNotificationSettingsActivity::class.java to "User Profile - Notifications Settings",
            BenefitsActivity::class.java to "User Profile - User Benefits",
            ScheduleFragment::class.java to "Schedule Screen",
            WeekScheduleFragment::class.java to "Schedule - Week Screen",
            DayScheduleFragment::class.java to "Schedule - Day Screen",
            TeamScheduleFragment::class.java to "Schedule - Team Day Schedule Screen",
            EmployeeSelectorActivity::class.java to "Employees Picker Screen",
            TimeSheetActivity::class.java to "View timesheet Screen",

            ConversationListFragment::class.java to "Communication Hub - Main Screen",
            AboutGroupActivity::class.java to "Communication Hub - Group Conversation Details Screen",
            ConversationFilesActivity::class.java to "Communication Hub - Conversation Attachments Screen",
            ArchivedConversationActivity::class.java to "Communication Hub - Archived Groups Screen",
            CreateConversationActivity::class.java to "Communication Hub - New Group Conversation Screen",
            DirectConversationInfoActivity::class.java to "Communication Hub - Direct Conversation Info Screen",
            ConversationMembersActivity::class.java to "Communication Hub - Conversation Info Members Screen",
            TeamViewNavActivity::class.java to "Communication Hub - Team Screen",
            CommsHubFilesActivity::class.java to "Communication Hub - Attachments Screen",
            PreferencesActivity::class.java to "Communication Hub - Preferences Screen",
            SavedMessagesActivity::class.java to "Communication Hub - Saved Messages Screen",
            ConversationFragment::class.java to "Communication Hub - Conversation Screen",
            ConversationListFragment::class.java to "Communication Hub - Conversations Screen",
            CreateDirectConversationActivity::class.java to "Communication Hub - New Direct Conversation Screen",
            MemberInfoActivity::class.java to "Communication Hub - User Info Locations Screen",
            CommsHubFilesFilterAndSortActivity::class.java to "Communication Hub - Communication Filter Screen",
            EditGroupActivity::class.java to "Communication Hub - Edit Group Screen",
            CreateGroupInfoFragment::class.java to "Communication Hub - Create Group Screen",
            CommsHubMessageViewersSheet::class.java to "Communication Hub - Message Viewers Details Screen",
            GroupConversationInfoActivity::class.java to "Communication Hub - Group Conversation Info Screen",

            HRActionsCategoriesActivity::class.java to "Human Resource Actions - Dashboard Screen",
            HRActionDetailsActivity::class.java to "Human Resource Action - Details Screen",
            CommendationsHRActionsActivity::class.java to "Human Resource Actions - Commendations Screen",
            DisciplinaryHRActionsFragment::class.java to "Human Resource Actions - Disciplinary Actions Screen",
            OtherHRActionsFragment::class.java to "Human Resource Actions - Other Actions Screen",

            PayslipsActivity::class.java to "Pay Run - Main View",
            PayslipsDetailsActivity::class.java to "Pay Run - Payslip Details View",
            PayslipsFilterActivity::class.java to "Payslips filter screen",

            WebViewActivity::class.java to "General App Web Screen",
            StatesActivity::class.java to "Pickers - State Picker",
            TaskStatusSelectorActivity::class.java to "Pickers - Logbook Task Status",
            PreferredLanguageActivity::class.java to "Pickers - Language picker",
            NotificationsSettingsOptionSelectorFragment::class.java to "Pickers - Notifications Settings Element Picker",

            NewsFeedActivity::class.java to "News Feed Screen",
            CommentsFragmentDialog::class.java to "News Feed - Comments Screen"
        )
    }

    /**
     * Never returns null. Passing LoginActivity::class.java finds "Login Screen", which is neither
     * null nor empty, so the result is "TL_Login Screen". Passing a class with no pair finds null,
     * so the result is "". Callers can use the empty string to tell that no label exists, rather
     * than sending a bare prefix. The argument must be the screen's runtime class exactly as keyed
     * in the table.
     */
    fun getScreenName(className: Class<*>): String {
        // isNullOrEmpty merges two cases. A missing key gives null, and a pair whose label is ""
        // gives empty; both return "" instead of "TL_" alone. The guard also matters for the else
        // branch: concatenating "TL_" with a null String? would produce the text "TL_null", but
        // that branch is reached only when the first read was non-null. The second map read
        // returns the same value as the first, because the map never changes after it is built.
        return if (screenNamesMap[className].isNullOrEmpty())
            ""
        else
            "TL_" + screenNamesMap[className]
    }
}
