/*
 * Declares the abstract binding for a group conversation info screen. It holds final references to
 * the header, avatar, member list, action buttons and swipe-refresh views, plus a nested
 * members-layout binding and the current GroupConversationInfoViewModel. A concrete subclass
 * supplies the views through the constructor and implements setViewModel; getViewModel returns
 * what the subclass stored.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.commshub.info.group.GroupConversationInfoViewModel;
import com.sylelor.team.commshub.views.AvatarImageView;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class ActivityGroupConversationInfoBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read by getViewModel; it stays null until a view
     * model is set.
     */
    protected GroupConversationInfoViewModel mViewModel;
    public final ImageView avatarImage;
    public final RelativeLayout headerLayout;
    public final TextView nameText;
    public final LinearLayout membersContainer;
    public final MaterialButton editButton;
    public final View divider;
    public final AvatarImageView groupAvatar;
    public final ImageView cameraIcon;
    public final MaterialButton leaveButton;
    /**
     * A nested binding for an included layout, not a plain view.
     */
    public final LayoutConversationMembersBinding membersLayout;
    public final LinearLayout actionsContainer;
    public final ColoredSwipeRefreshLayout swipeRefresh;

    public final MaterialButton archivedGroup;

    public final MaterialButton addMembersBtn;
    public final LinearLayout brandLayout;

    /**
     * Only stores the references. The count passed to the superclass sizes its table of observable
     * fields. The last three parameters come after swipeRefresh, so callers must pass them in that
     * order.
     */
    protected ActivityGroupConversationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView _avatarImage,
        RelativeLayout _headerLayout,
        TextView _nameText,
        LinearLayout _membersContainer,
        MaterialButton _editButton,
        View _divider,
        AvatarImageView _groupAvatar,
        ImageView _cameraIcon,
        MaterialButton _leaveButton,
        LayoutConversationMembersBinding _membersLayout,
        LinearLayout _actionsContainer,
        ColoredSwipeRefreshLayout _swipeRefresh, MaterialButton archivedGroup, MaterialButton addMembersBtn,
        LinearLayout brandLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMembersBtn = addMembersBtn;
        this.brandLayout = brandLayout;
        this.archivedGroup = archivedGroup;
        this.avatarImage = _avatarImage;
        this.headerLayout = _headerLayout;
        this.nameText = _nameText;
        this.membersContainer = _membersContainer;
        this.editButton = _editButton;
        this.divider = _divider;
        this.groupAvatar = _groupAvatar;
        this.cameraIcon = _cameraIcon;
        this.leaveButton = _leaveButton;
        this.membersLayout = _membersLayout;
        this.actionsContainer = _actionsContainer;
        this.swipeRefresh = _swipeRefresh;
    }

    /**
     * The implementation is expected to store the view model in mViewModel so that getViewModel
     * returns it.
     */
    public abstract void setViewModel(GroupConversationInfoViewModel data);

    @Nullable
    public GroupConversationInfoViewModel getViewModel() {
        return mViewModel;
    }

}
