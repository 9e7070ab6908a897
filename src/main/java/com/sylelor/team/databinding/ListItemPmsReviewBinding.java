/*
 * Declares the views of a review row: an image, submit and cancel buttons, a divider, and three
 * included layouts for date, rate and positions, each with its own nested binding. It also holds
 * the Review the row shows. The static inflate methods build the row from its layout resource. The
 * shorter variant passes the default DataBindingComponent to the longer one, which casts the
 * result to this type.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.di.net.pms.model.Review;

public abstract class ListItemPmsReviewBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final MaterialButton submitButton;

  /**
   * Nested bindings for the three included sub-layouts; each holds its own views and state.
   */
  public final PmsDateItemLayoutBinding dateLayout;

  public final PmsRateItemLayoutBinding rateLayout;

  public final PmsPositionsItemLayoutBinding positionsLayout;

  public final View divider;

  public final MaterialButton cancelButton;

  /**
   * Stored by the subclass setter; getReview returns it and may return null before any is set.
   */
  protected Review review;

  protected ListItemPmsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MaterialButton submitButton, PmsDateItemLayoutBinding dateLayout,
      PmsRateItemLayoutBinding rateLayout, PmsPositionsItemLayoutBinding positionsLayout,
      View divider, MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.submitButton = submitButton;
    this.dateLayout = dateLayout;
    this.rateLayout = rateLayout;
    this.positionsLayout = positionsLayout;
    this.divider = divider;
    this.cancelButton = cancelButton;
  }

  public abstract void setReview(Review review);

  @Nullable
  public Review getReview() {
    return review;
  }

  /**
   * Uses the default component, so callers without a custom DataBindingComponent get the same
   * binding.
   */
  public static ListItemPmsReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemPmsReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast assumes the layout resource is bound to this type; a different binding would throw
    // ClassCastException here.
    return (ListItemPmsReviewBinding)ViewDataBinding.inflateInternal(inflater, 2131558962, parent, attachToParent, component);
  }
}
