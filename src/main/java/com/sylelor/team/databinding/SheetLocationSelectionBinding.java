/*
 * Declares the binding for a location selection layout with static inflate methods. It exposes an
 * icon, an action button, a RecyclerView list, a content LinearLayout and a message TextView.
 * There is no view model variable, so callers fill these views directly after inflating through
 * either method. A subclass passes the views to the protected constructor.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SheetLocationSelectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView locationList;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ImageView iconView;

    /**
     * The parameters follow the order icon, button, list, content, message, which differs from the
     * field declaration order, so subclasses must pass views in this order.
     */
    protected SheetLocationSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , MaterialButton actionButton
        , RecyclerView locationList
        , LinearLayout contentLayout
        , TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.locationList = locationList;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }

    @NonNull
    public static SheetLocationSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetLocationSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SheetLocationSelectionBinding) ViewDataBinding.inflateInternal(inflater, 2131559193, root, attachToRoot, bindingComponent);
    }

}
