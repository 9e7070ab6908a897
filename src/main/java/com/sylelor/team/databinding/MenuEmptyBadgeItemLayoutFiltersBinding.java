/*
 * Declares a menu-item binding with an image icon and a badge text, driven by one input, visible,
 * which the subclass turns into the badge's visibility. The static bind methods attach a binding
 * to a root view that is already inflated. The one-argument form uses the default binding
 * component.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all Views with IDs in the associated layout and will set values when the binding is inflated
 */
public abstract class MenuEmptyBadgeItemLayoutFiltersBinding extends ViewDataBinding {
    protected boolean mVisible;

    public final androidx.appcompat.widget.AppCompatTextView badgeText;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    protected MenuEmptyBadgeItemLayoutFiltersBinding(Object _bindingComponent, View root,
        int localFieldCount, androidx.appcompat.widget.AppCompatTextView badgeText,
        androidx.appcompat.widget.AppCompatImageView icon) {
        super(_bindingComponent, root, localFieldCount);
        this.badgeText = badgeText;
        this.icon = icon;
    }
    public abstract void setVisible(boolean visible);

    public boolean getVisible() {
        return mVisible;
    }


    public static MenuEmptyBadgeItemLayoutFiltersBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    public static MenuEmptyBadgeItemLayoutFiltersBinding bind(View root,
            Object bindingComponent) {
        // Looks up the binding for this root and layout id through ViewDataBinding and casts the
        // result to this binding type.
        return (MenuEmptyBadgeItemLayoutFiltersBinding)ViewDataBinding.bind(bindingComponent, root, 2131559074);
    }

}
