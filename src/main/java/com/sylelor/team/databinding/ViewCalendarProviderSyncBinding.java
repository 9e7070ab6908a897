/*
 * Declares the abstract binding for a calendar sync row, holding ten views found at inflation and
 * one bindable calendar item whose setter the subclass implements. The views include close, menu,
 * primary and secondary buttons, a progress bar, and title, subtitle and status text. inflate
 * inflates a fixed layout resource through inflateInternal and casts the result, with the short
 * form using the default binding component.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewCalendarProviderSyncBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final View divider;
    // variables
    @Bindable
    protected com.sylelor.team.schedule.calendarsync.models.CalendarItem mItem;


    @NonNull
    public static ViewCalendarProviderSyncBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCalendarProviderSyncBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                                          boolean attachToParent, @Nullable Object component) {
        // The cast expects the layout resource to be bound to this class; a layout bound to
        // another binding type fails here with ClassCastException.
        return (ViewCalendarProviderSyncBinding) inflateInternal(inflater, 2131559242,
            root, attachToParent, component);
    }

    protected ViewCalendarProviderSyncBinding(Object bindingComponent, View root, int localFieldCount
    , ImageButton closeButton
    , ImageView icon
    , MaterialButton primaryButton
    , MaterialButton secondaryButton
    , TextView titleView
    , ProgressBar progressBar
    , TextView subtitleView
    , TextView statusView
    , ImageButton menuButton
    , View divider) {
        // The views are stored exactly as passed in, and the subclass decides which mapped slot
        // each one comes from.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.menuButton = menuButton;
        this.divider = divider;
    }

    /**
     * Implementations must store the item in mItem, because getItem returns that field. The
     * annotation allows a null item.
     */
    public abstract void setItem(@Nullable com.sylelor.team.schedule.calendarsync.models.CalendarItem Item);

    @Nullable
    public com.sylelor.team.schedule.calendarsync.models.CalendarItem getItem() {
        return mItem;
    }

}
