/*
 * Binding type for a layout with a progress bar, a swipe-refresh container, a recycler view and
 * three included bindings: two empty-items layouts and one error-state layout. Every field is
 * final and set once from the values the subclass maps, and the class declares no variables.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class FragmentSavedMessagesBinding extends ViewDataBinding {
    public final EmptyItemsFlatLayoutBinding emptyItemsLayout;
    public final ErrorStateLayoutBinding errorStateLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ColoredSwipeRefreshLayout swipeRefreshLayout;
    /**
     * A second instance of the same empty-items binding type, separate from emptyItemsLayout and
     * set from its own constructor argument.
     */
    public final EmptyItemsFlatLayoutBinding secondaryEmptyItemsLayout;

    protected FragmentSavedMessagesBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , EmptyItemsFlatLayoutBinding emptyItemsLayout, ErrorStateLayoutBinding errorStateLayout, ProgressBar progressBar, RecyclerView recyclerView, ColoredSwipeRefreshLayout swipeRefreshLayout, EmptyItemsFlatLayoutBinding secondaryEmptyItemsLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyItemsLayout = emptyItemsLayout;
        this.errorStateLayout = errorStateLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.secondaryEmptyItemsLayout = secondaryEmptyItemsLayout;
    }

}
