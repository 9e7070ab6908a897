/*
 * Abstract binding for a link row holding a frame, a title, an icon and delete and open buttons,
 * plus one nullable Boolean flag whose setter a subclass supplies; getIsSelected returns null
 * until the flag is set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemTaskChecklistLinkBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.TextView titleText;
    public final android.widget.ImageButton deleteButton;
    public final android.widget.ImageView iconView;
    public final android.widget.ImageButton openButton;
    /**
     * A boxed value; null means unset, and the subclass reads it through safeUnbox, so null counts
     * as false.
     */
    protected Boolean mIsSelected;
    protected ListItemTaskChecklistLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout, android.widget.TextView titleText, android.widget.ImageButton deleteButton, android.widget.ImageView iconView, android.widget.ImageButton openButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.deleteButton = deleteButton;
        this.iconView = iconView;
        this.openButton = openButton;
    }

    public abstract void setIsSelected(Boolean IsSelected);

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

}
