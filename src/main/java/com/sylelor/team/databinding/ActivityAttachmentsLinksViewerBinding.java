/*
 * Abstract base binding that exposes the tab bar and pager of the attachments-and-links viewer
 * layout as fixed view fields; the subclass supplies both views once it has mapped the inflated
 * layout.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAttachmentsLinksViewerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive already located, and super registers the root before they are stored.
   */
  protected ActivityAttachmentsLinksViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
