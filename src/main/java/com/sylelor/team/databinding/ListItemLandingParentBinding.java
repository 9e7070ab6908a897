/*
 * Declares the typed view fields and the bound ExpandableItem for the expandable parent row of the
 * landing list, plus inflate helpers that build the concrete binding from the
 * list_item_landing_parent layout. The concrete subclass's setItem stores the item in mItem, which
 * getItem returns.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemLandingParentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconStart;
    @NonNull
    public final android.widget.ImageView iconEnd;
    @Bindable
    protected com.sylelor.team.more.expandable.ExpandableItem mItem;
    @NonNull
    public final android.view.View divider;

    protected ListItemLandingParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconStart
        , android.widget.ImageView iconEnd
        , android.view.View divider
        ) {
        // The three views come from the subclass's bindings array, so the parameter order must
        // match the slots it passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.divider = divider;
    }
    public abstract void setItem(@Nullable com.sylelor.team.more.expandable.ExpandableItem Item);

    @Nullable
    public com.sylelor.team.more.expandable.ExpandableItem getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemLandingParentBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component is set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemLandingParentBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the layout id names the parent row layout; another id would
        // yield a binding of a different class.
        return (ListItemLandingParentBinding)ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.list_item_landing_parent, root, attachToRoot, bindingComponent);
    }
}
