package com.sylelor.team;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.databinding.ListItemAvailabilitySlotBindingImpl;
import com.sylelor.team.databinding.ListItemAvailableIntervalBindingImpl;
import com.sylelor.team.databinding.ListItemBenefitBindingImpl;
import com.sylelor.team.databinding.ListItemBenefitBrandBindingImpl;
import com.sylelor.team.databinding.ListItemBenefitWithYtdBindingImpl;
import com.sylelor.team.databinding.ListItemBreakBindingImpl;
import com.sylelor.team.databinding.ListItemBusinessSelectorBindingImpl;
import com.sylelor.team.databinding.ListItemCheckinHeaderBindingImpl;
import com.sylelor.team.databinding.ListItemCoOwnerBindingImpl;
import com.sylelor.team.databinding.ListItemColleagueBindingImpl;
import com.sylelor.team.databinding.ListItemCommshubAllMentionBindingImpl;
import com.sylelor.team.databinding.ListItemCommshubFileBindingImpl;
import com.sylelor.team.databinding.ListItemCommshubMentionBindingImpl;
import com.sylelor.team.databinding.ListItemCommshubMessageViewerBindingImpl;
import com.sylelor.team.databinding.ListItemCommshubPollOptionStarBindingImpl;
import com.sylelor.team.databinding.ListItemCommshubPollVoterBindingImpl;
import com.sylelor.team.databinding.ListItemCommshubReactionLookupBindingImpl;
import com.sylelor.team.databinding.ListItemCommshubReactorsBindingImpl;
import com.sylelor.team.databinding.ListItemCommshubTextualPollOptionBindingImpl;
import com.sylelor.team.databinding.ListItemConversationFilterHeaderBindingImpl;
import com.sylelor.team.databinding.ListItemConversationHeaderBindingImpl;
import com.sylelor.team.databinding.ListItemConversationInputPanelFileBindingImpl;
import com.sylelor.team.databinding.ListItemConversationInputPanelMediaBindingImpl;
import com.sylelor.team.databinding.ListItemConversationMediaFilesImageBindingImpl;
import com.sylelor.team.databinding.ListItemConversationMediaFilesVideoBindingImpl;
import com.sylelor.team.databinding.ListItemConversationMemberBindingImpl;
import com.sylelor.team.databinding.ListItemConversationMessageHeaderBindingImpl;
import com.sylelor.team.databinding.ListItemConversationMessagePlaceholderBindingImpl;
import com.sylelor.team.databinding.ListItemConversationsFooterBindingImpl;
import com.sylelor.team.databinding.ListItemDailyIssueBindingImpl;
import com.sylelor.team.databinding.ListItemDashboardLogbookTaskBindingImpl;
import com.sylelor.team.databinding.ListItemDashboardRequestAbsenceBindingImpl;
import com.sylelor.team.databinding.ListItemDashboardRequestAvailabilityBindingImpl;
import com.sylelor.team.databinding.ListItemDashboardRequestShiftTradeBindingImpl;
import com.sylelor.team.databinding.ListItemDashboardRequestSicknessBindingImpl;
import com.sylelor.team.databinding.ListItemDashboardRequestTimeOffBindingImpl;
import com.sylelor.team.databinding.ListItemDashboardSelectableWorkspaceBindingImpl;
import com.sylelor.team.databinding.ListItemDashboardShiftPoolBindingImpl;
import com.sylelor.team.databinding.ListItemDashboardUpcomingShiftBindingImpl;
import com.sylelor.team.databinding.ListItemDateHeaderBindingImpl;
import com.sylelor.team.databinding.ListItemDayScheduleShiftBindingImpl;
import com.sylelor.team.databinding.ListItemDayWithoutShiftsBindingImpl;
import com.sylelor.team.databinding.ListItemDeductionBindingImpl;
import com.sylelor.team.databinding.ListItemDefaultSelectableBindingImpl;
import com.sylelor.team.databinding.ListItemDocumentFileBindingImpl;
import com.sylelor.team.databinding.ListItemEmployeeConsentBindingImpl;
import com.sylelor.team.databinding.ListItemEmployeeSelectorBindingImpl;
import com.sylelor.team.databinding.ListItemEmptyItemsBindingImpl;
import com.sylelor.team.databinding.ListItemEngageStarPollOptionBindingImpl;
import com.sylelor.team.databinding.ListItemEngageTextualPollOptionBindingImpl;

