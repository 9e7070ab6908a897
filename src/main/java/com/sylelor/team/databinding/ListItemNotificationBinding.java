/*
 * Holds the views of a notification list item, including the binding of an included avatar layout,
 * plus the NotificationItem variable. A concrete subclass fills these fields from its bindings
 * array and implements setItem.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.sylelor.team.notification.NotificationItem;

public abstract class ListItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * This is a nested binding for the included layout rather than a view; its own views and setters
   * are reached through it.
   */
  @NonNull
  public final LayoutNotificationItemImageBinding avatarLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView timeText;

  /**
   * Set by the subclass's setItem and returned by getItem; may be null.
   */
  protected NotificationItem notificationItem;

  protected ListItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, LayoutNotificationItemImageBinding avatarLayout,
      MaterialCardView cardView, ImageView avatarImage, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarLayout = avatarLayout;
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.timeText = timeText;
  }

  public abstract void setItem(@Nullable NotificationItem item);

  @Nullable
  public NotificationItem getItem() {
    return notificationItem;
  }
}
