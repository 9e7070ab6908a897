/*
 * Declares the view fields of a conversation info layout: a details layout, a separator, an avatar
 * NetworkImageView, a status icon, title, email and phone texts, an actions layout, an action view
 * and a MaterialButton. It also declares a nullable ConversationInfoViewModel. The constructor
 * stores every view once. The model is assigned only through the abstract setViewModel and is read
 * back through getViewModel.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.commshub.info.conversation.ConversationInfoViewModel;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class ActivityConversationInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout detailsLayout;
    /**
     * separator and actionButton are typed as plain View, so a caller must cast to reach any
     * type-specific methods.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final NetworkImageView avatarImage;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final View actionButton;
    @NonNull
    public final MaterialButton brandsButton;
    /**
     * The field is protected and starts null. getViewModel returns null until a subclass's
     * setViewModel stores a model.
     */
    @Nullable
    protected ConversationInfoViewModel viewModel;

    protected ActivityConversationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout detailsLayout, View separator, NetworkImageView avatarImage, ImageView statusIcon
        , TextView titleText, TextView emailText, LinearLayout actionsLayout, TextView phoneText
        , View actionButton, MaterialButton brandsButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsLayout = detailsLayout;
        this.separator = separator;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.emailText = emailText;
        this.actionsLayout = actionsLayout;
        this.phoneText = phoneText;
        this.actionButton = actionButton;
        this.brandsButton = brandsButton;
    }

    /**
     * The base class only declares the setter; storing into viewModel and scheduling a rebind are
     * left to the subclass.
     */
    public abstract void setViewModel(@Nullable ConversationInfoViewModel viewModel);

    @Nullable
    public ConversationInfoViewModel getViewModel() {
        return viewModel;
    }
}
