/*
 * Abstract base for a binding with no variables or exposed views; the constructor just hands the
 * owner, root and local field count to ViewDataBinding.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityColleagueShiftsSelectorBinding extends ViewDataBinding {

    protected ActivityColleagueShiftsSelectorBinding(Object l, View root, int localFieldCount
        ) {
        super(l, root, localFieldCount);
    }
}
