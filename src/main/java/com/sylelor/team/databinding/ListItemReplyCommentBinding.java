/*
 * Declares the binding for a comment reply row: its container, the mention-aware message view, the
 * name text and the avatar image, plus the bound ReplyItem, whose setter the implementation
 * provides.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.logbook.comment.reply.ReplyItem;
import com.sylelor.team.uiutils.mentions.TeamMembersMentionsTextView;

public abstract class ListItemReplyCommentBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TeamMembersMentionsTextView messageText;

  public final TextView nameText;

  public final ImageView avatarImage;

  /**
   * Written through setReplyItem and may be null; a null item hides the container in the
   * implementation.
   */
  protected ReplyItem replyItem;

  protected ListItemReplyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TeamMembersMentionsTextView messageText, TextView nameText,
      ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.messageText = messageText;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
  }

  public abstract void setReplyItem(ReplyItem replyItem);

  @Nullable
  public ReplyItem getReplyItem() {
    return replyItem;
  }
}
