package com.sylelor.team;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.databinding.NetPayLayoutBindingImpl;
import com.sylelor.team.databinding.NewRequestRawLayoutBindingImpl;
import com.sylelor.team.databinding.NoteLayoutBindingImpl;
import com.sylelor.team.databinding.NotificationsListStickyHeaderBindingImpl;
import com.sylelor.team.databinding.PartialShiftTradeBindingImpl;
import com.sylelor.team.databinding.ParticipantProfileImageBindingImpl;
import com.sylelor.team.databinding.PermanentBadgeLayoutBindingImpl;
import com.sylelor.team.databinding.PickupUnassignedShiftConsentSubPointItemBindingImpl;
import com.sylelor.team.databinding.PmsDateItemLayoutBindingImpl;
import com.sylelor.team.databinding.PmsPositionItemLayoutBindingImpl;
import com.sylelor.team.databinding.PmsPositionsItemLayoutBindingImpl;
import com.sylelor.team.databinding.PmsRateItemLayoutBindingImpl;
import com.sylelor.team.databinding.PmsReviewerItemLayoutBindingImpl;
import com.sylelor.team.databinding.PmsWageAdjustmentItemLayoutBindingImpl;
import com.sylelor.team.databinding.ProfileListTileItemLayoutBindingImpl;
import com.sylelor.team.databinding.ProjectedPayLayoutBindingImpl;
import com.sylelor.team.databinding.ReactionPickerViewBindingImpl;
import com.sylelor.team.databinding.ScheduleFragmentBindingImpl;
import com.sylelor.team.databinding.SettingsItemLayoutBindingImpl;
import com.sylelor.team.databinding.SheetApproveConsentBindingImpl;
import com.sylelor.team.databinding.SheetApproveConsentConfirmationBindingImpl;
import com.sylelor.team.databinding.SheetAttachmentInfoBindingImpl;
import com.sylelor.team.databinding.SheetBreaksSelectorBindingImpl;
import com.sylelor.team.databinding.SheetCommshubConversationListActionsBindingImpl;
import com.sylelor.team.databinding.SheetCommshubFailedMessageOptionsBindingImpl;
import com.sylelor.team.databinding.SheetCommshubFileActionsBindingImpl;
import com.sylelor.team.databinding.SheetCommshubInputPanelOptionsBindingImpl;
import com.sylelor.team.databinding.SheetCommshubMessageOptionsBindingImpl;
import com.sylelor.team.databinding.SheetCommshubMessageReactorsBindingImpl;
import com.sylelor.team.databinding.SheetCommshubMessageViewersBindingImpl;
import com.sylelor.team.databinding.SheetCommshubPollOptionVotersBindingImpl;
import com.sylelor.team.databinding.SheetCommshubReactionsBindingImpl;
import com.sylelor.team.databinding.SheetCommshubTooltipBindingImpl;
import com.sylelor.team.databinding.SheetCommshubUnarchivedActionsBindingImpl;
import com.sylelor.team.databinding.SheetCommshubUnsavedOptionBindingImpl;
import com.sylelor.team.databinding.SheetCommshubVoteOnPollBindingImpl;
import com.sylelor.team.databinding.SheetConsentDetailsBindingImpl;
import com.sylelor.team.databinding.SheetExternalBrandWarningBindingImpl;
import com.sylelor.team.databinding.SheetLocationSelectionBindingImpl;
import com.sylelor.team.databinding.SheetPickupUnassignedShiftConsentBindingImpl;
import com.sylelor.team.databinding.SheetPollTypePickerBindingImpl;
import com.sylelor.team.databinding.SheetProjectedExtraPayBindingImpl;
import com.sylelor.team.databinding.SheetProjectedPayDescriptionBindingImpl;
import com.sylelor.team.databinding.SheetProjectedPayDetailsBindingImpl;
import com.sylelor.team.databinding.SheetRejectConsentBindingImpl;
import com.sylelor.team.databinding.SheetRespondToConsentBindingImpl;
import com.sylelor.team.databinding.SheetScheduleActionsBindingImpl;
import com.sylelor.team.databinding.SheetScheduleDisplayOptionsBindingImpl;
import com.sylelor.team.databinding.SheetScheduleSortOptionsBindingImpl;
import com.sylelor.team.databinding.SheetSortConversationsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
private static final int LAYOUT_NETPAYLAYOUT = 451;

private static final int LAYOUT_NEWREQUESTRAWLAYOUT = 452;

private static final int LAYOUT_NOTELAYOUT = 453;

private static final int LAYOUT_NOTIFICATIONSLISTSTICKYHEADER = 454;

private static final int LAYOUT_PARTIALSHIFTTRADE = 455;

private static final int LAYOUT_PARTICIPANTPROFILEIMAGE = 456;

