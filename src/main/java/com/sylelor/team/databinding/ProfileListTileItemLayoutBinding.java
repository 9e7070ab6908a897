/*
 * Base binding for a profile list tile: it holds final references to the avatar image, the title
 * and subtitle texts and two material buttons. The constructor passes the component, root and
 * watched-field count to ViewDataBinding, then stores the views that a subclass supplies.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileListTileItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView subTitle;
    @NonNull
    public final com.google.android.material.button.MaterialButton switchProfile;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The view parameters come in alphabetical field order rather than layout order, so a subclass
     * must pass each view in the matching position.
     */
    protected ProfileListTileItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.ImageView avatar
        , android.widget.TextView subTitle
        , com.google.android.material.button.MaterialButton switchProfile
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.subTitle = subTitle;
        this.switchProfile = switchProfile;
        this.title = title;
    }
}
