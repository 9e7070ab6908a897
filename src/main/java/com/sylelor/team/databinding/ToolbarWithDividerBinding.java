/*
 * Abstract binding for a toolbar inside a LinearLayout container, with one bindable int,
 * badgeCount. Subclasses implement setBadgeCount to push the count into the views.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWithDividerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Defaults to 0 until setBadgeCount stores a value.
     */
    @Bindable
    protected int badgeCount;
    @NonNull
    public final android.widget.LinearLayout container;

    protected ToolbarWithDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
    }

    public abstract void setBadgeCount(int badgeCount);

    public int getBadgeCount() {
        return badgeCount;
    }
}
