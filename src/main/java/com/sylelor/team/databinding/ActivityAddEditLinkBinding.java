/*
 * Abstract binding for a layout that has no variables and no views with ids; it only passes its
 * construction arguments on to ViewDataBinding.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddEditLinkBinding extends ViewDataBinding {
    protected ActivityAddEditLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
