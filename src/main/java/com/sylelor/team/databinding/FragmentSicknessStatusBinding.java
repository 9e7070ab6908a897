/*
 * Abstract data-binding base for a sickness-status layout. It keeps final references to the status
 * text, content container, swipe-refresh, list and footer views passed in by a subclass, plus a
 * view model field. The constructor forwards only the component, root and local field count to
 * ViewDataBinding.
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

import com.sylelor.team.requests.sickness.AbstractSicknessRequestsViewModel;

public abstract class FragmentSicknessStatusBinding extends ViewDataBinding {

    public final TextView statusText;
    public final RelativeLayout contentLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final LinearLayout footerLayout;
    protected AbstractSicknessRequestsViewModel viewModel;

    protected FragmentSicknessStatusBinding(Object bindingComponent, View root, int localFieldCount
            , TextView statusText, RelativeLayout contentLayout, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
    }

    /**
     * getViewModel only returns the protected field, so it stays null until an implementation of
     * this method assigns it.
     */
    public abstract void setViewModel(AbstractSicknessRequestsViewModel viewModel);

    @Nullable
    public AbstractSicknessRequestsViewModel getViewModel() {
        return viewModel;
    }
}
