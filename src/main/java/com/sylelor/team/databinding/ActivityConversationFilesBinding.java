/*
 * Holds a Toolbar, a TabLayout and a ViewPager2 as public final fields for a layout with no
 * variables. A subclass finds each view and passes it to the constructor, which stores it
 * unchanged.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConversationFilesBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected ActivityConversationFilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        // The local field count is forwarded unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