/**
 * Maps a layout id to its generated binding class for list-item layouts. Each id is a private
 * constant, and each case below checks the root view's tag before building a binding, so a view
 * inflated from a different layout can never be wrapped in the wrong binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Ids 301 to 350 form one contiguous block, one per layout, in the same alphabetical order as
     * the layout names. A new layout that sorts among these would shift every id after it. The
     * switch below and any caller that passes these ids must then change together, or a view gets
     * matched to its neighbour's binding.
     */
    private static final int LAYOUT_LISTITEMAVAILABILITYSLOT = 301;
    private static final int LAYOUT_LISTITEMAVAILABLEINTERVAL = 302;
    private static final int LAYOUT_LISTITEMBENEFIT = 303;
    private static final int LAYOUT_LISTITEMBENEFITBRAND = 304;
    private static final int LAYOUT_LISTITEMBENEFITWITHYTD = 305;
    private static final int LAYOUT_LISTITEMBREAK = 306;
    private static final int LAYOUT_LISTITEMBUSINESSSELECTOR = 307;
    private static final int LAYOUT_LISTITEMCHECKINHEADER = 308;
    private static final int LAYOUT_LISTITEMCOOWNER = 309;
    private static final int LAYOUT_LISTITEMCOLLEAGUE = 310;
    private static final int LAYOUT_LISTITEMCOMMSHUBALLMENTION = 311;
    private static final int LAYOUT_LISTITEMCOMMSHUBFILE = 312;
    private static final int LAYOUT_LISTITEMCOMMSHUBMENTION = 313;
    private static final int LAYOUT_LISTITEMCOMMSHUBMESSAGEVIEWER = 314;
    private static final int LAYOUT_LISTITEMCOMMSHUBPOLLOPTIONSTAR = 315;
    private static final int LAYOUT_LISTITEMCOMMSHUBPOLLVOTER = 316;
    private static final int LAYOUT_LISTITEMCOMMSHUBREACTIONLOOKUP = 317;
    private static final int LAYOUT_LISTITEMCOMMSHUBREACTORS = 318;
    private static final int LAYOUT_LISTITEMCOMMSHUBTEXTUALPOLLOPTION = 319;
    private static final int LAYOUT_LISTITEMCONVERSATIONFILTERHEADER = 320;
    private static final int LAYOUT_LISTITEMCONVERSATIONHEADER = 321;
    private static final int LAYOUT_LISTITEMCONVERSATIONINPUTPANELFILE = 322;
    private static final int LAYOUT_LISTITEMCONVERSATIONINPUTPANELMEDIA = 323;
    private static final int LAYOUT_LISTITEMCONVERSATIONMEDIAFILESIMAGE = 324;
    private static final int LAYOUT_LISTITEMCONVERSATIONMEDIAFILESVIDEO = 325;
    private static final int LAYOUT_LISTITEMCONVERSATIONMEMBER = 326;
    private static final int LAYOUT_LISTITEMCONVERSATIONMESSAGEHEADER = 327;
    private static final int LAYOUT_LISTITEMCONVERSATIONMESSAGEPLACEHOLDER = 328;
    private static final int LAYOUT_LISTITEMCONVERSATIONSFOOTER = 329;
    private static final int LAYOUT_LISTITEMDAILYISSUE = 330;
    private static final int LAYOUT_LISTITEMDASHBOARDLOGBOOKTASK = 331;
    private static final int LAYOUT_LISTITEMDASHBOARDREQUESTABSENCE = 332;
    private static final int LAYOUT_LISTITEMDASHBOARDREQUESTAVAILABILITY = 333;
    private static final int LAYOUT_LISTITEMDASHBOARDREQUESTSHIFTTRADE = 334;
    private static final int LAYOUT_LISTITEMDASHBOARDREQUESTSICKNESS = 335;
    private static final int LAYOUT_LISTITEMDASHBOARDREQUESTTIMEOFF = 336;
    private static final int LAYOUT_LISTITEMDASHBOARDSELECTABLEWORKSPACE = 337;
    private static final int LAYOUT_LISTITEMDASHBOARDSHIFTPOOL = 338;
    private static final int LAYOUT_LISTITEMDASHBOARDUPCOMINGSHIFT = 339;
    private static final int LAYOUT_LISTITEMDATEHEADER = 340;
    private static final int LAYOUT_LISTITEMDAYSCHEDULESHIFT = 341;
    private static final int LAYOUT_LISTITEMDAYWITHOUTSHIFTS = 342;
    private static final int LAYOUT_LISTITEMDEDUCTION = 343;
    private static final int LAYOUT_LISTITEMDEFAULTSELECTABLE = 344;
    private static final int LAYOUT_LISTITEMDOCUMENTFILE = 345;
    private static final int LAYOUT_LISTITEMEMPLOYEECONSENT = 346;
    private static final int LAYOUT_LISTITEMEMPLOYEESELECTOR = 347;
    private static final int LAYOUT_LISTITEMEMPTYITEMS = 348;
    private static final int LAYOUT_LISTITEMENGAGESTARPOLLOPTION = 349;
    /**
     * This is the top of the block handled by getBindingForLayout301To350. An id of 351 or above
     * falls outside this method's switch and yields null here.
     */
    private static final int LAYOUT_LISTITEMENGAGETEXTUALPOLLOPTION = 350;

    // Maps layout ids 301–350 to their generated binding classes, checking the layout tag of each.
    private final ViewDataBinding getBindingForLayout301To350(DataBindingComponent component, View view, int layoutId, Object tag) {
        // All case labels must be distinct compile-time constants. If two constants shared a
        // value, the switch would fail to compile, which guards against accidental duplicates when
        // ids are renumbered.
        switch(layoutId) {
        // Each case follows the same two-step rule. The tag must equal the exact string
        // "layout/<name>_0" before the binding is built. Any other tag throws, and the exception
        // names the layout and echoes the tag that was received.
        case  LAYOUT_LISTITEMAVAILABILITYSLOT:
            // The literal is the receiver of equals, so a null tag makes the comparison false
            // instead of throwing NullPointerException. A view with no tag ends in the
            // IllegalArgumentException below, whose message reads "Received: null".
            if ("layout/list_item_availability_slot_0".equals(tag)) {
                return new ListItemAvailabilitySlotBindingImpl(component, view);
            }
            // A mismatched tag is an error, not a null result. This lets callers tell "id not in
            // this range" (null from the end of the method) apart from "the view does not belong
            // to this layout" (exception).
            throw new IllegalArgumentException("The tag for list_item_availability_slot is invalid. Received: " + tag);
        // Same pattern as above. The id is 302, and the tag must be
        // "layout/list_item_available_interval_0".
        case  LAYOUT_LISTITEMAVAILABLEINTERVAL:
            if ("layout/list_item_available_interval_0".equals(tag)) {
                return new ListItemAvailableIntervalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_available_interval is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMBENEFIT:
            if ("layout/list_item_benefit_0".equals(tag)) {
                return new ListItemBenefitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_benefit is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMBENEFITBRAND:
            if ("layout/list_item_benefit_brand_0".equals(tag)) {
                return new ListItemBenefitBrandBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_benefit_brand is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMBENEFITWITHYTD:
            if ("layout/list_item_benefit_with_ytd_0".equals(tag)) {
                return new ListItemBenefitWithYtdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_benefit_with_ytd is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMBREAK:
            if ("layout/list_item_break_0".equals(tag)) {
                return new ListItemBreakBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_break is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMBUSINESSSELECTOR:
            if ("layout/list_item_business_selector_0".equals(tag)) {
                return new ListItemBusinessSelectorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_business_selector is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCHECKINHEADER:
            if ("layout/list_item_checkin_header_0".equals(tag)) {
                return new ListItemCheckinHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_checkin_header is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCOOWNER:
            if ("layout/list_item_co_owner_0".equals(tag)) {
                return new ListItemCoOwnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_co_owner is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCOLLEAGUE:
            if ("layout/list_item_colleague_0".equals(tag)) {
                return new ListItemColleagueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_colleague is invalid. Received: " + tag);
        // The commshub layouts take ids 311 to 319 in name order. For example, 311 is all_mention
        // and 319 is textual_poll_option.
        case  LAYOUT_LISTITEMCOMMSHUBALLMENTION:
            if ("layout/list_item_commshub_all_mention_0".equals(tag)) {
                return new ListItemCommshubAllMentionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_commshub_all_mention is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCOMMSHUBFILE:
            if ("layout/list_item_commshub_file_0".equals(tag)) {
                return new ListItemCommshubFileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_commshub_file is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCOMMSHUBMENTION:
            if ("layout/list_item_commshub_mention_0".equals(tag)) {
                return new ListItemCommshubMentionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_commshub_mention is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCOMMSHUBMESSAGEVIEWER:
            if ("layout/list_item_commshub_message_viewer_0".equals(tag)) {
                return new ListItemCommshubMessageViewerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_commshub_message_viewer is invalid. Received: " + tag);
        // The name of the constant ends in POLLOPTIONSTAR while the layout is
        // list_item_commshub_poll_option_star. The tag string, not the constant name, is what must
        // match the layout.
        case  LAYOUT_LISTITEMCOMMSHUBPOLLOPTIONSTAR:
            if ("layout/list_item_commshub_poll_option_star_0".equals(tag)) {
                return new ListItemCommshubPollOptionStarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_commshub_poll_option_star is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCOMMSHUBPOLLVOTER:
            if ("layout/list_item_commshub_poll_voter_0".equals(tag)) {
                return new ListItemCommshubPollVoterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_commshub_poll_voter is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCOMMSHUBREACTIONLOOKUP:
            if ("layout/list_item_commshub_reaction_lookup_0".equals(tag)) {
                return new ListItemCommshubReactionLookupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_commshub_reaction_lookup is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCOMMSHUBREACTORS:
            if ("layout/list_item_commshub_reactors_0".equals(tag)) {
                return new ListItemCommshubReactorsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_commshub_reactors is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCOMMSHUBTEXTUALPOLLOPTION:
            if ("layout/list_item_commshub_textual_poll_option_0".equals(tag)) {
                return new ListItemCommshubTextualPollOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_commshub_textual_poll_option is invalid. Received: " + tag);
        // The conversation layouts span 320 to 329. Note that 329 uses the plural
        // "conversations_footer" in both its tag and its class, so the tag literal has to keep
        // that spelling.
        case  LAYOUT_LISTITEMCONVERSATIONFILTERHEADER:
            if ("layout/list_item_conversation_filter_header_0".equals(tag)) {
                return new ListItemConversationFilterHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_conversation_filter_header is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCONVERSATIONHEADER:
            if ("layout/list_item_conversation_header_0".equals(tag)) {
                return new ListItemConversationHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_conversation_header is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCONVERSATIONINPUTPANELFILE:
            if ("layout/list_item_conversation_input_panel_file_0".equals(tag)) {
                return new ListItemConversationInputPanelFileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_conversation_input_panel_file is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCONVERSATIONINPUTPANELMEDIA:
            if ("layout/list_item_conversation_input_panel_media_0".equals(tag)) {
                return new ListItemConversationInputPanelMediaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_conversation_input_panel_media is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCONVERSATIONMEDIAFILESIMAGE:
            if ("layout/list_item_conversation_media_files_image_0".equals(tag)) {
                return new ListItemConversationMediaFilesImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_conversation_media_files_image is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCONVERSATIONMEDIAFILESVIDEO:
            if ("layout/list_item_conversation_media_files_video_0".equals(tag)) {
                return new ListItemConversationMediaFilesVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_conversation_media_files_video is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCONVERSATIONMEMBER:
            if ("layout/list_item_conversation_member_0".equals(tag)) {
                return new ListItemConversationMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_conversation_member is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCONVERSATIONMESSAGEHEADER:
            if ("layout/list_item_conversation_message_header_0".equals(tag)) {
                return new ListItemConversationMessageHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_conversation_message_header is invalid. Received: " + tag);
        // A placeholder row still gets its own id and tag check. It is bound like any other item
        // and is not skipped.
        case  LAYOUT_LISTITEMCONVERSATIONMESSAGEPLACEHOLDER:
            if ("layout/list_item_conversation_message_placeholder_0".equals(tag)) {
                return new ListItemConversationMessagePlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_conversation_message_placeholder is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCONVERSATIONSFOOTER:
            if ("layout/list_item_conversations_footer_0".equals(tag)) {
                return new ListItemConversationsFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_conversations_footer is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMDAILYISSUE:
            if ("layout/list_item_daily_issue_0".equals(tag)) {
                return new ListItemDailyIssueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_daily_issue is invalid. Received: " + tag);
        // The dashboard layouts span 331 to 339. The five request variants, 332 to 336, each need
        // their own exact tag; a view from one request layout passed with another request's id
        // throws.
        case  LAYOUT_LISTITEMDASHBOARDLOGBOOKTASK:
            if ("layout/list_item_dashboard_logbook_task_0".equals(tag)) {
                return new ListItemDashboardLogbookTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_dashboard_logbook_task is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMDASHBOARDREQUESTABSENCE:
            if ("layout/list_item_dashboard_request_absence_0".equals(tag)) {
                return new ListItemDashboardRequestAbsenceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_dashboard_request_absence is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMDASHBOARDREQUESTAVAILABILITY:
            if ("layout/list_item_dashboard_request_availability_0".equals(tag)) {
                return new ListItemDashboardRequestAvailabilityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_dashboard_request_availability is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMDASHBOARDREQUESTSHIFTTRADE:
            if ("layout/list_item_dashboard_request_shift_trade_0".equals(tag)) {
                return new ListItemDashboardRequestShiftTradeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_dashboard_request_shift_trade is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMDASHBOARDREQUESTSICKNESS:
            if ("layout/list_item_dashboard_request_sickness_0".equals(tag)) {
                return new ListItemDashboardRequestSicknessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_dashboard_request_sickness is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMDASHBOARDREQUESTTIMEOFF:
            if ("layout/list_item_dashboard_request_time_off_0".equals(tag)) {
                return new ListItemDashboardRequestTimeOffBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_dashboard_request_time_off is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMDASHBOARDSELECTABLEWORKSPACE:
            if ("layout/list_item_dashboard_selectable_workspace_0".equals(tag)) {
                return new ListItemDashboardSelectableWorkspaceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_dashboard_selectable_workspace is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMDASHBOARDSHIFTPOOL:
            if ("layout/list_item_dashboard_shift_pool_0".equals(tag)) {
                return new ListItemDashboardShiftPoolBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_dashboard_shift_pool is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMDASHBOARDUPCOMINGSHIFT:
            if ("layout/list_item_dashboard_upcoming_shift_0".equals(tag)) {
                return new ListItemDashboardUpcomingShiftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_dashboard_upcoming_shift is invalid. Received: " + tag);
        // The date header (340) and the day layouts (341, 342) are separate ids. A day with no
        // shifts is its own layout, not a state of list_item_day_schedule_shift.
        case  LAYOUT_LISTITEMDATEHEADER:
            if ("layout/list_item_date_header_0".equals(tag)) {
                return new ListItemDateHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_date_header is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMDAYSCHEDULESHIFT:
            if ("layout/list_item_day_schedule_shift_0".equals(tag)) {
                return new ListItemDayScheduleShiftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_day_schedule_shift is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMDAYWITHOUTSHIFTS:
            if ("layout/list_item_day_without_shifts_0".equals(tag)) {
                return new ListItemDayWithoutShiftsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_day_without_shifts is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMDEDUCTION:
            if ("layout/list_item_deduction_0".equals(tag)) {
                return new ListItemDeductionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_deduction is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMDEFAULTSELECTABLE:
            if ("layout/list_item_default_selectable_0".equals(tag)) {
                return new ListItemDefaultSelectableBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_default_selectable is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMDOCUMENTFILE:
            if ("layout/list_item_document_file_0".equals(tag)) {
                return new ListItemDocumentFileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_document_file is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMEMPLOYEECONSENT:
            if ("layout/list_item_employee_consent_0".equals(tag)) {
                return new ListItemEmployeeConsentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_employee_consent is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMEMPLOYEESELECTOR:
            if ("layout/list_item_employee_selector_0".equals(tag)) {
                return new ListItemEmployeeSelectorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_employee_selector is invalid. Received: " + tag);
        // The empty-items layout is still checked by tag. A mismatch here throws just as it does
        // for data-bearing rows.
        case  LAYOUT_LISTITEMEMPTYITEMS:
            if ("layout/list_item_empty_items_0".equals(tag)) {
                return new ListItemEmptyItemsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_empty_items is invalid. Received: " + tag);
        // The engage poll-option layouts (349, 350) are distinct from the commshub poll-option
        // layouts (315, 319). Each constructs a different binding class even though the names are
        // alike.
        case  LAYOUT_LISTITEMENGAGESTARPOLLOPTION:
            if ("layout/list_item_engage_star_poll_option_0".equals(tag)) {
                return new ListItemEngageStarPollOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_engage_star_poll_option is invalid. Received: " + tag);
        // This is the last case in the block. Adding a layout after this one requires a new
        // constant, a new case with a matching "_0" tag literal, and a new import for its binding
        // class.
        case  LAYOUT_LISTITEMENGAGETEXTUALPOLLOPTION:
            if ("layout/list_item_engage_textual_poll_option_0".equals(tag)) {
                return new ListItemEngageTextualPollOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_engage_textual_poll_option is invalid. Received: " + tag);
        }
        // This is reached only when layoutId matches none of the cases above, meaning it lies
        // outside 301 to 350 or was never assigned. Every matching case either returns a binding
        // or throws, so control never falls through to here from inside a case.
        return null;
    }

}
