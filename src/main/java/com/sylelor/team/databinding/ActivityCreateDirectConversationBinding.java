/*
 * Declares the views of a direct-conversation creation layout: a content frame, a panel container
 * with input and audio recorder panels, a members search view, a send button, a create-group
 * layout and an included mentions layout. It also holds two layout variables, a Brand and an
 * AbstractEmployeesSelectorViewModel, whose setters the generated subclass implements.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.commshub.conversation.views.panel.CommsHubAudioRecorderPanel;
import com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanel;
import com.sylelor.team.commshub.create.AbstractEmployeesSelectorViewModel;
import com.sylelor.team.commshub.create.views.MembersSelectionSearchView;
import com.sylelor.team.models.Brand;

public abstract class ActivityCreateDirectConversationBinding extends ViewDataBinding {

    public final CommsHubAudioRecorderPanel audioRecorderPanel;
    public final FrameLayout contentFrame;
    public final LinearLayout panelContainer;
    public final CommsHubInputPanel inputPanel;
    public final MembersSelectionSearchView membersSearchView;
    /**
     * Holds the binding of an included layout rather than a view, so that layout's own views are
     * reached through it.
     */
    public final LayoutMentionsBinding mentionsLayout;
    public final MaterialButton sendButton;
    public final LinearLayout createGroupLayout;
    /**
     * Read through the getters below and written by the subclass implementations of the abstract
     * setters.
     */
    protected Brand brand;
    protected AbstractEmployeesSelectorViewModel selectorViewModel;

    /**
     * Each view argument is stored unchanged in the matching public field, and _localFieldCount is
     * passed to ViewDataBinding as the number of observable slots.
     */
    protected ActivityCreateDirectConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommsHubAudioRecorderPanel audioRecorderPanel
        , FrameLayout contentFrame
        , LinearLayout panelContainer
        , CommsHubInputPanel inputPanel
        , MembersSelectionSearchView membersSearchView
        , LayoutMentionsBinding mentionsLayout
        , MaterialButton sendButton
        , LinearLayout createGroupLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioRecorderPanel = audioRecorderPanel;
        this.contentFrame = contentFrame;
        this.panelContainer = panelContainer;
        this.inputPanel = inputPanel;
        this.membersSearchView = membersSearchView;
        this.mentionsLayout = mentionsLayout;
        this.sendButton = sendButton;
        this.createGroupLayout = createGroupLayout;
    }

    public abstract void setBrand(Brand brand);

    @Nullable
    public Brand getBrand() {
        return brand;
    }

    public abstract void setSelectorViewModel(AbstractEmployeesSelectorViewModel selectorViewModel);

    @Nullable
    public AbstractEmployeesSelectorViewModel getSelectorViewModel() {
        return selectorViewModel;
    }
}
