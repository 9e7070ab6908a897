/*
 * Holds four views of an empty-pins layout: root and content RelativeLayouts, a message TextView
 * and an icon ImageView, each assigned once by the subclass constructor. It declares no variables
 * and no inflate helpers, so it adds only these typed references.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewEmptyPinsBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView iconView;

    protected ViewEmptyPinsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, TextView messageView, RelativeLayout contentLayout, ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.messageView = messageView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
    }
}
