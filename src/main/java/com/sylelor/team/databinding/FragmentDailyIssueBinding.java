/*
 * Declares the daily issue layout's handles (a tab strip, a title text and a ViewPager2) and its
 * static inflate helpers. The overloads chain: the inflater-only one inflates with no parent and
 * no attaching, the three-argument one adds the default binding component, and the four-argument
 * one calls ViewDataBinding.inflateInternal with fragment_daily_issue.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDailyIssueBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabsLayout;
    @NonNull
    public final android.widget.TextView titleHealthCheck;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected FragmentDailyIssueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabsLayout
        , android.widget.TextView titleHealthCheck
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabsLayout = tabsLayout;
        this.titleHealthCheck = titleHealthCheck;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentDailyIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDailyIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.fragment_daily_issue, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDailyIssueBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with attachToRoot false leaves the view unattached, so the caller adds
        // getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }
}
