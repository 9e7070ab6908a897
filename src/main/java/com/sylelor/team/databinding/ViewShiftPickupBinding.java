/*
 * Declares the public views of a shift pickup card: a container with title, status, date, icon,
 * subtitle, expandable description, footer and divider views, plus separate details and actions
 * containers. It holds one ShiftOfferItem as its only binding variable. The item setter is
 * abstract for the concrete binding to implement, and every view field is assigned once in the
 * constructor.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.shifttrade.models.ShiftOfferItem;
import com.sylelor.team.views.ui.ExpandableTextView;
import com.sylelor.team.views.ui.FontTextView;

public abstract class ViewShiftPickupBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final FontTextView title;
  public final LinearLayout detailsContainer;
  public final TextView statusView;
  public final FontTextView dateView;
  public final ImageView icon;
  public final LinearLayout actionsContainer;
  public final FontTextView subtitleView;
  public final ExpandableTextView description;
  public final FontTextView footerView;
  public final View divider;
  protected ShiftOfferItem mItem;

  /**
   * The eleven views arrive in parameter order and are stored in final fields, so none can be
   * replaced after construction.
   */
  protected ViewShiftPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FontTextView title, LinearLayout detailsContainer,
      TextView statusView, FontTextView dateView, ImageView icon, LinearLayout actionsContainer,
      FontTextView subtitleView, ExpandableTextView description, FontTextView footerView,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.detailsContainer = detailsContainer;
    this.statusView = statusView;
    this.dateView = dateView;
    this.icon = icon;
    this.actionsContainer = actionsContainer;
    this.subtitleView = subtitleView;
    this.description = description;
    this.footerView = footerView;
    this.divider = divider;
  }

  public abstract void setItem(ShiftOfferItem Item);

  /**
   * Returns the item last stored by the concrete setter, or null before any is set.
   */
  @Nullable
  public ShiftOfferItem getItem() {
    return mItem;
  }
}