private static final int LAYOUT_PERMANENTBADGELAYOUT = 457;

private static final int LAYOUT_PICKUPUNASSIGNEDSHIFTCONSENTSUBPOINTITEM = 458;

private static final int LAYOUT_PMSDATEITEMLAYOUT = 459;

private static final int LAYOUT_PMSPOSITIONITEMLAYOUT = 460;

private static final int LAYOUT_PMSPOSITIONSITEMLAYOUT = 461;

private static final int LAYOUT_PMSRATEITEMLAYOUT = 462;

private static final int LAYOUT_PMSREVIEWERITEMLAYOUT = 463;

private static final int LAYOUT_PMSWAGEADJUSTMENTITEMLAYOUT = 464;

private static final int LAYOUT_PROFILELISTTILEITEMLAYOUT = 465;

private static final int LAYOUT_PROJECTEDPAYLAYOUT = 466;

private static final int LAYOUT_REACTIONPICKERVIEW = 467;

private static final int LAYOUT_SCHEDULEFRAGMENT = 468;

private static final int LAYOUT_SETTINGSITEMLAYOUT = 469;

private static final int LAYOUT_SHEETAPPROVECONSENT = 470;

private static final int LAYOUT_SHEETAPPROVECONSENTCONFIRMATION = 471;

private static final int LAYOUT_SHEETATTACHMENTINFO = 472;

private static final int LAYOUT_SHEETBREAKSSELECTOR = 473;

private static final int LAYOUT_SHEETCOMMSHUBCONVERSATIONLISTACTIONS = 474;

private static final int LAYOUT_SHEETCOMMSHUBFAILEDMESSAGEOPTIONS = 475;

private static final int LAYOUT_SHEETCOMMSHUBFILEACTIONS = 476;

private static final int LAYOUT_SHEETCOMMSHUBINPUTPANELOPTIONS = 477;

private static final int LAYOUT_SHEETCOMMSHUBMESSAGEOPTIONS = 478;

private static final int LAYOUT_SHEETCOMMSHUBMESSAGEREACTORS = 479;

private static final int LAYOUT_SHEETCOMMSHUBMESSAGEVIEWERS = 480;

private static final int LAYOUT_SHEETCOMMSHUBPOLLOPTIONVOTERS = 481;

private static final int LAYOUT_SHEETCOMMSHUBREACTIONS = 482;

private static final int LAYOUT_SHEETCOMMSHUBTOOLTIP = 483;

private static final int LAYOUT_SHEETCOMMSHUBUNARCHIVEDACTIONS = 484;

private static final int LAYOUT_SHEETCOMMSHUBUNSAVEDOPTION = 485;

private static final int LAYOUT_SHEETCOMMSHUBVOTEONPOLL = 486;

private static final int LAYOUT_SHEETCONSENTDETAILS = 487;

private static final int LAYOUT_SHEETEXTERNALBRANDWARNING = 488;

private static final int LAYOUT_SHEETLOCATIONSELECTION = 489;

private static final int LAYOUT_SHEETPICKUPUNASSIGNEDSHIFTCONSENT = 490;

private static final int LAYOUT_SHEETPOLLTYPEPICKER = 491;

private static final int LAYOUT_SHEETPROJECTEDEXTRAPAY = 492;

private static final int LAYOUT_SHEETPROJECTEDPAYDESCRIPTION = 493;

private static final int LAYOUT_SHEETPROJECTEDPAYDETAILS = 494;

private static final int LAYOUT_SHEETREJECTCONSENT = 495;

private static final int LAYOUT_SHEETRESPONDTOCONSENT = 496;

private static final int LAYOUT_SHEETSCHEDULEACTIONS = 497;

private static final int LAYOUT_SHEETSCHEDULEDISPLAYOPTIONS = 498;

private static final int LAYOUT_SHEETSCHEDULESORTOPTIONS = 499;

private static final int LAYOUT_SHEETSORTCONVERSATIONS = 500;

