/*
 * Declares the title text and container handles plus a bindable title string for a list tile item.
 * Unlike the other abstract bindings here it declares no setter or inflate methods, so getTitle,
 * which reads the stored field, is its only accessor.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListTileItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout container;
    @Bindable
    protected String title;
    protected ListTileItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
    }

    @Nullable
    public String getTitle() {
        return title;
    }
}
