/*
 * Declares the base binding for the comment-editing screen. It holds the four views a subclass
 * maps from the inflated layout, and the view model that the subclass's setViewModel stores.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.logbook.comment.AbstractEditCommentViewModel;
import com.sylelor.team.uiutils.mentions.TeamMembersMentionsEditText;

public abstract class ActivityAbstractEditCommentBinding extends ViewDataBinding {

    public final MaterialButton sendButton;
    public final TeamMembersMentionsEditText commentInput;
    public final MaterialButton cancelButton;
    public final ImageView avatarView;
    protected AbstractEditCommentViewModel viewModel;

    /**
     * The subclass passes its local field count and the views it found. The fields are final, so
     * they stay fixed for the binding's life.
     */
    protected ActivityAbstractEditCommentBinding(final Object bindingComponent, final View root, final int localFieldCount
            , MaterialButton sendButton, final TeamMembersMentionsEditText commentInput, MaterialButton cancelButton, final ImageView avatarView) {
        super(bindingComponent, root, localFieldCount);
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.cancelButton = cancelButton;
        this.avatarView = avatarView;
    }

    public abstract void setViewModel(final AbstractEditCommentViewModel viewModel);

    /**
     * Returns the model last given to setViewModel, or null before any was set.
     */
    @Nullable
    public AbstractEditCommentViewModel getViewModel() {
        return viewModel;
    }

}
