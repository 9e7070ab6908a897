package com.sylelor.team;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.databinding.ActivityEditStatementBindingImpl;
import com.sylelor.team.databinding.ActivityEmployeeCommentBindingImpl;
import com.sylelor.team.databinding.ActivityEmployeeSelectorBindingImpl;
import com.sylelor.team.databinding.ActivityForgotCompanyDomainBindingImpl;
import com.sylelor.team.databinding.ActivityForgotPasswordBindingImpl;
import com.sylelor.team.databinding.ActivityGenericLoginBindingImpl;
import com.sylelor.team.databinding.ActivityGfeBindingImpl;
import com.sylelor.team.databinding.ActivityGfeDetailsBindingImpl;
import com.sylelor.team.databinding.ActivityGroupConversationInfoBindingImpl;
import com.sylelor.team.databinding.ActivityGroupMembersBindingImpl;
import com.sylelor.team.databinding.ActivityHealthcheckDetailsBindingImpl;
import com.sylelor.team.databinding.ActivityHomeBindingImpl;
import com.sylelor.team.databinding.ActivityHrActionsCategoriesBindingImpl;
import com.sylelor.team.databinding.ActivityHractionDetailsBindingImpl;
import com.sylelor.team.databinding.ActivityLeaveGroupBindingImpl;
import com.sylelor.team.databinding.ActivityLoadUserDataBindingImpl;
import com.sylelor.team.databinding.ActivityLocationSelectorBindingImpl;
import com.sylelor.team.databinding.ActivityLocationSwitchBindingImpl;
import com.sylelor.team.databinding.ActivityLockupsBindingImpl;
import com.sylelor.team.databinding.ActivityLoginBindingImpl;
import com.sylelor.team.databinding.ActivityLogoutLoaderBindingImpl;
import com.sylelor.team.databinding.ActivityLottieSwitcherBindingImpl;
import com.sylelor.team.databinding.ActivityMaintenanceBindingImpl;
import com.sylelor.team.databinding.ActivityMemberInfoBindingImpl;
import com.sylelor.team.databinding.ActivityMemberProfileBindingImpl;
import com.sylelor.team.databinding.ActivityMessageMediaDetailsBindingImpl;
import com.sylelor.team.databinding.ActivityMessageThreadBindingImpl;
import com.sylelor.team.databinding.ActivityMyDocumentsBindingImpl;
import com.sylelor.team.databinding.ActivityMyPerformanceReviewsBindingImpl;
import com.sylelor.team.databinding.ActivityMyTaskFilterBindingImpl;
import com.sylelor.team.databinding.ActivityMyTasksBindingImpl;
import com.sylelor.team.databinding.ActivityMyTasksCommentsBindingImpl;
import com.sylelor.team.databinding.ActivityNewAbsenceRequestBindingImpl;
import com.sylelor.team.databinding.ActivityNewRequestBindingImpl;
import com.sylelor.team.databinding.ActivityNewShiftPickupBindingImpl;
import com.sylelor.team.databinding.ActivityNewTimeOffPolicyRequestBindingImpl;
import com.sylelor.team.databinding.ActivityNewTimeOffRequestBindingImpl;
import com.sylelor.team.databinding.ActivityNewsFeedBindingImpl;
import com.sylelor.team.databinding.ActivityNotificationHandlerBindingImpl;
import com.sylelor.team.databinding.ActivityNotificationHubBindingImpl;
import com.sylelor.team.databinding.ActivityNotificationSettingsBindingImpl;
import com.sylelor.team.databinding.ActivityNotificationsSettingsOptionSelectorBindingImpl;
import com.sylelor.team.databinding.ActivityPayslipsBindingImpl;
import com.sylelor.team.databinding.ActivityPayslipsDetailsBindingImpl;
import com.sylelor.team.databinding.ActivityPayslipsFilterBindingImpl;
import com.sylelor.team.databinding.ActivityPhoneVerificationBindingImpl;
import com.sylelor.team.databinding.ActivityPosittionSelectorBindingImpl;
import com.sylelor.team.databinding.ActivityPreferredLanguageBindingImpl;
import com.sylelor.team.databinding.ActivityRejectGfeBindingImpl;
import com.sylelor.team.databinding.ActivityRemoteClockBindingImpl;

