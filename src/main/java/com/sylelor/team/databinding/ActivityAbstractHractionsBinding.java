/*
 * Exposes the pager and tab strip of a layout with no bound variables, passing the root and
 * observer count to ViewDataBinding so callers can use both views directly.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAbstractHractionsBinding extends ViewDataBinding {

  public final ViewPager2 pager;

  public final TabLayout tabs;

  protected ActivityAbstractHractionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 pager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabs = tabs;
  }

}
