/*
 * Declares the header section of a PMS review item. It holds title and subtitle text views, four
 * included sub-layout bindings for date, rate, positions and reviewer, a PMSWageAdjustmentView,
 * and the ReviewDetails value bound to them. The included parts are exposed as their own bindings,
 * so callers can reach each part's views and variables through that binding. Subclasses implement
 * setReviewDetails, and the getter returns the stored value, which is null before it is set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.pms.model.ReviewDetails;
import com.sylelor.team.views.ui.pms.PMSWageAdjustmentView;

public abstract class ListItemHeaderInfoBinding extends ViewDataBinding {
  /**
   * Typed as a binding rather than a view, so the date views are reached through this binding's
   * own fields.
   */
  public final PmsDateItemLayoutBinding dateItem;

  public final TextView headerTitle;

  public final TextView headerSubtitle;

  public final PmsRateItemLayoutBinding rateItem;

  public final PmsPositionsItemLayoutBinding positionsItem;

  public final PmsReviewerItemLayoutBinding reviewerItem;

  public final PMSWageAdjustmentView wageAdjustmentView;

  protected ReviewDetails reviewDetails;

  protected ListItemHeaderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PmsDateItemLayoutBinding dateItem, TextView headerTitle, TextView headerSubtitle,
      PmsRateItemLayoutBinding rateItem, PmsPositionsItemLayoutBinding positionsItem,
      PmsReviewerItemLayoutBinding reviewerItem, PMSWageAdjustmentView wageAdjustmentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateItem = dateItem;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.rateItem = rateItem;
    this.positionsItem = positionsItem;
    this.reviewerItem = reviewerItem;
    this.wageAdjustmentView = wageAdjustmentView;
  }

  public abstract void setReviewDetails(ReviewDetails reviewDetails);

  @Nullable
  public ReviewDetails getReviewDetails() {
    return reviewDetails;
  }
}
