/*
 * Declares a menu-item binding with an icon and a count text, driven by one int input, count,
 * which the subclass stores and binds. The two static bind methods attach the binding to an
 * inflated root. The one-argument form passes the default binding component.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all Views with IDs in the associated layout and will set values when the binding is inflated
 */
public abstract class MenuItemLayoutFiltersBinding extends ViewDataBinding {
    protected int mCount;

    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    protected MenuItemLayoutFiltersBinding(Object _bindingComponent, View root, int localFieldCount,
        androidx.appcompat.widget.AppCompatTextView countText,
        androidx.appcompat.widget.AppCompatImageView icon) {
        super(_bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.icon = icon;
    }
    public abstract void setCount(int count);

    public int getCount() {
        return mCount;
    }


    public static MenuItemLayoutFiltersBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    public static MenuItemLayoutFiltersBinding bind(View root,
            Object bindingComponent) {
        // Casts whatever ViewDataBinding.bind returns for this root and layout id to this binding
        // type.
        return (MenuItemLayoutFiltersBinding)ViewDataBinding.bind(bindingComponent, root, 2131559075);
    }
}
