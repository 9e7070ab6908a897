/*
 * Binding base holding no view references or variables; it only passes its construction arguments
 * to ViewDataBinding.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityUnScheduledConsentsWorkspaceLocationsSelectorBinding extends ViewDataBinding {
    protected ActivityUnScheduledConsentsWorkspaceLocationsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
