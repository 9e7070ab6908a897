/*
 * Abstract binding holding three variables for a details view: a GFEDetailsItem and two nullable
 * Boolean flags. The setters for item, visible and enabled are left to the implementation, and the
 * getters return the stored fields, which are null until set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.more.mydocuments.details.GFEDetailsItem;

public abstract class ViewGfeDetailsBinding extends ViewDataBinding {
    protected GFEDetailsItem item;
    protected Boolean visible;
    protected Boolean mEnabled;
    protected ViewGfeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVisible(Boolean visible);

    @Nullable
    public Boolean getVisible() {
        return visible;
    }
    public abstract void setItem(GFEDetailsItem item);

    @Nullable
    public GFEDetailsItem getItem() {
        return item;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }
}
