/*
 * Gives code access to the shift-trade screen's views: an image, an action button, a list, a
 * swipe-refresh layout and an included warning-layout binding, all fixed at construction. It also
 * holds three bindable variables, a view model, a text and an icon. They live in protected fields
 * that subclasses write through the abstract setters and that the getters return as stored.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.requests.shifttrade.fragments.AbstractShiftTradeViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class FragmentShiftTradeAbstractBinding extends ViewDataBinding {
  @NonNull public final ImageView imageView;

  @NonNull public final Button actionButton;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final ShiftWarningLayoutBinding warningLayout;

  @NonNull public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  protected AbstractShiftTradeViewModel mViewModel;

  protected String mText;

  protected Drawable mIcon;

  /**
   * Final view fields are assigned once here; the three variable fields hold null until a subclass
   * setter stores a value.
   */
  protected FragmentShiftTradeAbstractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, Button actionButton, RecyclerView recyclerView,
      ShiftWarningLayoutBinding warningLayout,
      ColoredSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.warningLayout = warningLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable AbstractShiftTradeViewModel viewModel);

  @Nullable
  public AbstractShiftTradeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }
}
