/*
 * Abstract data-binding base for the absence-requests screen. It exposes the nested bottom-sheet
 * binding, the floating button, the tab layout and the pager as public final fields set once in
 * the constructor, and keeps the view model and callback as protected state.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sylelor.team.requests.absence.AbsenceCallback;
import com.sylelor.team.requests.absence.AbsenceRequestsViewModel;

public abstract class ActivityAbsenceBinding extends ViewDataBinding {
    public final BottomSheetBinding bottomSheet;
    public final FloatingActionButton floatingButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    protected AbsenceRequestsViewModel viewModel;
    protected AbsenceCallback mCallback;

    protected ActivityAbsenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     BottomSheetBinding bottomSheet, FloatingActionButton floatingButton,
                                     TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.floatingButton = floatingButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Left to the subclass. setCallback below is concrete and only stores its argument, so setting
     * a callback marks nothing dirty and requests no rebind here.
     */
    public abstract void setViewModel(AbsenceRequestsViewModel viewModel);

    @Nullable
    public AbsenceRequestsViewModel getViewModel() {
        return viewModel;
    }

    public void setCallback(@Nullable AbsenceCallback callback) {
        mCallback = callback;
    }

    @Nullable
    public AbsenceCallback getCallback() {
        return mCallback;
    }

}
