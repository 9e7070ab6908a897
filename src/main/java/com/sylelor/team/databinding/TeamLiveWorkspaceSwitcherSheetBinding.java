/*
 * Exposes the icon, search field, no-result text and workspace list of the live workspace switcher
 * sheet, and inflates that layout. A caller inflates through one of the static methods and then
 * works with the four views directly. This class declares no bound variable.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TeamLiveWorkspaceSwitcherSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView noResultFoundText;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView workspaceList;

    /**
     * The views arrive in the order icon, no-result text, search input, list, which differs from
     * the slot order the Impl's id table uses, so callers must match them by position.
     */
    protected TeamLiveWorkspaceSwitcherSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView noResultFoundText
        , android.widget.EditText searchInput
        , androidx.recyclerview.widget.RecyclerView workspaceList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.noResultFoundText = noResultFoundText;
        this.searchInput = searchInput;
        this.workspaceList = workspaceList;
    }

    @NonNull
    public static TeamLiveWorkspaceSwitcherSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeamLiveWorkspaceSwitcherSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates team_live_workspace_switcher_sheet and returns the binding
        // created for it.
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.team_live_workspace_switcher_sheet, root, attachToRoot, component);
    }
}
