/*
 * Base binding for view_day_of_week_availability. It exposes the day button, a label, the
 * intervals container and a divider, and carries one boolean variable, available. The subclass
 * implements its setter, and the getter returns the stored field. inflate either adds
 * DataBindingUtil's default component or casts the result of inflateInternal for this layout.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDayOfWeekAvailabilityBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton dayLabel;
    @NonNull
    public final TextView dayLabel1;
    @NonNull
    public final LinearLayout intervalsLayout;
    @NonNull
    public final View divider;
    /**
     * Starts false, and only setAvailable changes it.
     */
    protected boolean mAvailable;

    public abstract void setAvailable(boolean Available);

    public boolean getAvailable() {
        return mAvailable;
    }

    protected ViewDayOfWeekAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton dayLabel, TextView dayLabel1, LinearLayout intervalsLayout, View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayLabel = dayLabel;
        this.dayLabel1 = dayLabel1;
        this.intervalsLayout = intervalsLayout;
        this.divider = divider;
    }

    @NonNull
    public static ViewDayOfWeekAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewDayOfWeekAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewDayOfWeekAvailabilityBinding) inflateInternal(inflater, com.sylelor.team.R.layout.view_day_of_week_availability, root, attachToRoot, bindingComponent);
    }
}
