/*
 * Declares the binding for a previous review card. It exposes the included date layout's binding,
 * holds the bound Review, leaves bindReview to the implementation, and offers inflate helpers that
 * build the binding from the list_item_previous_pms_review layout.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.di.net.pms.model.Review;

public abstract class ListItemPreviousPmsReviewBinding extends ViewDataBinding {
  public final PmsDateItemLayoutBinding pmsDateItem;

  /**
   * Written by bindReview in the implementation; getReview returns whatever was last bound,
   * possibly null.
   */
  protected Review review;

  protected ListItemPreviousPmsReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PmsDateItemLayoutBinding pmsDateItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pmsDateItem = pmsDateItem;
  }

  public abstract void bindReview(Review item);

  public static ListItemPreviousPmsReviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload below takes an explicit one and casts the
    // inflated binding to this type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemPreviousPmsReviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ListItemPreviousPmsReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_previous_pms_review, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public Review getReview() {
    return review;
  }
}
