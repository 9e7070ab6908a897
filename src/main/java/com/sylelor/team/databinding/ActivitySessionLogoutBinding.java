/*
 * Abstract base for a layout with no variables or public views; it only forwards its constructor
 * arguments to ViewDataBinding.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySessionLogoutBinding extends ViewDataBinding {

    protected ActivitySessionLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
