package com.sylelor.team;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.databinding.ListItemEnvBindingImpl;
import com.sylelor.team.databinding.ListItemFooterLoadingBindingImpl;
import com.sylelor.team.databinding.ListItemGarnishmentBindingImpl;
import com.sylelor.team.databinding.ListItemGfeBindingImpl;
import com.sylelor.team.databinding.ListItemHeaderBindingImpl;
import com.sylelor.team.databinding.ListItemHeaderInfoBindingImpl;
import com.sylelor.team.databinding.ListItemHealthcheckSubTaskBindingImpl;
import com.sylelor.team.databinding.ListItemHrActionBindingImpl;
import com.sylelor.team.databinding.ListItemImageFileBindingImpl;
import com.sylelor.team.databinding.ListItemLandingChildBindingImpl;
import com.sylelor.team.databinding.ListItemLandingMainBindingImpl;
import com.sylelor.team.databinding.ListItemLandingParentBindingImpl;
import com.sylelor.team.databinding.ListItemLoadingMoreBindingImpl;
import com.sylelor.team.databinding.ListItemLocationBindingImpl;
import com.sylelor.team.databinding.ListItemLockupBindingImpl;
import com.sylelor.team.databinding.ListItemLogbookCommentBindingImpl;
import com.sylelor.team.databinding.ListItemLogbookReplyBindingImpl;
import com.sylelor.team.databinding.ListItemMfaMethodBindingImpl;
import com.sylelor.team.databinding.ListItemMoreLessFooterButtonBindingImpl;
import com.sylelor.team.databinding.ListItemMoreReactionsBindingImpl;
import com.sylelor.team.databinding.ListItemMostUsedReactionsBindingImpl;
import com.sylelor.team.databinding.ListItemMultipleChoicePollOptionBindingImpl;
import com.sylelor.team.databinding.ListItemMyAvailabilityDayIntervalBindingImpl;
import com.sylelor.team.databinding.ListItemMyDocumentBindingImpl;
import com.sylelor.team.databinding.ListItemNewPollOptionBindingImpl;
import com.sylelor.team.databinding.ListItemNewRatingOptionBindingImpl;
import com.sylelor.team.databinding.ListItemNewSubTaskBindingImpl;
import com.sylelor.team.databinding.ListItemNewSubTaskListBindingImpl;
import com.sylelor.team.databinding.ListItemNotificationBindingImpl;
import com.sylelor.team.databinding.ListItemNotificationSettingsGlobalBindingImpl;
import com.sylelor.team.databinding.ListItemNotificationSettingsHeaderBindingImpl;
import com.sylelor.team.databinding.ListItemNotificationSettingsWarningBindingImpl;
import com.sylelor.team.databinding.ListItemPaymentBindingImpl;
import com.sylelor.team.databinding.ListItemPaymentWithYtdBindingImpl;
import com.sylelor.team.databinding.ListItemPayrollBenefitBindingImpl;
import com.sylelor.team.databinding.ListItemPayslipBindingImpl;
import com.sylelor.team.databinding.ListItemPhotoBindingImpl;
import com.sylelor.team.databinding.ListItemPmsCheckinBindingImpl;
import com.sylelor.team.databinding.ListItemPmsReviewBindingImpl;
import com.sylelor.team.databinding.ListItemPollAnswerTypeBindingImpl;
import com.sylelor.team.databinding.ListItemPollOptionAddButtonBindingImpl;
import com.sylelor.team.databinding.ListItemPositionHeaderBindingImpl;
import com.sylelor.team.databinding.ListItemPositionWithoutShiftsBindingImpl;
import com.sylelor.team.databinding.ListItemPreviousPmsCheckinBindingImpl;
import com.sylelor.team.databinding.ListItemPreviousPmsReviewBindingImpl;
import com.sylelor.team.databinding.ListItemQuestionBindingImpl;
import com.sylelor.team.databinding.ListItemReactionBindingImpl;
import com.sylelor.team.databinding.ListItemReplyCommentBindingImpl;
import com.sylelor.team.databinding.ListItemScheduleShiftBindingImpl;
import com.sylelor.team.databinding.ListItemScheduledBreakBindingImpl;

