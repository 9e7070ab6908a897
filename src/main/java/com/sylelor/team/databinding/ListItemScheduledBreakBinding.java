/*
 * Declares the binding type for a scheduled-break row: the titleText view and the
 * ScheduledBreakItem it shows. setItem is left to the implementation, and getItem returns the
 * stored item, or null before one is stored.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.schedule.ui.breaks.ScheduledBreakItem;

public abstract class ListItemScheduledBreakBinding extends ViewDataBinding {


    public final TextView titleText;

    protected ScheduledBreakItem item;

    protected ListItemScheduledBreakBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setItem(ScheduledBreakItem item);

    @Nullable
    public ScheduledBreakItem getItem() {
        return item;
    }

}
