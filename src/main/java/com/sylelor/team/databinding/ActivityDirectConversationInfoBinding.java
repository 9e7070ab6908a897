/*
 * Abstract base for the direct-conversation info layout. It holds ten references: nine views plus
 * membersSection, the binding of an included LayoutConversationMembersBinding. It also holds one
 * MultiDirectConversationInfoViewModel variable. The concrete constructor supplies the references,
 * setViewModel is left abstract, and getViewModel returns mViewModel, which is null until
 * something assigns it.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.info.direct.MultiDirectConversationInfoViewModel;

public abstract class ActivityDirectConversationInfoBinding extends ViewDataBinding {

    // variables
    protected MultiDirectConversationInfoViewModel mViewModel;

    // views
    public final android.widget.LinearLayout headerLayout;
    public final View divider;
    public final android.widget.LinearLayout avatarLayout;
    public final ImageView avatarImage;
    public final android.widget.LinearLayout membersLayout;
    public final TextView nameLabel;
    /**
     * This is a nested binding, not a view; the included layout's own views are reached through
     * it.
     */
    public final LayoutConversationMembersBinding membersSection;
    public final TextView subtitleLabel;
    public final androidx.recyclerview.widget.RecyclerView membersList;

    @SuppressWarnings("unchecked")
    public final com.google.android.material.button.MaterialButton addMembersBtn;

    protected ActivityDirectConversationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout headerLayout
        , View divider
        , android.widget.LinearLayout avatarLayout
        , ImageView avatarImage
        , android.widget.LinearLayout membersLayout
        , TextView nameLabel
        , LayoutConversationMembersBinding membersSection
        , TextView subtitleLabel
        , androidx.recyclerview.widget.RecyclerView membersList, com.google.android.material.button.MaterialButton addMembersBtn) {
        // The superclass is built first, and then each reference is stored unchanged in its public
        // final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.addMembersBtn = addMembersBtn;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.avatarLayout = avatarLayout;
        this.avatarImage = avatarImage;
        this.membersLayout = membersLayout;
        this.nameLabel = nameLabel;
        this.membersSection = membersSection;
        this.subtitleLabel = subtitleLabel;
        this.membersList = membersList;
    }

    /**
     * getViewModel reads back mViewModel, the field the concrete setter is meant to fill.
     */
    public abstract void setViewModel(MultiDirectConversationInfoViewModel viewModel);

    @Nullable
    public MultiDirectConversationInfoViewModel getViewModel() {
        return mViewModel;
    }
}
