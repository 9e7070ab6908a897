/*
 * Declares the views of the time-off requests screen binding: the add button, the included
 * bottom-sheet binding, the tab layout and the view pager, each assigned once by the constructor.
 * The view model sits in a protected field that subclasses set through the abstract setViewModel,
 * and getViewModel returns it as last set.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sylelor.team.requests.timeoffpolicy.TimeOffPolicyRequestsViewModel;

public abstract class ActivityTimeOffPolicyRequestsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final TimeOffPolicyBottomSheetBinding bottomSheet;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected TimeOffPolicyRequestsViewModel mViewModel;

  protected ActivityTimeOffPolicyRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addButton,
      TimeOffPolicyBottomSheetBinding bottomSheet, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.bottomSheet = bottomSheet;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TimeOffPolicyRequestsViewModel viewModel);

  @Nullable
  public TimeOffPolicyRequestsViewModel getViewModel() {
    return mViewModel;
  }
}
