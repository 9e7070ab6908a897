/*
 * Abstract binding for the location selector layout; it exposes a single view, selectorView, which
 * the subclass constructor hands in.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLocationSelectorBinding extends ViewDataBinding {
    public final View selectorView;

    protected ActivityLocationSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View selectorView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectorView = selectorView;
    }
}
