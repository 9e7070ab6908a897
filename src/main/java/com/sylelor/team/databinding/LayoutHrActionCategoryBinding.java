/*
 * Provides the card, icon, title and count views of an HR action category tile, plus four bound
 * values: count, icon, title and a clickable flag. Each setter is abstract so that the
 * implementation can record a dirty bit and schedule a rebind. The getters return the stored
 * values; count defaults to 0 and the others to null.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHrActionCategoryBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleView;

  public final CardView cardView;

  public final TextView countView;

  /**
   * These are the stored inputs for the next binding pass. Writing them directly skips the dirty
   * bits, so use the setters.
   */
  protected int mCount;

  protected Drawable mIcon;

  protected String mTitle;

  protected Boolean mClickable;

  protected LayoutHrActionCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, TextView titleView, CardView cardView,
      TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.cardView = cardView;
    this.countView = countView;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setIcon(Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setClickable(Boolean clickable);

  @Nullable
  public Boolean getClickable() {
    return mClickable;
  }
}
