/*
 * Exposes the sickness screen's floating action button, tab layout and pager as public final
 * fields. A subclass locates the views and passes them to the constructor, which stores each one.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySicknessBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;


    protected ActivitySicknessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fab
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
