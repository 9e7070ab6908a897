/*
 * Holds direct references to the shift trade filter screen's apply button, the minimum and maximum
 * inputs with their layouts, and the search field with its layout. A subclass finds the views and
 * passes them to the constructor, which stores each one once.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityShiftTradeFilterBinding extends ViewDataBinding {
    public final MaterialButton applyButton;
    public final EditText minEditText;
    public final TextInputLayout minLayout;
    public final EditText maxEditText;
    public final TextInputLayout maxLayout;
    public final TextInputEditText searchInput;
    public final TextInputLayout searchLayout;


    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields; the filter
     * implementation passes 0.
     */
    protected ActivityShiftTradeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton applyButton
        , EditText minEditText
        , TextInputLayout minLayout
        , EditText maxEditText
        , TextInputLayout maxLayout
        , TextInputEditText searchInput
        , TextInputLayout searchLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.minEditText = minEditText;
        this.minLayout = minLayout;
        this.maxEditText = maxEditText;
        this.maxLayout = maxLayout;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
    }

}
