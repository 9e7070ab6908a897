/*
 * Base type for the time-off policy requests layout binding. It holds the header, message,
 * empty-state, list and swipe-refresh views as final fields and keeps the bound view model in
 * mViewModel, while a concrete subclass supplies setViewModel and does the binding.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.requests.timeoffpolicy.AbstractTimeOffPolicyRequestViewModel;

public abstract class FragmentTimeOffPolicyRequestsBinding extends ViewDataBinding {
    public final LinearLayout emptyStateLayout;
    public final TextView messageText;
    public final RelativeLayout headerLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    protected AbstractTimeOffPolicyRequestViewModel mViewModel;

    /**
     * _localFieldCount is passed to the base class as the number of observable sources the
     * subclass will register.
     */
    protected FragmentTimeOffPolicyRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout emptyStateLayout
        , TextView messageText
        , RelativeLayout headerLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.emptyStateLayout = emptyStateLayout;
        this.messageText = messageText;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setViewModel(AbstractTimeOffPolicyRequestViewModel viewModel);

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public AbstractTimeOffPolicyRequestViewModel getViewModel() {
        return mViewModel;
    }
}