/**
 * Maps layout ids to generated binding classes, one case for each list_item layout, with ids
 * running 351 to 400. The 351 to 400 range and the "0" in this method's name suggest one chunk of
 * a larger id space, but only this chunk is shown here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id. The view's root tag must name that same layout, or the
   * call throws. Any id outside 351..400 falls through and returns null instead of throwing, so a
   * caller has to treat null as "not handled here". The name is spelled
   * internalGetViewDataBinding0 and must match wherever it is called.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case first checks the id and then checks the tag. Both must agree before a binding is
    // built. If the id matches but the tag is wrong, the method throws rather than returning null,
    // which reports a mismatched or stale inflated view.
    switch(localizedLayoutId) {
      case 351: {
        // The tag is compared with a literal of the form "layout/<name>_0". The literal is the
        // receiver of equals, so a null tag just fails the check and leads to the exception below,
        // never to a NullPointerException. The "_0" suffix must match what the layout's root tag
        // carries. Renaming the layout without updating this string makes every inflation of it
        // throw.
        if ("layout/list_item_env_0".equals(tag)) {
          return new ListItemEnvBindingImpl(component, view);
        }
        // Putting the received tag in the message shows whether it was null, belonged to another
        // layout, or had a different suffix. That makes the mismatch easy to trace.
        throw new IllegalArgumentException("The tag for list_item_env is invalid. Received: " + tag);
      }
      // Ids run in order, one per layout, in alphabetical order of the layout names. When a layout
      // is added, removed or renamed, the ids after it may shift. Each case's id, tag string and
      // binding class must then change together.
      case 352: {
        if ("layout/list_item_footer_loading_0".equals(tag)) {
          return new ListItemFooterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_footer_loading is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/list_item_garnishment_0".equals(tag)) {
          return new ListItemGarnishmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_garnishment is invalid. Received: " + tag);
      }
      // The layout name is kept exactly as written: list_item_gfe with ListItemGfeBindingImpl. The
      // tag text and the class name must keep matching each other.
      case 354: {
        if ("layout/list_item_gfe_0".equals(tag)) {
          return new ListItemGfeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gfe is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/list_item_header_0".equals(tag)) {
          return new ListItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/list_item_header_info_0".equals(tag)) {
          return new ListItemHeaderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_header_info is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/list_item_healthcheck_sub_task_0".equals(tag)) {
          return new ListItemHealthcheckSubTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_healthcheck_sub_task is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/list_item_hr_action_0".equals(tag)) {
          return new ListItemHrActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hr_action is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/list_item_image_file_0".equals(tag)) {
          return new ListItemImageFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_image_file is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/list_item_landing_child_0".equals(tag)) {
          return new ListItemLandingChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_landing_child is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/list_item_landing_main_0".equals(tag)) {
          return new ListItemLandingMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_landing_main is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/list_item_landing_parent_0".equals(tag)) {
          return new ListItemLandingParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_landing_parent is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/list_item_loading_more_0".equals(tag)) {
          return new ListItemLoadingMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_loading_more is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/list_item_location_0".equals(tag)) {
          return new ListItemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_location is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/list_item_lockup_0".equals(tag)) {
          return new ListItemLockupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_lockup is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/list_item_logbook_comment_0".equals(tag)) {
          return new ListItemLogbookCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_logbook_comment is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/list_item_logbook_reply_0".equals(tag)) {
          return new ListItemLogbookReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_logbook_reply is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/list_item_mfa_method_0".equals(tag)) {
          return new ListItemMfaMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mfa_method is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/list_item_more_less_footer_button_0".equals(tag)) {
          return new ListItemMoreLessFooterButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_more_less_footer_button is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/list_item_more_reactions_0".equals(tag)) {
          return new ListItemMoreReactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_more_reactions is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/list_item_most_used_reactions_0".equals(tag)) {
          return new ListItemMostUsedReactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_most_used_reactions is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/list_item_multiple_choice_poll_option_0".equals(tag)) {
          return new ListItemMultipleChoicePollOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_multiple_choice_poll_option is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/list_item_my_availability_day_interval_0".equals(tag)) {
          return new ListItemMyAvailabilityDayIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_availability_day_interval is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/list_item_my_document_0".equals(tag)) {
          return new ListItemMyDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_document is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/list_item_new_poll_option_0".equals(tag)) {
          return new ListItemNewPollOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_new_poll_option is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/list_item_new_rating_option_0".equals(tag)) {
          return new ListItemNewRatingOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_new_rating_option is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/list_item_new_sub_task_0".equals(tag)) {
          return new ListItemNewSubTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_new_sub_task is invalid. Received: " + tag);
      }
      // list_item_new_sub_task and list_item_new_sub_task_list are separate layouts with separate
      // ids. Because equals compares whole strings, a tag for one never matches the other, even
      // though one name is a prefix of the other.
      case 378: {
        if ("layout/list_item_new_sub_task_list_0".equals(tag)) {
          return new ListItemNewSubTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_new_sub_task_list is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/list_item_notification_0".equals(tag)) {
          return new ListItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/list_item_notification_settings_global_0".equals(tag)) {
          return new ListItemNotificationSettingsGlobalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification_settings_global is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/list_item_notification_settings_header_0".equals(tag)) {
          return new ListItemNotificationSettingsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification_settings_header is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/list_item_notification_settings_warning_0".equals(tag)) {
          return new ListItemNotificationSettingsWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification_settings_warning is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/list_item_payment_0".equals(tag)) {
          return new ListItemPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment is invalid. Received: " + tag);
      }
      // The same goes for list_item_payment and list_item_payment_with_ytd. Each needs its own
      // exact tag string, and a prefix never counts as a match.
      case 384: {
        if ("layout/list_item_payment_with_ytd_0".equals(tag)) {
          return new ListItemPaymentWithYtdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_with_ytd is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/list_item_payroll_benefit_0".equals(tag)) {
          return new ListItemPayrollBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payroll_benefit is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/list_item_payslip_0".equals(tag)) {
          return new ListItemPayslipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payslip is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/list_item_photo_0".equals(tag)) {
          return new ListItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_photo is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/list_item_pms_checkin_0".equals(tag)) {
          return new ListItemPmsCheckinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pms_checkin is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/list_item_pms_review_0".equals(tag)) {
          return new ListItemPmsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pms_review is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/list_item_poll_answer_type_0".equals(tag)) {
          return new ListItemPollAnswerTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_poll_answer_type is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/list_item_poll_option_add_button_0".equals(tag)) {
          return new ListItemPollOptionAddButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_poll_option_add_button is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/list_item_position_header_0".equals(tag)) {
          return new ListItemPositionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_position_header is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/list_item_position_without_shifts_0".equals(tag)) {
          return new ListItemPositionWithoutShiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_position_without_shifts is invalid. Received: " + tag);
      }
      // list_item_previous_pms_checkin is a different layout and class from list_item_pms_checkin
      // at 388. Do not merge their cases, even if the views look alike.
      case 394: {
        if ("layout/list_item_previous_pms_checkin_0".equals(tag)) {
          return new ListItemPreviousPmsCheckinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_previous_pms_checkin is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/list_item_previous_pms_review_0".equals(tag)) {
          return new ListItemPreviousPmsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_previous_pms_review is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/list_item_question_0".equals(tag)) {
          return new ListItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_question is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/list_item_reaction_0".equals(tag)) {
          return new ListItemReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reaction is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/list_item_reply_comment_0".equals(tag)) {
          return new ListItemReplyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reply_comment is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/list_item_schedule_shift_0".equals(tag)) {
          return new ListItemScheduleShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_schedule_shift is invalid. Received: " + tag);
      }
      // 400 is the last id this method handles. A layout added after list_item_scheduled_break
      // needs a case somewhere. If it goes here, it takes the next id and must fit the same id,
      // tag and class pattern.
      case 400: {
        if ("layout/list_item_scheduled_break_0".equals(tag)) {
          return new ListItemScheduledBreakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_scheduled_break is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 351..400. Returning null tells the caller this method has no
    // binding for that id, so it can look elsewhere or treat the view as unbound. This differs
    // from a known id with a bad tag, which throws instead.
    return null;
  }

}
