/*
 * Declares the typed view holder for a conversation member row, exposing its avatar image and name
 * text plus a nullable member count that the concrete binding's setter stores and getMemberCount
 * returns.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutConversationMembersBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  protected Integer memberCount;

  protected LayoutConversationMembersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  public abstract void setMemberCount(@Nullable Integer memberCount);

  @Nullable
  public Integer getMemberCount() {
    return memberCount;
  }
}
