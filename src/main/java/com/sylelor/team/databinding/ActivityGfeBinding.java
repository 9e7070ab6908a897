/*
 * Holds the tab strip and ViewPager2 of a screen layout as public handles, filled by the subclass
 * from the views it maps; the layout binds no variables, so nothing else is stored.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGfeBinding extends ViewDataBinding {
   public final TabLayout tabLayout;
   public final ViewPager2 viewPager;

   protected ActivityGfeBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
      super(bindingComponent, root, localFieldCount);
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }
}
