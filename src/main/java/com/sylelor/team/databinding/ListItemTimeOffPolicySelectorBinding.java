/*
 * Base binding class for the time-off policy selector row. It holds the row's title TextView and a
 * Selectable that wraps an AbsenceType, and it inflates the list_item_time_off_policy_selector
 * layout through the androidx data binding library. After inflating the row with a static method,
 * callers pass the Selectable to setSelectable, which the subclass implements. getSelectable
 * returns that value, or null before any is set.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemTimeOffPolicySelectorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Written by the subclass's setSelectable, and null until then.
     */
    @Nullable
    protected com.sylelor.team.models.Selectable<com.sylelor.team.timeoff.model.AbsenceType> mSelectable;

    /**
     * The subclass passes in the title view after it finds that view in the inflated tree.
     */
    protected ListItemTimeOffPolicySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * The implementation in this package stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setSelectable(@Nullable com.sylelor.team.models.Selectable<com.sylelor.team.timeoff.model.AbsenceType> selectable);

    @Nullable
    public com.sylelor.team.models.Selectable<com.sylelor.team.timeoff.model.AbsenceType> getSelectable() {
        return mSelectable;
    }

    /**
     * This uses the default binding component. attachToRoot decides whether the row is added to
     * root or whether root only supplies layout parameters.
     */
    @NonNull
    public static ListItemTimeOffPolicySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null component is allowed and is passed on unchanged.
     */
    @NonNull
    public static ListItemTimeOffPolicySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.list_item_time_off_policy_selector, root, attachToRoot, component);
    }
}