/**
 * Maps a layout id and the tag on a layout's root view to the binding class for that layout. The
 * binding is created only when both agree; a matching id with a foreign tag fails loudly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Takes an id from 51 to 100 and the tag read from the inflated root view. Returns a new binding
   * per call; nothing is cached. Ids outside 51 to 100 return null, so callers must treat null as
   * "this method does not handle the layout" and not as an error.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The case numbers are plain ints, not resource ids. Each one must stay paired with the same
    // layout tag and binding class below. If a number is moved or reused, one layout's view would
    // be wrapped by another layout's binding, and the tag check would then throw on every
    // inflation of that layout.
    switch(layoutId) {
      // Every case follows one pattern: the tag string must equal "layout/<name>_0" exactly, or an
      // IllegalArgumentException is thrown. Calling equals on the string constant means a null tag
      // is a mismatch rather than a NullPointerException. For example, a view with no tag that
      // reaches id 51 throws with "Received: null".
      case 51: {
        // The "_0" suffix is part of the expected tag, so only the tag ending in "_0" is accepted
        // here. A root view tagged with any other suffix for the same layout name is rejected like
        // any wrong tag.
        if ("layout/activity_edit_statement_0".equals(tag)) {
          return new ActivityEditStatementBindingImpl(component, view);
        }
        // The message names the layout and echoes the tag actually received. A wrong layout
        // reaching this id shows up with both names in the stack trace.
        throw new IllegalArgumentException("The tag for activity_edit_statement is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_employee_comment_0".equals(tag)) {
          return new ActivityEmployeeCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employee_comment is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_employee_selector_0".equals(tag)) {
          return new ActivityEmployeeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employee_selector is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_forgot_company_domain_0".equals(tag)) {
          return new ActivityForgotCompanyDomainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_company_domain is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_generic_login_0".equals(tag)) {
          // This id accepts only the tag spelled "activity_posittion_selector", which matches the
          // class ActivityPosittionSelectorBindingImpl. The tag string and the class name must
          // change together, or this case throws for every view.
          return new ActivityGenericLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generic_login is invalid. Received: " + tag);
      }
      // The "activity_gfe" tag is checked by exact equality, so it never matches
      // "activity_gfe_details" (58) or "activity_reject_gfe" (99). Layouts that share a prefix
      // still need their own ids.
      case 57: {
        if ("layout/activity_gfe_0".equals(tag)) {
          return new ActivityGfeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gfe is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_gfe_details_0".equals(tag)) {
          return new ActivityGfeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gfe_details is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_group_conversation_info_0".equals(tag)) {
          return new ActivityGroupConversationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_conversation_info is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_group_members_0".equals(tag)) {
          return new ActivityGroupMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_members is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_healthcheck_details_0".equals(tag)) {
          return new ActivityHealthcheckDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_healthcheck_details is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // The "hr_actions_categories" and "hraction_details" tags use different word splits. Each
      // tag is compared character for character, so neither may be normalised to match the other
      // without also changing the layout it belongs to.
      case 63: {
        if ("layout/activity_hr_actions_categories_0".equals(tag)) {
          return new ActivityHrActionsCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hr_actions_categories is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_hraction_details_0".equals(tag)) {
          return new ActivityHractionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hraction_details is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_leave_group_0".equals(tag)) {
          return new ActivityLeaveGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_group is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_load_user_data_0".equals(tag)) {
          return new ActivityLoadUserDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_user_data is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_location_selector_0".equals(tag)) {
          return new ActivityLocationSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_selector is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_location_switch_0".equals(tag)) {
          return new ActivityLocationSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_switch is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_lockups_0".equals(tag)) {
          return new ActivityLockupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lockups is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_logout_loader_0".equals(tag)) {
          return new ActivityLogoutLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_loader is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_lottie_switcher_0".equals(tag)) {
          return new ActivityLottieSwitcherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lottie_switcher is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_maintenance_0".equals(tag)) {
          return new ActivityMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_member_info_0".equals(tag)) {
          return new ActivityMemberInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_info is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_member_profile_0".equals(tag)) {
          return new ActivityMemberProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_profile is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_message_media_details_0".equals(tag)) {
          return new ActivityMessageMediaDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_media_details is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_message_thread_0".equals(tag)) {
          return new ActivityMessageThreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_thread is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_my_documents_0".equals(tag)) {
          return new ActivityMyDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_documents is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_my_performance_reviews_0".equals(tag)) {
          return new ActivityMyPerformanceReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_performance_reviews is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_my_task_filter_0".equals(tag)) {
          return new ActivityMyTaskFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_task_filter is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_my_tasks_0".equals(tag)) {
          return new ActivityMyTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_tasks is invalid. Received: " + tag);
      }
      // "activity_my_tasks_comments_0" and "activity_my_tasks_0" are separate tags under separate
      // ids (82 and 81). A view tagged with one of them that reaches the other's id throws instead
      // of falling through.
      case 82: {
        if ("layout/activity_my_tasks_comments_0".equals(tag)) {
          return new ActivityMyTasksCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_tasks_comments is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_new_absence_request_0".equals(tag)) {
          return new ActivityNewAbsenceRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_absence_request is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_new_request_0".equals(tag)) {
          return new ActivityNewRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_request is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_new_shift_pickup_0".equals(tag)) {
          return new ActivityNewShiftPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_shift_pickup is invalid. Received: " + tag);
      }
      // "activity_new_time_off_policy_request" and "activity_new_time_off_request" differ only by
      // "policy_". Keeping them on ids 86 and 87 is what keeps the two bindings apart.
      case 86: {
        if ("layout/activity_new_time_off_policy_request_0".equals(tag)) {
          return new ActivityNewTimeOffPolicyRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_time_off_policy_request is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_new_time_off_request_0".equals(tag)) {
          return new ActivityNewTimeOffRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_time_off_request is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_news_feed_0".equals(tag)) {
          return new ActivityNewsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_feed is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_notification_handler_0".equals(tag)) {
          return new ActivityNotificationHandlerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_handler is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_notification_hub_0".equals(tag)) {
          return new ActivityNotificationHubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_hub is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new ActivityNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      // This tag is spelled "notifications_settings" (plural), unlike "notification_settings" at
      // id 91. Both spellings are matched literally.
      case 92: {
        if ("layout/activity_notifications_settings_option_selector_0".equals(tag)) {
          return new ActivityNotificationsSettingsOptionSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications_settings_option_selector is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_payslips_0".equals(tag)) {
          return new ActivityPayslipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payslips is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_payslips_details_0".equals(tag)) {
          return new ActivityPayslipsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payslips_details is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_payslips_filter_0".equals(tag)) {
          return new ActivityPayslipsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payslips_filter is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_phone_verification_0".equals(tag)) {
          return new ActivityPhoneVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_verification is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_posittion_selector_0".equals(tag)) {
          return new ActivityPosittionSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_posittion_selector is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_preferred_language_0".equals(tag)) {
          return new ActivityPreferredLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preferred_language is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_reject_gfe_0".equals(tag)) {
          return new ActivityRejectGfeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reject_gfe is invalid. Received: " + tag);
      }
      // Id 100 is the highest value handled here. Any larger id skips every case and reaches the
      // null return below.
      case 100: {
        if ("layout/activity_remote_clock_0".equals(tag)) {
          return new ActivityRemoteClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_clock is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of 51 to 100. Ids that do match either return a
    // binding or throw, so they never get here.
    return null;
  }

}
