/*
 * Abstract binding for a conversation message that can show a poll. It exposes seven views as
 * public final fields: a poll view, star and textual-option poll views, image, file and video
 * thumbnail views, and a message text. It declares no variable setters, so callers fill these
 * views directly. The inflate overloads build the layout and return the binding.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CommshubConversationMessagePollViewBinding extends ViewDataBinding {
    public final com.sylelor.team.commshub.conversation.views.poll.commshub.CommshubPollView pollView;
    public final com.sylelor.team.commshub.conversation.views.thumbnail.files.FileThumbnailView filePreview;
    public final com.sylelor.team.commshub.conversation.views.poll.engage.stars.EngageStarPollsView starPollsView;
    public final com.sylelor.team.commshub.conversation.views.poll.engage.textualoptions.EngageTextualOptionsPollView textualPollsView;
    public final com.sylelor.team.commshub.conversation.views.thumbnail.ThumbnailView thumbnailView;
    public final com.google.android.material.textview.MaterialTextView messageText;
    public final com.sylelor.team.commshub.conversation.views.thumbnail.video.VideoThumbnailView videoView;
    /**
     * The parent keeps the root view and the observed field count, and each view is stored once in
     * its matching final field.
     */
    protected CommshubConversationMessagePollViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sylelor.team.commshub.conversation.views.poll.commshub.CommshubPollView pollView
        , com.sylelor.team.commshub.conversation.views.thumbnail.files.FileThumbnailView filePreview
        , com.sylelor.team.commshub.conversation.views.poll.engage.stars.EngageStarPollsView starPollsView
        , com.sylelor.team.commshub.conversation.views.poll.engage.textualoptions.EngageTextualOptionsPollView textualPollsView
        , com.sylelor.team.commshub.conversation.views.thumbnail.ThumbnailView thumbnailView
        , com.google.android.material.textview.MaterialTextView messageText
        , com.sylelor.team.commshub.conversation.views.thumbnail.video.VideoThumbnailView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pollView = pollView;
        this.filePreview = filePreview;
        this.starPollsView = starPollsView;
        this.textualPollsView = textualPollsView;
        this.thumbnailView = thumbnailView;
        this.messageText = messageText;
        this.videoView = videoView;
    }
    /**
     * Uses the default binding component.
     */
    public static CommshubConversationMessagePollViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommshubConversationMessagePollViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The returned binding already holds references to all seven views. Attaching to root
        // happens only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.commshub_conversation_message_poll_view, root, attachToRoot, component);
    }
}
