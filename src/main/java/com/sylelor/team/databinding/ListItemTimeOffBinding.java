/*
 * Declares the time-off list row binding: fifteen view references, a nested binding for an
 * included loading action button, and two bindable TimeOffItem fields. The constructor receives
 * each view from its subclass and stores it in the matching final field. submittedBy is the last
 * constructor parameter, after actionButtonBinding, although it is declared before it.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.requests.timeoff.model.TimeOffItem;
import com.sylelor.team.views.ui.ExpandableTextView;

public abstract class ListItemTimeOffBinding extends ViewDataBinding {
    public final LinearLayout cardLayout;
    public final AppCompatTextView dateView;
    public final AppCompatTextView amountView;
    public final LinearLayout detailsLayout;
    public final AppCompatTextView labelView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView reasonView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView typeView;
    public final ExpandableTextView commentView;
    public final ExpandableTextView noteView;
    public final AppCompatTextView dayCountView;
    public final ImageView iconView;
    public final View dividerView;
    public final AppCompatTextView submittedBy;

    /**
     * Binding of an included layout rather than a single view, so the button's own views are
     * reached through this object.
     */
    public final LoadingActionButtonBinding actionButtonBinding;
    /**
     * There are two separate variables of the same type, and getTimeOffItem and getItem each
     * return only their own field.
     */
    protected TimeOffItem mTimeOffItem;
    protected TimeOffItem mItem;

    protected ListItemTimeOffBinding(Object bindingComponent, View view, int localFieldCount,
                                     LinearLayout cardLayout, AppCompatTextView dateView, AppCompatTextView amountView, LinearLayout detailsLayout, AppCompatTextView labelView, AppCompatTextView valueView, AppCompatTextView reasonView, AppCompatTextView statusView, AppCompatTextView typeView, ExpandableTextView commentView, ExpandableTextView noteView, AppCompatTextView dayCountView, ImageView iconView, View dividerView, LoadingActionButtonBinding actionButtonBinding, AppCompatTextView submittedBy) {
        super(bindingComponent, view, localFieldCount);
        this.cardLayout = cardLayout;
        this.dateView = dateView;
        this.amountView = amountView;
        this.detailsLayout = detailsLayout;
        this.labelView = labelView;
        this.valueView = valueView;
        this.reasonView = reasonView;
        this.statusView = statusView;
        this.typeView = typeView;
        this.commentView = commentView;
        this.noteView = noteView;
        this.dayCountView = dayCountView;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.actionButtonBinding = actionButtonBinding;
        this.submittedBy = submittedBy;
    }

    /**
     * Abstract; the subclass decides how storing this item refreshes the row.
     */
    public abstract void setTimeOffItem(TimeOffItem timeOffItem);

    @Nullable
    public TimeOffItem getTimeOffItem() {
        return mTimeOffItem;
    }

    public abstract void setItem(TimeOffItem item);

    public TimeOffItem getItem() {
        return mItem;
    }
}
