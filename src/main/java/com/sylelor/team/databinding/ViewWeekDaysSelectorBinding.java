/*
 * Typed holder for seven SelectableDayView fields with two inflate entry points; it binds no data,
 * so callers reach the day views directly through the public fields.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.views.ui.SelectableDayView;

public abstract class ViewWeekDaysSelectorBinding extends ViewDataBinding {
    /**
     * Each dayView field gets the view passed at its parameter position. Which view that is
     * depends on the slot order the subclass passes, not on the digit in the field name.
     */
    public final SelectableDayView dayView1;
    public final SelectableDayView dayView2;
    public final SelectableDayView dayView3;
    public final SelectableDayView dayView4;
    public final SelectableDayView dayView5;
    public final SelectableDayView dayView6;
    public final SelectableDayView dayView7;

    protected ViewWeekDaysSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SelectableDayView dayView1
        , SelectableDayView dayView2
        , SelectableDayView dayView3
        , SelectableDayView dayView4
        , SelectableDayView dayView5
        , SelectableDayView dayView6
        , SelectableDayView dayView7
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayView1 = dayView1;
        this.dayView2 = dayView2;
        this.dayView3 = dayView3;
        this.dayView4 = dayView4;
        this.dayView5 = dayView5;
        this.dayView6 = dayView6;
        this.dayView7 = dayView7;
    }
    public static ViewWeekDaysSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewWeekDaysSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the fixed layout; the cast fails if its binding is another type.
        return (ViewWeekDaysSelectorBinding) ViewDataBinding.inflateInternal(inflater, 2131559290, root, attachToRoot, component);
    }
}
