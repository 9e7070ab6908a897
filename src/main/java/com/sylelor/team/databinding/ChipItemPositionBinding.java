/*
 * Abstract binding for a position chip whose only view is a TextView, chipText, which is also the
 * layout's root. The inflate overloads build the chip layout and return its binding.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChipItemPositionBinding extends ViewDataBinding {
    public final android.widget.TextView chipText;
    protected ChipItemPositionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView chipText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipText = chipText;
    }
    public static ChipItemPositionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters.
     */
    public static ChipItemPositionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.chip_item_position, root, attachToRoot, component);
    }
}
