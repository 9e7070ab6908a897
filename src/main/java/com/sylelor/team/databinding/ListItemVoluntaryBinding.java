/*
 * Holds typed references to a voluntary list item's label, text-input wrapper and Material
 * drop-down, with no bindable variables. The static inflate methods create the binding from
 * list_item_voluntary for callers that fill the views themselves.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.R;

public abstract class ListItemVoluntaryBinding extends ViewDataBinding {

    public final TextView label;
    public final TextInputLayout inputLayout;
    public final MaterialAutoCompleteTextView dropdown;

    protected ListItemVoluntaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView label, TextInputLayout inputLayout, MaterialAutoCompleteTextView dropdown
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.inputLayout = inputLayout;
        this.dropdown = dropdown;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new row is added to
     * root right away.
     */
    public static ListItemVoluntaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemVoluntaryBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // The cast throws ClassCastException if that layout is bound by a class outside this
        // hierarchy.
        return (ListItemVoluntaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_voluntary,
                parent, attachToParent, component);
    }
}
