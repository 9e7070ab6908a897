/*
 * Drives the group members screen from a GroupMembersViewModel through three LiveData flags. The
 * empty flag shows a text view, the initial-loading flag a progress bar, and the pending-loading
 * flag the swipe-refresh spinner. Changes arrive through onFieldChange, which sets one bit per
 * slot; setViewModel and invalidateAll set bits that every section mask includes. executeBindings
 * takes and clears the bits under the lock, re-reads only the flagged LiveData and writes only the
 * matching views.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.commshub.info.group.members.GroupMembersViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityGroupMembersBindingImpl extends ActivityGroupMembersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no binding expression to binding indices 4 to 6, which the private
     * constructor hands to the base class.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363799, 4);
        sViewsWithIds.put(2131363798, 5);
        sViewsWithIds.put(2131363198, 6);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final ProgressBar mboundView3;
    /**
     * Bits: 0x1 empty, 0x2 initial loading, 0x4 pending loading, 0x8 new view model, 0x10 full
     * invalidation. -1 marks everything dirty until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityGroupMembersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven entries: the root, the text view, the progress bar, the swipe layout and the three
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityGroupMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[6]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[4]
                , (ColoredSwipeRefreshLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in each of the three section masks, so this one bit re-reads every flag.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateLiveDataRegistration in executeBindings;
        // unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyFlag((LiveData) object, fieldId);
            case 1:
                return onChangeLoadingFlag((LiveData) object, fieldId);
            case 2:
                return onChangeRefreshingFlag((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyFlag(LiveData data, int fieldId) {
        // Only the whole-object change id 0 schedules a rebind; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingFlag(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshingFlag(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model id is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GroupMembersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(GroupMembersViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in each section mask, so the next pass fetches all three LiveData from the
            // new model and re-registers them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so changes that arrive mid-pass schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GroupMembersViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyFlag;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlag;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingFlag;

        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 means an empty-flag change, a new model or a full invalidation; 0x1a and 0x1c
            // do the same for the two loading flags.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData viewModelEmptyFlag;
                if (viewModel != null) {
                    viewModelEmptyFlag = viewModel.isEmptyLiveData();
                } else {
                    viewModelEmptyFlag = null;
                }
                // Points slot 0 at this LiveData so its later changes call onChangeEmptyFlag.
                updateLiveDataRegistration(0, viewModelEmptyFlag);
                // safeUnbox maps null to false, so a missing model or an unset value hides the
                // empty text.
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyFlag = safeUnbox(viewModelEmptyFlag != null ? (Boolean) viewModelEmptyFlag.getValue() : null);
            } else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyFlag = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData viewModelLoadingFlag;
                if (viewModel != null) {
                    viewModelLoadingFlag = viewModel.isInitialLoadingLiveData();
                } else {
                    viewModelLoadingFlag = null;
                }
                updateLiveDataRegistration(1, viewModelLoadingFlag);
                // The same null-to-false rule hides the progress bar when the initial-loading flag
                // is missing.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlag = safeUnbox(viewModelLoadingFlag != null ? (Boolean) viewModelLoadingFlag.getValue() : null);
            } else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlag = false;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData viewModelRefreshingFlag;
                if (viewModel != null) {
                    viewModelRefreshingFlag = viewModel.isPendingLoadingLiveData();
                } else {
                    viewModelRefreshingFlag = null;
                }
                updateLiveDataRegistration(2, viewModelRefreshingFlag);
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingFlag = safeUnbox(viewModelRefreshingFlag != null ? (Boolean) viewModelRefreshingFlag.getValue() : null);
            } else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingFlag = false;
            }
        } else {
            // Defaults used when nothing is dirty; no view is touched then, because the same masks
            // guard each write.
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlag = false;
            androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingFlag = false;
            androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyFlag = false;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // The empty text view is visible exactly while the empty flag is true.
            BindingAdapters.bindVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyFlag);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            BindingAdapters.bindVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlag);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // The spinner follows the pending-loading flag, separately from the initial-loading
            // progress bar.
            this.swipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingFlag);
        }
    }
}
