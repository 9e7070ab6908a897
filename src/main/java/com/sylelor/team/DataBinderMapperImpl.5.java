package com.sylelor.team;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.databinding.ActivityRequestReasonSelectorBindingImpl;
import com.sylelor.team.databinding.ActivityReviewDetailsBindingImpl;
import com.sylelor.team.databinding.ActivityScheduledConsentsWorkspaceLocationsSelectorBindingImpl;
import com.sylelor.team.databinding.ActivitySentimentGateViewerBindingImpl;
import com.sylelor.team.databinding.ActivitySessionLogoutBindingImpl;
import com.sylelor.team.databinding.ActivityShiftLatenessReasonBindingImpl;
import com.sylelor.team.databinding.ActivityShiftTradeBindingImpl;
import com.sylelor.team.databinding.ActivityShiftTradeFilterBindingImpl;
import com.sylelor.team.databinding.ActivityShiftTradeHistoryBindingImpl;
import com.sylelor.team.databinding.ActivityShiftTradeLocationsSelectorBindingImpl;
import com.sylelor.team.databinding.ActivitySicknessBindingImpl;
import com.sylelor.team.databinding.ActivitySicknessDetailsBindingImpl;
import com.sylelor.team.databinding.ActivitySicknessRequestDetailsBindingImpl;
import com.sylelor.team.databinding.ActivitySplashBindingImpl;
import com.sylelor.team.databinding.ActivitySubtaskAddAttachmentBindingImpl;
import com.sylelor.team.databinding.ActivitySwitcherLauncherBindingImpl;
import com.sylelor.team.databinding.ActivityTaskInfoBindingImpl;
import com.sylelor.team.databinding.ActivityTaskStatusSelectorBindingImpl;
import com.sylelor.team.databinding.ActivityTeamHubPinsBindingImpl;
import com.sylelor.team.databinding.ActivityTeamMembersBindingImpl;
import com.sylelor.team.databinding.ActivityTeamTaskDetailsBindingImpl;
import com.sylelor.team.databinding.ActivityTeamViewBindingImpl;
import com.sylelor.team.databinding.ActivityTeamViewFiltersBindingImpl;
import com.sylelor.team.databinding.ActivityTimeOffBindingImpl;
import com.sylelor.team.databinding.ActivityTimeOffPolicyRequestDetailsBindingImpl;
import com.sylelor.team.databinding.ActivityTimeOffPolicyRequestsBindingImpl;
import com.sylelor.team.databinding.ActivityTimeOffPolicySelectorBindingImpl;
import com.sylelor.team.databinding.ActivityTimeSheetBindingImpl;
import com.sylelor.team.databinding.ActivityTrainingCourseBindingImpl;
import com.sylelor.team.databinding.ActivityTwoFactorAuthenticationBindingImpl;
import com.sylelor.team.databinding.ActivityUnScheduledConsentsWorkspaceLocationsSelectorBindingImpl;
import com.sylelor.team.databinding.ActivityUnautherizeduserBindingImpl;
import com.sylelor.team.databinding.ActivityVideoPreviewBindingImpl;
import com.sylelor.team.databinding.ActivityVoluntaryStandbyListBindingImpl;
import com.sylelor.team.databinding.ActivityWageStreamWebViewBindingImpl;
import com.sylelor.team.databinding.ActivityWebViewBindingImpl;
import com.sylelor.team.databinding.ActivityWorkspaceLocationsSelectorBindingImpl;
import com.sylelor.team.databinding.AlertDialogAvailabilityReasonBindingImpl;
import com.sylelor.team.databinding.BadgedToolBarBindingImpl;
import com.sylelor.team.databinding.BottomSheetAddAvailabilityIntervalBindingImpl;
import com.sylelor.team.databinding.BottomSheetAvailabilityWarningsBindingImpl;
import com.sylelor.team.databinding.BottomSheetBindingImpl;
import com.sylelor.team.databinding.BottomSheetBrandsPartiallyNotMappedAlertBindingImpl;
import com.sylelor.team.databinding.BottomSheetConversationInfoBindingImpl;
import com.sylelor.team.databinding.BottomSheetDeleteAvailabilityWeekBindingImpl;
import com.sylelor.team.databinding.BottomSheetSylelorConfigSwitcherBindingImpl;
import com.sylelor.team.databinding.BottomSheetNotificationSettingsWarningBindingImpl;
import com.sylelor.team.databinding.BottomSheetRejectUnscheduledConsentBindingImpl;
import com.sylelor.team.databinding.BottomSheetScheduleWarningsBindingImpl;
import com.sylelor.team.databinding.BottomSheetShiftOfferDetailsBindingImpl;

