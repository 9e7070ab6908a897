/*
 * Holds the view references and the bound UpcomingShiftItem for one upcoming shift card, and
 * inflates that layout through the data binding library. A concrete subclass writes the item into
 * the views when setItem is called.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.sylelor.team.R;
import com.sylelor.team.dashboard.upcomingshifts.models.UpcomingShiftItem;

public abstract class ListItemDashboardUpcomingShiftBinding extends ViewDataBinding {
  public final ImageView startIcon;

  public final ImageView endIcon;

  public final ImageView statusIcon;

  public final TextView dateText;

  public final MaterialCardView card;

  /**
   * Null until setItem stores an item, so getItem may return null.
   */
  protected UpcomingShiftItem mItem;

  protected ListItemDashboardUpcomingShiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView startIcon, ImageView endIcon, ImageView statusIcon,
      TextView dateText, MaterialCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.statusIcon = statusIcon;
    this.dateText = dateText;
    this.card = card;
  }

  /**
   * Implementations store the item and schedule a rebind; they do not update the views at once.
   */
  public abstract void setItem(UpcomingShiftItem item);

  @Nullable
  public UpcomingShiftItem getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated card is added to
   * root.
   */
  public static ListItemDashboardUpcomingShiftBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemDashboardUpcomingShiftBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_dashboard_upcoming_shift, root, attachToRoot, component);
  }
}
