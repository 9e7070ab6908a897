/*
 * Exposes the avatar view of its layout so callers work with it directly; the binding carries no
 * values.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.views.AvatarImageView;

public abstract class ParticipantProfileImageBinding extends ViewDataBinding {
  public final AvatarImageView avatar;

  protected ParticipantProfileImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }
}
