/*
 * Declares the binding for a child row of an expandable landing list. It exposes an icon and a
 * title view, and holds an ExpandableItem variable that the subclass binds through setItem. The
 * static inflate helpers inflate the list_item_landing_child layout and cast the result.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.more.expandable.ExpandableItem;

public abstract class ListItemLandingChildBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    /**
     * Holds the item last passed to setItem. getItem returns it, and it is null until set.
     */
    protected ExpandableItem mItem;
    protected ListItemLandingChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
    public abstract void setItem(ExpandableItem Item);

    @Nullable
    public ExpandableItem getItem() {
        return mItem;
    }
    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static ListItemLandingChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when the layout inflates to a binding of this type.
     */
    public static ListItemLandingChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemLandingChildBinding)ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.list_item_landing_child, root, attachToRoot, bindingComponent);
    }
}
