/*
 * Gives typed references to the message-thread screen's list, header layout, scroll-to control and
 * typing indicator, so callers need no view lookups. Callers create it through one of the two
 * inflate methods, which pass the layout id to the data binding library's inflateInternal. A
 * concrete subclass then hands the views it found to the protected constructor, which stores them
 * in the final fields.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.R;
import com.sylelor.team.commshub.conversation.views.scroll.ConversationScrollToView;
import com.sylelor.team.commshub.conversation.views.typing.ConversationTypingView;

public abstract class FragmentMessageThreadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ConversationScrollToView scrollToView;

  @NonNull
  public final ConversationTypingView typingView;

  /**
   * Each view is stored once, and the fields are final, so a binding never switches to another
   * view after construction.
   */
  protected FragmentMessageThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messageList, LinearLayout headerLayout, ConversationScrollToView scrollToView,
      ConversationTypingView typingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageList = messageList;
    this.headerLayout = headerLayout;
    this.scrollToView = scrollToView;
    this.typingView = typingView;
  }

  @NonNull
  public static FragmentMessageThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent may return null when no default component was set, which
    // is why the component parameter below is nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it, as with LayoutInflater.
    return ViewDataBinding.<FragmentMessageThreadBinding>inflateInternal(inflater, R.layout.fragment_message_thread, root, attachToRoot, component);
  }
}
