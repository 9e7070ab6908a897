/*
 * Exposes seven views of a dialog layout (three MaterialButtons, two RecyclerViews, an ImageButton
 * and a ChipItemsView) plus the binding of an included chip layout, all as public final fields. It
 * also holds three bindable values: a ShiftDetailsViewModel, a ScheduleShiftItem and a Boolean.
 * The setters are abstract, so a subclass stores each value and marks it for rebinding, while the
 * getters return the stored field. No inflate factory is declared here.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentShiftDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final com.sylelor.team.views.ui.ChipItemsView chipItems;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstRecycler;
    /**
     * This is a nested binding, not a view. Its views are reached through its own fields, and its
     * root through getRoot().
     */
    @NonNull
    public final com.sylelor.team.databinding.ViewChipBinding positionChip;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondRecycler;
    /**
     * Null until setViewModel runs, and getViewModel returns whatever was last stored, including
     * null.
     */
    @Nullable
    protected com.sylelor.team.schedule.details.ShiftDetailsViewModel mViewModel;
    @Nullable
    protected com.sylelor.team.schedule.model.ScheduleShiftItem mShiftItem;
    /**
     * Boxed so that null, meaning never set, stays distinct from false.
     */
    @Nullable
    protected java.lang.Boolean mShowTimePortion;

    protected DialogFragmentShiftDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , com.sylelor.team.views.ui.ChipItemsView chipItems
        , android.widget.ImageButton closeButton
        , com.google.android.material.button.MaterialButton firstButton
        , androidx.recyclerview.widget.RecyclerView firstRecycler
        , com.sylelor.team.databinding.ViewChipBinding positionChip
        , com.google.android.material.button.MaterialButton secondButton
        , androidx.recyclerview.widget.RecyclerView secondRecycler
        ) {
        // _localFieldCount is the number of observable fields the base class tracks for this
        // binding, and the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.chipItems = chipItems;
        this.closeButton = closeButton;
        this.firstButton = firstButton;
        this.firstRecycler = firstRecycler;
        this.positionChip = positionChip;
        this.secondButton = secondButton;
        this.secondRecycler = secondRecycler;
    }

    public abstract void setViewModel(@Nullable com.sylelor.team.schedule.details.ShiftDetailsViewModel viewModel);

    @Nullable
    public com.sylelor.team.schedule.details.ShiftDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setShiftItem(@Nullable com.sylelor.team.schedule.model.ScheduleShiftItem shiftItem);

    @Nullable
    public com.sylelor.team.schedule.model.ScheduleShiftItem getShiftItem() {
        return mShiftItem;
    }

    public abstract void setShowTimePortion(@Nullable java.lang.Boolean showTimePortion);

    @Nullable
    public java.lang.Boolean getShowTimePortion() {
        return mShowTimePortion;
    }
}
