/*
 * Declares the check image, icon, container and name views of a selectable row, plus a bindable
 * selected state. The subclass implements setSelected; getSelected returns the stored value.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemAllEmployeesSelectorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkView;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameView;
    /**
     * Boxed, so it can be null; the getter returns it unchanged, and callers must allow for null.
     */
    @Bindable
    protected Boolean selected;

    /**
     * Parameter order is check, icon, container, name.
     */
    protected ListItemAllEmployeesSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ImageView checkView, ImageView iconView, RelativeLayout containerLayout, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkView = checkView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.nameView = nameView;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return selected;
    }
}