/**
 * Maps layout ids to their generated binding classes. Each id constant, tag string and binding
 * class must stay in step: the switch picks the case by id, then the tag string confirms the view
 * really came from that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run without gaps from 101 to 150, one per layout, in alphabetical order of layout
   * name. Java rejects two case labels with the same constant value, so a duplicate id fails to
   * compile rather than silently shadowing another layout.
   */
  private static final int LAYOUT_ACTIVITYREQUESTREASONSELECTOR = 101;

  private static final int LAYOUT_ACTIVITYREVIEWDETAILS = 102;

  private static final int LAYOUT_ACTIVITYSCHEDULEDCONSENTSWORKSPACELOCATIONSSELECTOR = 103;

  private static final int LAYOUT_ACTIVITYSENTIMENTGATEVIEWER = 104;

  private static final int LAYOUT_ACTIVITYSESSIONLOGOUT = 105;

  private static final int LAYOUT_ACTIVITYSHIFTLATENESSREASON = 106;

  private static final int LAYOUT_ACTIVITYSHIFTTRADE = 107;

  private static final int LAYOUT_ACTIVITYSHIFTTRADEFILTER = 108;

  private static final int LAYOUT_ACTIVITYSHIFTTRADEHISTORY = 109;

  private static final int LAYOUT_ACTIVITYSHIFTTRADELOCATIONSSELECTOR = 110;

  private static final int LAYOUT_ACTIVITYSICKNESS = 111;

  private static final int LAYOUT_ACTIVITYSICKNESSDETAILS = 112;

  private static final int LAYOUT_ACTIVITYSICKNESSREQUESTDETAILS = 113;

  private static final int LAYOUT_ACTIVITYSPLASH = 114;

  private static final int LAYOUT_ACTIVITYSUBTASKADDATTACHMENT = 115;

  private static final int LAYOUT_ACTIVITYSWITCHERLAUNCHER = 116;

  private static final int LAYOUT_ACTIVITYTASKINFO = 117;

  private static final int LAYOUT_ACTIVITYTASKSTATUSSELECTOR = 118;

  private static final int LAYOUT_ACTIVITYTEAMHUBPINS = 119;

  private static final int LAYOUT_ACTIVITYTEAMMEMBERS = 120;

  private static final int LAYOUT_ACTIVITYTEAMTASKDETAILS = 121;

  private static final int LAYOUT_ACTIVITYTEAMVIEW = 122;

  private static final int LAYOUT_ACTIVITYTEAMVIEWFILTERS = 123;

  private static final int LAYOUT_ACTIVITYTIMEOFF = 124;

  private static final int LAYOUT_ACTIVITYTIMEOFFPOLICYREQUESTDETAILS = 125;

  private static final int LAYOUT_ACTIVITYTIMEOFFPOLICYREQUESTS = 126;

  private static final int LAYOUT_ACTIVITYTIMEOFFPOLICYSELECTOR = 127;

  private static final int LAYOUT_ACTIVITYTIMESHEET = 128;

  private static final int LAYOUT_ACTIVITYTRAININGCOURSE = 129;

  private static final int LAYOUT_ACTIVITYTWOFACTORAUTHENTICATION = 130;

  private static final int LAYOUT_ACTIVITYUNSCHEDULEDCONSENTSWORKSPACELOCATIONSSELECTOR = 131;

  private static final int LAYOUT_ACTIVITYUNAUTHERIZEDUSER = 132;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 133;

  private static final int LAYOUT_ACTIVITYVOLUNTARYSTANDBYLIST = 134;

  private static final int LAYOUT_ACTIVITYWAGESTREAMWEBVIEW = 135;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 136;

  private static final int LAYOUT_ACTIVITYWORKSPACELOCATIONSSELECTOR = 137;

  private static final int LAYOUT_ALERTDIALOGAVAILABILITYREASON = 138;

  private static final int LAYOUT_BADGEDTOOLBAR = 139;

  private static final int LAYOUT_BOTTOMSHEET = 140;

  private static final int LAYOUT_BOTTOMSHEETADDAVAILABILITYINTERVAL = 141;

  private static final int LAYOUT_BOTTOMSHEETAVAILABILITYWARNINGS = 142;

  private static final int LAYOUT_BOTTOMSHEETBRANDSPARTIALLYNOTMAPPEDALERT = 143;

  private static final int LAYOUT_BOTTOMSHEETCONVERSATIONINFO = 144;

  private static final int LAYOUT_BOTTOMSHEETDELETEAVAILABILITYWEEK = 145;

  private static final int LAYOUT_BOTTOMSHEETHARRICONFIGSWITCHER = 146;

  private static final int LAYOUT_BOTTOMSHEETNOTIFICATIONSETTINGSWARNING = 147;

  private static final int LAYOUT_BOTTOMSHEETREJECTUNSCHEDULEDCONSENT = 148;

  private static final int LAYOUT_BOTTOMSHEETSCHEDULEWARNINGS = 149;

  /**
   * This is the last id handled here. A new layout sorting after this one needs its own constant,
   * a case below, and an id that doesn't collide with any existing one.
   */
  private static final int LAYOUT_BOTTOMSHEETSHIFTOFFERDETAILS = 150;

  // Creates the binding for layout ids 101..150 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Any id that matches no case falls through to the null return at the end. A case that doesn't
    // match its tag never falls through; it always either returns a binding or throws.
    switch(internalId) {
        case  LAYOUT_ACTIVITYREQUESTREASONSELECTOR: {
          // The literal sits on the left of equals, so a null tag is simply a mismatch and reaches
          // the throw below instead of raising a NullPointerException. The match is exact and
          // case-sensitive, and the "_0" suffix is part of the expected value. For example,
          // "layout/activity_request_reason_selector" without the suffix is rejected.
          if ("layout/activity_request_reason_selector_0".equals(tag)) {
            return new ActivityRequestReasonSelectorBindingImpl(component, view);
          }
          // An id and tag that disagree mean the view wasn't inflated from this layout. Building
          // the binding anyway would attach it to the wrong view tree, so this fails fast. String
          // concatenation prints a null tag as "null" in the message.
          throw new IllegalArgumentException("The tag for activity_request_reason_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWDETAILS: {
          if ("layout/activity_review_details_0".equals(tag)) {
            return new ActivityReviewDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEDCONSENTSWORKSPACELOCATIONSSELECTOR: {
          if ("layout/activity_scheduled_consents_workspace_locations_selector_0".equals(tag)) {
            return new ActivityScheduledConsentsWorkspaceLocationsSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheduled_consents_workspace_locations_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENTIMENTGATEVIEWER: {
          if ("layout/activity_sentiment_gate_viewer_0".equals(tag)) {
            return new ActivitySentimentGateViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sentiment_gate_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSESSIONLOGOUT: {
          if ("layout/activity_session_logout_0".equals(tag)) {
            return new ActivitySessionLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_session_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIFTLATENESSREASON: {
          if ("layout/activity_shift_lateness_reason_0".equals(tag)) {
            return new ActivityShiftLatenessReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shift_lateness_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIFTTRADE: {
          if ("layout/activity_shift_trade_0".equals(tag)) {
            return new ActivityShiftTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shift_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIFTTRADEFILTER: {
          if ("layout/activity_shift_trade_filter_0".equals(tag)) {
            return new ActivityShiftTradeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shift_trade_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIFTTRADEHISTORY: {
          if ("layout/activity_shift_trade_history_0".equals(tag)) {
            return new ActivityShiftTradeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shift_trade_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIFTTRADELOCATIONSSELECTOR: {
          if ("layout/activity_shift_trade_locations_selector_0".equals(tag)) {
            return new ActivityShiftTradeLocationsSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shift_trade_locations_selector is invalid. Received: " + tag);
        }
        // Equality is exact, so "layout/activity_sickness_0" never matches the longer
        // sickness_details or sickness_request_details tags. Each layout is reached only through
        // its own id anyway.
        case  LAYOUT_ACTIVITYSICKNESS: {
          if ("layout/activity_sickness_0".equals(tag)) {
            return new ActivitySicknessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sickness is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSICKNESSDETAILS: {
          if ("layout/activity_sickness_details_0".equals(tag)) {
            return new ActivitySicknessDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sickness_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSICKNESSREQUESTDETAILS: {
          if ("layout/activity_sickness_request_details_0".equals(tag)) {
            return new ActivitySicknessRequestDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sickness_request_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBTASKADDATTACHMENT: {
          if ("layout/activity_subtask_add_attachment_0".equals(tag)) {
            return new ActivitySubtaskAddAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subtask_add_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHERLAUNCHER: {
          if ("layout/activity_switcher_launcher_0".equals(tag)) {
            return new ActivitySwitcherLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switcher_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKINFO: {
          if ("layout/activity_task_info_0".equals(tag)) {
            return new ActivityTaskInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKSTATUSSELECTOR: {
          if ("layout/activity_task_status_selector_0".equals(tag)) {
            return new ActivityTaskStatusSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_status_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMHUBPINS: {
          if ("layout/activity_team_hub_pins_0".equals(tag)) {
            return new ActivityTeamHubPinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_hub_pins is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMMEMBERS: {
          if ("layout/activity_team_members_0".equals(tag)) {
            return new ActivityTeamMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_members is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMTASKDETAILS: {
          if ("layout/activity_team_task_details_0".equals(tag)) {
            return new ActivityTeamTaskDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_task_details is invalid. Received: " + tag);
        }
        // The tag check for team_view must match exactly, so a view tagged
        // "layout/activity_team_view_filters_0" lands in the next case only when its own id is
        // passed.
        case  LAYOUT_ACTIVITYTEAMVIEW: {
          if ("layout/activity_team_view_0".equals(tag)) {
            return new ActivityTeamViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMVIEWFILTERS: {
          if ("layout/activity_team_view_filters_0".equals(tag)) {
            return new ActivityTeamViewFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_view_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEOFF: {
          if ("layout/activity_time_off_0".equals(tag)) {
            return new ActivityTimeOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEOFFPOLICYREQUESTDETAILS: {
          if ("layout/activity_time_off_policy_request_details_0".equals(tag)) {
            return new ActivityTimeOffPolicyRequestDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_off_policy_request_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEOFFPOLICYREQUESTS: {
          if ("layout/activity_time_off_policy_requests_0".equals(tag)) {
            return new ActivityTimeOffPolicyRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_off_policy_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEOFFPOLICYSELECTOR: {
          if ("layout/activity_time_off_policy_selector_0".equals(tag)) {
            return new ActivityTimeOffPolicySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_off_policy_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMESHEET: {
          if ("layout/activity_time_sheet_0".equals(tag)) {
            return new ActivityTimeSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAININGCOURSE: {
          if ("layout/activity_training_course_0".equals(tag)) {
            return new ActivityTrainingCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWOFACTORAUTHENTICATION: {
          if ("layout/activity_two_factor_authentication_0".equals(tag)) {
            return new ActivityTwoFactorAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_two_factor_authentication is invalid. Received: " + tag);
        }
        // The constant name runs "UN" and "SCHEDULED" together, but the tag and class keep them
        // apart as "un_scheduled" and "UnScheduled". The tag string must follow the layout file
        // name, not the constant name.
        case  LAYOUT_ACTIVITYUNSCHEDULEDCONSENTSWORKSPACELOCATIONSSELECTOR: {
          if ("layout/activity_un_scheduled_consents_workspace_locations_selector_0".equals(tag)) {
            return new ActivityUnScheduledConsentsWorkspaceLocationsSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_un_scheduled_consents_workspace_locations_selector is invalid. Received: " + tag);
        }
        // The tag string must reproduce the layout file name exactly as spelled, including
        // "unautherizeduser". Changing the spelling here without renaming the layout makes every
        // inflation of it throw.
        case  LAYOUT_ACTIVITYUNAUTHERIZEDUSER: {
          if ("layout/activity_unautherizeduser_0".equals(tag)) {
            return new ActivityUnautherizeduserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unautherizeduser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
          if ("layout/activity_video_preview_0".equals(tag)) {
            return new ActivityVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOLUNTARYSTANDBYLIST: {
          if ("layout/activity_voluntary_standby_list_0".equals(tag)) {
            return new ActivityVoluntaryStandbyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voluntary_standby_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAGESTREAMWEBVIEW: {
          if ("layout/activity_wage_stream_web_view_0".equals(tag)) {
            return new ActivityWageStreamWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wage_stream_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKSPACELOCATIONSSELECTOR: {
          if ("layout/activity_workspace_locations_selector_0".equals(tag)) {
            return new ActivityWorkspaceLocationsSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workspace_locations_selector is invalid. Received: " + tag);
        }
        // This is the only alert_dialog layout in this range, and it sits between the activity and
        // bottom_sheet groups only because of the alphabetical numbering.
        case  LAYOUT_ALERTDIALOGAVAILABILITYREASON: {
          if ("layout/alert_dialog_availability_reason_0".equals(tag)) {
            return new AlertDialogAvailabilityReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_availability_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_BADGEDTOOLBAR: {
          if ("layout/badged_tool_bar_0".equals(tag)) {
            return new BadgedToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for badged_tool_bar is invalid. Received: " + tag);
        }
        // This is the plain "bottom_sheet" layout. Exact equality keeps it from matching any of
        // the longer bottom_sheet_* tags that follow.
        case  LAYOUT_BOTTOMSHEET: {
          if ("layout/bottom_sheet_0".equals(tag)) {
            return new BottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETADDAVAILABILITYINTERVAL: {
          if ("layout/bottom_sheet_add_availability_interval_0".equals(tag)) {
            return new BottomSheetAddAvailabilityIntervalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_availability_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETAVAILABILITYWARNINGS: {
          if ("layout/bottom_sheet_availability_warnings_0".equals(tag)) {
            return new BottomSheetAvailabilityWarningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_availability_warnings is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETBRANDSPARTIALLYNOTMAPPEDALERT: {
          if ("layout/bottom_sheet_brands_partially_not_mapped_alert_0".equals(tag)) {
            return new BottomSheetBrandsPartiallyNotMappedAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_brands_partially_not_mapped_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCONVERSATIONINFO: {
          if ("layout/bottom_sheet_conversation_info_0".equals(tag)) {
            return new BottomSheetConversationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_conversation_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDELETEAVAILABILITYWEEK: {
          if ("layout/bottom_sheet_delete_availability_week_0".equals(tag)) {
            return new BottomSheetDeleteAvailabilityWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_delete_availability_week is invalid. Received: " + tag);
        }
        // As with every case, the class name, tag string and constant must all come from the same
        // layout name. Renaming any one of them alone breaks the lookup for this layout.
        case  LAYOUT_BOTTOMSHEETHARRICONFIGSWITCHER: {
          if ("layout/bottom_sheet_sylelor_config_switcher_0".equals(tag)) {
            return new BottomSheetSylelorConfigSwitcherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_sylelor_config_switcher is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNOTIFICATIONSETTINGSWARNING: {
          if ("layout/bottom_sheet_notification_settings_warning_0".equals(tag)) {
            return new BottomSheetNotificationSettingsWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_notification_settings_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREJECTUNSCHEDULEDCONSENT: {
          if ("layout/bottom_sheet_reject_unscheduled_consent_0".equals(tag)) {
            return new BottomSheetRejectUnscheduledConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_reject_unscheduled_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSCHEDULEWARNINGS: {
          if ("layout/bottom_sheet_schedule_warnings_0".equals(tag)) {
            return new BottomSheetScheduleWarningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_schedule_warnings is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSHIFTOFFERDETAILS: {
          if ("layout/bottom_sheet_shift_offer_details_0".equals(tag)) {
            return new BottomSheetShiftOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_shift_offer_details is invalid. Received: " + tag);
        }
    }
    // Ids outside 101..150 return null rather than throwing, so callers must treat null as "not
    // handled here" and not as a successful binding.
    return null;
  }

}
