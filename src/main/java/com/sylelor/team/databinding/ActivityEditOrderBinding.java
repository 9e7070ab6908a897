/*
 * Holds the tab layout and view pager of the edit-order screen as final, non-null views, filled in
 * once by the subclass's view mapping; no bindable variables are declared.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityEditOrderBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Both views arrive already cast from the bindings array built by the subclass.
     */
    protected ActivityEditOrderBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout,
            ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
