package com.sylelor.team;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.databinding.CommshubConversationMessagePollViewBindingImpl;
import com.sylelor.team.databinding.CommshubGiphyViewBindingImpl;
import com.sylelor.team.databinding.CommshubTrainingCourseViewBindingImpl;
import com.sylelor.team.databinding.LayoutLoadingSnackbarBindingImpl;
import com.sylelor.team.databinding.ViewCommshubStarsPollBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMSHUBCONVERSATIONMESSAGEPOLLVIEW = 166;
  private static final int LAYOUT_COMMSHUBGIPHYVIEW = 168;
  private static final int LAYOUT_COMMSHUBTRAININGCOURSEVIEW = 173;
  private static final int LAYOUT_LAYOUTLOADINGSNACKBAR = 276;
  private static final int LAYOUT_VIEWCOMMSHUBSTARSPOLL = 532;

  /**
   * Keys are layout resource ids and values are internal indices from 1 to 568; the capacity
   * matches that count, so the array never grows while it is filled.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(568);

  /**
   * Held in a nested class so the name table is built only when getLayoutId first needs it, not
   * when this mapper is loaded.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(568);

    static {
      populateLayoutIdsByName();
      populateMoreLayoutIdsByName();
    }
  }

  // Maps layout resource ids to the internal layout indices 501..568.
  private static void fillLayoutIds() {
    layoutIds.put(2131559205, 501);
    layoutIds.put(2131559206, 502);
    layoutIds.put(2131559207, 503);
    layoutIds.put(2131559208, 504);
    layoutIds.put(2131559209, 505);
    layoutIds.put(2131559210, 506);
    layoutIds.put(2131559211, 507);
    layoutIds.put(2131559212, 508);
    layoutIds.put(2131559213, 509);
    layoutIds.put(2131559214, 510);
    layoutIds.put(2131559215, 511);
    layoutIds.put(2131559216, 512);
    layoutIds.put(2131559217, 513);
    layoutIds.put(2131559218, 514);
    layoutIds.put(2131559219, 515);
    layoutIds.put(2131559221, 516);
    layoutIds.put(2131559223, 517);
    layoutIds.put(2131559224, 518);
    layoutIds.put(2131559225, 519);
    layoutIds.put(2131559226, 520);
    layoutIds.put(2131559227, 521);
    layoutIds.put(2131559231, 522);
    layoutIds.put(2131559235, 523);
    layoutIds.put(2131559236, 524);
    layoutIds.put(2131559237, 525);
    layoutIds.put(2131559238, 526);
    layoutIds.put(2131559239, 527);
    layoutIds.put(2131559240, 528);
    layoutIds.put(2131559242, 529);
    layoutIds.put(2131559243, 530);
    layoutIds.put(2131559244, 531);
    layoutIds.put(2131559245, 532);
    layoutIds.put(2131559246, 533);
    layoutIds.put(2131559249, 534);
    layoutIds.put(2131559250, 535);
    layoutIds.put(2131559251, 536);
    layoutIds.put(2131559252, 537);
    layoutIds.put(2131559253, 538);
    layoutIds.put(2131559254, 539);
    layoutIds.put(2131559256, 540);
    layoutIds.put(2131559257, 541);
    layoutIds.put(2131559259, 542);
    layoutIds.put(2131559260, 543);
    layoutIds.put(2131559261, 544);
    layoutIds.put(2131559262, 545);
    layoutIds.put(2131559263, 546);
    layoutIds.put(2131559267, 547);
    layoutIds.put(2131559268, 548);
    layoutIds.put(2131559269, 549);
    layoutIds.put(2131559272, 550);
    layoutIds.put(2131559273, 551);
    layoutIds.put(2131559274, 552);
    layoutIds.put(2131559275, 553);
    layoutIds.put(2131559276, 554);
    layoutIds.put(2131559277, 555);
    layoutIds.put(2131559278, 556);
    layoutIds.put(2131559279, 557);
    layoutIds.put(2131559280, 558);
    layoutIds.put(2131559281, 559);
    layoutIds.put(2131559282, 560);
    layoutIds.put(2131559283, 561);
    layoutIds.put(2131559284, 562);
    layoutIds.put(2131559285, 563);
    layoutIds.put(2131559286, 564);
    layoutIds.put(2131559287, 565);
    layoutIds.put(2131559288, 566);
    layoutIds.put(2131559290, 567);
    layoutIds.put(2131559291, 568);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers from library modules are returned so that their layouts can be bound as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // SparseIntArray.get returns 0 for a resource id it does not hold, so 0 means "not a
    // data-binding layout" and this method returns null instead of binding; internal indices
    // therefore start at 1.
    if(localizedLayoutId > 0) {
      // The root tag records which layout variant was inflated, and the helpers check it; an
      // untagged view cannot be bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 by separate helper methods.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        case 1:
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        case 2:
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          return bindLayouts201To250(component, view, localizedLayoutId, tag);
        case 5:
          return bindLayouts251To300(component, view, localizedLayoutId, tag);
        case 6:
          return bindLayouts301To350(component, view, localizedLayoutId, tag);
        case 7:
          return bindLayouts351To400(component, view, localizedLayoutId, tag);
        case 8:
          return bindLayouts401To450(component, view, localizedLayoutId, tag);
        case 9:
          return bindLayouts451To500(component, view, localizedLayoutId, tag);
        case 10:
          return bindLayouts501To550(component, view, localizedLayoutId, tag);
        case 11:
          return bindLayouts551To600(component, view, localizedLayoutId, tag);
        // An index above 600 has no helper; it falls through to the null return.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is no root tag to read, so the method gives up before the table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only layouts whose root is a merge of several views are matched here; any other index in
      // the table leaves the switch unmatched and the method returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMSHUBCONVERSATIONMESSAGEPOLLVIEW: {
          // The tag is compared with the "_0" variant only, so a view carrying any other tag is
          // rejected even when the layout id matches.
          if ("layout/commshub_conversation_message_poll_view_0".equals(tag)) {
            return new CommshubConversationMessagePollViewBindingImpl(component, views);
          }
          // A known layout with an unexpected tag is an error rather than a null result, so a
          // caller can tell "wrong tag" apart from "not a binding layout".
          throw new IllegalArgumentException("The tag for commshub_conversation_message_poll_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMSHUBGIPHYVIEW: {
          if ("layout/commshub_giphy_view_0".equals(tag)) {
            return new CommshubGiphyViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for commshub_giphy_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMSHUBTRAININGCOURSEVIEW: {
          if ("layout/commshub_training_course_view_0".equals(tag)) {
            return new CommshubTrainingCourseViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for commshub_training_course_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGSNACKBAR: {
          if ("layout/layout_loading_snackbar_0".equals(tag)) {
            return new LayoutLoadingSnackbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_loading_snackbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMSHUBSTARSPOLL: {
          if ("layout/view_commshub_stars_poll_0".equals(tag)) {
            return new ViewCommshubStarsPollBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_commshub_stars_poll is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown tag and gives 0, the value that means "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByName.get(tag);
    // Unboxing is guarded, because a missing key would otherwise throw.
    return tmpVal == null ? 0 : tmpVal;
  }

}
