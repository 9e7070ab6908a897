/*
 * Declares the colleague list item's name, avatar, root and selection icon views plus one
 * Selectable input, whose setter a subclass implements. getSelectable returns the last stored
 * value, which may be null.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.models.Selectable;

public abstract class ListItemColleagueBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView selectedIcon;
    /**
     * Its name, content and selected state drive the name text, avatar and selection icon when the
     * subclass rebinds.
     */
    @Bindable
    protected Selectable mSelectable;

    protected ListItemColleagueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameView, ImageView avatarImage, LinearLayout rootLayout, ImageView selectedIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.selectedIcon = selectedIcon;
    }
    public abstract void setSelectable(@Nullable Selectable selectable);

    @Nullable
    public Selectable getSelectable() {
        return mSelectable;
    }

}
