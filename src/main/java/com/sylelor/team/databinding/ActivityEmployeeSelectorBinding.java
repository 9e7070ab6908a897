/*
 * Declares the employee selector screen's binding type, exposing one view, selectorView, assigned
 * once in the constructor.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmployeeSelectorBinding extends ViewDataBinding {

    public final View selectorView;

    protected ActivityEmployeeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, View selectorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectorView = selectorView;
    }
}
