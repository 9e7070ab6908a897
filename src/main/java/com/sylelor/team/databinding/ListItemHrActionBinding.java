/*
 * Declares the binding for an HR action card. It exposes the icon, brand name, card and template
 * name views, and holds an HRAction variable that the subclass binds through setAction. The static
 * inflate helpers inflate the list_item_hr_action layout and cast the result to this type.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.model.hractions.HRAction;

public abstract class ListItemHrActionBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView brandName;
    public final androidx.cardview.widget.CardView card;
    public final TextView templateName;
    /**
     * Holds the action last passed to setAction. getAction returns it, and it is null until set.
     */
    protected HRAction mAction;
    protected ListItemHrActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView brandName
        , androidx.cardview.widget.CardView card
        , TextView templateName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.brandName = brandName;
        this.card = card;
        this.templateName = templateName;
    }
    public abstract void setAction(HRAction Action);

    @Nullable
    public HRAction getAction() {
        return mAction;
    }
    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static ListItemHrActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the layout inflates to a binding of this type.
     */
    public static ListItemHrActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemHrActionBinding)ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.list_item_hr_action, root, attachToRoot, bindingComponent);
    }
}
