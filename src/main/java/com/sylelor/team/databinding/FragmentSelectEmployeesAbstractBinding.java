/*
 * Binding type for a layout with top and bottom linear layouts, a recycler view and a member
 * search view. It has two variables, a SourceSelector and an AbstractEmployeesSelectorViewModel,
 * set through abstract setters. The views are fixed at construction. The getters return the
 * protected fields, which stay null until assigned.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.commshub.create.AbstractEmployeesSelectorViewModel;
import com.sylelor.team.commshub.create.views.MembersSelectionSearchView;
import com.sylelor.team.commshub.selector.SourceSelector;

public abstract class FragmentSelectEmployeesAbstractBinding extends ViewDataBinding {
    public final LinearLayout topLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout bottomLayout;
    public final MembersSelectionSearchView searchView;
    /**
     * Protected so the implementing subclass can store the value its setter receives.
     */
    protected SourceSelector sourceSelector;
    protected AbstractEmployeesSelectorViewModel viewModel;

    protected FragmentSelectEmployeesAbstractBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , LinearLayout topLayout, RecyclerView recyclerView, LinearLayout bottomLayout, MembersSelectionSearchView searchView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
        this.searchView = searchView;
    }

    /**
     * The variable is set only by the subclass; the base class defines no behaviour for it.
     */
    public abstract void setSourceSelector(@Nullable SourceSelector sourceSelector);

    @Nullable
    public SourceSelector getSourceSelector() {
        return sourceSelector;
    }

    public abstract void setViewModel(@Nullable AbstractEmployeesSelectorViewModel viewModel);

    @Nullable
    public AbstractEmployeesSelectorViewModel getViewModel() {
        return viewModel;
    }

}
