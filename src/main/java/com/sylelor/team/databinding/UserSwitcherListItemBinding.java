/*
 * Abstract binding for one user-switcher entry: an avatar, a logo, title and subtitle text, an
 * active marker icon and a frame around the icon. All of these are driven by a single bindable
 * UserSwitcherUIModel. Subclasses implement setUser to push the model into the views. The static
 * inflate methods inflate user_switcher_list_item and cast the result to this type.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.more.launcher.adapter.UserSwitcherUIModel;

public abstract class UserSwitcherListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView activeIcon;
    @NonNull
    public final android.widget.FrameLayout iconContainer;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView logoView;
    /**
     * The implementation sets this view from an image URL string rather than a drawable.
     */
    @NonNull
    public final com.sylelor.team.uiutils.imageviewes.NetworkImageView avatarView;
    @NonNull
    public final android.widget.TextView subtitleView;
    /**
     * May be null. The getter returns the last model passed to setUser.
     */
    @Bindable
    protected UserSwitcherUIModel user;

    protected UserSwitcherListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView activeIcon
        , android.widget.FrameLayout iconContainer
        , android.widget.TextView titleView
        , android.widget.ImageView logoView
        , com.sylelor.team.uiutils.imageviewes.NetworkImageView avatarView
        , android.widget.TextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeIcon = activeIcon;
        this.iconContainer = iconContainer;
        this.titleView = titleView;
        this.logoView = logoView;
        this.avatarView = avatarView;
        this.subtitleView = subtitleView;
    }

    public abstract void setUser(@Nullable UserSwitcherUIModel user);

    @Nullable
    public UserSwitcherUIModel getUser() {
        return user;
    }

    @NonNull
    public static UserSwitcherListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserSwitcherListItemBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
        // The cast succeeds only if the binding created for this layout is of this type.
        return (UserSwitcherListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_switcher_list_item, root, attachToRoot, bindingComponent);
    }
}
