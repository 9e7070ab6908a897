package com.sylelor.team;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.databinding.ListItemSearchConversationUserBindingImpl;
import com.sylelor.team.databinding.ListItemSectionHeaderBindingImpl;
import com.sylelor.team.databinding.ListItemSelectEmployeeCommsHubBindingImpl;
import com.sylelor.team.databinding.ListItemSelectEmployeeHeaderBindingImpl;
import com.sylelor.team.databinding.ListItemSelectableBrandBindingImpl;
import com.sylelor.team.databinding.ListItemSeparatedThumbnailBindingImpl;
import com.sylelor.team.databinding.ListItemShiftPositionBindingImpl;
import com.sylelor.team.databinding.ListItemShiftTradeLocationBindingImpl;
import com.sylelor.team.databinding.ListItemSicknessRequestsBindingImpl;
import com.sylelor.team.databinding.ListItemSingleChoicePollOptionBindingImpl;
import com.sylelor.team.databinding.ListItemSingleNotificationSettingBindingImpl;
import com.sylelor.team.databinding.ListItemSingleNotificationSettingListBindingImpl;
import com.sylelor.team.databinding.ListItemStarsSingleChoicePollOptionBindingImpl;
import com.sylelor.team.databinding.ListItemSubScheduleShiftBindingImpl;
import com.sylelor.team.databinding.ListItemSubTaskAddButtonBindingImpl;
import com.sylelor.team.databinding.ListItemSubTaskBindingImpl;
import com.sylelor.team.databinding.ListItemSubTaskHeaderBindingImpl;
import com.sylelor.team.databinding.ListItemSubTaskListBindingImpl;
import com.sylelor.team.databinding.ListItemSubTaskReorderBindingImpl;
import com.sylelor.team.databinding.ListItemTabBindingImpl;
import com.sylelor.team.databinding.ListItemTaskAssigneeBindingImpl;
import com.sylelor.team.databinding.ListItemTaskBindingImpl;
import com.sylelor.team.databinding.ListItemTaskChecklistAttachmentBindingImpl;
import com.sylelor.team.databinding.ListItemTaskChecklistLinkBindingImpl;
import com.sylelor.team.databinding.ListItemTaxBindingImpl;
import com.sylelor.team.databinding.ListItemTeamMemberBindingImpl;
import com.sylelor.team.databinding.ListItemTeamViewBindingImpl;
import com.sylelor.team.databinding.ListItemTeamhubPinBindingImpl;
import com.sylelor.team.databinding.ListItemTemplateBindingImpl;
import com.sylelor.team.databinding.ListItemTimeOffBindingImpl;
import com.sylelor.team.databinding.ListItemTimeOffPolicyBalanceBindingImpl;
import com.sylelor.team.databinding.ListItemTimeOffPolicyRequestBindingImpl;
import com.sylelor.team.databinding.ListItemTimeOffPolicySelectorBindingImpl;
import com.sylelor.team.databinding.ListItemTimeSheetBindingImpl;
import com.sylelor.team.databinding.ListItemTrainingCourseBindingImpl;
import com.sylelor.team.databinding.ListItemTwoLinesDropDownBindingImpl;
import com.sylelor.team.databinding.ListItemVideoFileBindingImpl;
import com.sylelor.team.databinding.ListItemVideoThumbnailBindingImpl;
import com.sylelor.team.databinding.ListItemVoluntaryBindingImpl;
import com.sylelor.team.databinding.ListItemWageAdjustmentBindingImpl;
import com.sylelor.team.databinding.ListItemWeekScheduleShiftBindingImpl;
import com.sylelor.team.databinding.ListItemWorkWeekHeaderBindingImpl;
import com.sylelor.team.databinding.ListItemWorkspaceChipBindingImpl;
import com.sylelor.team.databinding.ListTileItemLayoutBindingImpl;
import com.sylelor.team.databinding.LoadingActionButtonBindingImpl;
import com.sylelor.team.databinding.LoadingItemBindingImpl;
import com.sylelor.team.databinding.LocationListTileItemLayoutBindingImpl;
import com.sylelor.team.databinding.MasCommsWarningItemLayoutBindingImpl;
import com.sylelor.team.databinding.MenuEmptyBadgeItemLayoutFiltersBindingImpl;
import com.sylelor.team.databinding.MenuItemLayoutFiltersBindingImpl;

