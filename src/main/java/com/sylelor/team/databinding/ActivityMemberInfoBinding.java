/*
 * Abstract binding for a member info layout: it exposes a container, title, subtitle, status and
 * action texts, an avatar network image and a divider as final fields, and holds the current
 * MemberInfoViewModel. A subclass supplies setViewModel, and getViewModel returns the last model
 * set, which may be null.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.info.group.members.info.MemberInfoViewModel;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class ActivityMemberInfoBinding extends ViewDataBinding {
    protected MemberInfoViewModel mViewModel;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final NetworkImageView avatarImage;
    public final TextView statusText;
    public final View divider;
    public final TextView actionText;

    /**
     * Each field is assigned once here from views passed in by a subclass, and none of them can be
     * replaced afterwards.
     */
    protected ActivityMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, TextView titleText, TextView subtitleText, NetworkImageView avatarImage, TextView statusText, View divider, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.statusText = statusText;
        this.divider = divider;
        this.actionText = actionText;
    }
    public abstract void setViewModel(MemberInfoViewModel ViewModel);

    @Nullable
    public MemberInfoViewModel getViewModel() {
        return mViewModel;
    }
}
