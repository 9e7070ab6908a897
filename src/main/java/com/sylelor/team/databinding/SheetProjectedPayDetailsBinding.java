/*
 * Declares the projected pay details sheet's binding: three bindable inputs (a TimesheetData, a
 * label string and a showTotal switch) and handles for the divider, the ProjectedPayLayout, the
 * label view and the item list. The subclass setters record each input and request a rebind.
 * During that rebind, timesheet totals feed the ProjectedPayLayout and summary rows, the label
 * fills labelView, and showTotal shapes what the pay layout shows. The getters return the stored
 * inputs unchanged.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.timesheet.models.TimesheetData;
import com.sylelor.team.views.ui.projectedpay.ProjectedPayLayout;

public abstract class SheetProjectedPayDetailsBinding extends ViewDataBinding {
    @Bindable
    protected TimesheetData timesheet;
    @Bindable
    protected String label;
    /**
     * A primitive, so it reads false until setShowTotal is called, unlike the nullable timesheet
     * and label.
     */
    @Bindable
    protected boolean showTotal;
    @NonNull
    public final View divider;
    @NonNull
    public final ProjectedPayLayout projectedPayLayout;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final RecyclerView itemList;

    /**
     * The subclass passes views by position, so the parameter order must match its casts: divider,
     * pay layout, label view, then list.
     */
    protected SheetProjectedPayDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ProjectedPayLayout projectedPayLayout, TextView labelView, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.projectedPayLayout = projectedPayLayout;
        this.labelView = labelView;
        this.itemList = itemList;
    }

    public abstract void setTimesheet(@Nullable TimesheetData timesheet);

    @Nullable
    public TimesheetData getTimesheet() {
        return timesheet;
    }

    public abstract void setShowTotal(boolean showTotal);

    public boolean getShowTotal() {
        return showTotal;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return label;
    }

    @NonNull
    public static SheetProjectedPayDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetProjectedPayDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131559198, root, attachToRoot, component);
    }
}
