/*
 * Declares the binding for an absence request list screen. It exposes the empty-text view,
 * container, refresh layout and list as public fields and holds the view model variable. The
 * concrete subclass supplies setViewModel, which drives the LiveData observation, and getViewModel
 * returns the last model set, or null before any.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.requests.absence.AbstractAbsenceRequestViewModel;

public abstract class FragmentAbsenceRequestsBinding extends ViewDataBinding {

    public final TextView emptyText;
    public final RelativeLayout container;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView requestsList;
    protected AbstractAbsenceRequestViewModel mViewModel;

    protected FragmentAbsenceRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyText
        , RelativeLayout container, SwipeRefreshLayout refreshLayout
        , RecyclerView requestsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.requestsList = requestsList;
    }

    /**
     * Accepts null, in which case the subclass binds every LiveData-derived value as false.
     */
    public abstract void setViewModel(AbstractAbsenceRequestViewModel ViewModel);

    @Nullable
    public AbstractAbsenceRequestViewModel getViewModel() {
        return mViewModel;
    }
}
