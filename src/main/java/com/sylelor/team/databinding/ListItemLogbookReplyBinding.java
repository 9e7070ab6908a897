/*
 * Declares the reply row's public view fields and its bindable reply item; a subclass supplies
 * setReplyItem and the rebinding.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemLogbookReplyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final com.sylelor.team.uiutils.mentions.TeamMembersMentionsTextView mentionsTextView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.ImageView avatarView;
    /**
     * Holds the last value given to setReplyItem, which may be null; getReplyItem returns it as
     * is.
     */
    @Bindable
    protected com.sylelor.team.logbook.comment.reply.ReplyItem mReplyItem;

    /**
     * Receives the views already cast from the subclass's slot array and stores them as public
     * final fields.
     */
    protected ListItemLogbookReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.FrameLayout frameLayout
        , android.widget.TextView timeView
        , com.sylelor.team.uiutils.mentions.TeamMembersMentionsTextView mentionsTextView
        , android.widget.TextView nameView
        , android.widget.ImageView avatarView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.frameLayout = frameLayout;
        this.timeView = timeView;
        this.mentionsTextView = mentionsTextView;
        this.nameView = nameView;
        this.avatarView = avatarView;
    }
    /**
     * Implementations store the item, mark it dirty and request a rebind.
     */
    public abstract void setReplyItem(@Nullable com.sylelor.team.logbook.comment.reply.ReplyItem replyItem);

    @Nullable
    public com.sylelor.team.logbook.comment.reply.ReplyItem getReplyItem() {
        return mReplyItem;
    }

}
