/*
 * Holds typed references to the empty-state text and the viewers RecyclerView of the
 * sheet_commshub_message_viewers layout, and inflates that layout into a binding. Both inflate
 * overloads end in ViewDataBinding.inflateInternal, which builds the concrete binding. The
 * abstract constructor only stores the views it is handed.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetCommshubMessageViewersBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView viewersList;

    protected SheetCommshubMessageViewersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView viewersList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.viewersList = viewersList;
    }

    @NonNull
    public static SheetCommshubMessageViewersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component, which may be null, so callers without
        // a component get the same result as the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetCommshubMessageViewersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.sheet_commshub_message_viewers, root, attachToRoot, component);
    }
}
