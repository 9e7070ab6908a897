/*
 * Declares the typed binding for the day-without-shifts row, exposing its emptyText view, and
 * inflates that layout through data binding; a subclass supplies the view lookup and bind logic.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public abstract class ListItemDayWithoutShiftsBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;

    protected ListItemDayWithoutShiftsBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
    }

    /**
     * Uses the default binding component from DataBindingUtil, then defers to the four-argument
     * overload.
     */
    @NonNull
    public static ListItemDayWithoutShiftsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDayWithoutShiftsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.list_item_day_without_shifts and returns its binding,
        // which is cast here to this type.
        return (ListItemDayWithoutShiftsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_day_without_shifts, root, attachToRoot, bindingComponent);
    }
}
