/*
 * Declares the view fields of the message thread layout: the audio recorder panel, the
 * disabled-conversation banner, the input panel, and the mentions layout's nested binding. The
 * mentions field is typed as LayoutMentionsBinding, so callers reach its views through that
 * binding and not as a plain view. The constructor stores each field once.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.conversation.views.banner.ConversationDisabledBannerView;
import com.sylelor.team.commshub.conversation.views.panel.CommsHubAudioRecorderPanel;
import com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanel;

public abstract class ActivityMessageThreadBinding extends ViewDataBinding {
  public final CommsHubAudioRecorderPanel audioRecorderPanel;

  public final ConversationDisabledBannerView disabledBannerView;

  public final CommsHubInputPanel inputPanel;

  public final LayoutMentionsBinding mentionsLayout;

  protected ActivityMessageThreadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommsHubAudioRecorderPanel audioRecorderPanel,
      ConversationDisabledBannerView disabledBannerView, CommsHubInputPanel inputPanel,
      LayoutMentionsBinding mentionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRecorderPanel = audioRecorderPanel;
    this.disabledBannerView = disabledBannerView;
    this.inputPanel = inputPanel;
    this.mentionsLayout = mentionsLayout;
  }
}
