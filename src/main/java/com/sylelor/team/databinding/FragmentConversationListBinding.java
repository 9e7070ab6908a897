/*
 * Declares the typed view handles for the conversation list layout and the factory methods that
 * inflate it. Included layouts are exposed as their own binding objects: two of the same
 * empty-items type and one error-state binding. Plain views are exposed as widgets, and every
 * handle is final and set once by the subclass constructor. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the fragment_conversation_list layout, and the
 * three-argument one supplies the default binding component.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentConversationListBinding extends ViewDataBinding {
    /**
     * This and emptyItemsSecondary are separate instances of the same included layout type, each
     * holding its own views, so changing one leaves the other's views as they are.
     */
    @NonNull
    public final com.sylelor.team.databinding.EmptyItemsFlatLayoutBinding emptyItemsPrimary;
    @NonNull
    public final com.sylelor.team.databinding.EmptyItemsFlatLayoutBinding emptyItemsSecondary;
    @NonNull
    public final com.sylelor.team.databinding.ErrorStateLayoutBinding errorStateLayout;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final android.widget.ImageButton imageButton;
    @NonNull
    public final android.widget.ProgressBar loadingIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText searchEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout searchInputLayout;
    @NonNull
    public final com.sylelor.team.views.ui.ColoredSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Only stores the handles: finding them in the view tree is the subclass's job, and the
     * subclass passes them in this parameter order.
     */
    protected FragmentConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sylelor.team.databinding.EmptyItemsFlatLayoutBinding emptyItemsPrimary
        , com.sylelor.team.databinding.EmptyItemsFlatLayoutBinding emptyItemsSecondary
        , com.sylelor.team.databinding.ErrorStateLayoutBinding errorStateLayout
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , android.widget.ImageButton imageButton
        , android.widget.ProgressBar loadingIndicator
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.textfield.TextInputEditText searchEditText
        , com.google.android.material.textfield.TextInputLayout searchInputLayout
        , com.sylelor.team.views.ui.ColoredSwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyItemsPrimary = emptyItemsPrimary;
        this.emptyItemsSecondary = emptyItemsSecondary;
        this.errorStateLayout = errorStateLayout;
        this.fab = fab;
        this.imageButton = imageButton;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.searchInputLayout = searchInputLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as its default, so globally set
        // binding adapters apply here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null when attachToRoot is false; the inflated layout's binding is returned,
        // cast to this type.
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.fragment_conversation_list, root, attachToRoot, component);
    }
}
