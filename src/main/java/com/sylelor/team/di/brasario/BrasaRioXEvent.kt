/*
 * Fixed catalogue of custom analytics event names. Each constant's title is the exact string that
 * BrasaRioManagerImpl passes to BrasarioPX.custom through trackEvent or trackEventWithParams.
 * Those two methods do not add the TL_ prefix that trackEventByName adds, so every title carries
 * the prefix itself. Only the title reaches the library, and the constant name stays inside the
 * app. Renaming a constant therefore changes nothing in the reports, while editing a title starts
 * a new event name.
 */
package com.sylelor.team.di.brasario

/**
 * title is sent character for character. Spaces, case and punctuation inside it are part of the
 * event name and must stay identical for the events to be grouped together.
 */
enum class BrasaRioXEvent(val title: String){

    /**
     * Absence request buttons: opening, sending and withdrawing a request each report their own
     * event.
     */
    ABSENCE_NEW_REQUEST("TL_Absence - New Request Button"),
    ABSENCE_SEND_REQUEST("TL_Absence - Send Request Button"),
    ABSENCE_WITHDRAW_REQUEST("TL_Absence - Withdraw Request Button"),

    /**
     * Sickness request flow, split between the new-request screen and the edit-details screen,
     * with separate attach events for each screen.
     */
    SICKNESS_NEW_REQUEST("TL_Sickness - New Request Button"),
    SICKNESS_ADD_REQUEST("TL_Sickness - New Request - Add button"),
    SAVE_SICKNESS_DETAILS("TL_Sickness - Edit Request Details - Save button"),
    SICKNESS_NEW_ATTACH("TL_Sickness - New Request - Attach file button"),
    SICKNESS_CANCEL_REQUEST("TL_Sickness - New Request - Cancel button"),
    ATTACH_SICKNESS_DETAILS("TL_Sickness - Edit Request Details - Attach button"),

    /**
     * Availability actions for adding, submitting and withdrawing.
     */
    AVAILABILITY_NEW_REQUEST("TL_Availability - Add availability button"),
    AVAILABILITY_SUBMIT_REQUEST("TL_Availability - Submit availability button"),
    AVAILABILITY_WITHDRAW_REQUEST("TL_Availability - Withdraw availability button"),

    /**
     * Shift exchange actions: sending an offer or a swap, offering a shift, and picking one up.
     */
    NEW_SHIFT_OFFER("TL_New Shift Offer - Send Button"),
    NEW_SHIFT_SWAP("TL_New Shift Swap - Send Button"),
    OFFER_SHIFT("TL_Offer Shift button"),

    SHIFT_PICKUP("TL_Shift Pickup - Pickup Button"),
    /**
     * A single submit event for time off, separate from the policy-based requests below.
     */
    TIME_OFF_NEW_REQUEST("TL_Time Off - Submit time off button"),

    /**
     * Time off policy requests follow the same new, send and withdraw trio as absence.
     */
    PTO_NEW_REQUEST("TL_Time Off Policy - New Request Button"),
    PTO_SEND_REQUEST("TL_Time Off Policy - Send Request Button"),
    PTO_WITHDRAW_REQUEST("TL_Time Off Policy - Withdraw Request Button"),
    /**
     * Account actions: sending a password change and saving the edited profile.
     */
    CHANGE_PASSWORD("TL_Change Password Screen -  Send button"),
    SAVE_PROFILE("TL_Save button on edit profile screen"),

    /**
     * Task creation: the main button, each response-type choice, the recurrence toggles, adding a
     * sub task, saving, and duplicating a task.
     */
    CREATE_TASK("TL_My Tasks - Create new task button"),
    CREATE_TASK_CAPTURE("TL_My Tasks -  Create new task button - capture response toggle"),
    CREATE_TASK_NUMERIC_RESPONSE("TL_My Tasks -   Create new task  - Numeric value response button"),
    CREATE_TASK_RECURRANCE_TOGGLE("TL_My Tasks - Create new task  - recurrance toggle"),
    CREATE_SUB_TASK("TL_My Tasks - Create new task  - Add new sub task button"),
    CREATE_TASK_YES_NO_RESPONSE("TL_My Tasks - Create new task  - Yes/No Response button"),
    CREATE_TASK_TEXT_RESPONSE("TL_My Tasks -  Create new task  - Text response button"),
    SAVE_CREATE_TASK("TL_My Tasks - Create new task  - save button"),
    CREATE_TASK_INDEFINATE_TOGGLE("TL_My Tasks -  Create new task  - recurrance = indefinate toggle"),
    DUPLICATE_TASK("TL_My Tasks -  Duplicate Task Button"),

