/*
 * Declares the binding for a single-choice poll layout whose only bound view is a RecyclerView,
 * which the implementation takes from slot 0 as the layout root.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommshubPollsSingleChoiceViewBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView list;

    protected CommshubPollsSingleChoiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

}
