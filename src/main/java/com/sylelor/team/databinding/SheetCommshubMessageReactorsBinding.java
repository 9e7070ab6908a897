/*
 * Base binding for a message reactors sheet, holding a LinearLayout container, a progress bar, a
 * TabLayout of reactor tabs and a ViewPager2 of reactor pages. The static inflate pair creates it
 * from the reactors layout, and the three-argument form supplies the default binding component.
 * The constructor only stores the views a subclass passes in.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetCommshubMessageReactorsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout reactorTabs;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 reactorsPager;

    /**
     * Views arrive as container, progress bar, tabs, pager, and a subclass must keep that order.
     */
    protected SheetCommshubMessageReactorsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.ProgressBar progressBar
        , com.google.android.material.tabs.TabLayout reactorTabs
        , androidx.viewpager2.widget.ViewPager2 reactorsPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.reactorTabs = reactorTabs;
        this.reactorsPager = reactorsPager;
    }

    @NonNull
    public static SheetCommshubMessageReactorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetCommshubMessageReactorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.sheet_commshub_message_reactors, root, attachToRoot, component);
    }
}
