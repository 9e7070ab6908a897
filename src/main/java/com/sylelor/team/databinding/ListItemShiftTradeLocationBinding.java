/*
 * Declares the views and two variables of a shift-trade location row. It also offers static
 * inflate helpers that build the row from its layout resource and return it as this type.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.models.Selectable;

public abstract class ListItemShiftTradeLocationBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout container;
    protected Selectable mSelectable;
    /**
     * Second variable, set through setSelected; the subclass lets it show a check drawable only
     * for checkable locations.
     */
    protected boolean mSelected;

protected ListItemShiftTradeLocationBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , ImageView icon
        , LinearLayout container
        ) {
            super(_bindingComponent, _root, _localFieldCount);
this.icon = icon;
this.container = container;
}

    public abstract void setSelectable(Selectable Selectable);

    @Nullable
    public Selectable getSelectable() {
        return mSelectable;
    }
    public abstract void setSelected(boolean Selected);

    public boolean getSelected() {
        return mSelected;
    }
    /**
     * Passes the default binding component, so callers that have no component of their own can
     * inflate with three arguments.
     */
    public static ListItemShiftTradeLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemShiftTradeLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the fixed layout resource, optionally attaches it to root, and
        // returns its binding cast to this type.
        return (ListItemShiftTradeLocationBinding) ViewDataBinding.inflateInternal(inflater, 2131558989, root, attachToRoot, bindingComponent);
    }
}
