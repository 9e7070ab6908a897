/*
 * Exposes the views of a conversation layout as public final fields: a toolbar, a FrameLayout
 * container, a disabled-state banner, an input panel and an audio recorder panel. It also exposes
 * the binding of an included mentions layout. A subclass locates each one and passes it to the
 * constructor, which only stores it.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConversationBinding extends ViewDataBinding {
    @NonNull
    public final com.sylelor.team.commshub.conversation.views.panel.CommsHubAudioRecorderPanel audioPanel;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final com.sylelor.team.commshub.conversation.views.banner.ConversationDisabledBannerView disabledBanner;
    @NonNull
    public final com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanel inputPanel;
    /**
     * Unlike the other fields, this one holds a child binding rather than a view. Its views are
     * reached through its own fields, and the subclass binds it together with this one.
     */
    @NonNull
    public final com.sylelor.team.databinding.LayoutMentionsBinding mentionsLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sylelor.team.commshub.conversation.views.panel.CommsHubAudioRecorderPanel audioPanel
        , android.widget.FrameLayout container
        , com.sylelor.team.commshub.conversation.views.banner.ConversationDisabledBannerView disabledBanner
        , com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanel inputPanel
        , com.sylelor.team.databinding.LayoutMentionsBinding mentionsLayout
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        // The count is forwarded unchanged; the subclass passes 1 here.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPanel = audioPanel;
        this.container = container;
        this.disabledBanner = disabledBanner;
        this.inputPanel = inputPanel;
        this.mentionsLayout = mentionsLayout;
        this.toolbar = toolbar;
    }
}
