/*
 * Holds a break row's label text and the static inflate helpers that build the row from its layout
 * resource. A subclass implements setText, and getText returns the stored label, which is null
 * before any set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBreakBinding extends ViewDataBinding {
    protected String mText;

    protected ListItemBreakBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    /**
     * Delegates using the application-wide default binding component.
     */
    public static ListItemBreakBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemBreakBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the matching binding subclass, hence the
        // cast.
        return (ListItemBreakBinding) ViewDataBinding.inflateInternal(inflater, 2131558860, root, attachToRoot, bindingComponent);
    }
}
