/*
 * Base binding for a members screen layout: it holds the search field and list views passed in
 * when it is built, plus an optional AbstractMembersViewModel. Subclasses implement setViewModel.
 * getViewModel returns whatever was stored in mViewModel, or null before any model is set.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAbstractMembersBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.EditText searchEditText;
    @Nullable
    protected com.sylelor.team.commshub.members.AbstractMembersViewModel mViewModel;

    protected ActivityAbstractMembersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.EditText searchEditText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
    }

    public abstract void setViewModel(@Nullable com.sylelor.team.commshub.members.AbstractMembersViewModel viewModel);

    @Nullable
    public com.sylelor.team.commshub.members.AbstractMembersViewModel getViewModel() {
        return mViewModel;
    }
}
