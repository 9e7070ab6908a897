/*
 * Declares the typed view fields and the bound LandingItem for the landing main row, plus inflate
 * helpers that build the concrete binding from the list_item_landing_main layout. Subclasses
 * supply setItem, which stores the item in mItem so getItem can return it.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemLandingMainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView badgeText;
    @NonNull
    public final android.widget.ImageView icon;
    @Bindable
    protected com.sylelor.team.more.LandingItem mItem;
    @NonNull
    public final android.widget.ImageView arrow;

    protected ListItemLandingMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView badgeText
        , android.widget.ImageView icon
        , android.widget.ImageView arrow
        ) {
        // Each view comes from the subclass's bindings array, so the parameter order must match
        // the slots it passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeText = badgeText;
        this.icon = icon;
        this.arrow = arrow;
    }
    public abstract void setItem(@Nullable com.sylelor.team.more.LandingItem Item);

    @Nullable
    public com.sylelor.team.more.LandingItem getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemLandingMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component is set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemLandingMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its mapped binding, which is cast here;
        // attachToRoot keeps its usual LayoutInflater meaning.
        return (ListItemLandingMainBinding)ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.list_item_landing_main, root, attachToRoot, bindingComponent);
    }
}
