/*
 * Abstract binding for one business-account list row: an icon, a photo, a title and a subtitle,
 * driven by a LoginLauncherUIModel variable named item. A subclass implements setItem and maps the
 * model's fields to the views. The inflate overloads build the row layout and return the binding.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BusinessAccountListItemBinding extends ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.TextView subtitleView;
    public final com.sylelor.team.uiutils.imageviewes.NetworkImageView photoView;
    public final android.widget.TextView titleView;
    /**
     * Null until setItem is called, so getItem can return null.
     */
    protected com.sylelor.team.login.launcher.adapter.LoginLauncherUIModel mItem;
    protected BusinessAccountListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView subtitleView
        , com.sylelor.team.uiutils.imageviewes.NetworkImageView photoView
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.photoView = photoView;
        this.titleView = titleView;
    }
    public abstract void setItem(com.sylelor.team.login.launcher.adapter.LoginLauncherUIModel Item);

    @Nullable
    public com.sylelor.team.login.launcher.adapter.LoginLauncherUIModel getItem() {
        return mItem;
    }
    /**
     * Uses the default binding component.
     */
    public static BusinessAccountListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessAccountListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Typical adapter use passes attachToRoot = false and lets the list attach the row.
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.business_account_list_item, root, attachToRoot, component);
    }
}
