/*
 * Exposes the checklist screen's app bar, toolbar, date text and view pager, and holds a
 * ChecklistsViewModel variable for subclasses to bind. The constructor only stores the views it is
 * given. setViewModel is left to the implementation, and getViewModel returns the last stored
 * model, or null before one is set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sylelor.team.logbook.checklists.ChecklistsViewModel;
import com.sylelor.team.views.ui.CalendarAppBarLayout;

public abstract class ActivityCheckListBinding extends ViewDataBinding {
protected ActivityCheckListBinding(Object bindingComponent, View root, int localFieldCount, CalendarAppBarLayout appBar, Toolbar toolbar, TextView dateText, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.dateText = dateText;
        this.viewPager = viewPager;
    }

    public final CalendarAppBarLayout appBar;

    public final Toolbar toolbar;

    public final TextView dateText;

    public final ViewPager2 viewPager;

    protected ChecklistsViewModel mViewModel;

    public abstract void setViewModel(ChecklistsViewModel viewModel);

    @Nullable
    public ChecklistsViewModel getViewModel() {
        return mViewModel;
    }
}
