/*
 * Declares the public face of a binding that holds a day label text, a checked flag and a disabled
 * flag, with abstract setters left to the implementing class and getters that return the stored
 * values.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSelectableDayBinding extends ViewDataBinding {
    protected String mText;
    protected boolean mChecked;
    protected boolean mDisabled;

    protected ViewSelectableDayBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDisabled(boolean Disabled);

    public boolean getDisabled() {
        return mDisabled;
    }

    public abstract void setChecked(boolean Checked);

    public boolean getChecked() {
        return mChecked;
    }

    public abstract void setText(String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    /**
     * Uses the library's default binding component.
     */
    public static ViewSelectableDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the fixed resource id and casts the result, so the cast throws
     * ClassCastException if that layout's binding is not of this type.
     */
    public static ViewSelectableDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ViewSelectableDayBinding) ViewDataBinding.inflateInternal(inflater, 2131559276, root, attachToRoot, _bindingComponent);
    }
}
