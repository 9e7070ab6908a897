/*
 * Exposes the tab layout, divider and view pager of its layout as final fields, each supplied once
 * by the subclass constructor; there are no variables.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyPerformanceReviewsBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final View divider;

  public final ViewPager2 viewPager;

  protected ActivityMyPerformanceReviewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, View divider, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.viewPager = viewPager;
  }
}
