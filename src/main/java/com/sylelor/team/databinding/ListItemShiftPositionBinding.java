/*
 * Declares the views of a position row (icon, container, name and description) and the Selectable
 * it shows. The subclass implements setSelectable and binds the views from that value.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.models.Selectable;

public abstract class ListItemShiftPositionBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout container;
    public final TextView nameText;
    public final TextView descriptionText;
    /**
     * Current row data, read by executeBindings. It may be null, in which case no name is bound
     * and the selected flag is taken as false.
     */
    protected Selectable mSelectable;

protected ListItemShiftPositionBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , ImageView icon
        , LinearLayout container
        , TextView nameText
        , TextView descriptionText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
this.icon = icon;
this.container = container;
this.nameText = nameText;
this.descriptionText = descriptionText;
}

    public abstract void setSelectable(Selectable Selectable);

    @Nullable
    public Selectable getSelectable() {
        return mSelectable;
    }
}
