/*
 * Declares the view fields and the Absence model slot for the absence request row, and inflates
 * that row's layout. The concrete subclass fills the four view fields through the protected
 * constructor and implements setAbsence, which stores into mAbsence; getAbsence reads that field
 * back. Both inflate overloads end in ViewDataBinding.inflateInternal with the
 * list_item_dashboard_request_absence layout, and the shorter one supplies DataBindingUtil's
 * default component.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDashboardRequestAbsenceBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @Nullable
    protected com.sylelor.team.dashboard.requests.model.RequestItem.Absence mAbsence;

    /**
     * Argument order is divider, icon, subtitleText, titleText. The subclass must pass its casted
     * views in that same order, or the fields point at the wrong views.
     */
    protected ListItemDashboardRequestAbsenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.ImageView icon
        , android.widget.TextView subtitleText
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setAbsence(@Nullable com.sylelor.team.dashboard.requests.model.RequestItem.Absence absence);

    @Nullable
    public com.sylelor.team.dashboard.requests.model.RequestItem.Absence getAbsence() {
        return mAbsence;
    }

    @NonNull
    public static ListItemDashboardRequestAbsenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDashboardRequestAbsenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.list_item_dashboard_request_absence, root, attachToRoot, component);
    }
}
