/*
 * Declares a binding type that exposes no views or variables; it only forwards the component, the
 * root and the observed-field count to ViewDataBinding.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWorkspaceLocationsSelectorBinding extends ViewDataBinding {

    protected ActivityWorkspaceLocationsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
