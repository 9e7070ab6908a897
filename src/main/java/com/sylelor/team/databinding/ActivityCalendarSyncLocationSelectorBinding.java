/*
 * Declares the binding for a layout whose only exposed view is contentView. The constructor stores
 * that view after the base setup and holds no variables.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCalendarSyncLocationSelectorBinding extends ViewDataBinding {
protected ActivityCalendarSyncLocationSelectorBinding(Object bindingComponent, View root, int localFieldCount, View contentView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
    }

    public final View contentView;

}
