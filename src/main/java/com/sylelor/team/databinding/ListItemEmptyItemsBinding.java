/*
 * Declares the views and the three variables of an empty-state list row: an icon Drawable, a
 * Boolean that shows or hides the container and a message String. The subclass implements the
 * setters so that each one records a change and schedules a rebind. The getters return the stored
 * values, which are null until set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemEmptyItemsBinding extends ViewDataBinding {
  public final RelativeLayout emptyContainer;

  public final TextView messageView;

  public final RelativeLayout backgroundLayout;

  public final ImageView iconView;

  protected Drawable mIcon;

  /**
   * This is a Boolean rather than a boolean, so it can be null; the subclass treats null as false
   * and hides the container.
   */
  protected Boolean mVisible;

  protected String mText;

  protected ListItemEmptyItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyContainer, TextView messageView, RelativeLayout backgroundLayout,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.messageView = messageView;
    this.backgroundLayout = backgroundLayout;
    this.iconView = iconView;
  }

  public abstract void setIcon(Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setVisible(Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  public abstract void setText(String text);

  @Nullable
  public String getText() {
    return mText;
  }
}
