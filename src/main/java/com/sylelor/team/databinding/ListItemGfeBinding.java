/*
 * Declares the views and bound values for a GFE detail card: a status icon and a title view, plus
 * the GFEDetailsItem being shown and a nullable Boolean collapse flag. Concrete subclasses
 * implement the setters, and the getters return whatever was last stored, which is null before any
 * set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.more.mydocuments.details.GFEDetailsItem;

public abstract class ListItemGfeBinding extends ViewDataBinding {
  public final ImageView statusIcon;

  public final TextView titleView;

  protected GFEDetailsItem gfeDetails;

  protected Boolean collapsed;

  protected ListItemGfeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.titleView = titleView;
  }

  public abstract void setGfeDetails(GFEDetailsItem gfeDetails);

  @Nullable
  public GFEDetailsItem getGfeDetails() {
    return gfeDetails;
  }

  public abstract void setCollapsed(Boolean collapsed);

  @Nullable
  public Boolean getCollapsed() {
    return collapsed;
  }
}
