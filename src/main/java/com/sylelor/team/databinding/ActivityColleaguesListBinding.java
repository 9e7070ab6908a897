/*
 * Abstract binding that exposes the colleagues list RecyclerView and its SwipeRefreshLayout as
 * public final fields, and holds a nullable Boolean loading value that the implementation reads to
 * set visibility. No setter for loading is declared here, so getLoading returns whatever the field
 * holds, null by default.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityColleaguesListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    protected Boolean loading;
    protected ActivityColleaguesListBinding(Object l, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
        super(l, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Nullable
    public Boolean getLoading() {
        return loading;
    }
}
