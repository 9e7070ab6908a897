package com.sylelor.team;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.databinding.BottomSheetShiftSwapOfferDetailsBindingImpl;
import com.sylelor.team.databinding.BottomSheetShiftTradeViolationBindingImpl;
import com.sylelor.team.databinding.BottomSheetSwitchAvailabilityBindingImpl;
import com.sylelor.team.databinding.BottomSheetSwitchAvailabilityTypeBindingImpl;
import com.sylelor.team.databinding.BottomSheetUserNotMappedAlertBindingImpl;
import com.sylelor.team.databinding.BottomSheetViewStatementBindingImpl;
import com.sylelor.team.databinding.BottomsheetAbstractLogbookAttachmentBindingImpl;
import com.sylelor.team.databinding.BottomsheetDeleteSubTaskListBindingImpl;
import com.sylelor.team.databinding.BottomsheetLogbookDeleteAttachmentBindingImpl;
import com.sylelor.team.databinding.BottomsheetLogbookMoreActionsBindingImpl;
import com.sylelor.team.databinding.BottomsheetSubTaskListMoreActionBindingImpl;
import com.sylelor.team.databinding.BrandSwitcherSheetBindingImpl;
import com.sylelor.team.databinding.BusinessAccountListItemBindingImpl;
import com.sylelor.team.databinding.CheckinItemsLayoutBindingImpl;
import com.sylelor.team.databinding.ChipItemPositionBindingImpl;
import com.sylelor.team.databinding.CommshubConversationMessagePollViewBindingImpl;
import com.sylelor.team.databinding.CommshubGiphyBrokenLayoutBindingImpl;
import com.sylelor.team.databinding.CommshubGiphyViewBindingImpl;
import com.sylelor.team.databinding.CommshubImagePreviewOverlayBindingImpl;
import com.sylelor.team.databinding.CommshubInputPanelOptionBindingImpl;
import com.sylelor.team.databinding.CommshubPollOptionsViewBindingImpl;
import com.sylelor.team.databinding.CommshubPollsSingleChoiceViewBindingImpl;
import com.sylelor.team.databinding.CommshubTrainingCourseViewBindingImpl;
import com.sylelor.team.databinding.CommshubVideoThumbnailViewBindingImpl;
import com.sylelor.team.databinding.CorruptedVideoLayoutBindingImpl;
import com.sylelor.team.databinding.DashboardRequestsSectionHeaderBindingImpl;
import com.sylelor.team.databinding.DashboardSectionEmptyStateBindingImpl;
import com.sylelor.team.databinding.DashboardSectionErrorStateBindingImpl;
import com.sylelor.team.databinding.DashboardSectionHeaderBindingImpl;
import com.sylelor.team.databinding.DialogDurationPickerBindingImpl;
import com.sylelor.team.databinding.DialogFragmentBusinessDayRangePickerBindingImpl;
import com.sylelor.team.databinding.DialogFragmentDayScheduleShiftDetailsBindingImpl;
import com.sylelor.team.databinding.DialogFragmentTimeOffRequestBindingImpl;
import com.sylelor.team.databinding.DialogFragmentWeekScheduleShiftDetailsBindingImpl;
import com.sylelor.team.databinding.DialogSortTeamScheduleActionsBindingImpl;
import com.sylelor.team.databinding.DialogTeamScheduleFilterActionsBindingImpl;
import com.sylelor.team.databinding.EmptyItemsFlatLayoutBindingImpl;
import com.sylelor.team.databinding.EmptyItemsLargeLayoutBindingImpl;
import com.sylelor.team.databinding.EmptyItemsLayoutBindingImpl;
import com.sylelor.team.databinding.EngagePollsStarsViewBindingImpl;
import com.sylelor.team.databinding.EngageTextualPollOptionsViewBindingImpl;
import com.sylelor.team.databinding.ErrorStateLayoutBindingImpl;
import com.sylelor.team.databinding.FilterRowLayoutBindingImpl;
import com.sylelor.team.databinding.FragmentAbsenceRequestsBindingImpl;
import com.sylelor.team.databinding.FragmentAbsenceTypeBindingImpl;
import com.sylelor.team.databinding.FragmentAbstractCommentsBindingImpl;
import com.sylelor.team.databinding.FragmentAbstractRepliesBindingImpl;
import com.sylelor.team.databinding.FragmentAddTaskDetailsBindingImpl;
import com.sylelor.team.databinding.FragmentArchivedConversationBindingImpl;
import com.sylelor.team.databinding.FragmentAttachmentActionsBindingImpl;

