/*
 * Holds the view references and the bound shift pool item for one dashboard card layout, and
 * inflates that layout through the data binding library. Callers inflate a binding and pass a
 * ShiftPoolItem to setItem, and a concrete subclass then writes the item's values into the views.
 * The seven public view fields stay fixed for the binding's lifetime.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sylelor.team.R;
import com.sylelor.team.dashboard.shiftpool.models.ShiftPoolItem;

public abstract class ListItemDashboardShiftPoolBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final FrameLayout frame;

  public final ImageView icon;

  public final LinearLayout container;

  public final MaterialButton button;

  public final TextView title;

  public final TextView subtitle;

  /**
   * Last item passed to setItem; it stays null until the subclass stores one, so getItem may
   * return null.
   */
  protected ShiftPoolItem mItem;

  protected ListItemDashboardShiftPoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView card, FrameLayout frame, ImageView icon,
      LinearLayout container, MaterialButton button, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.frame = frame;
    this.icon = icon;
    this.container = container;
    this.button = button;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setItem(ShiftPoolItem item);

  @Nullable
  public ShiftPoolItem getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; attachToRoot works as in LayoutInflater, so when it is
   * true the inflated card is added to root.
   */
  public static ListItemDashboardShiftPoolBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemDashboardShiftPoolBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_dashboard_shift_pool, root, attachToRoot, component);
  }
}
