/*
 * Abstract binding for a conversation screen that exposes six views (banner, message list,
 * composer row, progress bar, scroll-to view and typing view) and an included error-state binding.
 * The constructor stores each reference the subclass resolves, and the static inflate methods
 * build the layout and return its binding cast to this type.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.commshub.conversation.views.banner.ConversationBannerView;
import com.sylelor.team.commshub.conversation.views.scroll.ConversationScrollToView;
import com.sylelor.team.commshub.conversation.views.typing.ConversationTypingView;

public abstract class FragmentConversationBinding extends ViewDataBinding {
  public final ConversationBannerView banner;

  public final ErrorStateLayoutBinding errorState;

  public final RecyclerView messageList;

  public final LinearLayout composerLayout;

  public final ProgressBar progressBar;

  public final ConversationScrollToView scrollToView;

  public final ConversationTypingView typingView;

  protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationBannerView banner, ErrorStateLayoutBinding errorState, RecyclerView messageList,
      LinearLayout composerLayout, ProgressBar progressBar, ConversationScrollToView scrollToView,
      ConversationTypingView typingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.errorState = errorState;
    this.messageList = messageList;
    this.composerLayout = composerLayout;
    this.progressBar = progressBar;
    this.scrollToView = scrollToView;
    this.typingView = typingView;
  }

  public static FragmentConversationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentConversationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the given layout and creates its binding; the cast relies on that
    // layout's binding being this type, and attachToParent decides whether the root is added to
    // parent.
    return (FragmentConversationBinding) ViewDataBinding.inflateInternal(inflater, 2131558723, parent, attachToParent, component);
  }
}