    /**
     * Comment actions; a delete is reported once on the button and again on confirmation.
     */
    POST_COMMENT("TL_Comment -  Post comment button"),
    REPLAY_COMMENT("TL_Comment - Reply to comment button"),
    EDIT_COMMENT("TL_Comment - Edit comment button"),
    UPDATE_COMMENT("TL_Comment - Update Comment button"),
    DELETE_COMMENT("TL_Comment - Delete comment button"),
    CONFIRM_DELETE_COMMENT("TL_Comment - Confirm delete comment button"),

    /**
     * Task completion and health checks; clearing a response reports the button and its
     * confirmation as separate events.
     */
    COMPLETE_TASK("TL_CheckList /Task -Complete task button"),
    CLEAR_RESPONSE("TL_CheckList /Task Clear Response button"),
    CONFIRM_CLEAR_RESPONSE("TL_Comment - Confirm Clear Response button"),
    SUBMIT_COMPLETE("TL_CheckList /Task  - Submit button when completing a task (numerical or text)"),
    START_HEALTHCHECK("TL_HealthCheck  - Start Health Check button"),
    SAVE_HEALTHCHECK("TL_HealthCheck - Save Health Check button"),

    /**
     * The schedule type choice and the sort order each report which option was tapped.
     */
    DAY_SCHEDULE("TL_Select Schedule Type - My Day Schedule - button"),
    WEEK_SCHEDULE("TL_Select Schedule Type - My Week Schedule - button"),
    TEAM_SCHEDULE("TL_Select Schedule Type - Team Schedule button"),
    UNASSIGNED_SCHEDULE("TL_Select Schedule Type - Unassigned shifts button"),

    SORT_BY_EMPLOYEE_NAME("TL_Sort Schedule - by employee name button"),
    SORT_BY_TIME("TL_Sort Schedule - by shift start time button"),

    /**
     * From here the titles switch to compact CamelCase after TL_. This first group covers message
     * list order, composing, attachments and voice notes.
     */
    RECENT_MESSAGES_FIRST("TL_RecentMessagesFirst"),
    UNREAD_MESSAGES_FIRST("TL_UnreadMessagesFirst"),
    ADD_A_USER_TO_MESSAGE("TL_AddAUserToMessage"),
    SEND_MESSAGE("TL_SendMessage "),
    UPLOAD_ATTACHMENT("TL_UploadAttachment"),
    START_VOICE_MESSAGE("TL_StartVoiceMessage"),
    STOP_VOICE_MESSAGE("TL_StopVoiceMessage"),
    CLOSE_RECORDING_VOICE_MESSAGE("TL_CloseRecordingVoiceMessage"),
    PLAY_VOICE_NOTE("TL_PlayVoiceNote"),
    OPEN_ATTACHMENT("TL_OpenAttachment"),
    DOWNLOAD_ATTACHMENT("TL_DownloadAttachment"),
    /**
     * Actions on a single message: saving, viewing readers, editing, and submitting, cancelling or
     * deleting changes.
     */
    SAVE_MESSAGE("TL_SaveMessage"),
    SEE_WHO_VIEWED_MESSAGE("TL_SeeWhoViewedMessage"),
    EDIT_MESSAGE_BUTTON("TL_EditMessageButton"),
    SUBMIT_CHANGES_FOR_MESSAGE("TL_SubmitChangesForMessage"),
    CANCEL_CHANGES_FOR_MESSAGE("TL_CancelChangesForMessage"),
    DELETE_CHANGES_MESSAGE("TL_DeleteChangesMessage"),
    CLICK_INFO_ICON_SEE_MESSAGE_SETTINGS("TL_ClickInfoIconSeeMessageSettings"),
    MUTE_A_CONVERSATION("TL_MuteAConversation"),
    SEND_DIRECT_MESSAGE_TO_MEMBER("TL_SendDirectMessageToMember"),
    ADD_USER_TO_MULTI_INDIVIDUAL_MESSAGE("TL_AddUserToMultiIndividualMessage"),
    REPLY_IN_THREAD("TL_ReplyInThread"),
    /**
     * Group creation and the group actions menu: members, renaming, files, and the yes or cancel
     * choice for archiving or leaving.
     */
    CREATE_A_GROUP_BUTTON("TL_CreateAGroupButton"),
    NOTIFY_MEMBERS_ON_GROUP_CREATION("TL_NotifyMembersOnGroupCreation"),
    GROUP_ACTIONS_ADD_MEMBERS_TO_THE_GROUP("TL_GroupActionsAddMembersToTheGroup"),
    MUTE_CONVERSATION("TL_MuteConversation"),
    GROUP_ACTIONS_CHANGE_GROUP_NAME_CLICK_SAVE("TL_GroupActionsChangeGroupNameClickSave"),
    GROUP_ACTIONS_MEMBERS_SEND_DIRECT_MESSAGES("TL_GroupActionsMembersSendDirectMessages"),
    GROUP_ACTIONS_MEMBERS_CLICK_REMOVE_MEMBER("TL_GroupActionsMembersClickRemoveMember"),
    GROUP_ACTIONS_FILES_CLICK_FILES("TL_GroupActionsFilesClickFiles"),
    GROUP_ACTIONS_FILES_CLICK_MEDIA("TL_GroupActionsFilesClickMedia"),
    GROUP_ACTIONS_FILES_CLICK_DOCUMENTS("TL_GroupActionsFilesClickDocuments"),
    GROUP_ACTIONS_ARCHIVE_GROUP_YES_BUTTON("TL_GroupActionsArchiveGroupYesButton"),
    GROUP_ACTIONS_ARCHIVE_GROUP_CANCEL_BUTTON("TL_GroupActionsArchiveGroupCancelButton"),
    GROUP_ACTIONS_LEAVE_GROUP_YES_BUTTON("TL_GroupActionsLeaveGroupYesButton"),
    GROUP_ACTIONS_LEAVE_GROUP_CANCEL_BUTTON("TL_GroupActionsLeaveGroupCancelButton"),

