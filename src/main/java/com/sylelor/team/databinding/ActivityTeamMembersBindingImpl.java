/*
 * Keeps the team members swipe-refresh spinner in step with the view model's refresh LiveData.
 * setVariable stores the view model and flags a full rebind, and a change in the observed LiveData
 * flags bit 0x1. executeBindings then takes the flags, re-registers the LiveData and calls
 * setRefreshing with its value. The other views are only located for callers and get no bound
 * values here.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.team.TeamMembersViewModel;
import com.sylelor.team.views.ui.ClearableEditText;
import androidx.annotation.Nullable;

public class ActivityTeamMembersBindingImpl extends ActivityTeamMembersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id into slots 2 to 4, which the constructor casts to the search
        // field, the empty view and the RecyclerView.
        sViewsWithIds.put(2131363789, 2);
        sViewsWithIds.put(2131364001, 3);
        sViewsWithIds.put(2131364186, 4);
    }

    public ActivityTeamMembersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTeamMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the refresh LiveData, observed at slot 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[1]
            , (ClearableEditText) bindings[2]
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.container.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the spinner starts from the view model's value, or from
        // false when none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRefresh(MutableLiveData Refresh, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0, a value change, sets the bit; other ids return false and
                        // trigger no rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // the only variable of this layout is the TeamMembersViewModel
        if (com.sylelor.team.BR.viewModel == variableId) {
            this.mViewModel = (TeamMembersViewModel) variable;
            synchronized(this) {
                    // Uses the full-rebind bit 0x4, so the refresh LiveData is looked up again on
                    // the new view model.
                    mDirtyFlags |= 0x4L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefresh((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamMembersViewModel viewModel = mViewModel;
        // 0x7 covers both the refresh bit 0x1 and the full-rebind bit 0x4.
        long refreshFlags = dirtyFlags & 0x7L;
        boolean viewModelRefreshGetValue = false;

        if (refreshFlags != 0) {
            LiveData viewModelRefresh;
            if (viewModel != null) {
                viewModelRefresh = viewModel.getRefresh();
            } else {
                viewModelRefresh = null;
            }
            // Re-registering slot 0 moves observation to the current view model's LiveData, or
            // drops it when the view model is null.
            updateLiveDataRegistration(0, viewModelRefresh);
            // A null view model or an unset value reads as false, which stops the spinner.
            viewModelRefreshGetValue = ViewDataBinding.safeUnbox(viewModelRefresh != null ? (Boolean) viewModelRefresh.getValue() : null);
        }
        if (refreshFlags != 0) {
            this.swipeRefresh.setRefreshing(viewModelRefreshGetValue);
        }
    }
    /* dirty flags:
        0x1: viewModel.refresh, 0x4: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
