/*
 * Abstract data-binding class for a header layout. It holds final references to the app bar, icon,
 * title text and close button. It also keeps protected title, hidden and loading values, which the
 * concrete subclass assigns in its setters before it refreshes the views. The getters return those
 * stored values as they are, and any of them may be null.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ShiftDetailsHeaderLayoutBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ImageView icon;

  public final TextView titleView;

  protected String title;

  protected Boolean hidden;
  protected Boolean mLoading;

  public final android.widget.ImageButton closeButton;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding, and the four
   * view references are fixed here once.
   */
  protected ShiftDetailsHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView icon, TextView titleView, android.widget.ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.appBar = appBar;
    this.icon = icon;
    this.titleView = titleView;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setHidden(Boolean hidden);

  @Nullable
  public Boolean getHidden() {
    return hidden;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }
}
