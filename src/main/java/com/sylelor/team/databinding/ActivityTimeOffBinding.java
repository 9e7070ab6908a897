/*
 * Declares the views a time-off screen exposes (a floating action button, a tab layout and a
 * ViewPager2) and holds the TimeOffViewModel that a concrete subclass binds to them.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sylelor.team.requests.timeoff.TimeOffViewModel;

public abstract class ActivityTimeOffBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Written only through the subclass's setViewModel; getViewModel may return null before one is
     * set.
     */
    protected TimeOffViewModel mViewModel;
    /**
     * The views come from the layout mapped by the subclass, and conditionPlaceHolder goes
     * straight to the ViewDataBinding constructor.
     */
    protected ActivityTimeOffBinding(Object _bindingComponent, View _root, int conditionPlaceHolder
        , FloatingActionButton fab, TabLayout tabLayout, ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, conditionPlaceHolder);
        this.fab = fab;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable TimeOffViewModel ViewModel);

    @Nullable
    public TimeOffViewModel getViewModel() {
        return mViewModel;
    }
}
