/*
 * Declares the typed holder for a layout with an icon and a label, plus two inflate entry points;
 * the concrete subclass fills the fields and binds nothing to them.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewShiftTradeTabTextBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;

    protected ViewShiftTradeTabTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public static ViewShiftTradeTabTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewShiftTradeTabTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // inflateInternal inflates the fixed layout and returns its binding; the cast fails if
        // that layout is bound to another binding type.
        return (ViewShiftTradeTabTextBinding) ViewDataBinding.inflateInternal(inflater, 2131559285, root,
                attachToRoot, component);
    }
}
