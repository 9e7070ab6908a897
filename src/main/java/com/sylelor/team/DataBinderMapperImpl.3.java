package com.sylelor.team;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.databinding.SheetTimesheetDetailsBindingImpl;
import com.sylelor.team.databinding.SheetWithdrawOfferBindingImpl;
import com.sylelor.team.databinding.SheetWrongAppBindingImpl;
import com.sylelor.team.databinding.ShiftDetailsContentLayoutBindingImpl;
import com.sylelor.team.databinding.ShiftDetailsEmployeeInfoLayoutBindingImpl;
import com.sylelor.team.databinding.ShiftDetailsHeaderLayoutBindingImpl;
import com.sylelor.team.databinding.ShiftFieldBindingImpl;
import com.sylelor.team.databinding.ShiftTradeMenuFloatingActionBindingImpl;
import com.sylelor.team.databinding.ShiftWarningLayoutBindingImpl;
import com.sylelor.team.databinding.ShimmerDashboardLogbookTaskBindingImpl;
import com.sylelor.team.databinding.ShimmerRequestItemBindingImpl;
import com.sylelor.team.databinding.ShimmerRequestSectionBindingImpl;
import com.sylelor.team.databinding.ShimmerSectionHeaderBindingImpl;
import com.sylelor.team.databinding.ShimmerShiftPoolItemBindingImpl;
import com.sylelor.team.databinding.ShimmerUpcomingShiftItemBindingImpl;
import com.sylelor.team.databinding.StickyHeaderBindingImpl;
import com.sylelor.team.databinding.TaskChecklistAttachmentsEmptyLayoutBindingImpl;
import com.sylelor.team.databinding.TaskFilterRowLayoutBindingImpl;
import com.sylelor.team.databinding.TimeOffPolicyBottomSheetBindingImpl;
import com.sylelor.team.databinding.TimesheetItemLayoutBindingImpl;
import com.sylelor.team.databinding.TimesheetProjectedPayItemBindingImpl;
import com.sylelor.team.databinding.ToolbarWithDividerBindingImpl;
import com.sylelor.team.databinding.UserSwitcherListItemBindingImpl;
import com.sylelor.team.databinding.ViewAddAvailabilityIntervalBindingImpl;
import com.sylelor.team.databinding.ViewAttachmentBindingImpl;
import com.sylelor.team.databinding.ViewAvailabilityDayIntervalsBindingImpl;
import com.sylelor.team.databinding.ViewAvailabilityWeekTabBindingImpl;
import com.sylelor.team.databinding.ViewAvailableIntervalsBindingImpl;
import com.sylelor.team.databinding.ViewCalendarProviderSyncBindingImpl;
import com.sylelor.team.databinding.ViewCalendarsProvidersWrapperBindingImpl;
import com.sylelor.team.databinding.ViewChipBindingImpl;
import com.sylelor.team.databinding.ViewCommshubStarsPollBindingImpl;
import com.sylelor.team.databinding.ViewConversationInputPanelBindingImpl;
import com.sylelor.team.databinding.ViewDayOfWeekAvailabilityBindingImpl;
import com.sylelor.team.databinding.ViewEmptyIntervalItemBindingImpl;
import com.sylelor.team.databinding.ViewEmptyPinsBindingImpl;
import com.sylelor.team.databinding.ViewExtraPayItemBindingImpl;
import com.sylelor.team.databinding.ViewGfeDetailsBindingImpl;
import com.sylelor.team.databinding.ViewHealthcheckQuestionBindingImpl;
import com.sylelor.team.databinding.ViewIconChipBindingImpl;
import com.sylelor.team.databinding.ViewIconInitialsBindingImpl;
import com.sylelor.team.databinding.ViewLaregeChipBindingImpl;
import com.sylelor.team.databinding.ViewLargeIconInitialsBindingImpl;
import com.sylelor.team.databinding.ViewLogbookSubtaskBindingImpl;
import com.sylelor.team.databinding.ViewLogbookTaskBindingImpl;
import com.sylelor.team.databinding.ViewMediaImagePreviewOverlayBindingImpl;
import com.sylelor.team.databinding.ViewMessageRepliesBannerBindingImpl;
import com.sylelor.team.databinding.ViewMultipleChoiceOptionBindingImpl;
import com.sylelor.team.databinding.ViewPermanentShiftItemBindingImpl;
import com.sylelor.team.databinding.ViewPostImagePreviewOverlayBindingImpl;

