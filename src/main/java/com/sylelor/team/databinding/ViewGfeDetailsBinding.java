package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.more.mydocuments.details.GFEDetailsItem;

/**
 * Binding for a list of seven title and value rows that describe an item. visible controls only
 * the last row.
 */
public abstract class ViewGfeDetailsBinding extends ViewDataBinding {
    protected GFEDetailsItem item;
    protected Boolean visible;
    protected ViewGfeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVisible(Boolean visible);
    /**
     * A null item leaves the row values null, and the stand-by row is then hidden.
     */
    public abstract void setItem(GFEDetailsItem item);

}
