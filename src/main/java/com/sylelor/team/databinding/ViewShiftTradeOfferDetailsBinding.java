/*
 * Declares the binding for the view_shift_trade_offer_details layout. Callers get public final
 * references to its images, texts, layouts and chip group, plus two bindings of included layouts.
 * No bound variables or setters are declared, so callers fill the views directly through these
 * fields after using one of the static inflate methods. The constructor stores each reference
 * once, and because the fields are final they keep pointing at the views from that inflation.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;
import com.sylelor.team.views.ui.ExpandableTextView;

public abstract class ViewShiftTradeOfferDetailsBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final View divider;

    public final ImageView statusIcon;

    /**
     * A nested binding, so the views of the included extra-pay layout are reached through its own
     * fields rather than through this class.
     */
    public final ViewExtraPayItemBinding extraPayItem;

    public final LinearLayout detailsLayout;

    public final TextView titleText;

    public final TextView dateText;

    public final ExpandableTextView descriptionText;

    public final LinearLayout partialHoursLayout;

    public final TextView hoursText;

    public final ImageView chevronImage;

    /**
     * A nested binding for the included partial-hours item; like extraPayItem, its views sit
     * behind its own fields.
     */
    public final ItemShiftOfferPartialHoursBinding partialHoursItem;

    public final ImageView tradeIcon;

    public final TextView locationText;

    /**
     * Typed as NetworkImageView, so code holding this binding can call that class's methods on it
     * without a cast.
     */
    public final NetworkImageView photoImage;

    public final ImageView closeImage;

    public final LinearLayout chipsLayout;

    public final TextView roleText;

    public final TextView shiftText;

    public final com.google.android.material.chip.ChipGroup tagsGroup;

    public final ImageView warningIcon;

    public final TextView footerText;

    public final LinearLayout footerLayout;
    public final ImageView externalBrandIv;
    public final LinearLayout offerStatus;
    public final TextView srcUser;
    public final LinearLayout userPosition;
    public final LinearLayout reasonLayout;
    public final View unseenBadge;

    /**
     * A subclass must pass views in exactly this parameter order. Several neighbours share a type,
     * such as the LinearLayouts and TextViews, so a swap still compiles and wires the wrong view.
     */
    protected ViewShiftTradeOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, View divider, ImageView statusIcon, ViewExtraPayItemBinding extraPayItem, LinearLayout detailsLayout, TextView titleText, TextView dateText, ExpandableTextView descriptionText, LinearLayout partialHoursLayout, TextView hoursText, ImageView chevronImage, ItemShiftOfferPartialHoursBinding partialHoursItem, ImageView tradeIcon, TextView locationText, NetworkImageView photoImage, ImageView closeImage, LinearLayout chipsLayout, TextView roleText, TextView shiftText, com.google.android.material.chip.ChipGroup tagsGroup, ImageView warningIcon, TextView footerText, LinearLayout footerLayout, ImageView externalBrandIv, LinearLayout offerStatus, TextView srcUser, LinearLayout userPosition, LinearLayout reasonLayout, View unseenBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.statusIcon = statusIcon;
        this.extraPayItem = extraPayItem;
        this.detailsLayout = detailsLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.partialHoursLayout = partialHoursLayout;
        this.hoursText = hoursText;
        this.chevronImage = chevronImage;
        this.partialHoursItem = partialHoursItem;
        this.tradeIcon = tradeIcon;
        this.locationText = locationText;
        this.photoImage = photoImage;
        this.closeImage = closeImage;
        this.chipsLayout = chipsLayout;
        this.roleText = roleText;
        this.shiftText = shiftText;
        this.tagsGroup = tagsGroup;
        this.warningIcon = warningIcon;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.externalBrandIv = externalBrandIv;
        this.offerStatus = offerStatus;
        this.srcUser = srcUser;
        this.userPosition = userPosition;
        this.reasonLayout = reasonLayout;
        this.unseenBadge = unseenBadge;
    }

    /**
     * Uses DataBindingUtil's default component; the four-argument overload lets a caller pass its
     * own.
     */
    public static ViewShiftTradeOfferDetailsBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewShiftTradeOfferDetailsBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object component
    ) {
        // inflateInternal inflates R.layout.view_shift_trade_offer_details and returns the binding
        // for it; the view is attached to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_shift_trade_offer_details,
            root, attachToRoot, component);
    }

}
