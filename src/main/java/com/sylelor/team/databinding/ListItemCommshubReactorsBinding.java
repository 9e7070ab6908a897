/*
 * Typed handle for the reactors row. It exposes the avatar and name views and keeps the bound
 * display mode and user in protected fields. The abstract setters let the concrete class mark
 * changes dirty and schedule a rebind, while the getters return the stored values. The inflate
 * overloads inflate the layout through the data binding runtime and cast the result to this type.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public abstract class ListItemCommshubReactorsBinding extends ViewDataBinding {
    @NonNull
    public final com.sylelor.team.uiutils.imageviewes.NetworkImageView avatarImage;
    @NonNull
    public final TextView nameText;
    /**
     * Written by setDisplayMode; passed to the user's getFullName when the name is built.
     */
    protected com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode mDisplayMode;
    /**
     * Written by setUser; a null user leaves the name text null.
     */
    protected com.sylelor.team.di.net.commshub.model.CommsHubUser mUser;

    protected ListItemCommshubReactorsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sylelor.team.uiutils.imageviewes.NetworkImageView avatarImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
    /**
     * Implementations must record the change and request a rebind; assigning the field directly
     * would leave the views stale.
     */
    public abstract void setDisplayMode(@Nullable com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode DisplayMode);

    @Nullable
    public com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode getDisplayMode() {
        // Returns the last value set, or null before any setter has run.
        return mDisplayMode;
    }
    public abstract void setUser(@Nullable com.sylelor.team.di.net.commshub.model.CommsHubUser User);

    @Nullable
    public com.sylelor.team.di.net.commshub.model.CommsHubUser getUser() {
        return mUser;
    }

    public static ListItemCommshubReactorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCommshubReactorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (ListItemCommshubReactorsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_commshub_reactors,
                parent, attachToParent, bindingComponent);
    }
}
