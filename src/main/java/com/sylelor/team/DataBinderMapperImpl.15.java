package com.sylelor.team;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps each layout resource id to an internal index and back for the Android data binding runtime;
 * the layout and BR tables below are what the runtime's string and id lookups read from.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for 568 layouts, the same count the key map below is sized for; both tables describe the
   * same set of bound layouts, so a layout added to one needs a matching entry in the other.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(568);

  /**
   * Holds the map from a layout tag string to its resource id, used when a view's tag must be
   * turned back into the layout that produced it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys follow the form "layout/<name>_0", the tag data binding writes on a layout's root view.
     * A key that does not match that tag exactly makes the lookup return null rather than fail.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(568);

    // Registers the layout tags from sheet_timesheet_details through view_work_week_intervals.
    private static void addLayoutKeys() {
      // Entries run in alphabetical order of layout name; keeping that order makes a missing or
      // duplicated layout easy to spot when this list is compared against the layout folder.
      sKeys.put("layout/sheet_timesheet_details_0", R.layout.sheet_timesheet_details);
      sKeys.put("layout/sheet_withdraw_offer_0", R.layout.sheet_withdraw_offer);
      sKeys.put("layout/sheet_wrong_app_0", R.layout.sheet_wrong_app);
      sKeys.put("layout/shift_details_content_layout_0", R.layout.shift_details_content_layout);
      sKeys.put("layout/shift_details_employee_info_layout_0", R.layout.shift_details_employee_info_layout);
      sKeys.put("layout/shift_details_header_layout_0", R.layout.shift_details_header_layout);
      sKeys.put("layout/shift_field_0", R.layout.shift_field);
      sKeys.put("layout/shift_trade_menu_floating_action_0", R.layout.shift_trade_menu_floating_action);
      sKeys.put("layout/shift_warning_layout_0", R.layout.shift_warning_layout);
      sKeys.put("layout/shimmer_dashboard_logbook_task_0", R.layout.shimmer_dashboard_logbook_task);
      sKeys.put("layout/shimmer_request_item_0", R.layout.shimmer_request_item);
      sKeys.put("layout/shimmer_request_section_0", R.layout.shimmer_request_section);
      sKeys.put("layout/shimmer_section_header_0", R.layout.shimmer_section_header);
      sKeys.put("layout/shimmer_shift_pool_item_0", R.layout.shimmer_shift_pool_item);
      sKeys.put("layout/shimmer_upcoming_shift_item_0", R.layout.shimmer_upcoming_shift_item);
      sKeys.put("layout/sticky_header_0", R.layout.sticky_header);
      sKeys.put("layout/task_checklist_attachments_empty_layout_0", R.layout.task_checklist_attachments_empty_layout);
      sKeys.put("layout/task_filter_row_layout_0", R.layout.task_filter_row_layout);
      sKeys.put("layout/time_off_policy_bottom_sheet_0", R.layout.time_off_policy_bottom_sheet);
      sKeys.put("layout/timesheet_item_layout_0", R.layout.timesheet_item_layout);
      sKeys.put("layout/timesheet_projected_pay_item_0", R.layout.timesheet_projected_pay_item);
      sKeys.put("layout/toolbar_with_divider_0", R.layout.toolbar_with_divider);
      sKeys.put("layout/user_switcher_list_item_0", R.layout.user_switcher_list_item);
      sKeys.put("layout/view_add_availability_interval_0", R.layout.view_add_availability_interval);
      sKeys.put("layout/view_attachment_0", R.layout.view_attachment);
      sKeys.put("layout/view_availability_day_intervals_0", R.layout.view_availability_day_intervals);
      sKeys.put("layout/view_availability_week_tab_0", R.layout.view_availability_week_tab);
      sKeys.put("layout/view_available_intervals_0", R.layout.view_available_intervals);
      sKeys.put("layout/view_calendar_provider_sync_0", R.layout.view_calendar_provider_sync);
      sKeys.put("layout/view_calendars_providers_wrapper_0", R.layout.view_calendars_providers_wrapper);
      sKeys.put("layout/view_chip_0", R.layout.view_chip);
      sKeys.put("layout/view_commshub_stars_poll_0", R.layout.view_commshub_stars_poll);
      sKeys.put("layout/view_conversation_input_panel_0", R.layout.view_conversation_input_panel);
      sKeys.put("layout/view_day_of_week_availability_0", R.layout.view_day_of_week_availability);
      sKeys.put("layout/view_empty_interval_item_0", R.layout.view_empty_interval_item);
      sKeys.put("layout/view_empty_pins_0", R.layout.view_empty_pins);
      sKeys.put("layout/view_extra_pay_item_0", R.layout.view_extra_pay_item);
      sKeys.put("layout/view_gfe_details_0", R.layout.view_gfe_details);
      sKeys.put("layout/view_healthcheck_question_0", R.layout.view_healthcheck_question);
      sKeys.put("layout/view_icon_chip_0", R.layout.view_icon_chip);
      sKeys.put("layout/view_icon_initials_0", R.layout.view_icon_initials);
      // The key must match the layout file name exactly as spelled, including "larege"; correcting
      // only the string would break the lookup for this layout.
      sKeys.put("layout/view_larege_chip_0", R.layout.view_larege_chip);
      sKeys.put("layout/view_large_icon_initials_0", R.layout.view_large_icon_initials);
      sKeys.put("layout/view_logbook_subtask_0", R.layout.view_logbook_subtask);
      sKeys.put("layout/view_logbook_task_0", R.layout.view_logbook_task);
      sKeys.put("layout/view_media_image_preview_overlay_0", R.layout.view_media_image_preview_overlay);
      sKeys.put("layout/view_message_replies_banner_0", R.layout.view_message_replies_banner);
      sKeys.put("layout/view_multiple_choice_option_0", R.layout.view_multiple_choice_option);
      sKeys.put("layout/view_permanent_shift_item_0", R.layout.view_permanent_shift_item);
      sKeys.put("layout/view_post_image_preview_overlay_0", R.layout.view_post_image_preview_overlay);
      sKeys.put("layout/view_preferred_interval_0", R.layout.view_preferred_interval);
      sKeys.put("layout/view_prefix_suffix_edit_text_0", R.layout.view_prefix_suffix_edit_text);
      sKeys.put("layout/view_projected_pay_item_0", R.layout.view_projected_pay_item);
      sKeys.put("layout/view_selectable_day_0", R.layout.view_selectable_day);
      sKeys.put("layout/view_sentiment_gate_options_0", R.layout.view_sentiment_gate_options);
      sKeys.put("layout/view_sentiment_option_0", R.layout.view_sentiment_option);
      sKeys.put("layout/view_shift_offer_item_0", R.layout.view_shift_offer_item);
      sKeys.put("layout/view_shift_pay_0", R.layout.view_shift_pay);
      sKeys.put("layout/view_shift_pickup_0", R.layout.view_shift_pickup);
      sKeys.put("layout/view_shift_swap_item_0", R.layout.view_shift_swap_item);
      sKeys.put("layout/view_shift_trade_actions_0", R.layout.view_shift_trade_actions);
      sKeys.put("layout/view_shift_trade_offer_details_0", R.layout.view_shift_trade_offer_details);
      sKeys.put("layout/view_shift_trade_tab_text_0", R.layout.view_shift_trade_tab_text);
      sKeys.put("layout/view_simple_image_preview_overlay_0", R.layout.view_simple_image_preview_overlay);
      sKeys.put("layout/view_text_tag_0", R.layout.view_text_tag);
      sKeys.put("layout/view_title_value_and_empty_0", R.layout.view_title_value_and_empty);
      sKeys.put("layout/view_week_days_selector_0", R.layout.view_week_days_selector);
      sKeys.put("layout/view_work_week_intervals_0", R.layout.view_work_week_intervals);
    }
  }

  /**
   * Maps each BR field id to the name of the bindable property it stands for, so a numeric id can
   * be turned back into a readable property name.
   */
  private static class InnerBrLookup {
    /**
     * Sized for 278 entries, matching ids 0 through 277 below. The ids are dense and contiguous,
     * so the highest id is always the count minus one; for example, 278 names give a top id of
     * 277.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(278);

    static {
      // Id 0 is "_all", which stands for every property of a bound object at once rather than for
      // one named field.
      sKeys.put(0, "_all");
      // From id 1 the names follow alphabetical order, and each id is its position in that order.
      // Inserting a name in the middle shifts every later id by one, so these numbers must stay in
      // step with the BR constants they mirror.
      sKeys.put(1, "ableToProceed");
      sKeys.put(2, "absenceRequest");
      sKeys.put(3, "account");
      sKeys.put(4, "accrual");
      sKeys.put(5, "addPreferredTime");
      sKeys.put(6, "adjustment");
      sKeys.put(7, "adjustmentsTotal");
      sKeys.put(8, "alreadyVoted");
      sKeys.put(9, "answer");
      sKeys.put(10, "attachment");
      sKeys.put(11, "attachmentMode");
      sKeys.put(12, "availability");
      sKeys.put(13, "avatarIconPath");
      sKeys.put(14, "backgroundColor");
      sKeys.put(15, "badgeCount");
      sKeys.put(16, "benefit");
      sKeys.put(17, "brand");
      sKeys.put(18, "brandLogoUrl");
      sKeys.put(19, "breakName");
      sKeys.put(20, "buttonBackground");
      sKeys.put(21, "buttonText");
      sKeys.put(22, "calendarItem");
      sKeys.put(23, "canAddAttachment");
      sKeys.put(24, "canAddPreferredTimes");
      sKeys.put(25, "canAnswer");
      sKeys.put(26, "canEditTime");
      sKeys.put(27, "canPerformActions");
      sKeys.put(28, "canSubmitRequest");
      sKeys.put(29, "caption");
      sKeys.put(30, "categoryIconPath");
      sKeys.put(31, "checkin");
      sKeys.put(32, "checkinDetails");
      sKeys.put(33, "chipItem");
      sKeys.put(34, "comment");
      sKeys.put(35, "completeCount");
      sKeys.put(36, "completedAt");
      sKeys.put(37, "consentItem");
      sKeys.put(38, "content");
      sKeys.put(39, "cost");
      sKeys.put(40, "count");
      sKeys.put(41, "courseItem");
      sKeys.put(42, "currency");
      sKeys.put(43, "currentHolidayPlan");
      sKeys.put(44, "dataError");
      sKeys.put(45, "date");
      sKeys.put(46, "day");
      sKeys.put(47, "dayDate");
      sKeys.put(48, "deduction");
      sKeys.put(49, "deductionsTotal");
      sKeys.put(50, "delete");
      sKeys.put(51, "description");
      sKeys.put(52, "documentCounter");
      sKeys.put(53, "documentsNumber");
      sKeys.put(54, "edit");
      sKeys.put(55, "employee");
      sKeys.put(56, "employerContribution");
      sKeys.put(57, "emptyMessage");
      sKeys.put(58, "emptyMessageIcon");
      sKeys.put(59, "endTime");
      sKeys.put(60, "errorMessage");
      sKeys.put(61, "file");
      sKeys.put(62, "filteredBrand");
      sKeys.put(63, "flavorConfig");
      sKeys.put(64, "garnishment");
      sKeys.put(65, "garnishmentsTotal");
      sKeys.put(66, "gfeStatus");
      sKeys.put(67, "goodHealth");
      sKeys.put(68, "handler");
      sKeys.put(69, "hasAction");
      sKeys.put(70, "hasError");
      sKeys.put(71, "hasNumericAnswerEntered");
      sKeys.put(72, "hasPreferredIntervals");
      sKeys.put(73, "header");
      sKeys.put(74, "healthCheck");
      sKeys.put(75, "healthCheckQuestion");
      sKeys.put(76, "hideRemainingBalance");
      sKeys.put(77, "hint");
      sKeys.put(78, "hrAction");
      sKeys.put(79, "icon");
      sKeys.put(80, "iconColor");
      sKeys.put(81, "image");
      sKeys.put(82, "imageUri");
      sKeys.put(83, "inEditMode");
      sKeys.put(84, "includeDate");
      sKeys.put(85, "includePosition");
      sKeys.put(86, "interval");
      sKeys.put(87, "isAdd");
      sKeys.put(88, "isAvailability");
      sKeys.put(89, "isBeingDragged");
      sKeys.put(90, "isBold");
      sKeys.put(91, "isBroken");
      sKeys.put(92, "isChecked");
      sKeys.put(93, "isCompleted");
      sKeys.put(94, "isCourseLoading");
      sKeys.put(95, "isCurrentUser");
      sKeys.put(96, "isDateExpired");
      sKeys.put(97, "isDeletable");
      sKeys.put(98, "isDetailsMode");
      sKeys.put(99, "isDetailsView");
      sKeys.put(100, "isDisabled");
      sKeys.put(101, "isDraggable");
      sKeys.put(102, "isEditMode");
      sKeys.put(103, "isEditable");
      sKeys.put(104, "isEmpty");
      sKeys.put(105, "isEnabled");
      sKeys.put(106, "isEndSelected");
      sKeys.put(107, "isError");
      sKeys.put(108, "isExpanded");
      sKeys.put(109, "isFieldClickable");
      sKeys.put(110, "isFirstLastNameEditAllowed");
      sKeys.put(111, "isHistoryGFEStatus");
      sKeys.put(112, "isIE");
      sKeys.put(113, "isLoading");
      sKeys.put(114, "isLoadingLiveData");
      sKeys.put(115, "isLocked");
      sKeys.put(116, "isMoreVisible");
      sKeys.put(117, "isNYCRegularSchedule");
      sKeys.put(118, "isOptional");
      sKeys.put(119, "isPartial");
      sKeys.put(120, "isPartialShiftOfferAllowed");
      sKeys.put(121, "isPendingTab");
      sKeys.put(122, "isPermanentAvailability");
      sKeys.put(123, "isPollViewOnly");
      sKeys.put(124, "isPotionEnabled");
      sKeys.put(125, "isRequestSection");
      sKeys.put(126, "isSameDay");
      sKeys.put(127, "isScheduledConsent");
      sKeys.put(128, "isSelected");
      sKeys.put(129, "isSelf");
      sKeys.put(130, "isShining");
      sKeys.put(131, "isSignedReview");
      sKeys.put(132, "isStartSelected");
      sKeys.put(133, "isSystemCalculated");
      sKeys.put(134, "isTasks");
      sKeys.put(135, "isTeamSchedule");
      sKeys.put(136, "isUK");
      sKeys.put(137, "isUploaded");
      sKeys.put(138, "isViewOnly");
      sKeys.put(139, "isVisible");
      sKeys.put(140, "isWarningEnable");
      sKeys.put(141, "isWhiteBackgroundColor");
      sKeys.put(142, "item");
      sKeys.put(143, "label");
      sKeys.put(144, "latenessReason");
      sKeys.put(145, "leftIcon");
      sKeys.put(146, "length");
      sKeys.put(147, "lightTextColor");
      sKeys.put(148, "load");
      sKeys.put(149, "loadingMessage");
      sKeys.put(150, "locationItem");
      sKeys.put(151, "logoUrl");
      sKeys.put(152, "maxMessage");
      sKeys.put(153, "member");
      sKeys.put(154, "membersNum");
      sKeys.put(155, "mention");
      sKeys.put(156, "message");
      sKeys.put(157, "mode");
      sKeys.put(158, "name");
      sKeys.put(159, "nameDisplayMode");
      sKeys.put(160, "netPay");
      sKeys.put(161, "nextHolidayPlan");
      sKeys.put(162, "notification");
      sKeys.put(163, "overtimeProjectedPay");
      sKeys.put(164, "payment");
      sKeys.put(165, "paymentsTotal");
      sKeys.put(166, "payroll");
      sKeys.put(167, "permanentShift");
      // "tittle" is a separate property name from "title" at id 260; both are looked up by their
      // exact spelling, so neither can be renamed alone without breaking its lookup.
      sKeys.put(168, "pollAnswerType");
      sKeys.put(169, "pollOption");
      sKeys.put(170, "portionTime");
      sKeys.put(171, "post");
      sKeys.put(172, "prefixText");
      sKeys.put(173, "profileImageUrl");
      sKeys.put(174, "projectedDifferentialPay");
      sKeys.put(175, "projectedShiftExtraPay");
      sKeys.put(176, "questionItem");
      sKeys.put(177, "questionnaireStatus");
      sKeys.put(178, "regularProjectedPay");
      sKeys.put(179, "reply");
      sKeys.put(180, "requestStatus");
      sKeys.put(181, "retryButtonText");
      sKeys.put(182, "review");
      sKeys.put(183, "reviewDetails");
      sKeys.put(184, "rippleColor");
      sKeys.put(185, "scheduledBreak");
      sKeys.put(186, "sectionItem");
      sKeys.put(187, "sectionTitle");
      sKeys.put(188, "seen");
      sKeys.put(189, "selectableItem");
      sKeys.put(190, "selectedPortionFrom");
      sKeys.put(191, "selectedSort");
      sKeys.put(192, "shift");
      sKeys.put(193, "shiftLocation");
      sKeys.put(194, "shiftOfferItem");
      sKeys.put(195, "shiftOfferType");
      sKeys.put(196, "shiftPortionSelectorTitle");
      sKeys.put(197, "shiftPortionSwitchTitle");
      sKeys.put(198, "shiftTradeTab");
      sKeys.put(199, "shiftValuesHasFocus");
      sKeys.put(200, "shouldShow");
      sKeys.put(201, "shouldShowEmployeeVSLStatus");
      sKeys.put(202, "shouldShowInitials");
      sKeys.put(203, "showActions");
      sKeys.put(204, "showAddEditReason");
      sKeys.put(205, "showAddReason");
      sKeys.put(206, "showAttachments");
      sKeys.put(207, "showBadge");
      sKeys.put(208, "showButton");
      sKeys.put(209, "showCalendarSync");
      sKeys.put(210, "showCloseButton");
      sKeys.put(211, "showDropShift");
      sKeys.put(212, "showError");
      sKeys.put(213, "showExternalBrandIcon");
      sKeys.put(214, "showExtraPay");
      sKeys.put(215, "showInfoIcon");
      sKeys.put(216, "showJobTitleTimePortion");
      sKeys.put(217, "showLoading");
      sKeys.put(218, "showMenu");
      sKeys.put(219, "showMoreButton");
      sKeys.put(220, "showOvertimeProjectedPay");
      sKeys.put(221, "showPendingConsent");
      sKeys.put(222, "showPollCreation");
      sKeys.put(223, "showPreferredTimes");
      sKeys.put(224, "showProjectedDifferentialPay");
      sKeys.put(225, "showProjectedShiftExtraPay");
      sKeys.put(226, "showPwdProgress");
      sKeys.put(227, "showRegularProjectedPay");
      sKeys.put(228, "showRemoteClock");
      sKeys.put(229, "showRemoveIcon");
      sKeys.put(230, "showRetryButton");
      sKeys.put(231, "showReviewOfferStatus");
      sKeys.put(232, "showShiftTradeAction");
      sKeys.put(233, "showShiftTradeActions");
      sKeys.put(234, "showText");
      sKeys.put(235, "showTotalProjectedPay");
      sKeys.put(236, "showUnscheduledShifts");
      sKeys.put(237, "showWithdrawIcon");
      sKeys.put(238, "sourceSelector");
      sKeys.put(239, "startTime");
      sKeys.put(240, "state");
      sKeys.put(241, "status");
      sKeys.put(242, "subMessage");
      sKeys.put(243, "subTask");
      sKeys.put(244, "subTitle");
      sKeys.put(245, "suffixText");
      sKeys.put(246, "tagTitle");
      sKeys.put(247, "tax");
      sKeys.put(248, "taxesTotal");
      sKeys.put(249, "teamHubPin");
      sKeys.put(250, "teamMemberItem");
      sKeys.put(251, "text");
      sKeys.put(252, "time");
      sKeys.put(253, "timeOff");
      sKeys.put(254, "timeOffPolicy");
      sKeys.put(255, "timeOffPolicyRequest");
      sKeys.put(256, "timeSheetItem");
      sKeys.put(257, "timeSheetSummation");
      sKeys.put(258, "timesheetData");
      sKeys.put(259, "timesheetDate");
      sKeys.put(260, "title");
      sKeys.put(261, "tittle");
      sKeys.put(262, "toDoItem");
      sKeys.put(263, "todo");
      sKeys.put(264, "totalCount");
      sKeys.put(265, "totalProjectedPay");
      sKeys.put(266, "type");
      sKeys.put(267, "user");
      sKeys.put(268, "userPreferences");
      sKeys.put(269, "value");
      sKeys.put(270, "viewAllText");
      sKeys.put(271, "viewBackground");
      sKeys.put(272, "viewMode");
      sKeys.put(273, "viewModel");
      sKeys.put(274, "vote");
      sKeys.put(275, "week");
      sKeys.put(276, "workWeekItem");
      // The last id here, 277, must equal the initial capacity minus one; adding a property
      // without raising the capacity still works but makes the array grow past its preset size.
      sKeys.put(277, "workspaceName");
    }
  }
}
