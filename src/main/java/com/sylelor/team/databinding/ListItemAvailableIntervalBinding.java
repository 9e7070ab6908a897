/*
 * Declares the views and bindable values for a row that shows an interval's start and end as text
 * and shows or hides a container from a flag. A subclass implements the setters, and the getters
 * return the stored values, which are null or false before any set. The static inflate methods
 * build the row from its layout resource and return the typed binding.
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

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.requests.availability.model.IntervalTime;

public abstract class ListItemAvailableIntervalBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final TextView timeText;
    protected boolean mVisible;
    public final LinearLayout container;
    protected IntervalTime mStartTime;
    protected IntervalTime mEndTime;

    protected ListItemAvailableIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton button
            , TextView timeText
            , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.timeText = timeText;
        this.container = container;
    }

    public abstract void setEndTime(IntervalTime EndTime);

    @Nullable
    public IntervalTime getEndTime() {
        return mEndTime;
    }

    public abstract void setVisible(boolean Visible);

    public boolean getVisible() {
        return mVisible;
    }

    /**
     * Uses the application-wide default DataBindingComponent, which is null unless one was
     * installed through DataBindingUtil.setDefaultComponent.
     */
    public static ListItemAvailableIntervalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemAvailableIntervalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout, binds it and returns the matching binding subclass,
        // hence the cast.
        return (ListItemAvailableIntervalBinding) ViewDataBinding.inflateInternal(inflater, 2131558856, root, attachToRoot, bindingComponent);
    }

    public abstract void setStartTime(IntervalTime StartTime);

    @Nullable
    public IntervalTime getStartTime() {
        return mStartTime;
    }
}
