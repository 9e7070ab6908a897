package com.sylelor.team;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.databinding.FragmentUserUnificationAnnouncementBindingImpl;
import com.sylelor.team.databinding.GfeEmptyItemsLayoutBindingImpl;
import com.sylelor.team.databinding.HrActionItemFieldBindingImpl;
import com.sylelor.team.databinding.ItemJobTitleBubbleBindingImpl;
import com.sylelor.team.databinding.ItemJobTitlesCountBindingImpl;
import com.sylelor.team.databinding.ItemLocationSelectionBindingImpl;
import com.sylelor.team.databinding.ItemScheduledJobTitleBindingImpl;
import com.sylelor.team.databinding.ItemShiftOfferPartialHoursBindingImpl;
import com.sylelor.team.databinding.LayoutAccrualsInfoBindingImpl;
import com.sylelor.team.databinding.LayoutAdjustmentsInfoBindingImpl;
import com.sylelor.team.databinding.LayoutApprovedConsentItemBindingImpl;
import com.sylelor.team.databinding.LayoutAvailabilityStartEndTimeBindingImpl;
import com.sylelor.team.databinding.LayoutBadgeBindingImpl;
import com.sylelor.team.databinding.LayoutCollapsingCalendarBindingImpl;
import com.sylelor.team.databinding.LayoutConversationMembersBindingImpl;
import com.sylelor.team.databinding.LayoutDeductionsInfoBindingImpl;
import com.sylelor.team.databinding.LayoutEmployerContributionsInfoBindingImpl;
import com.sylelor.team.databinding.LayoutEmptyAvailabilityIntervalsBindingImpl;
import com.sylelor.team.databinding.LayoutFileInfoBindingImpl;
import com.sylelor.team.databinding.LayoutGarnishmentsInfoBindingImpl;
import com.sylelor.team.databinding.LayoutHealthCheckStatusImageBindingImpl;
import com.sylelor.team.databinding.LayoutHealthcheckQuestionBindingImpl;
import com.sylelor.team.databinding.LayoutHrActionCategoryBindingImpl;
import com.sylelor.team.databinding.LayoutLoadingBindingImpl;
import com.sylelor.team.databinding.LayoutLoadingMailIconBindingImpl;
import com.sylelor.team.databinding.LayoutLoadingSnackbarBindingImpl;
import com.sylelor.team.databinding.LayoutMemberHealthCheckStatusBindingImpl;
import com.sylelor.team.databinding.LayoutMentionsBindingImpl;
import com.sylelor.team.databinding.LayoutMissedShiftBindingImpl;
import com.sylelor.team.databinding.LayoutNotificationItemImageBindingImpl;
import com.sylelor.team.databinding.LayoutPaymentsInfoBindingImpl;
import com.sylelor.team.databinding.LayoutPaymentsInfoWithYtdBindingImpl;
import com.sylelor.team.databinding.LayoutPayrollBenefitInfoBindingImpl;
import com.sylelor.team.databinding.LayoutRectangularButtonBindingImpl;
import com.sylelor.team.databinding.LayoutShiftPayErrorBindingImpl;
import com.sylelor.team.databinding.LayoutShiftTradeExternalBrandWarningBindingImpl;
import com.sylelor.team.databinding.LayoutTaxesInfoBindingImpl;
import com.sylelor.team.databinding.ListItemAbsenceBindingImpl;
import com.sylelor.team.databinding.ListItemAccrualsBindingImpl;
import com.sylelor.team.databinding.ListItemAddConversationUserBindingImpl;
import com.sylelor.team.databinding.ListItemAddIntervalBindingImpl;
import com.sylelor.team.databinding.ListItemAddReactionBindingImpl;
import com.sylelor.team.databinding.ListItemAddReactionOptionSheetBindingImpl;
import com.sylelor.team.databinding.ListItemAdjustmentBindingImpl;
import com.sylelor.team.databinding.ListItemAllEmployeesSelectorBindingImpl;
import com.sylelor.team.databinding.ListItemAssigneeWithoutShiftsBindingImpl;
import com.sylelor.team.databinding.ListItemAttachedSicknessBindingImpl;
import com.sylelor.team.databinding.ListItemAttachmentAddButtonHeaderBindingImpl;
import com.sylelor.team.databinding.ListItemAttachmentBindingImpl;
import com.sylelor.team.databinding.ListItemAvailabilityBindingImpl;

