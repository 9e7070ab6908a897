/*
 * Declares the binding for a row that exposes no views and takes no variables. It only provides
 * the two inflate methods that create it, the shorter one using the default binding component.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemPositionWithoutShiftsBinding extends ViewDataBinding {

    /**
     * No views are passed up to the base class, only the local field count.
     */
    protected ListItemPositionWithoutShiftsBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ListItemPositionWithoutShiftsBinding inflate(LayoutInflater inflater,
                                                              ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public static ListItemPositionWithoutShiftsBinding inflate(LayoutInflater inflater, 
                                                              ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemPositionWithoutShiftsBinding) inflateInternal(inflater, 2131558966, root, attachToRoot, bindingComponent);
    }

}
