package com.sylelor.team;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.databinding.ViewPreferredIntervalBindingImpl;
import com.sylelor.team.databinding.ViewPrefixSuffixEditTextBindingImpl;
import com.sylelor.team.databinding.ViewProjectedPayItemBindingImpl;
import com.sylelor.team.databinding.ViewSelectableDayBindingImpl;
import com.sylelor.team.databinding.ViewSentimentGateOptionsBindingImpl;
import com.sylelor.team.databinding.ViewSentimentOptionBindingImpl;
import com.sylelor.team.databinding.ViewShiftOfferItemBindingImpl;
import com.sylelor.team.databinding.ViewShiftPayBindingImpl;
import com.sylelor.team.databinding.ViewShiftPickupBindingImpl;
import com.sylelor.team.databinding.ViewShiftSwapItemBindingImpl;
import com.sylelor.team.databinding.ViewShiftTradeActionsBindingImpl;
import com.sylelor.team.databinding.ViewShiftTradeOfferDetailsBindingImpl;
import com.sylelor.team.databinding.ViewShiftTradeTabTextBindingImpl;
import com.sylelor.team.databinding.ViewSimpleImagePreviewOverlayBindingImpl;
import com.sylelor.team.databinding.ViewTextTagBindingImpl;
import com.sylelor.team.databinding.ViewTitleValueAndEmptyBindingImpl;
import com.sylelor.team.databinding.ViewWeekDaysSelectorBindingImpl;
import com.sylelor.team.databinding.ViewWorkWeekIntervalsBindingImpl;

/**
 * Maps internal layout ids to generated binding classes for this group of layouts. Each id is tied
 * to exactly one layout, and its binding is built only when the view's tag names that same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for layouts 551 to 568 after checking the view's layout tag;
   * returns null for any other layout id.
   */
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids run from 551 to 568 with no gaps. Any id outside that range falls through to the
    // null return, so that a caller can try another group.
    switch(internalId) {
        case  551: {
          // The string literal goes first, so a null tag fails the check instead of throwing
          // NullPointerException. A null tag therefore lands on the IllegalArgumentException
          // below, with "null" in the message.
          if ("layout/view_preferred_interval_0".equals(tag)) {
            // Only the variant whose tag ends in "_0" is accepted. If a layout gains a second
            // configuration variant, this case needs another tag check, or views from that variant
            // will throw here.
            return new ViewPreferredIntervalBindingImpl(component, view);
          }
          // A matching id with a mismatched tag means the view was inflated from a different
          // layout or variant. Binding it would wire fields to the wrong views, so this fails
          // loudly instead of returning null.
          throw new IllegalArgumentException("The tag for view_preferred_interval is invalid. Received: " + tag);
        }
        case  552: {
          if ("layout/view_prefix_suffix_edit_text_0".equals(tag)) {
            return new ViewPrefixSuffixEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prefix_suffix_edit_text is invalid. Received: " + tag);
        }
        case  553: {
          if ("layout/view_projected_pay_item_0".equals(tag)) {
            return new ViewProjectedPayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_projected_pay_item is invalid. Received: " + tag);
        }
        case  554: {
          if ("layout/view_selectable_day_0".equals(tag)) {
            return new ViewSelectableDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_selectable_day is invalid. Received: " + tag);
        }
        case  555: {
          if ("layout/view_sentiment_gate_options_0".equals(tag)) {
            return new ViewSentimentGateOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sentiment_gate_options is invalid. Received: " + tag);
        }
        case  556: {
          if ("layout/view_sentiment_option_0".equals(tag)) {
            return new ViewSentimentOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sentiment_option is invalid. Received: " + tag);
        }
        case  557: {
          if ("layout/view_shift_offer_item_0".equals(tag)) {
            return new ViewShiftOfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shift_offer_item is invalid. Received: " + tag);
        }
        case  558: {
          if ("layout/view_shift_pay_0".equals(tag)) {
            return new ViewShiftPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shift_pay is invalid. Received: " + tag);
        }
        case  559: {
          if ("layout/view_shift_pickup_0".equals(tag)) {
            return new ViewShiftPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shift_pickup is invalid. Received: " + tag);
        }
        case  560: {
          if ("layout/view_shift_swap_item_0".equals(tag)) {
            return new ViewShiftSwapItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shift_swap_item is invalid. Received: " + tag);
        }
        case  561: {
          if ("layout/view_shift_trade_actions_0".equals(tag)) {
            return new ViewShiftTradeActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shift_trade_actions is invalid. Received: " + tag);
        }
        case  562: {
          if ("layout/view_shift_trade_offer_details_0".equals(tag)) {
            return new ViewShiftTradeOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shift_trade_offer_details is invalid. Received: " + tag);
        }
        case  563: {
          if ("layout/view_shift_trade_tab_text_0".equals(tag)) {
            return new ViewShiftTradeTabTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shift_trade_tab_text is invalid. Received: " + tag);
        }
        case  564: {
          if ("layout/view_simple_image_preview_overlay_0".equals(tag)) {
            return new ViewSimpleImagePreviewOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_simple_image_preview_overlay is invalid. Received: " + tag);
        }
        case  565: {
          if ("layout/view_text_tag_0".equals(tag)) {
            return new ViewTextTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_text_tag is invalid. Received: " + tag);
        }
        case  566: {
          if ("layout/view_title_value_and_empty_0".equals(tag)) {
            return new ViewTitleValueAndEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title_value_and_empty is invalid. Received: " + tag);
        }
        case  567: {
          if ("layout/view_week_days_selector_0".equals(tag)) {
            return new ViewWeekDaysSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_week_days_selector is invalid. Received: " + tag);
        }
        // If this is changed when a layout is added or removed, the id, tag string, binding class
        // and error message must all stay in step. A mismatch in any one of them turns into a
        // runtime exception on inflation.
        case  568: {
          if ("layout/view_work_week_intervals_0".equals(tag)) {
            return new ViewWorkWeekIntervalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_work_week_intervals is invalid. Received: " + tag);
        }
    }
    // Null signals "not handled here" rather than an error. That lets the ids from this group and
    // the other groups be checked one after another without catching exceptions.
    return null;
  }

}
