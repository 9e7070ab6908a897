/*
 * Declares the locations selector binding. It exposes the warning container view and keeps the
 * LocationsSelectorViewModel in a protected field that the subclass's setViewModel writes and
 * getViewModel reads back, possibly as null.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.requests.shifttrade.filter.locations.LocationsSelectorViewModel;

public abstract class ActivityShiftTradeLocationsSelectorBinding extends ViewDataBinding {
    protected LocationsSelectorViewModel mViewModel;
    public final View warningContainer;

    protected ActivityShiftTradeLocationsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View warningContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warningContainer = warningContainer;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(LocationsSelectorViewModel locationsSelectorViewModel);

    @Nullable
    public LocationsSelectorViewModel getViewModel() {
        return mViewModel;
    }
}
