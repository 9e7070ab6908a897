/*
 * Declares the public icon, indicator and subtitleText views of the shift trade request row, and
 * the protected mShiftTrade slot that getShiftTrade reads. setShiftTrade is left to the concrete
 * subclass, which calls the protected constructor with the views it found. inflate uses either
 * DataBindingUtil's default component or the one supplied, and loads the
 * list_item_dashboard_request_shift_trade layout via inflateInternal, honouring attachToRoot as
 * LayoutInflater does.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDashboardRequestShiftTradeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.view.View indicator;
    @NonNull
    public final android.widget.TextView subtitleText;
    @Nullable
    protected com.sylelor.team.dashboard.requests.model.RequestItem.ShiftTrade mShiftTrade;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
     * 0 and so registers no field observers.
     */
    protected ListItemDashboardRequestShiftTradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.view.View indicator
        , android.widget.TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.indicator = indicator;
        this.subtitleText = subtitleText;
    }

    public abstract void setShiftTrade(@Nullable com.sylelor.team.dashboard.requests.model.RequestItem.ShiftTrade shiftTrade);

    @Nullable
    public com.sylelor.team.dashboard.requests.model.RequestItem.ShiftTrade getShiftTrade() {
        return mShiftTrade;
    }

    @NonNull
    public static ListItemDashboardRequestShiftTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDashboardRequestShiftTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.list_item_dashboard_request_shift_trade, root, attachToRoot, component);
    }
}
