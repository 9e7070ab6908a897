/*
 * Exposes the GridLayout of the sheet_commshub_reactions layout and inflates that layout into a
 * binding whose only named view is that grid. Both inflate overloads reach
 * ViewDataBinding.inflateInternal, which returns the concrete subclass as this type. The protected
 * constructor just stores the grid.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetCommshubReactionsBinding extends ViewDataBinding {
    @NonNull
    public final GridLayout reactionsGrid;

    protected SheetCommshubReactionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridLayout reactionsGrid
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reactionsGrid = reactionsGrid;
    }

    @NonNull
    public static SheetCommshubReactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetCommshubReactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.sheet_commshub_reactions, root, attachToRoot, component);
    }
}
