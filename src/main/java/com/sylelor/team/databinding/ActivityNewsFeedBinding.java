/*
 * Base type for the news feed screen's binding; it declares no views or variables of its own.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewsFeedBinding extends ViewDataBinding {
    protected ActivityNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
