package com.sylelor.team;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.databinding.ActionsShiftDetailsLayoutBindingImpl;
import com.sylelor.team.databinding.ActivityAboutGroupBindingImpl;
import com.sylelor.team.databinding.ActivityAbsenceBindingImpl;
import com.sylelor.team.databinding.ActivityAbsenceReasonBindingImpl;
import com.sylelor.team.databinding.ActivityAbsenceRequestBindingImpl;
import com.sylelor.team.databinding.ActivityAbsenceRequestDetailsBindingImpl;
import com.sylelor.team.databinding.ActivityAbstractEditCommentBindingImpl;
import com.sylelor.team.databinding.ActivityAbstractEditReplyBindingImpl;
import com.sylelor.team.databinding.ActivityAbstractHractionsBindingImpl;
import com.sylelor.team.databinding.ActivityAbstractShiftRequestBindingImpl;
import com.sylelor.team.databinding.ActivityAccountLauncherBindingImpl;
import com.sylelor.team.databinding.ActivityAddAvailabilityIntervalsBindingImpl;
import com.sylelor.team.databinding.ActivityAddEditLinkBindingImpl;
import com.sylelor.team.databinding.ActivityAddListTitleBindingImpl;
import com.sylelor.team.databinding.ActivityAddMembersAbtractBindingImpl;
import com.sylelor.team.databinding.ActivityAddTaskBindingImpl;
import com.sylelor.team.databinding.ActivityAllColleagueShiftsBindingImpl;
import com.sylelor.team.databinding.ActivityArchivedGroupsFilterAndSortBindingImpl;
import com.sylelor.team.databinding.ActivityAttachmentsLinksViewerBindingImpl;
import com.sylelor.team.databinding.ActivityAvailabilityRequestsBindingImpl;
import com.sylelor.team.databinding.ActivityBenefitsBindingImpl;
import com.sylelor.team.databinding.ActivityCalendarSyncBindingImpl;
import com.sylelor.team.databinding.ActivityCalendarSyncLocationSelectorBindingImpl;
import com.sylelor.team.databinding.ActivityChangePasswordBindingImpl;
import com.sylelor.team.databinding.ActivityCheckListBindingImpl;
import com.sylelor.team.databinding.ActivityCheckinDetailsBindingImpl;
import com.sylelor.team.databinding.ActivityChecklistCommentsBindingImpl;
import com.sylelor.team.databinding.ActivityChecklistDetailsBindingImpl;
import com.sylelor.team.databinding.ActivityChecklistInfoBindingImpl;
import com.sylelor.team.databinding.ActivityColleagueSelectorBindingImpl;
import com.sylelor.team.databinding.ActivityColleagueShiftsSelectorBindingImpl;
import com.sylelor.team.databinding.ActivityColleaguesListBindingImpl;
import com.sylelor.team.databinding.ActivityCommsHubViewNavigationBindingImpl;
import com.sylelor.team.databinding.ActivityCommshubFilesBindingImpl;
import com.sylelor.team.databinding.ActivityCommshubFilesFilterAndSortBindingImpl;
import com.sylelor.team.databinding.ActivityBrateNiaBindingImpl;
import com.sylelor.team.databinding.ActivityConsentsListBindingImpl;
import com.sylelor.team.databinding.ActivityConversationBindingImpl;
import com.sylelor.team.databinding.ActivityConversationFilesBindingImpl;
import com.sylelor.team.databinding.ActivityConversationInfoBindingImpl;
import com.sylelor.team.databinding.ActivityConversationMembersBindingImpl;
import com.sylelor.team.databinding.ActivityCreateConversationBindingImpl;
import com.sylelor.team.databinding.ActivityCreateDirectConversationBindingImpl;
import com.sylelor.team.databinding.ActivityCreatePollsBindingImpl;
import com.sylelor.team.databinding.ActivityCreatePostBindingImpl;
import com.sylelor.team.databinding.ActivityCreateSubTaskBindingImpl;
import com.sylelor.team.databinding.ActivityDirectConversationInfoBindingImpl;
import com.sylelor.team.databinding.ActivityEditGroupBindingImpl;
import com.sylelor.team.databinding.ActivityEditOrderBindingImpl;
import com.sylelor.team.databinding.ActivityEditProfileBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each LAYOUT_ constant is a dense internal id, used instead of the much larger resource id so
   * that the switch below stays compact. The values run from 1 to 50 with no gaps, in the same
   * order as the cases. A new layout needs a new, unused value here and a matching case. If two
   * layouts shared a value, the switch would fail to compile.
   */
  private static final int LAYOUT_ACTIONSSHIFTDETAILSLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYABOUTGROUP = 2;

  private static final int LAYOUT_ACTIVITYABSENCE = 3;

  private static final int LAYOUT_ACTIVITYABSENCEREASON = 4;

  private static final int LAYOUT_ACTIVITYABSENCEREQUEST = 5;

  private static final int LAYOUT_ACTIVITYABSENCEREQUESTDETAILS = 6;

  private static final int LAYOUT_ACTIVITYABSTRACTEDITCOMMENT = 7;

  private static final int LAYOUT_ACTIVITYABSTRACTEDITREPLY = 8;

  private static final int LAYOUT_ACTIVITYABSTRACTHRACTIONS = 9;

  private static final int LAYOUT_ACTIVITYABSTRACTSHIFTREQUEST = 10;

  private static final int LAYOUT_ACTIVITYACCOUNTLAUNCHER = 11;

  private static final int LAYOUT_ACTIVITYADDAVAILABILITYINTERVALS = 12;

  private static final int LAYOUT_ACTIVITYADDEDITLINK = 13;

  private static final int LAYOUT_ACTIVITYADDLISTTITLE = 14;

  private static final int LAYOUT_ACTIVITYADDMEMBERSABTRACT = 15;

  private static final int LAYOUT_ACTIVITYADDTASK = 16;

  private static final int LAYOUT_ACTIVITYALLCOLLEAGUESHIFTS = 17;

  private static final int LAYOUT_ACTIVITYARCHIVEDGROUPSFILTERANDSORT = 18;

  private static final int LAYOUT_ACTIVITYATTACHMENTSLINKSVIEWER = 19;

  private static final int LAYOUT_ACTIVITYAVAILABILITYREQUESTS = 20;

  private static final int LAYOUT_ACTIVITYBENEFITS = 21;

  private static final int LAYOUT_ACTIVITYCALENDARSYNC = 22;

  private static final int LAYOUT_ACTIVITYCALENDARSYNCLOCATIONSELECTOR = 23;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYCHECKLIST = 25;

  private static final int LAYOUT_ACTIVITYCHECKINDETAILS = 26;

  private static final int LAYOUT_ACTIVITYCHECKLISTCOMMENTS = 27;

  private static final int LAYOUT_ACTIVITYCHECKLISTDETAILS = 28;

  private static final int LAYOUT_ACTIVITYCHECKLISTINFO = 29;

  private static final int LAYOUT_ACTIVITYCOLLEAGUESELECTOR = 30;

  private static final int LAYOUT_ACTIVITYCOLLEAGUESHIFTSSELECTOR = 31;

  private static final int LAYOUT_ACTIVITYCOLLEAGUESLIST = 32;

  private static final int LAYOUT_ACTIVITYCOMMSHUBVIEWNAVIGATION = 33;

  private static final int LAYOUT_ACTIVITYCOMMSHUBFILES = 34;

  private static final int LAYOUT_ACTIVITYCOMMSHUBFILESFILTERANDSORT = 35;

  private static final int LAYOUT_ACTIVITYCOMPENSABLETIME = 36;

  private static final int LAYOUT_ACTIVITYCONSENTSLIST = 37;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 38;

  private static final int LAYOUT_ACTIVITYCONVERSATIONFILES = 39;

  private static final int LAYOUT_ACTIVITYCONVERSATIONINFO = 40;

  private static final int LAYOUT_ACTIVITYCONVERSATIONMEMBERS = 41;

  private static final int LAYOUT_ACTIVITYCREATECONVERSATION = 42;

  private static final int LAYOUT_ACTIVITYCREATEDIRECTCONVERSATION = 43;

  private static final int LAYOUT_ACTIVITYCREATEPOLLS = 44;

  private static final int LAYOUT_ACTIVITYCREATEPOST = 45;

  private static final int LAYOUT_ACTIVITYCREATESUBTASK = 46;

  private static final int LAYOUT_ACTIVITYDIRECTCONVERSATIONINFO = 47;

  private static final int LAYOUT_ACTIVITYEDITGROUP = 48;

  private static final int LAYOUT_ACTIVITYEDITORDER = 49;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 50;

  /**
   * The capacity of 568 only presizes the table so that filling it does not force repeated growth.
   * It is not a limit: a SparseIntArray grows past it. Because the table is final and static,
   * every lookup shares one instance.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(568);

  static {
    // The static block runs once, when the class is first loaded, so the lookup table is full
    // before any instance can map a layout. Both fill calls must stay in this block. An entry
    // added later would not be seen by a caller who looked it up first, and that caller would get
    // no mapping for the layout.
    fillLayoutIdLookup();
    fillRemainingLayoutIdLookup();
  }

  /**
   * This method turns a compact internal id into a new binding for a view that has already been
   * inflated. It covers only ids 1 to 50, one case per LAYOUT_ constant above. It returns null for
   * any id outside that range, so a caller can try another range or treat the layout as unknown.
   * Every matched id either returns a new binding or throws; it never returns null for a known id.
   * Each call builds a fresh binding object and caches nothing.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A tag that carries a different "_N" suffix is rejected even when the layout name matches,
    // because only the "_0" form is accepted for each layout in this method.
    switch(internalId) {
      case  LAYOUT_ACTIONSSHIFTDETAILSLAYOUT: {
        // The root view's tag must name this exact layout, including the "_0" suffix. That check
        // stops a binding class from being attached to a view tree that was inflated from some
        // other layout. A null or non-string tag fails equals() and reaches the throw below, so a
        // missing tag is reported as an invalid tag and does not cause a NullPointerException. The
        // string literal is the receiver of equals(), so a null tag is safe to compare.
        if ("layout/actions_shift_details_layout_0".equals(tag)) {
          return new ActionsShiftDetailsLayoutBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, separates a known layout whose tag does not
        // match from an id this method does not handle. The message includes the tag that was
        // received, which helps when a layout file and its binding class disagree.
        throw new IllegalArgumentException("The tag for actions_shift_details_layout is invalid. Received: " + tag);
      }
      // Every case below follows the same rule: the tag must equal "layout/<name>_0" for the
      // layout named by the constant. When the tag matches, a new binding is returned. Otherwise
      // an IllegalArgumentException is thrown, and its message quotes the tag that was received.
      case  LAYOUT_ACTIVITYABOUTGROUP: {
        if ("layout/activity_about_group_0".equals(tag)) {
          return new ActivityAboutGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABSENCE: {
        if ("layout/activity_absence_0".equals(tag)) {
          return new ActivityAbsenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_absence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABSENCEREASON: {
        if ("layout/activity_absence_reason_0".equals(tag)) {
          return new ActivityAbsenceReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_absence_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABSENCEREQUEST: {
        if ("layout/activity_absence_request_0".equals(tag)) {
          return new ActivityAbsenceRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_absence_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABSENCEREQUESTDETAILS: {
        if ("layout/activity_absence_request_details_0".equals(tag)) {
          return new ActivityAbsenceRequestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_absence_request_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABSTRACTEDITCOMMENT: {
        if ("layout/activity_abstract_edit_comment_0".equals(tag)) {
          return new ActivityAbstractEditCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_abstract_edit_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABSTRACTEDITREPLY: {
        if ("layout/activity_abstract_edit_reply_0".equals(tag)) {
          return new ActivityAbstractEditReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_abstract_edit_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABSTRACTHRACTIONS: {
        if ("layout/activity_abstract_hractions_0".equals(tag)) {
          return new ActivityAbstractHractionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_abstract_hractions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABSTRACTSHIFTREQUEST: {
        if ("layout/activity_abstract_shift_request_0".equals(tag)) {
          return new ActivityAbstractShiftRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_abstract_shift_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTLAUNCHER: {
        if ("layout/activity_account_launcher_0".equals(tag)) {
          return new ActivityAccountLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_launcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDAVAILABILITYINTERVALS: {
        if ("layout/activity_add_availability_intervals_0".equals(tag)) {
          return new ActivityAddAvailabilityIntervalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_availability_intervals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITLINK: {
        if ("layout/activity_add_edit_link_0".equals(tag)) {
          return new ActivityAddEditLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDLISTTITLE: {
        if ("layout/activity_add_list_title_0".equals(tag)) {
          return new ActivityAddListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_list_title is invalid. Received: " + tag);
      }
      // This tag uses the spelling "abtract", and the binding class and the constant spell it the
      // same way. Renaming only one of them would break the match for this layout.
      case  LAYOUT_ACTIVITYADDMEMBERSABTRACT: {
        if ("layout/activity_add_members_abtract_0".equals(tag)) {
          return new ActivityAddMembersAbtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_members_abtract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTASK: {
        if ("layout/activity_add_task_0".equals(tag)) {
          return new ActivityAddTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLCOLLEAGUESHIFTS: {
        if ("layout/activity_all_colleague_shifts_0".equals(tag)) {
          return new ActivityAllColleagueShiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_colleague_shifts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARCHIVEDGROUPSFILTERANDSORT: {
        if ("layout/activity_archived_groups_filter_and_sort_0".equals(tag)) {
          return new ActivityArchivedGroupsFilterAndSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_archived_groups_filter_and_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTACHMENTSLINKSVIEWER: {
        if ("layout/activity_attachments_links_viewer_0".equals(tag)) {
          return new ActivityAttachmentsLinksViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attachments_links_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAVAILABILITYREQUESTS: {
        if ("layout/activity_availability_requests_0".equals(tag)) {
          return new ActivityAvailabilityRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_availability_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBENEFITS: {
        if ("layout/activity_benefits_0".equals(tag)) {
          return new ActivityBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDARSYNC: {
        if ("layout/activity_calendar_sync_0".equals(tag)) {
          return new ActivityCalendarSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_sync is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDARSYNCLOCATIONSELECTOR: {
        if ("layout/activity_calendar_sync_location_selector_0".equals(tag)) {
          return new ActivityCalendarSyncLocationSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_sync_location_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      // The tag here is "activity_check_list", with an underscore between the words. The
      // neighbouring checklist layouts use "activity_checklist_..." without one. The constant, the
      // tag string and the binding class must keep these spellings in step with each other.
      case  LAYOUT_ACTIVITYCHECKLIST: {
        if ("layout/activity_check_list_0".equals(tag)) {
          return new ActivityCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKINDETAILS: {
        if ("layout/activity_checkin_details_0".equals(tag)) {
          return new ActivityCheckinDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkin_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKLISTCOMMENTS: {
        if ("layout/activity_checklist_comments_0".equals(tag)) {
          return new ActivityChecklistCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checklist_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKLISTDETAILS: {
        if ("layout/activity_checklist_details_0".equals(tag)) {
          return new ActivityChecklistDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checklist_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKLISTINFO: {
        if ("layout/activity_checklist_info_0".equals(tag)) {
          return new ActivityChecklistInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checklist_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLEAGUESELECTOR: {
        if ("layout/activity_colleague_selector_0".equals(tag)) {
          return new ActivityColleagueSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_colleague_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLEAGUESHIFTSSELECTOR: {
        if ("layout/activity_colleague_shifts_selector_0".equals(tag)) {
          return new ActivityColleagueShiftsSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_colleague_shifts_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLEAGUESLIST: {
        if ("layout/activity_colleagues_list_0".equals(tag)) {
          return new ActivityColleaguesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_colleagues_list is invalid. Received: " + tag);
      }
      // This tag uses "comms_hub", while the two layouts that follow use "commshub". Each string
      // must match its own layout's name exactly, so the two spellings cannot be merged into one.
      case  LAYOUT_ACTIVITYCOMMSHUBVIEWNAVIGATION: {
        if ("layout/activity_comms_hub_view_navigation_0".equals(tag)) {
          return new ActivityCommsHubViewNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comms_hub_view_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMSHUBFILES: {
        if ("layout/activity_commshub_files_0".equals(tag)) {
          return new ActivityCommshubFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commshub_files is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMSHUBFILESFILTERANDSORT: {
        if ("layout/activity_commshub_files_filter_and_sort_0".equals(tag)) {
          return new ActivityCommshubFilesFilterAndSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commshub_files_filter_and_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPENSABLETIME: {
        if ("layout/activity_compensable_time_0".equals(tag)) {
          return new ActivityBrateNiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compensable_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSENTSLIST: {
        if ("layout/activity_consents_list_0".equals(tag)) {
          return new ActivityConsentsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consents_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATION: {
        if ("layout/activity_conversation_0".equals(tag)) {
          return new ActivityConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONFILES: {
        if ("layout/activity_conversation_files_0".equals(tag)) {
          return new ActivityConversationFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_files is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONINFO: {
        if ("layout/activity_conversation_info_0".equals(tag)) {
          return new ActivityConversationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONMEMBERS: {
        if ("layout/activity_conversation_members_0".equals(tag)) {
          return new ActivityConversationMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_members is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECONVERSATION: {
        if ("layout/activity_create_conversation_0".equals(tag)) {
          return new ActivityCreateConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEDIRECTCONVERSATION: {
        if ("layout/activity_create_direct_conversation_0".equals(tag)) {
          return new ActivityCreateDirectConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_direct_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPOLLS: {
        if ("layout/activity_create_polls_0".equals(tag)) {
          return new ActivityCreatePollsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_polls is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPOST: {
        if ("layout/activity_create_post_0".equals(tag)) {
          return new ActivityCreatePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATESUBTASK: {
        if ("layout/activity_create_sub_task_0".equals(tag)) {
          return new ActivityCreateSubTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_sub_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIRECTCONVERSATIONINFO: {
        if ("layout/activity_direct_conversation_info_0".equals(tag)) {
          return new ActivityDirectConversationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_direct_conversation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITGROUP: {
        if ("layout/activity_edit_group_0".equals(tag)) {
          return new ActivityEditGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITORDER: {
        if ("layout/activity_edit_order_0".equals(tag)) {
          return new ActivityEditOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
    }
    // This line is reached only when no case matches, meaning the id is 0, negative, or above 50.
    // Returning null here is the signal that this range does not cover the layout.
    return null;
  }
}
