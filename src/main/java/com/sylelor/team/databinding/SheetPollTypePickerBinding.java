/*
 * Exposes the poll type picker sheet's close button and type list as public final handles and
 * offers static inflate methods that build the concrete binding for that layout. Both inflate
 * overloads route through ViewDataBinding.inflateInternal, and the first one supplies the default
 * DataBindingComponent. The constructor only records the two views the subclass resolves.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SheetPollTypePickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final RecyclerView typeList;

    protected SheetPollTypePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, RecyclerView typeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.typeList = typeList;
    }

    @NonNull
    public static SheetPollTypePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetPollTypePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The integer selects the layout handed to inflateInternal. With attachToRoot true, the
        // inflated root is added to the given parent.
        return ViewDataBinding.inflateInternal(inflater, 2131559195, root, attachToRoot, component);
    }
}
