/*
 * Base type for the notification handler screen's binding, exposing its image view and container;
 * the layout declares no variables.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityNotificationHandlerBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout container;

    protected ActivityNotificationHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
    }
}