/**
 * Maps layout ids 501..550 to their generated binding classes. A caller reaches this method only
 * with an id in that range; any other id falls through the switch and gets null instead of an
 * exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Picks the generated binding implementation for a layout id in the range 501..550,
  // after checking that the supplied tag matches that layout.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case pairs one id with one tag string and one binding class. If a layout is added,
    // removed or renamed, the id, the tag literal and the constructor must change together, or
    // inflation fails with the IllegalArgumentException for that case.
    switch(internalId) {
      case 501: {
        // The check runs before construction, so a mismatched view never reaches a binding
        // constructor that would look up child views it doesn't have.
        if ("layout/sheet_timesheet_details_0".equals(tag)) {
          return new SheetTimesheetDetailsBindingImpl(component, view);
        }
        // Each message includes the received tag, so a failure shows which layout string actually
        // reached the mapper, including "null" when the view had no tag.
        throw new IllegalArgumentException("The tag for sheet_timesheet_details is invalid. Received: " + tag);
      }
      case 502: {
        if ("layout/sheet_withdraw_offer_0".equals(tag)) {
          return new SheetWithdrawOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_withdraw_offer is invalid. Received: " + tag);
      }
      case 503: {
        if ("layout/sheet_wrong_app_0".equals(tag)) {
          return new SheetWrongAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_wrong_app is invalid. Received: " + tag);
      }
      case 504: {
        if ("layout/shift_details_content_layout_0".equals(tag)) {
          return new ShiftDetailsContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_details_content_layout is invalid. Received: " + tag);
      }
      case 505: {
        if ("layout/shift_details_employee_info_layout_0".equals(tag)) {
          return new ShiftDetailsEmployeeInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_details_employee_info_layout is invalid. Received: " + tag);
      }
      case 506: {
        if ("layout/shift_details_header_layout_0".equals(tag)) {
          return new ShiftDetailsHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_details_header_layout is invalid. Received: " + tag);
      }
      case 507: {
        if ("layout/shift_field_0".equals(tag)) {
          return new ShiftFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_field is invalid. Received: " + tag);
      }
      case 508: {
        if ("layout/shift_trade_menu_floating_action_0".equals(tag)) {
          return new ShiftTradeMenuFloatingActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_trade_menu_floating_action is invalid. Received: " + tag);
      }
      case 509: {
        if ("layout/shift_warning_layout_0".equals(tag)) {
          return new ShiftWarningLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_warning_layout is invalid. Received: " + tag);
      }
      case 510: {
        if ("layout/shimmer_dashboard_logbook_task_0".equals(tag)) {
          return new ShimmerDashboardLogbookTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_dashboard_logbook_task is invalid. Received: " + tag);
      }
      case 511: {
        if ("layout/shimmer_request_item_0".equals(tag)) {
          return new ShimmerRequestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_request_item is invalid. Received: " + tag);
      }
      case 512: {
        if ("layout/shimmer_request_section_0".equals(tag)) {
          return new ShimmerRequestSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_request_section is invalid. Received: " + tag);
      }
      case 513: {
        if ("layout/shimmer_section_header_0".equals(tag)) {
          return new ShimmerSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_section_header is invalid. Received: " + tag);
      }
      case 514: {
        if ("layout/shimmer_shift_pool_item_0".equals(tag)) {
          return new ShimmerShiftPoolItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_shift_pool_item is invalid. Received: " + tag);
      }
      case 515: {
        if ("layout/shimmer_upcoming_shift_item_0".equals(tag)) {
          return new ShimmerUpcomingShiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_upcoming_shift_item is invalid. Received: " + tag);
      }
      case 516: {
        if ("layout/sticky_header_0".equals(tag)) {
          return new StickyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sticky_header is invalid. Received: " + tag);
      }
      case 517: {
        if ("layout/task_checklist_attachments_empty_layout_0".equals(tag)) {
          return new TaskChecklistAttachmentsEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_checklist_attachments_empty_layout is invalid. Received: " + tag);
      }
      case 518: {
        if ("layout/task_filter_row_layout_0".equals(tag)) {
          return new TaskFilterRowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_filter_row_layout is invalid. Received: " + tag);
      }
      case 519: {
        if ("layout/time_off_policy_bottom_sheet_0".equals(tag)) {
          return new TimeOffPolicyBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_off_policy_bottom_sheet is invalid. Received: " + tag);
      }
      case 520: {
        if ("layout/timesheet_item_layout_0".equals(tag)) {
          return new TimesheetItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timesheet_item_layout is invalid. Received: " + tag);
      }
      case 521: {
        if ("layout/timesheet_projected_pay_item_0".equals(tag)) {
          return new TimesheetProjectedPayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timesheet_projected_pay_item is invalid. Received: " + tag);
      }
      case 522: {
        if ("layout/toolbar_with_divider_0".equals(tag)) {
          return new ToolbarWithDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_divider is invalid. Received: " + tag);
      }
      case 523: {
        if ("layout/user_switcher_list_item_0".equals(tag)) {
          return new UserSwitcherListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_switcher_list_item is invalid. Received: " + tag);
      }
      case 524: {
        if ("layout/view_add_availability_interval_0".equals(tag)) {
          return new ViewAddAvailabilityIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_availability_interval is invalid. Received: " + tag);
      }
      case 525: {
        if ("layout/view_attachment_0".equals(tag)) {
          return new ViewAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_attachment is invalid. Received: " + tag);
      }
      case 526: {
        if ("layout/view_availability_day_intervals_0".equals(tag)) {
          return new ViewAvailabilityDayIntervalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_availability_day_intervals is invalid. Received: " + tag);
      }
      case 527: {
        if ("layout/view_availability_week_tab_0".equals(tag)) {
          return new ViewAvailabilityWeekTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_availability_week_tab is invalid. Received: " + tag);
      }
      case 528: {
        if ("layout/view_available_intervals_0".equals(tag)) {
          return new ViewAvailableIntervalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_available_intervals is invalid. Received: " + tag);
      }
      case 529: {
        if ("layout/view_calendar_provider_sync_0".equals(tag)) {
          return new ViewCalendarProviderSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_provider_sync is invalid. Received: " + tag);
      }
      case 530: {
        if ("layout/view_calendars_providers_wrapper_0".equals(tag)) {
          return new ViewCalendarsProvidersWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendars_providers_wrapper is invalid. Received: " + tag);
      }
      case 531: {
        if ("layout/view_chip_0".equals(tag)) {
          return new ViewChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chip is invalid. Received: " + tag);
      }
      // This layout is the only one here whose binding takes a View array instead of a single
      // View. The view is wrapped in a one-element array to fit that constructor, so it must not
      // be changed to pass the bare view like the other cases.
      case 532: {
        if ("layout/view_commshub_stars_poll_0".equals(tag)) {
          // The array holds only the given view. Any other root views this binding expects are not
          // supplied through this path.
          return new ViewCommshubStarsPollBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_commshub_stars_poll is invalid. Received: " + tag);
      }
      case 533: {
        if ("layout/view_conversation_input_panel_0".equals(tag)) {
          return new ViewConversationInputPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_input_panel is invalid. Received: " + tag);
      }
      case 534: {
        if ("layout/view_day_of_week_availability_0".equals(tag)) {
          return new ViewDayOfWeekAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_day_of_week_availability is invalid. Received: " + tag);
      }
      case 535: {
        if ("layout/view_empty_interval_item_0".equals(tag)) {
          return new ViewEmptyIntervalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_interval_item is invalid. Received: " + tag);
      }
      case 536: {
        if ("layout/view_empty_pins_0".equals(tag)) {
          return new ViewEmptyPinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_pins is invalid. Received: " + tag);
      }
      case 537: {
        if ("layout/view_extra_pay_item_0".equals(tag)) {
          return new ViewExtraPayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_extra_pay_item is invalid. Received: " + tag);
      }
      case 538: {
        if ("layout/view_gfe_details_0".equals(tag)) {
          return new ViewGfeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gfe_details is invalid. Received: " + tag);
      }
      case 539: {
        if ("layout/view_healthcheck_question_0".equals(tag)) {
          return new ViewHealthcheckQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_healthcheck_question is invalid. Received: " + tag);
      }
      case 540: {
        if ("layout/view_icon_chip_0".equals(tag)) {
          return new ViewIconChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_icon_chip is invalid. Received: " + tag);
      }
      case 541: {
        if ("layout/view_icon_initials_0".equals(tag)) {
          return new ViewIconInitialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_icon_initials is invalid. Received: " + tag);
      }
      case 542: {
        // The tag spelling "larege" must match the layout resource name and the binding class name
        // exactly. Correcting it here alone would make every inflation of this layout throw.
        if ("layout/view_larege_chip_0".equals(tag)) {
          return new ViewLaregeChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_larege_chip is invalid. Received: " + tag);
      }
      case 543: {
        if ("layout/view_large_icon_initials_0".equals(tag)) {
          return new ViewLargeIconInitialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_large_icon_initials is invalid. Received: " + tag);
      }
      case 544: {
        if ("layout/view_logbook_subtask_0".equals(tag)) {
          return new ViewLogbookSubtaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_logbook_subtask is invalid. Received: " + tag);
      }
      case 545: {
        if ("layout/view_logbook_task_0".equals(tag)) {
          return new ViewLogbookTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_logbook_task is invalid. Received: " + tag);
      }
      case 546: {
        if ("layout/view_media_image_preview_overlay_0".equals(tag)) {
          return new ViewMediaImagePreviewOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_media_image_preview_overlay is invalid. Received: " + tag);
      }
      case 547: {
        if ("layout/view_message_replies_banner_0".equals(tag)) {
          return new ViewMessageRepliesBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_message_replies_banner is invalid. Received: " + tag);
      }
      case 548: {
        if ("layout/view_multiple_choice_option_0".equals(tag)) {
          return new ViewMultipleChoiceOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_multiple_choice_option is invalid. Received: " + tag);
      }
      case 549: {
        if ("layout/view_permanent_shift_item_0".equals(tag)) {
          return new ViewPermanentShiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_permanent_shift_item is invalid. Received: " + tag);
      }
      case 550: {
        if ("layout/view_post_image_preview_overlay_0".equals(tag)) {
          return new ViewPostImagePreviewOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_post_image_preview_overlay is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 501..550, since every case inside the range returns or throws.
    // Callers must treat null as "not handled here" and try elsewhere, not as a valid binding.
    return null;
  }
}
