/*
 * Abstract base binding for the availability-requests screen. It exposes the floating action
 * button, pager and tab bar as fixed view fields and holds the AvailabilityViewModel variable;
 * storing it and binding it are left to the subclass.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sylelor.team.requests.availability.AvailabilityViewModel;

public abstract class ActivityAvailabilityRequestsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Null until setViewModel runs; the subclass reads it on each binding pass.
   */
  protected AvailabilityViewModel mViewModel;

  protected ActivityAvailabilityRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab, ViewPager2 viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations must store the model and request a rebind so the views pick it up.
   */
  public abstract void setViewModel(@Nullable AvailabilityViewModel viewModel);

  @Nullable
  public AvailabilityViewModel getViewModel() {
    return mViewModel;
  }
}
