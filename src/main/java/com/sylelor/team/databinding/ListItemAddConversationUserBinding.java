/*
 * Holds typed references to an avatar view, a name text view and a remove button of a list row. No
 * variables are declared, so text, images and click handling are set on these public fields from
 * outside.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.views.AvatarImageView;

public abstract class ListItemAddConversationUserBinding extends ViewDataBinding {

    @NonNull
    public final AvatarImageView avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageButton removeButton;

    protected ListItemAddConversationUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ImageButton removeButton, AvatarImageView avatarView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeButton = removeButton;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }
}