/**
 * Maps layout ids and view tags to concrete data binding classes for the layouts imported above.
 * Only the block of ids from 251 to 300 is handled by the method shown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding object for a layout whose internal id lies in the block 251 to 300. Each id
   * maps to exactly one layout and one binding class. For ids outside this block the switch
   * matches nothing and the method returns null, so a caller can try other methods for other id
   * ranges. For an id inside the block whose tag does not match, the method throws instead.
   */
  private final ViewDataBinding createLayoutBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case numbers run without gaps from 251 to 300, one per layout. Renumbering a case
    // without changing whoever supplies internalId would pair a view with the wrong binding class.
    // That mismatch is only caught here if the tag also differs.
    switch(internalId) {
      case 251: {
        // The tag is checked with equals called on the string literal, so a null tag yields false
        // and leads to the exception rather than a NullPointerException. The trailing "_0" and the
        // folder prefix must match the tag exactly. The comparison is case-sensitive and allows no
        // extra whitespace.
        if ("layout/fragment_user_unification_announcement_0".equals(tag)) {
          // Each constructor receives the caller's component and view unchanged. This method
          // stores nothing and keeps no state between calls, so it can be called repeatedly for
          // the same id.
          return new FragmentUserUnificationAnnouncementBindingImpl(component, view);
        }
        // An id in this block paired with a tag for another layout, or with no tag at all, is
        // rejected here rather than returning null. This stops a binding from being attached to a
        // view tree it was not built for. The message includes the received tag, which may print
        // as "null".
        throw new IllegalArgumentException("The tag for fragment_user_unification_announcement is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/gfe_empty_items_layout_0".equals(tag)) {
          return new GfeEmptyItemsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gfe_empty_items_layout is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/hr_action_item_field_0".equals(tag)) {
          return new HrActionItemFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hr_action_item_field is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_job_title_bubble_0".equals(tag)) {
          return new ItemJobTitleBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_title_bubble is invalid. Received: " + tag);
      }
      case 255: {
        // Similar layout names sit next to each other with distinct tags. item_job_title_bubble,
        // item_job_titles_count and item_scheduled_job_title are separate layouts, and each must
        // keep its own exact string.
        if ("layout/item_job_titles_count_0".equals(tag)) {
          return new ItemJobTitlesCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_titles_count is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_location_selection_0".equals(tag)) {
          return new ItemLocationSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_selection is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_scheduled_job_title_0".equals(tag)) {
          return new ItemScheduledJobTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scheduled_job_title is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_shift_offer_partial_hours_0".equals(tag)) {
          return new ItemShiftOfferPartialHoursBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shift_offer_partial_hours is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/layout_accruals_info_0".equals(tag)) {
          return new LayoutAccrualsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_accruals_info is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/layout_adjustments_info_0".equals(tag)) {
          return new LayoutAdjustmentsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adjustments_info is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/layout_approved_consent_item_0".equals(tag)) {
          return new LayoutApprovedConsentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_approved_consent_item is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/layout_availability_start_end_time_0".equals(tag)) {
          return new LayoutAvailabilityStartEndTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_availability_start_end_time is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/layout_badge_0".equals(tag)) {
          return new LayoutBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_badge is invalid. Received: " + tag);
      }
      case 264: {
        // This is the only case here whose tag names the layout-v21 folder, so this binding is
        // only built when the view came from that qualified resource variant. A plain
        // "layout/layout_collapsing_calendar_0" tag falls through to the exception below.
        if ("layout-v21/layout_collapsing_calendar_0".equals(tag)) {
          return new LayoutCollapsingCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_collapsing_calendar is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/layout_conversation_members_0".equals(tag)) {
          return new LayoutConversationMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversation_members is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/layout_deductions_info_0".equals(tag)) {
          return new LayoutDeductionsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_deductions_info is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/layout_employer_contributions_info_0".equals(tag)) {
          return new LayoutEmployerContributionsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_employer_contributions_info is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/layout_empty_availability_intervals_0".equals(tag)) {
          return new LayoutEmptyAvailabilityIntervalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_availability_intervals is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/layout_file_info_0".equals(tag)) {
          return new LayoutFileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_file_info is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/layout_garnishments_info_0".equals(tag)) {
          return new LayoutGarnishmentsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_garnishments_info is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/layout_health_check_status_image_0".equals(tag)) {
          return new LayoutHealthCheckStatusImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_health_check_status_image is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/layout_healthcheck_question_0".equals(tag)) {
          return new LayoutHealthcheckQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_healthcheck_question is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/layout_hr_action_category_0".equals(tag)) {
          return new LayoutHrActionCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hr_action_category is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/layout_loading_0".equals(tag)) {
          return new LayoutLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/layout_loading_mail_icon_0".equals(tag)) {
          return new LayoutLoadingMailIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_mail_icon is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/layout_loading_snackbar_0".equals(tag)) {
          // Unlike every other case in this method, this binding's constructor takes an array of
          // root views rather than a single view, so the one view is wrapped in a one-element
          // array. Changing this to pass the bare view would not match the constructor used here.
          return new LayoutLoadingSnackbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_loading_snackbar is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/layout_member_health_check_status_0".equals(tag)) {
          return new LayoutMemberHealthCheckStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_health_check_status is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/layout_mentions_0".equals(tag)) {
          return new LayoutMentionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mentions is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/layout_missed_shift_0".equals(tag)) {
          return new LayoutMissedShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_missed_shift is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/layout_notification_item_image_0".equals(tag)) {
          return new LayoutNotificationItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification_item_image is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/layout_payments_info_0".equals(tag)) {
          return new LayoutPaymentsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payments_info is invalid. Received: " + tag);
      }
      case 282: {
        // layout_payments_info and layout_payments_info_with_ytd are distinct layouts with
        // distinct binding classes. Because equals is exact, the shorter tag never matches the
        // longer one.
        if ("layout/layout_payments_info_with_ytd_0".equals(tag)) {
          return new LayoutPaymentsInfoWithYtdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payments_info_with_ytd is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/layout_payroll_benefit_info_0".equals(tag)) {
          return new LayoutPayrollBenefitInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payroll_benefit_info is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/layout_rectangular_button_0".equals(tag)) {
          return new LayoutRectangularButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rectangular_button is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/layout_shift_pay_error_0".equals(tag)) {
          return new LayoutShiftPayErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shift_pay_error is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/layout_shift_trade_external_brand_warning_0".equals(tag)) {
          return new LayoutShiftTradeExternalBrandWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shift_trade_external_brand_warning is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/layout_taxes_info_0".equals(tag)) {
          return new LayoutTaxesInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_taxes_info is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/list_item_absence_0".equals(tag)) {
          return new ListItemAbsenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_absence is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/list_item_accruals_0".equals(tag)) {
          return new ListItemAccrualsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_accruals is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/list_item_add_conversation_user_0".equals(tag)) {
          return new ListItemAddConversationUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_conversation_user is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/list_item_add_interval_0".equals(tag)) {
          return new ListItemAddIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_interval is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/list_item_add_reaction_0".equals(tag)) {
          return new ListItemAddReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_reaction is invalid. Received: " + tag);
      }
      case 293: {
        // list_item_add_reaction and list_item_add_reaction_option_sheet share a prefix. Only an
        // exact tag selects this case, so the shorter tag under id 293 is rejected.
        if ("layout/list_item_add_reaction_option_sheet_0".equals(tag)) {
          return new ListItemAddReactionOptionSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_reaction_option_sheet is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/list_item_adjustment_0".equals(tag)) {
          return new ListItemAdjustmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_adjustment is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/list_item_all_employees_selector_0".equals(tag)) {
          return new ListItemAllEmployeesSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_all_employees_selector is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/list_item_assignee_without_shifts_0".equals(tag)) {
          return new ListItemAssigneeWithoutShiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_assignee_without_shifts is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/list_item_attached_sickness_0".equals(tag)) {
          return new ListItemAttachedSicknessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_attached_sickness is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/list_item_attachment_0".equals(tag)) {
          return new ListItemAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_attachment is invalid. Received: " + tag);
      }
      case 299: {
        // list_item_attachment under 298 and list_item_attachment_add_button_header under 299 keep
        // separate ids. Each case must stay paired with its own tag and binding class.
        if ("layout/list_item_attachment_add_button_header_0".equals(tag)) {
          return new ListItemAttachmentAddButtonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_attachment_add_button_header is invalid. Received: " + tag);
      }
      case 300: {
        if ("layout/list_item_availability_0".equals(tag)) {
          return new ListItemAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_availability is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not in 251 to 300. Every matched case either returns a
    // binding or throws, so null here always means the id is unknown to this block, never that the
    // tag was wrong.
    return null;
  }

}
