/*
 * Abstract binding for a brand-switcher sheet. It exposes a list, an icon, a search field with its
 * layout, a title and a no-result text as public final fields, plus one BrandSwitcherViewModel
 * variable. A subclass implements setViewModel and decides which view-model data reaches the
 * views. The inflate overloads build the layout and return the binding.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BrandSwitcherSheetBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ImageView iconView;
    public final com.google.android.material.textfield.TextInputEditText searchInput;
    public final android.widget.TextView titleText;
    public final com.google.android.material.textfield.TextInputLayout searchLayout;
    public final android.widget.TextView noResultFoundText;
    /**
     * Null until setViewModel is called, and getViewModel returns it unchanged.
     */
    protected com.sylelor.team.more.switcher.BrandSwitcherViewModel mViewModel;
    protected BrandSwitcherSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageView iconView
        , com.google.android.material.textfield.TextInputEditText searchInput
        , android.widget.TextView titleText
        , com.google.android.material.textfield.TextInputLayout searchLayout
        , android.widget.TextView noResultFoundText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.iconView = iconView;
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.searchLayout = searchLayout;
        this.noResultFoundText = noResultFoundText;
    }
    /**
     * The implementation reads the view model's progress LiveData from the value passed here.
     */
    public abstract void setViewModel(com.sylelor.team.more.switcher.BrandSwitcherViewModel ViewModel);
    public com.sylelor.team.more.switcher.BrandSwitcherViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component.
     */
    public static BrandSwitcherSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BrandSwitcherSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root receives the inflated views only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.brand_switcher_sheet, root, attachToRoot, component);
    }
}
