/*
 * Holds the badge text view and the last badge text, with the setter left abstract for the
 * implementation to mark dirty and rebind; the getter returns the stored text, which is null
 * before any set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBadgeBinding extends ViewDataBinding {
  protected String mBadgeText;

  public final TextView badgeView;

  protected LayoutBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
  }

  public abstract void setBadgeText(String badgeText);

  @Nullable
  public String getBadgeText() {
    return mBadgeText;
  }
}
