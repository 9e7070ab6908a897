package com.sylelor.team;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.databinding.FragmentAttachmentViewerBindingImpl;
import com.sylelor.team.databinding.FragmentAvailabilityRequestsBindingImpl;
import com.sylelor.team.databinding.FragmentAvailabilityWeekBindingImpl;
import com.sylelor.team.databinding.FragmentAvailableMfaMethodsBottomSheetBindingImpl;
import com.sylelor.team.databinding.FragmentCheckInsBindingImpl;
import com.sylelor.team.databinding.FragmentChecklistsBindingImpl;
import com.sylelor.team.databinding.FragmentCommetFilterActionsBindingImpl;
import com.sylelor.team.databinding.FragmentCommshubReactorsBindingImpl;
import com.sylelor.team.databinding.FragmentConsentsListBindingImpl;
import com.sylelor.team.databinding.FragmentConversationBindingImpl;
import com.sylelor.team.databinding.FragmentConversationDocumentsFilesBindingImpl;
import com.sylelor.team.databinding.FragmentConversationImageActionsBindingImpl;
import com.sylelor.team.databinding.FragmentConversationListBindingImpl;
import com.sylelor.team.databinding.FragmentConversationMediaFilesBindingImpl;
import com.sylelor.team.databinding.FragmentCreateGroupInfoBindingImpl;
import com.sylelor.team.databinding.FragmentDailyIssueBindingImpl;
import com.sylelor.team.databinding.FragmentDashboardBindingImpl;
import com.sylelor.team.databinding.FragmentDashboardLogbookBindingImpl;
import com.sylelor.team.databinding.FragmentDashboardRequestsBindingImpl;
import com.sylelor.team.databinding.FragmentGfeBindingImpl;
import com.sylelor.team.databinding.FragmentHealthCheckBindingImpl;
import com.sylelor.team.databinding.FragmentHrActionsBindingImpl;
import com.sylelor.team.databinding.FragmentLogbookBindingImpl;
import com.sylelor.team.databinding.FragmentMemberCommsHubActionBindingImpl;
import com.sylelor.team.databinding.FragmentMessageThreadBindingImpl;
import com.sylelor.team.databinding.FragmentMoreBindingImpl;
import com.sylelor.team.databinding.FragmentMyAvailabilityRequestsBindingImpl;
import com.sylelor.team.databinding.FragmentMyTasksBindingImpl;
import com.sylelor.team.databinding.FragmentOrderListsBindingImpl;
import com.sylelor.team.databinding.FragmentOrderSubtasksBindingImpl;
import com.sylelor.team.databinding.FragmentPreferencesBindingImpl;
import com.sylelor.team.databinding.FragmentRequestsBindingImpl;
import com.sylelor.team.databinding.FragmentReviewsBindingImpl;
import com.sylelor.team.databinding.FragmentRewardsBindingImpl;
import com.sylelor.team.databinding.FragmentSavedMessagesBindingImpl;
import com.sylelor.team.databinding.FragmentScheduleViewerBindingImpl;
import com.sylelor.team.databinding.FragmentSelectEmployeesAbstractBindingImpl;
import com.sylelor.team.databinding.FragmentSelectorBindingImpl;
import com.sylelor.team.databinding.FragmentSentimentGateBindingImpl;
import com.sylelor.team.databinding.FragmentShiftPoolBindingImpl;
import com.sylelor.team.databinding.FragmentShiftTradeAbstractBindingImpl;
import com.sylelor.team.databinding.FragmentSicknessStatusBindingImpl;
import com.sylelor.team.databinding.FragmentStepsGroupBindingImpl;
import com.sylelor.team.databinding.FragmentTaskRecurrenceBindingImpl;
import com.sylelor.team.databinding.FragmentTeamViewBindingImpl;
import com.sylelor.team.databinding.FragmentTimeOffPolicyRequestsBindingImpl;
import com.sylelor.team.databinding.FragmentTimeOffRequestBindingImpl;
import com.sylelor.team.databinding.FragmentTimeOffStatusTabBindingImpl;
import com.sylelor.team.databinding.FragmentTimeSheetBindingImpl;
import com.sylelor.team.databinding.FragmentUpcomingShiftsBindingImpl;

