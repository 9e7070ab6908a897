/*
 * Holds typed references to three CalendarProviderSyncView children of the
 * view_calendars_providers_wrapper layout, and inflates that layout into a binding. The shorter
 * inflate passes DataBindingUtil's default component on to the longer one. The longer one casts
 * the result of inflateInternal to this type.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.schedule.calendarsync.views.CalendarProviderSyncView;

public abstract class ViewCalendarsProvidersWrapperBinding extends ViewDataBinding {

    /**
     * Each provider view is set once by the subclass constructor. The order of the three
     * constructor arguments fixes which view each field names.
     */
    @NonNull
    public final CalendarProviderSyncView providerSyncOne;
    @NonNull
    public final CalendarProviderSyncView providerSyncTwo;
    @NonNull
    public final CalendarProviderSyncView providerSyncThree;

    protected ViewCalendarsProvidersWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CalendarProviderSyncView providerSyncOne, CalendarProviderSyncView providerSyncTwo, CalendarProviderSyncView providerSyncThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.providerSyncOne = providerSyncOne;
        this.providerSyncTwo = providerSyncTwo;
        this.providerSyncThree = providerSyncThree;
    }

    @NonNull
    public static ViewCalendarsProvidersWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCalendarsProvidersWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewCalendarsProvidersWrapperBinding) inflateInternal(inflater, com.sylelor.team.R.layout.view_calendars_providers_wrapper, root, attachToRoot, bindingComponent);
    }
}
