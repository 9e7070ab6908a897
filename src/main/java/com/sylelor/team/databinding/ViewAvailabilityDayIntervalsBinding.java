/*
 * Declares the abstract binding for a day-intervals layout, holding the five views found at
 * inflation and four bindable variables. Each setter is left abstract for the subclass, which
 * tracks dirty state and schedules rebinds. The static inflate methods inflate a fixed layout
 * resource through inflateInternal and cast the result, with the short form using the default
 * binding component. Each getter returns the last stored value and triggers no binding.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAvailabilityDayIntervalsBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageButton toggleButton;
    @NonNull
    public final View divider;
    // variables
    @Bindable
    protected boolean mExpanded;
    @Bindable
    protected boolean mSelected;
    @Bindable
    protected com.sylelor.team.requests.availability.model.IntervalItem mItem;
    @Bindable
    protected boolean mLocked;

    @NonNull
    public static ViewAvailabilityDayIntervalsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAvailabilityDayIntervalsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                                              boolean attachToParent, @Nullable Object component) {
        // The cast expects the layout resource to be bound to this class; a layout bound to
        // another binding type fails here with ClassCastException.
        return (ViewAvailabilityDayIntervalsBinding) inflateInternal(inflater, 2131559238,
            root, attachToParent, component);
    }

    protected ViewAvailabilityDayIntervalsBinding(Object bindingComponent, View root, int localFieldCount
    , TextView title
    , RelativeLayout container
    , LinearLayout content
    , ImageButton toggleButton
    , View divider) {
        // localFieldCount tells the base class how many observable fields to track, and the
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.container = container;
        this.content = content;
        this.toggleButton = toggleButton;
        this.divider = divider;
    }

    public abstract void setExpanded(boolean Expanded);

    public boolean getExpanded() {
        return mExpanded;
    }

    public abstract void setSelected(boolean Selected);

    public boolean getSelected() {
        return mSelected;
    }

    public abstract void setItem(@Nullable com.sylelor.team.requests.availability.model.IntervalItem Item);

    @Nullable
    public com.sylelor.team.requests.availability.model.IntervalItem getItem() {
        return mItem;
    }

    public abstract void setLocked(boolean Locked);

    public boolean getLocked() {
        return mLocked;
    }

}
