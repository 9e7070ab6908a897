/*
 * Declares the views of a notification-setting row (container, switch, title and subtitle) and the
 * NotificationSettingsItem bound to them. It also offers static inflate helpers that build the row
 * from its layout resource and return it as this type.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sylelor.team.more.notificationsettings.base.NotificationSettingsItem;

public abstract class ListItemSingleNotificationSettingBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final SwitchMaterial switchControl;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Current item, null until it is set; setItem is abstract, so the concrete binding decides how
     * the item reaches the views.
     */
    protected NotificationSettingsItem mItem;

protected ListItemSingleNotificationSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , FrameLayout container
        , SwitchMaterial switchControl
        , ConstraintLayout rootLayout
        , TextView titleText
        , TextView subtitleText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
this.container = container;
this.switchControl = switchControl;
this.rootLayout = rootLayout;
this.titleText = titleText;
this.subtitleText = subtitleText;
}

    public abstract void setItem(NotificationSettingsItem Item);

    @Nullable
    public NotificationSettingsItem getItem() {
        return mItem;
    }
    /**
     * Passes the default binding component, so callers need not supply one.
     */
    public static ListItemSingleNotificationSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSingleNotificationSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the fixed layout resource, attaches it to root only when
        // attachToRoot is true, and returns its binding cast to this type.
        return (ListItemSingleNotificationSettingBinding) ViewDataBinding.inflateInternal(inflater, 2131558992, root, attachToRoot, bindingComponent);
    }
}
