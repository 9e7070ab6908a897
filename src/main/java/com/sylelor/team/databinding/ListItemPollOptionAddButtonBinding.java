/*
 * Declares the binding for a row that holds only an add button. It exposes the MaterialButton as
 * addButton and offers two inflate methods; the shorter one delegates using the default binding
 * component.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ListItemPollOptionAddButtonBinding extends ViewDataBinding {
    public final MaterialButton addButton;

    protected ListItemPollOptionAddButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton addButton
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
    }

    public static ListItemPollOptionAddButtonBinding inflate(LayoutInflater inflater,
                                                             ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public static ListItemPollOptionAddButtonBinding inflate(LayoutInflater inflater, 
                                                             ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result of inflateInternal is cast to this type, which assumes the inflated layout
        // yields this binding.
        return (ListItemPollOptionAddButtonBinding) inflateInternal(inflater, 2131558964, root, attachToRoot, bindingComponent);
    }

}
