/*
 * Base binding for the logbook layout. It exposes the title TextView and RecyclerView for callers
 * to fill directly and declares no variables.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLogbookBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentLogbookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , RecyclerView recyclerView
    ) {
        // Stores the two views that the concrete binding found by id.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }
}
