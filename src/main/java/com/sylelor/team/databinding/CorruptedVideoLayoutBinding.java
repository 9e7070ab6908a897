/*
 * Base type for a layout binding that exposes no views or variables; it only forwards constructor
 * arguments to ViewDataBinding.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CorruptedVideoLayoutBinding extends ViewDataBinding {
    protected CorruptedVideoLayoutBinding(Object bindingComponent, View view, int i) {
        super(bindingComponent, view, i);
    }
}
