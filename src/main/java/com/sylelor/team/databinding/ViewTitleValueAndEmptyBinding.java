package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a title row that shows either a value or an empty placeholder.
 */
public abstract class ViewTitleValueAndEmptyBinding extends ViewDataBinding {

    protected String mTitle;
    protected String mValue;

    protected ViewTitleValueAndEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Either setter triggers its own notify and rebind.
     */
    public abstract void setTitle(String Title);
    public abstract void setValue(String Value);
}