    /**
     * Comms hub group browsing, alphabetical order, archived groups and unarchiving with its
     * confirmation.
     */
    COMMS_HUB_GROUPS_BROWSE_GROUPS("TL_CommsHubGroupsBrowseGroups"),
    COMMS_HUB_GROUPS_AZ("TL_CommsHubGroupsAZ"),
    COMMS_HUB_GROUPS_ZA("TL_CommsHubGroupsZA"),
    COMMS_HUB_GROUPS_ARCHIVED_GROUPS_BUTTON("TL_CommsHubGroupsArchivedGroupsButton"),
    COMMS_HUB_GROUPS_CREATED_BY_ME("TL_CommsHubGroupsCreatedByMe"),
    COMMS_HUB_GROUPS_UNARCHIVE_GROUP("TL_CommsHubGroupsUnarchiveGroup"),
    COMMS_HUB_GROUPS_UNARCHIVE_GROUP_YES_BUTTON("TL_CommsHubGroupsUnarchiveGroupYesButton"),

    /**
     * Comms hub file filters by owner and media type, sort orders, and downloads.
     */
    COMMS_HUB_FILES_SELECTION("TL_CommsHubFilesSelection"),
    COMMS_HUB_FILES_CLICK_ON_ALLL("TL_CommsHubFilesClickOnAlll"),
    COMMS_HUB_FILES_CLICK_MY_FILES("TL_CommsHubFilesClickMyFiles"),
    COMMS_HUB_FILES_SELECT_VIDEO("TL_CommsHubFilesSelectVideo"),
    COMMS_HUB_FILES_SELECT_IMAGE("TL_CommsHubFilesSelectImage"),
    COMMS_HUB_FILES_SELECT_DOCUMENT("TL_CommsHubFilesSelectDocument"),
    COMMS_HUB_FILES_SELECT_AUDIO("TL_CommsHubFilesSelectAudio"),
    COMMS_HUB_FILES_SELECT_ALL("TL_CommsHubFilesSelectAll"),
    COMMS_HUB_FILES_SORT_NEWEST("TL_CommsHubFilesSortNewest"),
    COMMS_HUB_FILES_SORT_OLDEST("TL_CommsHubFilesSortOldest"),
    COMMS_HUB_FILES_SORT_AZ("TL_CommsHubFilesSortAZ"),
    COMMS_HUB_FILES_SORT_ZA("TL_CommsHubFilesSortZA"),
    COMMS_HUB_FILES_CLICK_DOWNLOAD("TL_CommsHubFilesClickDownload"),

    /**
     * Team list ordering and switching workplace.
     */
    COMMS_HUB_TEAM_SORT_AZ("TL_CommsHubTeamSortAZ"),
    COMMS_HUB_TEAM_SORT_ZA("TL_CommsHubTeamSortZA"),
    SORT_BY_ADMINS("TL_SortByAdmins"),
    SORT_BY_EMPLOYEES("TL_SortByEmployees"),
    /**
     * When this is sent through trackEvent, the attached workspace_id is the one current at the
     * moment of the call. Whether the call runs before or after the switch decides which id is
     * reported.
     */
    SWITCH_WORKPLACE("TL_SwitchWorkplace"),


    /**
     * Push notification warning events use snake_case after TL_: the warning itself and its
     * redirect and ignore choices.
     */
    PUSH_NOTIFICATIONS_SETTINGS_NOTIFICATION_DISABLED_WARNING_REDIRECT("TL_push_notifications_settings_notification_disabled_warning_redirect"),
    PUSH_NOTIFICATIONS_SETTINGS_NOTIFICATION_DISABLED_WARNING_IGNORE("TL_push_notifications_settings_notification_disabled_warning_ignore"),
    PUSH_NOTIFICATIONS_SETTINGS_NOTIFICATION_DISABLED_WARNING("TL_push_notifications_settings_notification_disabled_warning"),


}