/**
 * Each case in the switch ties one internal id to exactly one layout tag and one binding class, so
 * the id, the tag string and the class must change together when a layout is renamed or removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 201 to 250 to their generated binding implementations,
  // checking each layout tag before creating the binding.
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 201 through 250 are handled here. Any other id falls out of the switch and gets
    // null instead of an exception.
    switch (internalId) {
      // Each case is wrapped in braces so that its branches stay self-contained. Every case ends
      // in either a return or a throw, so no case falls through into the next one.
      case 201:{
        // The literal is on the left of equals, so a null tag does not cause a
        // NullPointerException. It simply fails the match and reaches the throw below, where the
        // message reads "Received: null".
        if ("layout/fragment_attachment_viewer_0".equals(tag)) {
          // The binding is built straight from the view that was passed in. This method performs
          // no inflation of its own, so the view must already be the root of the tagged layout.
          return new FragmentAttachmentViewerBindingImpl(component, view);
        }
        // A matching id with a wrong tag is treated as a hard error, not as a null result. Callers
        // can therefore tell "not my id" (null) apart from "my id but the view does not match"
        // (exception).
        throw new IllegalArgumentException("The tag for fragment_attachment_viewer is invalid. Received: " + tag);
      }
      case 202:{
        if ("layout/fragment_availability_requests_0".equals(tag)) {
          return new FragmentAvailabilityRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_availability_requests is invalid. Received: " + tag);
      }
      case 203:{
        if ("layout/fragment_availability_week_0".equals(tag)) {
          return new FragmentAvailabilityWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_availability_week is invalid. Received: " + tag);
      }
      case 204:{
        // This tag is much longer than the others, but it follows the same "layout/<name>_0"
        // pattern, so the comparison logic is the same as in every other case.
        if ("layout/fragment_available_mfa_methods_bottom_sheet_0".equals(tag)) {
          return new FragmentAvailableMfaMethodsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_available_mfa_methods_bottom_sheet is invalid. Received: " + tag);
      }
      case 205:{
        if ("layout/fragment_check_ins_0".equals(tag)) {
          return new FragmentCheckInsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_ins is invalid. Received: " + tag);
      }
      case 206:{
        if ("layout/fragment_checklists_0".equals(tag)) {
          return new FragmentChecklistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checklists is invalid. Received: " + tag);
      }
      case 207:{
        // The tag string, the binding class and the error message all spell this name the same
        // way. Changing one of them without the others would cause every view with this layout to
        // be rejected.
        if ("layout/fragment_commet_filter_actions_0".equals(tag)) {
          return new FragmentCommetFilterActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commet_filter_actions is invalid. Received: " + tag);
      }
      case 208:{
        if ("layout/fragment_commshub_reactors_0".equals(tag)) {
          return new FragmentCommshubReactorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commshub_reactors is invalid. Received: " + tag);
      }
      case 209:{
        if ("layout/fragment_consents_list_0".equals(tag)) {
          return new FragmentConsentsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consents_list is invalid. Received: " + tag);
      }
      case 210:{
        // This case must test the exact string "fragment_conversation_0". Because equals is used
        // rather than a prefix check, tags for fragment_conversation_list and the other
        // conversation layouts cannot match here by accident.
        if ("layout/fragment_conversation_0".equals(tag)) {
          return new FragmentConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
      case 211:{
        if ("layout/fragment_conversation_documents_files_0".equals(tag)) {
          return new FragmentConversationDocumentsFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_documents_files is invalid. Received: " + tag);
      }
      case 212:{
        if ("layout/fragment_conversation_image_actions_0".equals(tag)) {
          return new FragmentConversationImageActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_image_actions is invalid. Received: " + tag);
      }
      case 213:{
        if ("layout/fragment_conversation_list_0".equals(tag)) {
          return new FragmentConversationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_list is invalid. Received: " + tag);
      }
      case 214:{
        if ("layout/fragment_conversation_media_files_0".equals(tag)) {
          return new FragmentConversationMediaFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_media_files is invalid. Received: " + tag);
      }
      case 215:{
        if ("layout/fragment_create_group_info_0".equals(tag)) {
          return new FragmentCreateGroupInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group_info is invalid. Received: " + tag);
      }
      case 216:{
        if ("layout/fragment_daily_issue_0".equals(tag)) {
          return new FragmentDailyIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_issue is invalid. Received: " + tag);
      }
      case 217:{
        // Equals is exact, so the "fragment_dashboard_0" tag does not overlap with the
        // dashboard_logbook and dashboard_requests tags handled in the next two cases.
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case 218:{
        if ("layout/fragment_dashboard_logbook_0".equals(tag)) {
          return new FragmentDashboardLogbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_logbook is invalid. Received: " + tag);
      }
      case 219:{
        if ("layout/fragment_dashboard_requests_0".equals(tag)) {
          return new FragmentDashboardRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_requests is invalid. Received: " + tag);
      }
      case 220:{
        if ("layout/fragment_gfe_0".equals(tag)) {
          return new FragmentGfeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gfe is invalid. Received: " + tag);
      }
      case 221:{
        if ("layout/fragment_health_check_0".equals(tag)) {
          return new FragmentHealthCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_check is invalid. Received: " + tag);
      }
      case 222:{
        if ("layout/fragment_hr_actions_0".equals(tag)) {
          return new FragmentHrActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_actions is invalid. Received: " + tag);
      }
      case 223:{
        if ("layout/fragment_logbook_0".equals(tag)) {
          return new FragmentLogbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logbook is invalid. Received: " + tag);
      }
      case 224:{
        if ("layout/fragment_member_comms_hub_action_0".equals(tag)) {
          return new FragmentMemberCommsHubActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_comms_hub_action is invalid. Received: " + tag);
      }
      case 225:{
        if ("layout/fragment_message_thread_0".equals(tag)) {
          return new FragmentMessageThreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_thread is invalid. Received: " + tag);
      }
      case 226:{
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      // Equals is exact here as well, so this case and the fragment_time_off cases further down do
      // not interfere with one another despite their shared prefixes.
      case 227:{
        if ("layout/fragment_my_availability_requests_0".equals(tag)) {
          return new FragmentMyAvailabilityRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_availability_requests is invalid. Received: " + tag);
      }
      case 228:{
        if ("layout/fragment_my_tasks_0".equals(tag)) {
          return new FragmentMyTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_tasks is invalid. Received: " + tag);
      }
      case 229:{
        if ("layout/fragment_order_lists_0".equals(tag)) {
          return new FragmentOrderListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_lists is invalid. Received: " + tag);
      }
      case 230:{
        if ("layout/fragment_order_subtasks_0".equals(tag)) {
          return new FragmentOrderSubtasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_subtasks is invalid. Received: " + tag);
      }
      case 231:{
        if ("layout/fragment_preferences_0".equals(tag)) {
          return new FragmentPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferences is invalid. Received: " + tag);
      }
      case 232:{
        if ("layout/fragment_requests_0".equals(tag)) {
          return new FragmentRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_requests is invalid. Received: " + tag);
      }
      case 233:{
        if ("layout/fragment_reviews_0".equals(tag)) {
          return new FragmentReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reviews is invalid. Received: " + tag);
      }
      case 234:{
        if ("layout/fragment_rewards_0".equals(tag)) {
          return new FragmentRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
      case 235:{
        if ("layout/fragment_saved_messages_0".equals(tag)) {
          return new FragmentSavedMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_messages is invalid. Received: " + tag);
      }
      case 236:{
        if ("layout/fragment_schedule_viewer_0".equals(tag)) {
          return new FragmentScheduleViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_viewer is invalid. Received: " + tag);
      }
      case 237:{
        if ("layout/fragment_select_employees_abstract_0".equals(tag)) {
          // This abstract-named layout gets its own concrete binding class, just like every other
          // case.
          return new FragmentSelectEmployeesAbstractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_employees_abstract is invalid. Received: " + tag);
      }
      case 238:{
        if ("layout/fragment_selector_0".equals(tag)) {
          return new FragmentSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selector is invalid. Received: " + tag);
      }
      case 239:{
        if ("layout/fragment_sentiment_gate_0".equals(tag)) {
          return new FragmentSentimentGateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sentiment_gate is invalid. Received: " + tag);
      }
      case 240:{
        if ("layout/fragment_shift_pool_0".equals(tag)) {
          return new FragmentShiftPoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shift_pool is invalid. Received: " + tag);
      }
      case 241:{
        if ("layout/fragment_shift_trade_abstract_0".equals(tag)) {
          // This case works the same way as the abstract-named layout above, with the tag, class
          // and message kept in step.
          return new FragmentShiftTradeAbstractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shift_trade_abstract is invalid. Received: " + tag);
      }
      case 242:{
        if ("layout/fragment_sickness_status_0".equals(tag)) {
          return new FragmentSicknessStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sickness_status is invalid. Received: " + tag);
      }
      case 243:{
        if ("layout/fragment_steps_group_0".equals(tag)) {
          return new FragmentStepsGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_steps_group is invalid. Received: " + tag);
      }
      case 244:{
        if ("layout/fragment_task_recurrence_0".equals(tag)) {
          return new FragmentTaskRecurrenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_recurrence is invalid. Received: " + tag);
      }
      case 245:{
        if ("layout/fragment_team_view_0".equals(tag)) {
          return new FragmentTeamViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_view is invalid. Received: " + tag);
      }
      case 246:{
        // Three layouts share the fragment_time_off prefix, and each one relies on an exact match
        // against its full tag.
        if ("layout/fragment_time_off_policy_requests_0".equals(tag)) {
          return new FragmentTimeOffPolicyRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_off_policy_requests is invalid. Received: " + tag);
      }
      case 247:{
        if ("layout/fragment_time_off_request_0".equals(tag)) {
          return new FragmentTimeOffRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_off_request is invalid. Received: " + tag);
      }
      case 248:{
        if ("layout/fragment_time_off_status_tab_0".equals(tag)) {
          return new FragmentTimeOffStatusTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_off_status_tab is invalid. Received: " + tag);
      }
      case 249:{
        if ("layout/fragment_time_sheet_0".equals(tag)) {
          return new FragmentTimeSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_sheet is invalid. Received: " + tag);
      }
      // This is the last id in the range. A new layout added after this one would need an id above
      // 250, which this method would then return null for.
      case 250:{
        if ("layout/fragment_upcoming_shifts_0".equals(tag)) {
          return new FragmentUpcomingShiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_shifts is invalid. Received: " + tag);
      }
    }
    // Null here means the id belongs to no layout in this range. It is not an error signal, unlike
    // the exceptions thrown for a tag mismatch.
    return null;
  }

}
