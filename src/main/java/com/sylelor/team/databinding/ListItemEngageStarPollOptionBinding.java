/*
 * Declares the single icon view and the Boolean selected variable of a star poll option row. The
 * subclass implements setSelected so that setting it also rebinds, and getSelected returns the
 * stored value.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemEngageStarPollOptionBinding extends ViewDataBinding {
  public final ImageView iconView;

  protected Boolean mSelected;

  protected ListItemEngageStarPollOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setSelected(Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }
}
