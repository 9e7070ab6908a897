/*
 * Holds the icon, title and amount views of the projected extra pay sheet as public handles and
 * provides the static inflate methods for it. The class declares no bindable variables, so any
 * content must be set on these views by the caller after inflating. The subclass supplies the
 * three views to the protected constructor in icon, title, amount order.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetProjectedExtraPayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView amountText;

    /**
     * The subclass passes its slots by position, so reordering these parameters would silently
     * swap the two TextViews.
     */
    protected SheetProjectedExtraPayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView titleText, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.amountText = amountText;
    }

    @NonNull
    public static SheetProjectedExtraPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetProjectedExtraPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131559196, root, attachToRoot, component);
    }
}
