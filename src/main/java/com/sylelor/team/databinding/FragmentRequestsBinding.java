/*
 * Base type for the requests layout binding. It keeps the RequestsViewModel variable that its
 * subclass reads and exposes the RecyclerView. setViewModel is abstract so the subclass can mark
 * its dirty bit, and getViewModel returns the last model set, or null before any.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.requests.RequestsViewModel;

public abstract class FragmentRequestsBinding extends ViewDataBinding {
    protected RequestsViewModel mViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    protected FragmentRequestsBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable RequestsViewModel viewModel);

    @Nullable
    public RequestsViewModel getViewModel() {
        return mViewModel;
    }
}
