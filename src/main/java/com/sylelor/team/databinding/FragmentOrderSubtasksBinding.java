/*
 * Base type for the order-subtasks layout binding, exposing its single RecyclerView as a public
 * field that the subclass supplies, along with the count of observable fields, through the
 * constructor.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentOrderSubtasksBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    protected FragmentOrderSubtasksBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
