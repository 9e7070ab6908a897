/*
 * Exposes an EditText, an ImageView, a TextView and a RecyclerView of the
 * consent_workspace_switcher_sheet layout as public final fields, together with static inflate
 * methods. The three-argument inflate supplies the default binding component and delegates to the
 * four-argument one. That method passes the layout resource to ViewDataBinding.inflateInternal.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConsentWorkspaceSwitcherSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView noResultFoundText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The subclass supplies each view from its slot in the mapped bindings array, and the fields
     * are final once assigned.
     */
    protected ConsentWorkspaceSwitcherSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editText
        , android.widget.ImageView iconImage
        , android.widget.TextView noResultFoundText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.iconImage = iconImage;
        this.noResultFoundText = noResultFoundText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ConsentWorkspaceSwitcherSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsentWorkspaceSwitcherSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters, and the caller must attach
        // getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.consent_workspace_switcher_sheet, root, attachToRoot, component);
    }
}
