/*
 * Abstract base for the shift-trade screen. It exposes the included floating-action menu binding,
 * a separator view, a TabLayout and a ViewPager2 as public final fields, and keeps a
 * ShiftTradeViewModel in a protected field. Subclasses implement setViewModel to store and bind
 * the model. getViewModel returns that field, which stays null until a subclass stores one.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sylelor.team.requests.shifttrade.ShiftTradeViewModel;

public abstract class ActivityShiftTradeBinding extends ViewDataBinding {

    public final ShiftTradeMenuFloatingActionBinding menuFloatingAction;
    public final View separator;
    public final TabLayout tabLayout;
    protected ShiftTradeViewModel viewModel;
    public final ViewPager2 viewPager;

    protected ActivityShiftTradeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShiftTradeMenuFloatingActionBinding menuFloatingAction
            , View separator
            , TabLayout tabLayout
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuFloatingAction = menuFloatingAction;
        this.separator = separator;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(ShiftTradeViewModel viewModel);

    @Nullable
    public ShiftTradeViewModel getViewModel() {
        return viewModel;
    }

}
