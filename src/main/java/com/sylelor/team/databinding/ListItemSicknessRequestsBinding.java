/*
 * Declares the views of a sickness-request row and two nullable Boolean variables. The subclass
 * passes values derived from these variables to visibility adapters for the icon, an action button
 * and the footer.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemSicknessRequestsBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout container;
    public final ImageButton actionButton;
    public final View divider;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView detailText;
    public final LinearLayout footer;
    public final TextView statusText;
    /**
     * Boxed so it can be null; the subclass unboxes null as false, so an unset flag counts as
     * false.
     */
    protected Boolean mPrimaryFlag;
    /**
     * Follows the same null-as-false rule; the subclass uses it only for the icon.
     */
    protected Boolean mSecondaryFlag;

protected ListItemSicknessRequestsBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , ImageView icon
        , LinearLayout container
        , ImageButton actionButton
        , View divider
        , TextView titleText
        , ConstraintLayout rootLayout
        , TextView subtitleText
        , TextView detailText
        , LinearLayout footer
        , TextView statusText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
this.icon = icon;
this.container = container;
this.actionButton = actionButton;
this.divider = divider;
this.titleText = titleText;
this.rootLayout = rootLayout;
this.subtitleText = subtitleText;
this.detailText = detailText;
this.footer = footer;
this.statusText = statusText;
}

    /**
     * The subclass stores the value, marks bit 0x1 and requests a rebind.
     */
    public abstract void setPrimaryFlag(Boolean PrimaryFlag);

    @Nullable
    public Boolean getPrimaryFlag() {
        return mPrimaryFlag;
    }
    /**
     * The subclass stores the value, marks bit 0x2 and requests a rebind.
     */
    public abstract void setSecondaryFlag(Boolean SecondaryFlag);

    @Nullable
    public Boolean getSecondaryFlag() {
        return mSecondaryFlag;
    }
}
