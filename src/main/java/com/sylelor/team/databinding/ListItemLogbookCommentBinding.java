/*
 * Declares the views of a logbook comment row, including an embedded reply-comment binding and a
 * mentions text view. It also holds two bindable values: the comment item and the employee name
 * display mode. The concrete subclass implements both setters, and each setter stores its value in
 * the matching protected field so the getters return it.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemLogbookCommentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final android.widget.ProgressBar progress;
    /**
     * A nested binding for the reply layout; its views are reached through this field.
     */
    @NonNull
    public final com.sylelor.team.databinding.ListItemReplyCommentBinding replyBinding;
    @NonNull
    public final com.sylelor.team.uiutils.mentions.TeamMembersMentionsTextView mentionsText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView avatar;
    /**
     * Returned by getDisplayMode; it stays null until setDisplayMode stores a value.
     */
    @Bindable
    protected com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode mDisplayMode;
    @NonNull
    public final android.widget.TextView statusText;
    /**
     * Returned by getComment; it stays null until setComment stores a value.
     */
    @Bindable
    protected com.sylelor.team.logbook.comment.CommentItem mComment;

    protected ListItemLogbookCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frame
        , android.widget.ProgressBar progress
        , com.sylelor.team.databinding.ListItemReplyCommentBinding replyBinding
        , com.sylelor.team.uiutils.mentions.TeamMembersMentionsTextView mentionsText
        , android.widget.TextView timeText
        , android.widget.TextView nameText
        , android.widget.ImageView avatar
        , android.widget.TextView statusText
        ) {
        // Each view comes from the subclass's bindings array, so the parameter order must match
        // the slots it passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.progress = progress;
        this.replyBinding = replyBinding;
        this.mentionsText = mentionsText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.avatar = avatar;
        this.statusText = statusText;
    }
    public abstract void setDisplayMode(@Nullable com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode DisplayMode);

    @Nullable
    public com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode getDisplayMode() {
        return mDisplayMode;
    }
    public abstract void setComment(@Nullable com.sylelor.team.logbook.comment.CommentItem Comment);

    @Nullable
    public com.sylelor.team.logbook.comment.CommentItem getComment() {
        return mComment;
    }
}
