/*
 * Declares the views of a sub-task list item layout and its nullable Boolean variable empty, plus
 * static inflate helpers; a concrete subclass fills the view fields from its bindings array and
 * implements setEmpty.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemNewSubTaskListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Written only by the subclass's setEmpty; getEmpty returns it unchanged, and null is allowed.
   */
  protected Boolean empty;

  protected ListItemNewSubTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingIcon, LinearLayout contentLayout, ConstraintLayout rootLayout,
      ImageView trailingIcon, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setEmpty(@Nullable Boolean empty);

  @Nullable
  public Boolean getEmpty() {
    return empty;
  }

  /**
   * Passes on the default binding component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ListItemNewSubTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemNewSubTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the given layout resource and returns the binding built for it;
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, 2131558951, root, attachToRoot, component);
  }
}
