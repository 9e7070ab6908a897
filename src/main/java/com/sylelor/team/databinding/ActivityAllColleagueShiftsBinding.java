/*
 * Abstract binding for a screen of colleague shifts. It holds a toolbar, a CalendarAppBarLayout
 * and a FragmentContainerView, plus one nullable AllColleagueShiftsViewModel. The views arrive
 * once through the constructor and stay final. The subclass implements setViewModel, and
 * getViewModel returns the stored model, or null before it is set.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAllColleagueShiftsBinding extends ViewDataBinding {
    @NonNull
    public final com.sylelor.team.views.ui.CalendarAppBarLayout calendarAppBar;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView selectorFragmentContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Stored by the subclass setter; nothing in this class observes changes to it.
     */
    @Nullable
    protected com.sylelor.team.requests.shifttrade.requests.selectors.shifts.all.AllColleagueShiftsViewModel mViewModel;

    protected ActivityAllColleagueShiftsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sylelor.team.views.ui.CalendarAppBarLayout calendarAppBar
        , androidx.fragment.app.FragmentContainerView selectorFragmentContainer
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarAppBar = calendarAppBar;
        this.selectorFragmentContainer = selectorFragmentContainer;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable com.sylelor.team.requests.shifttrade.requests.selectors.shifts.all.AllColleagueShiftsViewModel viewModel);

    @Nullable
    public com.sylelor.team.requests.shifttrade.requests.selectors.shifts.all.AllColleagueShiftsViewModel getViewModel() {
        return mViewModel;
    }
}
