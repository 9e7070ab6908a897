/*
 * Holds typed references to every view and included sub-binding of the list_item_time_sheet row,
 * plus its one bindable TimeSheetItem variable. Subclasses receive the views already located and
 * implement setItem to push the item's values into them. The static inflate methods inflate that
 * layout through ViewDataBinding and cast the result back to this type, so callers get a ready
 * binding without knowing the concrete class.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.timesheet.models.TimeSheetItem;

public abstract class ListItemTimeSheetBinding extends ViewDataBinding {

    public final TimesheetItemLayoutBinding leftItemLayout;
    public final ImageView statusIcon;
    public final LinearLayout contentContainer;
    public final TimesheetItemLayoutBinding breakItemLayout;
    public final LayoutMissedShiftBinding missedShiftLayout;
    public final TimesheetItemLayoutBinding rightItemLayout;
    public final LinearLayout detailsContainer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView durationView;
    public final View topDivider;
    public final View bottomDivider;
    public final TimesheetItemLayoutBinding totalItemLayout;
    /**
     * Last item passed to setItem, read by getItem and by the concrete class when it rebinds; it
     * stays null until an item is set.
     */
    protected TimeSheetItem mItem;

    /**
     * The parameter order differs from the field order: missedShiftLayout comes before
     * rightItemLayout and breakItemLayout. A subclass must therefore pass views in this parameter
     * order, and _localFieldCount goes unchanged to the base class.
     */
    protected ListItemTimeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TimesheetItemLayoutBinding leftItemLayout, ImageView statusIcon, LinearLayout contentContainer,
            LayoutMissedShiftBinding missedShiftLayout, TimesheetItemLayoutBinding rightItemLayout, TimesheetItemLayoutBinding breakItemLayout, LinearLayout detailsContainer,
            TextView titleView, TextView subtitleView, TextView durationView, View topDivider,
            View bottomDivider, TimesheetItemLayoutBinding totalItemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftItemLayout = leftItemLayout;
        this.statusIcon = statusIcon;
        this.contentContainer = contentContainer;
        this.missedShiftLayout = missedShiftLayout;
        this.rightItemLayout = rightItemLayout;
        this.breakItemLayout = breakItemLayout;
        this.detailsContainer = detailsContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.totalItemLayout = totalItemLayout;
    }

    /**
     * Implementations store the item in mItem and schedule a rebind. A null item is allowed and
     * leads to null texts and false flags.
     */
    public abstract void setItem(TimeSheetItem item);

    @Nullable
    public TimeSheetItem getItem() {
        return mItem;
    }

    /**
     * Uses the process-wide default binding component. The attachToRoot argument decides whether
     * the new row is added to root right away.
     */
    public static ListItemTimeSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemTimeSheetBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        return (ListItemTimeSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_time_sheet,
                parent, attachToParent, component);
    }
}
