/*
 * Declares the binding for a position header row. It exposes primary, secondary and tertiary text
 * views, the layouts around the first two and a tag view, plus the ShiftPositionItem they display.
 * A subclass supplies setShiftPositionItem, which stores the item and schedules a rebind. The
 * inflate methods create the binding with either the default component or a given one.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.schedule.ui.team.ShiftPositionItem;
import com.sylelor.team.views.ui.TextTagView;

public abstract class ListItemPositionHeaderBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final LinearLayout primaryLayout;
    public final TextView secondaryText;
    public final LinearLayout secondaryLayout;
    public final TextView tertiaryText;
    public final TextTagView tagView;

    /**
     * Written by the subclass's setter and returned as is by getShiftPositionItem; it is null
     * until the setter is called.
     */
    protected ShiftPositionItem shiftPositionItem;

    protected ListItemPositionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView primaryText
            , LinearLayout primaryLayout
            , TextView secondaryText
            , LinearLayout secondaryLayout
            , TextView tertiaryText
            , TextTagView tagView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.primaryLayout = primaryLayout;
        this.secondaryText = secondaryText;
        this.secondaryLayout = secondaryLayout;
        this.tertiaryText = tertiaryText;
        this.tagView = tagView;
    }

    public static ListItemPositionHeaderBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    /**
     * The four-argument form does the work; the shorter one only supplies the default component.
     */
    public static ListItemPositionHeaderBinding inflate(LayoutInflater inflater, 
                                                        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemPositionHeaderBinding) inflateInternal(inflater, 2131558965, root, attachToRoot, bindingComponent);
    }

    public abstract void setShiftPositionItem(ShiftPositionItem shiftPositionItem);

    @Nullable
    public ShiftPositionItem getShiftPositionItem() {
        return shiftPositionItem;
    }

}
