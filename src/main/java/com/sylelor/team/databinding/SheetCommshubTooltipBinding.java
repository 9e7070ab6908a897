/*
 * Declares the binding type for a tooltip layout with two TextViews, exposes them as final fields
 * and inflates the layout through ViewDataBinding. Callers inflate with either static method, and
 * a subclass fills the fields from its mapped views.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetCommshubTooltipBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView titleText;

    /**
     * The parameters come body first, then title, which is the order in which the concrete
     * constructor passes its cast slots 2 and 1.
     */
    protected SheetCommshubTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bodyText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    @NonNull
    public static SheetCommshubTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetCommshubTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SheetCommshubTooltipBinding) ViewDataBinding.inflateInternal(inflater, 2131559187, root, attachToRoot, bindingComponent);
    }

}
