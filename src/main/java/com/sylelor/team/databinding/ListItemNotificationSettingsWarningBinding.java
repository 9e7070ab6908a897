/*
 * Holds the card and message text views of the notification settings warning layout. It declares
 * no variables and no inflate helpers, and a subclass constructs it by passing the two views in.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ListItemNotificationSettingsWarningBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView messageText;

  protected ListItemNotificationSettingsWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.messageText = messageText;
  }
}
