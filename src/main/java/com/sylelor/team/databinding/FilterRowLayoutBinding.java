/*
 * Declares the binding for a row with a label and a value text view, exposes both, and holds three
 * variables: label, value and a selected flag. Subclasses supply setters for label and value, and
 * each getter returns the stored field.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FilterRowLayoutBinding extends ViewDataBinding {

    public final TextView labelView;
    public final TextView valueView;
    protected String mLabel;
    protected String mValue;
    protected Boolean mSelected;

    protected FilterRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView
        , TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public abstract void setLabel(String Label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setValue(String Value);

    /**
     * No setter is declared for the selected flag, so it stays null unless a subclass writes the
     * field.
     */
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @Nullable
    public String getValue() {
        return mValue;
    }
}