/**
 * Maps generated layout ids to their binding classes. Each id has exactly one accepted tag string
 * and one binding class, so adding, renaming or removing a layout means changing the case label,
 * the tag literal, the class in the constructor call and its import together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 401 to 450, checking the root view's tag first.
    private final ViewDataBinding createLayoutBinding8(DataBindingComponent component,
                                                       View view, int layoutId, Object tag) {
        // Ids outside 401 to 450 match no case and fall through to the null return. Each case
        // block ends in either a return or a throw, so no case ever falls into the next one.
        switch(layoutId) {
            case 401: {
                // The tag is compared by calling equals on the string literal, so a null tag gives
                // false instead of a NullPointerException and reaches the throw, whose message
                // then reads "Received: null". The match is exact and case-sensitive, with no
                // prefix or trimming.
                if ("layout/list_item_search_conversation_user_0".equals(tag)) {
                    return new ListItemSearchConversationUserBindingImpl(component, view);
                }
                // A tag mismatch means the view was not inflated from the layout this id names, so
                // the method throws instead of returning null. Binding a view of another shape to
                // this class would otherwise fail later and further from the cause.
                throw new IllegalArgumentException("The tag for list_item_search_conversation_user is invalid. Received: " + tag);
            }
            case 402: {
                // The tag is "layout/" followed by the layout name and "_0". The error message
                // uses the bare name without that prefix or suffix, so the two strings in each
                // case must be kept in step when a layout is renamed.
                if ("layout/list_item_section_header_0".equals(tag)) {
                    return new ListItemSectionHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_header is invalid. Received: " + tag);
            }
            case 403: {
                if ("layout/list_item_select_employee_comms_hub_0".equals(tag)) {
                    return new ListItemSelectEmployeeCommsHubBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_select_employee_comms_hub is invalid. Received: " + tag);
            }
            case 404: {
                if ("layout/list_item_select_employee_header_0".equals(tag)) {
                    return new ListItemSelectEmployeeHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_select_employee_header is invalid. Received: " + tag);
            }
            case 405: {
                if ("layout/list_item_selectable_brand_0".equals(tag)) {
                    return new ListItemSelectableBrandBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_selectable_brand is invalid. Received: " + tag);
            }
            case 406: {
                if ("layout/list_item_separated_thumbnail_0".equals(tag)) {
                    return new ListItemSeparatedThumbnailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_separated_thumbnail is invalid. Received: " + tag);
            }
            case 407: {
                if ("layout/list_item_shift_position_0".equals(tag)) {
                    return new ListItemShiftPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_shift_position is invalid. Received: " + tag);
            }
            case 408: {
                if ("layout/list_item_shift_trade_location_0".equals(tag)) {
                    return new ListItemShiftTradeLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_shift_trade_location is invalid. Received: " + tag);
            }
            case 409: {
                if ("layout/list_item_sickness_requests_0".equals(tag)) {
                    return new ListItemSicknessRequestsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_sickness_requests is invalid. Received: " + tag);
            }
            case 410: {
                if ("layout/list_item_single_choice_poll_option_0".equals(tag)) {
                    return new ListItemSingleChoicePollOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_single_choice_poll_option is invalid. Received: " + tag);
            }
            case 411: {
                // This tag and the one in case 412 share a long common prefix. Only the exact
                // equals comparison keeps a view carrying one tag from being accepted under the
                // other id.
                if ("layout/list_item_single_notification_setting_0".equals(tag)) {
                    return new ListItemSingleNotificationSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_single_notification_setting is invalid. Received: " + tag);
            }
            case 412: {
                // Only the "_list" variant is accepted here. A view inflated from
                // list_item_single_notification_setting reaches the throw below even though its
                // name is a prefix of this one.
                if ("layout/list_item_single_notification_setting_list_0".equals(tag)) {
                    return new ListItemSingleNotificationSettingListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_single_notification_setting_list is invalid. Received: " + tag);
            }
            case 413: {
                // This case and case 410 create different binding classes for tags that differ
                // only by the "stars_" part. The two ids are not interchangeable even if the views
                // look alike.
                if ("layout/list_item_stars_single_choice_poll_option_0".equals(tag)) {
                    return new ListItemStarsSingleChoicePollOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_stars_single_choice_poll_option is invalid. Received: " + tag);
            }
            case 414: {
                if ("layout/list_item_sub_schedule_shift_0".equals(tag)) {
                    return new ListItemSubScheduleShiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_sub_schedule_shift is invalid. Received: " + tag);
            }
            case 415: {
                // The sub_task family spans cases 415 to 419, each with its own tag and class. The
                // bare list_item_sub_task tag is accepted only under id 415, never under the
                // longer-named ids that follow it.
                if ("layout/list_item_sub_task_0".equals(tag)) {
                    return new ListItemSubTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_sub_task is invalid. Received: " + tag);
            }
            case 416: {
                if ("layout/list_item_sub_task_add_button_0".equals(tag)) {
                    return new ListItemSubTaskAddButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_sub_task_add_button is invalid. Received: " + tag);
            }
            case 417: {
                if ("layout/list_item_sub_task_header_0".equals(tag)) {
                    return new ListItemSubTaskHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_sub_task_header is invalid. Received: " + tag);
            }
            case 418: {
                if ("layout/list_item_sub_task_list_0".equals(tag)) {
                    return new ListItemSubTaskListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_sub_task_list is invalid. Received: " + tag);
            }
            case 419: {
                if ("layout/list_item_sub_task_reorder_0".equals(tag)) {
                    return new ListItemSubTaskReorderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_sub_task_reorder is invalid. Received: " + tag);
            }
            case 420: {
                if ("layout/list_item_tab_0".equals(tag)) {
                    return new ListItemTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_tab is invalid. Received: " + tag);
            }
            case 421: {
                // The bare list_item_task tag is accepted only here. The task_assignee and
                // task_checklist_* tags in the next cases need their own ids, since every tag is
                // compared in full.
                if ("layout/list_item_task_0".equals(tag)) {
                    return new ListItemTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_task is invalid. Received: " + tag);
            }
            case 422: {
                if ("layout/list_item_task_assignee_0".equals(tag)) {
                    return new ListItemTaskAssigneeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_task_assignee is invalid. Received: " + tag);
            }
            case 423: {
                if ("layout/list_item_task_checklist_attachment_0".equals(tag)) {
                    return new ListItemTaskChecklistAttachmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_task_checklist_attachment is invalid. Received: " + tag);
            }
            case 424: {
                if ("layout/list_item_task_checklist_link_0".equals(tag)) {
                    return new ListItemTaskChecklistLinkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_task_checklist_link is invalid. Received: " + tag);
            }
            case 425: {
                if ("layout/list_item_tax_0".equals(tag)) {
                    return new ListItemTaxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_tax is invalid. Received: " + tag);
            }
            case 426: {
                if ("layout/list_item_team_member_0".equals(tag)) {
                    return new ListItemTeamMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_team_member is invalid. Received: " + tag);
            }
            case 427: {
                if ("layout/list_item_team_view_0".equals(tag)) {
                    return new ListItemTeamViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_team_view is invalid. Received: " + tag);
            }
            case 428: {
                if ("layout/list_item_teamhub_pin_0".equals(tag)) {
                    return new ListItemTeamhubPinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_teamhub_pin is invalid. Received: " + tag);
            }
            case 429: {
                if ("layout/list_item_template_0".equals(tag)) {
                    return new ListItemTemplateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_template is invalid. Received: " + tag);
            }
            case 430: {
                // As with the sub_task group, the bare time_off tag is accepted only here. The
                // three time_off_policy_* variants in cases 431 to 433 each need their matching
                // id.
                if ("layout/list_item_time_off_0".equals(tag)) {
                    return new ListItemTimeOffBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_time_off is invalid. Received: " + tag);
            }
            case 431: {
                if ("layout/list_item_time_off_policy_balance_0".equals(tag)) {
                    return new ListItemTimeOffPolicyBalanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_time_off_policy_balance is invalid. Received: " + tag);
            }
            case 432: {
                if ("layout/list_item_time_off_policy_request_0".equals(tag)) {
                    return new ListItemTimeOffPolicyRequestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_time_off_policy_request is invalid. Received: " + tag);
            }
            case 433: {
                if ("layout/list_item_time_off_policy_selector_0".equals(tag)) {
                    return new ListItemTimeOffPolicySelectorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_time_off_policy_selector is invalid. Received: " + tag);
            }
            case 434: {
                if ("layout/list_item_time_sheet_0".equals(tag)) {
                    return new ListItemTimeSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_time_sheet is invalid. Received: " + tag);
            }
            case 435: {
                if ("layout/list_item_training_course_0".equals(tag)) {
                    return new ListItemTrainingCourseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_training_course is invalid. Received: " + tag);
            }
            case 436: {
                if ("layout/list_item_two_lines_drop_down_0".equals(tag)) {
                    return new ListItemTwoLinesDropDownBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_two_lines_drop_down is invalid. Received: " + tag);
            }
            case 437: {
                if ("layout/list_item_video_file_0".equals(tag)) {
                    return new ListItemVideoFileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_video_file is invalid. Received: " + tag);
            }
            case 438: {
                if ("layout/list_item_video_thumbnail_0".equals(tag)) {
                    return new ListItemVideoThumbnailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_video_thumbnail is invalid. Received: " + tag);
            }
            case 439: {
                if ("layout/list_item_voluntary_0".equals(tag)) {
                    return new ListItemVoluntaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_voluntary is invalid. Received: " + tag);
            }
            case 440: {
                if ("layout/list_item_wage_adjustment_0".equals(tag)) {
                    return new ListItemWageAdjustmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_wage_adjustment is invalid. Received: " + tag);
            }
            case 441: {
                if ("layout/list_item_week_schedule_shift_0".equals(tag)) {
                    return new ListItemWeekScheduleShiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_week_schedule_shift is invalid. Received: " + tag);
            }
            case 442: {
                if ("layout/list_item_work_week_header_0".equals(tag)) {
                    return new ListItemWorkWeekHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_work_week_header is invalid. Received: " + tag);
            }
            case 443: {
                if ("layout/list_item_workspace_chip_0".equals(tag)) {
                    return new ListItemWorkspaceChipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_workspace_chip is invalid. Received: " + tag);
            }
            case 444: {
                // From this case on, the tags no longer start with "list_item_". The check still
                // uses the same "layout/" prefix and "_0" suffix pattern, so only the middle part
                // changes.
                if ("layout/list_tile_item_layout_0".equals(tag)) {
                    return new ListTileItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_tile_item_layout is invalid. Received: " + tag);
            }
            case 445: {
                if ("layout/loading_action_button_0".equals(tag)) {
                    return new LoadingActionButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_action_button is invalid. Received: " + tag);
            }
            case 446: {
                // The accepted tag is exactly "layout/loading_item_0". A loading_action_button
                // view passed with id 446 therefore throws instead of producing a
                // LoadingItemBindingImpl.
                if ("layout/loading_item_0".equals(tag)) {
                    return new LoadingItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_item is invalid. Received: " + tag);
            }
            case 447: {
                // Here the class name keeps the full layout name with "Location" in front of
                // "ListTileItemLayout", so it stays distinct from the binding created in case 444.
                if ("layout/location_list_tile_item_layout_0".equals(tag)) {
                    return new LocationListTileItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for location_list_tile_item_layout is invalid. Received: " + tag);
            }
            case 448: {
                if ("layout/mas_comms_warning_item_layout_0".equals(tag)) {
                    return new MasCommsWarningItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mas_comms_warning_item_layout is invalid. Received: " + tag);
            }
            case 449: {
                // This tag and the one in case 450 differ only by "empty_badge_". A view from
                // either layout is accepted only under its own id and throws under the other.
                if ("layout/menu_empty_badge_item_layout_filters_0".equals(tag)) {
                    return new MenuEmptyBadgeItemLayoutFiltersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for menu_empty_badge_item_layout_filters is invalid. Received: " + tag);
            }
            case 450: {
                if ("layout/menu_item_layout_filters_0".equals(tag)) {
                    return new MenuItemLayoutFiltersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for menu_item_layout_filters is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId is outside 401 to 450, because every case inside the range
        // returns or throws. A null result therefore means this method has no mapping for the id,
        // while a known id with the wrong tag always throws instead.
        return null;
    }

}