// Creates the binding for layout ids 451 to 500, checking the view's tag first.
private final ViewDataBinding createLayoutBinding9(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
                case  LAYOUT_NETPAYLAYOUT: {
                    if ("layout/net_pay_layout_0".equals(tag)) {
                        return new NetPayLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for net_pay_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWREQUESTRAWLAYOUT: {
                    if ("layout/new_request_raw_layout_0".equals(tag)) {
                        return new NewRequestRawLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for new_request_raw_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_NOTELAYOUT: {
                    if ("layout/note_layout_0".equals(tag)) {
                        return new NoteLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for note_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_NOTIFICATIONSLISTSTICKYHEADER: {
                    if ("layout/notifications_list_sticky_header_0".equals(tag)) {
                        return new NotificationsListStickyHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for notifications_list_sticky_header is invalid. Received: " + tag);
                }
                case  LAYOUT_PARTIALSHIFTTRADE: {
                    if ("layout/partial_shift_trade_0".equals(tag)) {
                        return new PartialShiftTradeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for partial_shift_trade is invalid. Received: " + tag);
                }
                case  LAYOUT_PARTICIPANTPROFILEIMAGE: {
                    if ("layout/participant_profile_image_0".equals(tag)) {
                        return new ParticipantProfileImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for participant_profile_image is invalid. Received: " + tag);
                }
                case  LAYOUT_PERMANENTBADGELAYOUT: {
                    if ("layout/permanent_badge_layout_0".equals(tag)) {
                        return new PermanentBadgeLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for permanent_badge_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PICKUPUNASSIGNEDSHIFTCONSENTSUBPOINTITEM: {
                    if ("layout/pickup_unassigned_shift_consent_sub_point_item_0".equals(tag)) {
                        return new PickupUnassignedShiftConsentSubPointItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pickup_unassigned_shift_consent_sub_point_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PMSDATEITEMLAYOUT: {
                    if ("layout/pms_date_item_layout_0".equals(tag)) {
                        return new PmsDateItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pms_date_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PMSPOSITIONITEMLAYOUT: {
                    if ("layout/pms_position_item_layout_0".equals(tag)) {
                        return new PmsPositionItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pms_position_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PMSPOSITIONSITEMLAYOUT: {
                    if ("layout/pms_positions_item_layout_0".equals(tag)) {
                        return new PmsPositionsItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pms_positions_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PMSRATEITEMLAYOUT: {
                    if ("layout/pms_rate_item_layout_0".equals(tag)) {
                        return new PmsRateItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pms_rate_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PMSREVIEWERITEMLAYOUT: {
                    if ("layout/pms_reviewer_item_layout_0".equals(tag)) {
                        return new PmsReviewerItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pms_reviewer_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PMSWAGEADJUSTMENTITEMLAYOUT: {
                    if ("layout/pms_wage_adjustment_item_layout_0".equals(tag)) {
                        return new PmsWageAdjustmentItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pms_wage_adjustment_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PROFILELISTTILEITEMLAYOUT: {
                    if ("layout/profile_list_tile_item_layout_0".equals(tag)) {
                        return new ProfileListTileItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_list_tile_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PROJECTEDPAYLAYOUT: {
                    if ("layout/projected_pay_layout_0".equals(tag)) {
                        return new ProjectedPayLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for projected_pay_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_REACTIONPICKERVIEW: {
                    if ("layout/reaction_picker_view_0".equals(tag)) {
                        return new ReactionPickerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reaction_picker_view is invalid. Received: " + tag);
                }
                case  LAYOUT_SCHEDULEFRAGMENT: {
                    if ("layout/schedule_fragment_0".equals(tag)) {
                        return new ScheduleFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for schedule_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGSITEMLAYOUT: {
                    if ("layout/settings_item_layout_0".equals(tag)) {
                        return new SettingsItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETAPPROVECONSENT: {
                    if ("layout/sheet_approve_consent_0".equals(tag)) {
                        return new SheetApproveConsentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_approve_consent is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETAPPROVECONSENTCONFIRMATION: {
                    if ("layout/sheet_approve_consent_confirmation_0".equals(tag)) {
                        return new SheetApproveConsentConfirmationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_approve_consent_confirmation is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETATTACHMENTINFO: {
                    if ("layout/sheet_attachment_info_0".equals(tag)) {
                        return new SheetAttachmentInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_attachment_info is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETBREAKSSELECTOR: {
                    if ("layout/sheet_breaks_selector_0".equals(tag)) {
                        return new SheetBreaksSelectorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_breaks_selector is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETCOMMSHUBCONVERSATIONLISTACTIONS: {
                    if ("layout/sheet_commshub_conversation_list_actions_0".equals(tag)) {
                        return new SheetCommshubConversationListActionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_commshub_conversation_list_actions is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETCOMMSHUBFAILEDMESSAGEOPTIONS: {
                    if ("layout/sheet_commshub_failed_message_options_0".equals(tag)) {
                        return new SheetCommshubFailedMessageOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_commshub_failed_message_options is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETCOMMSHUBFILEACTIONS: {
                    if ("layout/sheet_commshub_file_actions_0".equals(tag)) {
                        return new SheetCommshubFileActionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_commshub_file_actions is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETCOMMSHUBINPUTPANELOPTIONS: {
                    if ("layout/sheet_commshub_input_panel_options_0".equals(tag)) {
                        return new SheetCommshubInputPanelOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_commshub_input_panel_options is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETCOMMSHUBMESSAGEOPTIONS: {
                    if ("layout/sheet_commshub_message_options_0".equals(tag)) {
                        return new SheetCommshubMessageOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_commshub_message_options is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETCOMMSHUBMESSAGEREACTORS: {
                    if ("layout/sheet_commshub_message_reactors_0".equals(tag)) {
                        return new SheetCommshubMessageReactorsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_commshub_message_reactors is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETCOMMSHUBMESSAGEVIEWERS: {
                    if ("layout/sheet_commshub_message_viewers_0".equals(tag)) {
                        return new SheetCommshubMessageViewersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_commshub_message_viewers is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETCOMMSHUBPOLLOPTIONVOTERS: {
                    if ("layout/sheet_commshub_poll_option_voters_0".equals(tag)) {
                        return new SheetCommshubPollOptionVotersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_commshub_poll_option_voters is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETCOMMSHUBREACTIONS: {
                    if ("layout/sheet_commshub_reactions_0".equals(tag)) {
                        return new SheetCommshubReactionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_commshub_reactions is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETCOMMSHUBTOOLTIP: {
                    if ("layout/sheet_commshub_tooltip_0".equals(tag)) {
                        return new SheetCommshubTooltipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_commshub_tooltip is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETCOMMSHUBUNARCHIVEDACTIONS: {
                    if ("layout/sheet_commshub_unarchived_actions_0".equals(tag)) {
                        return new SheetCommshubUnarchivedActionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_commshub_unarchived_actions is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETCOMMSHUBUNSAVEDOPTION: {
                    if ("layout/sheet_commshub_unsaved_option_0".equals(tag)) {
                        return new SheetCommshubUnsavedOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_commshub_unsaved_option is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETCOMMSHUBVOTEONPOLL: {
                    if ("layout/sheet_commshub_vote_on_poll_0".equals(tag)) {
                        return new SheetCommshubVoteOnPollBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_commshub_vote_on_poll is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETCONSENTDETAILS: {
                    if ("layout/sheet_consent_details_0".equals(tag)) {
                        return new SheetConsentDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_consent_details is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETEXTERNALBRANDWARNING: {
                    if ("layout/sheet_external_brand_warning_0".equals(tag)) {
                        return new SheetExternalBrandWarningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_external_brand_warning is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETLOCATIONSELECTION: {
                    if ("layout/sheet_location_selection_0".equals(tag)) {
                        return new SheetLocationSelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_location_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETPICKUPUNASSIGNEDSHIFTCONSENT: {
                    if ("layout/sheet_pickup_unassigned_shift_consent_0".equals(tag)) {
                        return new SheetPickupUnassignedShiftConsentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_pickup_unassigned_shift_consent is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETPOLLTYPEPICKER: {
                    if ("layout/sheet_poll_type_picker_0".equals(tag)) {
                        return new SheetPollTypePickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_poll_type_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETPROJECTEDEXTRAPAY: {
                    if ("layout/sheet_projected_extra_pay_0".equals(tag)) {
                        return new SheetProjectedExtraPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_projected_extra_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETPROJECTEDPAYDESCRIPTION: {
                    if ("layout/sheet_projected_pay_description_0".equals(tag)) {
                        return new SheetProjectedPayDescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_projected_pay_description is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETPROJECTEDPAYDETAILS: {
                    if ("layout/sheet_projected_pay_details_0".equals(tag)) {
                        return new SheetProjectedPayDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_projected_pay_details is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETREJECTCONSENT: {
                    if ("layout/sheet_reject_consent_0".equals(tag)) {
                        return new SheetRejectConsentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_reject_consent is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETRESPONDTOCONSENT: {
                    if ("layout/sheet_respond_to_consent_0".equals(tag)) {
                        return new SheetRespondToConsentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_respond_to_consent is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETSCHEDULEACTIONS: {
                    if ("layout/sheet_schedule_actions_0".equals(tag)) {
                        return new SheetScheduleActionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_schedule_actions is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETSCHEDULEDISPLAYOPTIONS: {
                    if ("layout/sheet_schedule_display_options_0".equals(tag)) {
                        return new SheetScheduleDisplayOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_schedule_display_options is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETSCHEDULESORTOPTIONS: {
                    if ("layout/sheet_schedule_sort_options_0".equals(tag)) {
                        return new SheetScheduleSortOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_schedule_sort_options is invalid. Received: " + tag);
                }
                case  LAYOUT_SHEETSORTCONVERSATIONS: {
                    if ("layout/sheet_sort_conversations_0".equals(tag)) {
                        return new SheetSortConversationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_sort_conversations is invalid. Received: " + tag);
                }
        }
        return null;
    }
}
