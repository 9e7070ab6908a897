/*
 * Declares the typed binding for a sheet with three Material buttons and one boolean variable,
 * available, whose setter a subclass implements. Both getters return mAvailable, which is false
 * until a subclass writes it.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetSwitchAvailabilityBinding extends ViewDataBinding {
    public final MaterialButton buttonOne;
    public final MaterialButton buttonTwo;
    public final MaterialButton buttonThree;
    protected boolean mAvailable;

    protected BottomSheetSwitchAvailabilityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton buttonOne, MaterialButton buttonTwo,
        MaterialButton buttonThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
    }

    public abstract void setAvailable(boolean available);

    /**
     * getAvailable and isAvailable read the same field, so they always agree.
     */
    public boolean getAvailable() {
        return mAvailable;
    }

    public boolean isAvailable() {
        return mAvailable;
    }

    public static BottomSheetSwitchAvailabilityBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component and casts the result to this type;
     * attachToRoot adds the view to root only when true.
     */
    public static BottomSheetSwitchAvailabilityBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ((BottomSheetSwitchAvailabilityBinding)ViewDataBinding.<BottomSheetSwitchAvailabilityBinding>inflateInternal(inflater, 2131558597, root, attachToRoot, component));
    }
}
