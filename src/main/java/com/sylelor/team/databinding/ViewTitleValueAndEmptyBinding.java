/*
 * Abstract holder for a layout that exposes no views, carrying a title and a value string that
 * subclasses bind; the getters return whatever was last stored, or null before any set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewTitleValueAndEmptyBinding extends ViewDataBinding {

    protected String mTitle;
    protected String mValue;

    protected ViewTitleValueAndEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTitle(String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setValue(String Value);

    @Nullable
    public String getValue() {
        return mValue;
    }
}
