/*
 * Abstract binding for a searchable selector screen. It exposes the recycler, search input, input
 * layout and swipe-refresh views as public final fields set once in the constructor, and keeps the
 * view model that a subclass assigns through setViewModel.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel;

public abstract class FragmentSelectorBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextInputEditText searchInput;
    public final TextInputLayout inputLayout;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Null until setViewModel runs, which is why getViewModel is marked Nullable.
     */
    protected AbstractSelectorViewModel viewModel;

    protected FragmentSelectorBinding(Object bindingComponent, View root, int localFieldCount,
                                      androidx.recyclerview.widget.RecyclerView recyclerView,
                                      com.google.android.material.textfield.TextInputEditText searchInput,
                                      com.google.android.material.textfield.TextInputLayout inputLayout,
                                      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
        // localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.inputLayout = inputLayout;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(AbstractSelectorViewModel viewModel);

    @Nullable
    public AbstractSelectorViewModel getViewModel() {
        return viewModel;
    }
}
