/*
 * Abstract holder for a single text view whose text comes from the int in mTextRes; subclasses
 * implement setTextRes to store that int and schedule a rebind.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewTextTagBinding extends ViewDataBinding {
    public final TextView textView;

    protected int mTextRes;

    protected ViewTextTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setTextRes(int textRes);

    public int getTextRes() {
        return mTextRes;
    }

}
