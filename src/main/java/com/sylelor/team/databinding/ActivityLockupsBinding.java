/*
 * Abstract binding for the lockups list layout. It exposes the recycler view, the empty text, two
 * refresh layouts, the search input, the root and the footer, plus two Boolean variables that
 * subclasses store and turn into visibility.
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

import com.sylelor.team.views.ui.ClearableEditText;

public abstract class ActivityLockupsBinding extends ViewDataBinding {
    /**
     * Boxed Booleans, so either can be null; the subclass reads null as false.
     */
    protected Boolean mShowRetry;
    protected Boolean mShowLoading;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout rootLayout;
    public final SwipeRefreshLayout retryRefreshLayout;
    public final ClearableEditText searchInput;
    public final LinearLayout footerLayout;

    /**
     * Fields are only assigned from what the subclass constructor passes in; nothing here touches
     * the views.
     */
    protected ActivityLockupsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView emptyText, SwipeRefreshLayout refreshLayout
        , RelativeLayout rootLayout, SwipeRefreshLayout retryRefreshLayout
        , ClearableEditText searchInput, LinearLayout footerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.retryRefreshLayout = retryRefreshLayout;
        this.searchInput = searchInput;
        this.footerLayout = footerLayout;
    }
    public abstract void setShowLoading(Boolean ShowLoading);

    /**
     * Returns the last stored value, or null until setShowLoading runs.
     */
    @Nullable
    public Boolean getShowLoading() {
        return mShowLoading;
    }
    public abstract void setShowRetry(Boolean ShowRetry);

    @Nullable
    public Boolean getShowRetry() {
        return mShowRetry;
    }
}