/**
 * Maps a layout id and the root view's tag to the generated binding class for that layout. This
 * class covers only the slice of ids from 151 to 200; any other id falls through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 151 to 200 after checking the view's tag.
  private final ViewDataBinding bindLayout151To200(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The id is the layout's position within this slice, so case 151 must stay paired with
    // bottom_sheet_shift_swap_offer_details, and so on in order. Renumbering a case without moving
    // its tag check would build the wrong binding for a view and fail at the tag test below.
    switch(localizedLayoutId) {
      // Each case follows the same rule: the tag must equal "layout/<name>_0" exactly, or the call
      // throws. A null tag never matches, because equals is called on the literal, so a null tag
      // also ends in the exception rather than a NullPointerException.
      case 151: {
        // The "_0" suffix is part of the expected tag. A view whose tag carries any other suffix
        // is rejected here, even when the layout name itself matches.
        if ("layout/bottom_sheet_shift_swap_offer_details_0".equals(tag)) {
          return new BottomSheetShiftSwapOfferDetailsBindingImpl(bindingComponent, view);
        }
        // Throwing here, instead of returning null, separates two cases for the caller. Null means
        // the id is outside this slice. The exception means the id is known but the view's tag
        // does not belong to that layout. The received tag goes into the message so the mismatch
        // shows in the crash report.
        throw new IllegalArgumentException("The tag for bottom_sheet_shift_swap_offer_details is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/bottom_sheet_shift_trade_violation_0".equals(tag)) {
          return new BottomSheetShiftTradeViolationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_shift_trade_violation is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/bottom_sheet_switch_availability_0".equals(tag)) {
          return new BottomSheetSwitchAvailabilityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_switch_availability is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/bottom_sheet_switch_availability_type_0".equals(tag)) {
          return new BottomSheetSwitchAvailabilityTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_switch_availability_type is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/bottom_sheet_user_not_mapped_alert_0".equals(tag)) {
          return new BottomSheetUserNotMappedAlertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_user_not_mapped_alert is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/bottom_sheet_view_statement_0".equals(tag)) {
          return new BottomSheetViewStatementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_view_statement is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/bottomsheet_abstract_logbook_attachment_0".equals(tag)) {
          return new BottomsheetAbstractLogbookAttachmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_abstract_logbook_attachment is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/bottomsheet_delete_sub_task_list_0".equals(tag)) {
          return new BottomsheetDeleteSubTaskListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_delete_sub_task_list is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/bottomsheet_logbook_delete_attachment_0".equals(tag)) {
          return new BottomsheetLogbookDeleteAttachmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_logbook_delete_attachment is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/bottomsheet_logbook_more_actions_0".equals(tag)) {
          return new BottomsheetLogbookMoreActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_logbook_more_actions is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/bottomsheet_sub_task_list_more_action_0".equals(tag)) {
          return new BottomsheetSubTaskListMoreActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_sub_task_list_more_action is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/brand_switcher_sheet_0".equals(tag)) {
          return new BrandSwitcherSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for brand_switcher_sheet is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/business_account_list_item_0".equals(tag)) {
          return new BusinessAccountListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for business_account_list_item is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/checkin_items_layout_0".equals(tag)) {
          return new CheckinItemsLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for checkin_items_layout is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/chip_item_position_0".equals(tag)) {
          return new ChipItemPositionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chip_item_position is invalid. Received: " + tag);
      }
      // This layout's binding constructor takes an array of root views, not a single view. The one
      // view is wrapped in a one-element array. The same shape is used for cases 168 and 173;
      // every other case passes the view directly. Changing the argument shape without changing
      // the binding class's constructor will not compile.
      case 166: {
        if ("layout/commshub_conversation_message_poll_view_0".equals(tag)) {
          return new CommshubConversationMessagePollViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for commshub_conversation_message_poll_view is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/commshub_giphy_broken_layout_0".equals(tag)) {
          return new CommshubGiphyBrokenLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for commshub_giphy_broken_layout is invalid. Received: " + tag);
      }
      // This case passes the view directly, even though the next case (168) wraps it in an array.
      // Each case must match the constructor of its own binding class, not the shape of the
      // neighbouring cases.
      case 168: {
        if ("layout/commshub_giphy_view_0".equals(tag)) {
          return new CommshubGiphyViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for commshub_giphy_view is invalid. Received: " + tag);
      }
      // Like 166 and 168, this case wraps the single view in a one-element array to fit an
      // array-taking constructor.
      case 169: {
        if ("layout/commshub_image_preview_overlay_0".equals(tag)) {
          return new CommshubImagePreviewOverlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for commshub_image_preview_overlay is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/commshub_input_panel_option_0".equals(tag)) {
          return new CommshubInputPanelOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for commshub_input_panel_option is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/commshub_poll_options_view_0".equals(tag)) {
          // Cases 187, 188 and 189 have tag names that share a prefix. The check uses full-string
          // equality, so "layout/empty_items_layout_0" never matches the flat or large variants
          // and each tag selects exactly one case.
          return new CommshubPollOptionsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for commshub_poll_options_view is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/commshub_polls_single_choice_view_0".equals(tag)) {
          return new CommshubPollsSingleChoiceViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for commshub_polls_single_choice_view is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/commshub_training_course_view_0".equals(tag)) {
          return new CommshubTrainingCourseViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for commshub_training_course_view is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/commshub_video_thumbnail_view_0".equals(tag)) {
          return new CommshubVideoThumbnailViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for commshub_video_thumbnail_view is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/corrupted_video_layout_0".equals(tag)) {
          return new CorruptedVideoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for corrupted_video_layout is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/dashboard_requests_section_header_0".equals(tag)) {
          return new DashboardRequestsSectionHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_requests_section_header is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/dashboard_section_empty_state_0".equals(tag)) {
          return new DashboardSectionEmptyStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_section_empty_state is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/dashboard_section_error_state_0".equals(tag)) {
          return new DashboardSectionErrorStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_section_error_state is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/dashboard_section_header_0".equals(tag)) {
          return new DashboardSectionHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_section_header is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/dialog_duration_picker_0".equals(tag)) {
          return new DialogDurationPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_duration_picker is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/dialog_fragment_business_day_range_picker_0".equals(tag)) {
          return new DialogFragmentBusinessDayRangePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_business_day_range_picker is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/dialog_fragment_day_schedule_shift_details_0".equals(tag)) {
          return new DialogFragmentDayScheduleShiftDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_day_schedule_shift_details is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/dialog_fragment_time_off_request_0".equals(tag)) {
          return new DialogFragmentTimeOffRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_time_off_request is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/dialog_fragment_week_schedule_shift_details_0".equals(tag)) {
          return new DialogFragmentWeekScheduleShiftDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_week_schedule_shift_details is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/dialog_sort_team_schedule_actions_0".equals(tag)) {
          return new DialogSortTeamScheduleActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sort_team_schedule_actions is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/dialog_team_schedule_filter_actions_0".equals(tag)) {
          return new DialogTeamScheduleFilterActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_schedule_filter_actions is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/empty_items_flat_layout_0".equals(tag)) {
          return new EmptyItemsFlatLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_items_flat_layout is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/empty_items_large_layout_0".equals(tag)) {
          return new EmptyItemsLargeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_items_large_layout is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/empty_items_layout_0".equals(tag)) {
          return new EmptyItemsLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_items_layout is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/engage_polls_stars_view_0".equals(tag)) {
          return new EngagePollsStarsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for engage_polls_stars_view is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/engage_textual_poll_options_view_0".equals(tag)) {
          return new EngageTextualPollOptionsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for engage_textual_poll_options_view is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/error_state_layout_0".equals(tag)) {
          return new ErrorStateLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for error_state_layout is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/filter_row_layout_0".equals(tag)) {
          return new FilterRowLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filter_row_layout is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_absence_requests_0".equals(tag)) {
          return new FragmentAbsenceRequestsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_absence_requests is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_absence_type_0".equals(tag)) {
          return new FragmentAbsenceTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_absence_type is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_abstract_comments_0".equals(tag)) {
          return new FragmentAbstractCommentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_abstract_comments is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_abstract_replies_0".equals(tag)) {
          return new FragmentAbstractRepliesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_abstract_replies is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_add_task_details_0".equals(tag)) {
          return new FragmentAddTaskDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_task_details is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_archived_conversation_0".equals(tag)) {
          return new FragmentArchivedConversationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archived_conversation is invalid. Received: " + tag);
      }
      // Case 200 is the upper bound of this slice. An id of 201 or above goes to default and
      // returns null, even if another part of the mapper handles it.
      case 200: {
        if ("layout/fragment_attachment_actions_0".equals(tag)) {
          return new FragmentAttachmentActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attachment_actions is invalid. Received: " + tag);
      }
      // Null tells the caller that this slice does not own the id. Only the case branches above
      // throw, and they throw only when the id is owned but the tag is wrong.
      default:
        return null;
    }
  }
}
