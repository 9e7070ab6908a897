/*
 * Abstract base for a binding with no variables or exposed views; its constructor only forwards
 * the owner, root and local field count to ViewDataBinding.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityColleagueSelectorBinding extends ViewDataBinding {

    protected ActivityColleagueSelectorBinding(Object l, View root, int localFieldCount
        ) {
        super(l, root, localFieldCount);
    }
}
