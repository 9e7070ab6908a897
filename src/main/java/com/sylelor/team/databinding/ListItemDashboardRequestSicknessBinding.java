/*
 * Base type for the sickness request row binding. It keeps final references to durationText, icon,
 * indicator and titleText, and a nullable Sickness model. The concrete subclass supplies the views
 * through the protected constructor and implements setSickness; getSickness returns the stored
 * model, or null before any set. The inflate overloads load list_item_dashboard_request_sickness
 * through ViewDataBinding.inflateInternal, and the shorter one uses DataBindingUtil's default
 * component.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDashboardRequestSicknessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.view.View indicator;
    @NonNull
    public final android.widget.TextView titleText;
    @Nullable
    protected com.sylelor.team.dashboard.requests.model.RequestItem.Sickness mSickness;

    /**
     * Parameters run durationText, icon, indicator, titleText. The subclass passes bindings[4],
     * [2], [1] and [3] to match, so reordering either side mislabels the views.
     */
    protected ListItemDashboardRequestSicknessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView durationText
        , android.widget.ImageView icon
        , android.view.View indicator
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.icon = icon;
        this.indicator = indicator;
        this.titleText = titleText;
    }

    public abstract void setSickness(@Nullable com.sylelor.team.dashboard.requests.model.RequestItem.Sickness sickness);

    @Nullable
    public com.sylelor.team.dashboard.requests.model.RequestItem.Sickness getSickness() {
        return mSickness;
    }

    @NonNull
    public static ListItemDashboardRequestSicknessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDashboardRequestSicknessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.list_item_dashboard_request_sickness, root, attachToRoot, component);
    }
}
