/*
 * Exposes the check-in details layout's RecyclerView and holds a CheckInDetailsViewModel variable.
 * Subclasses supply the view through the constructor and implement setViewModel.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.pms.checkins.details.CheckInDetailsViewModel;

public abstract class ActivityCheckinDetailsBinding extends ViewDataBinding {
protected ActivityCheckinDetailsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;

    /**
     * Null until setViewModel stores a model. getViewModel returns it as is.
     */
    protected CheckInDetailsViewModel mViewModel;

    public abstract void setViewModel(CheckInDetailsViewModel viewModel);

    @Nullable
    public CheckInDetailsViewModel getViewModel() {
        return mViewModel;
    }
}
