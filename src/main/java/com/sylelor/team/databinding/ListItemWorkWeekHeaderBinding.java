/*
 * Holds the bindable header string for a work-week header row; setHeader is abstract so the
 * implementation can flag the change and rebind, while getHeader returns the stored field.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemWorkWeekHeaderBinding extends ViewDataBinding {
    @Bindable
    protected String header;
    protected ListItemWorkWeekHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHeader(@Nullable String header);

    @Nullable
    public String getHeader() {
        return header;
    }

}
