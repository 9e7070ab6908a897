/*
 * Base binding for a layout with no variables and no named views; it only passes the constructor
 * arguments through to ViewDataBinding.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewEmptyIntervalItemBinding extends ViewDataBinding {

    protected ViewEmptyIntervalItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
