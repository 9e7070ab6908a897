/*
 * Implements the time-off requests screen binding. It maps six views, includes the bottom-sheet
 * layout as a child binding, and binds one value: the add button's visibility, taken from the view
 * model's getCanAddRequest LiveData. Dirty bits record a bottom-sheet change, a LiveData change, a
 * new view model or a full invalidation. executeBindings clears the bits under a lock, updates the
 * button when the LiveData, view model or full-bind bit is set, and always ends by running the
 * bottom sheet's pending bindings.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.timeoffpolicy.TimeOffPolicyRequestsViewModel;

public class ActivityTimeOffPolicyRequestsBindingImpl extends ActivityTimeOffPolicyRequestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 5: the bottom sheet included in the root at slot 0 is stored at slot 3, while
        // tabLayout and viewPager have ids only and sit at 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"time_off_policy_bottom_sheet"},
            new int[] {3},
            new int[] {R.layout.time_off_policy_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final AppBarLayout mboundView1;
    // 0x1 bottom sheet, 0x2 add-request LiveData, 0x4 view model, 0x8 first full bind
    private long mDirtyFlags = -1L;

    public ActivityTimeOffPolicyRequestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTimeOffPolicyRequestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 is the bottom sheet binding and slot 1 the
        // add-request LiveData.
        super(bindingComponent, root, 2
            , (FloatingActionButton) bindings[2]
            , (TimeOffPolicyBottomSheetBinding) bindings[3]
            , (TabLayout) bindings[4]
            , (ViewPager2) bindings[5]
            );
        this.addButton.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the bottom sheet as a child binding; invalidateAll, setLifecycleOwner and
        // hasPendingBindings forward to it.
        setContainedBinding(this.bottomSheet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of the 0xe mask in executeBindings, so a full invalidation rebinds the
            // add button even with no view model.
            mDirtyFlags = 0x8L;
        }
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((TimeOffPolicyBottomSheetBinding) object, fieldId);
            case 1 :
                return onChangeLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(TimeOffPolicyBottomSheetBinding bottomSheetBinding, int fieldId) {
        // Bottom-sheet changes set 0x1, which executeBindings does not test; they reach only the
        // child's own pass at its end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData(LiveData liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((TimeOffPolicyRequestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TimeOffPolicyRequestsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // BR id of the view model variable
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TimeOffPolicyRequestsViewModel viewModel = mViewModel;
        // 0xe combines the LiveData (0x2), view model (0x4) and full-bind (0x8) bits, and leaves
        // out the bottom-sheet bit 0x1.
        long viewModelFlags = dirtyFlags & 0xeL;
        boolean canAddRequest;
        if (viewModelFlags != 0L) {
            LiveData canAddRequestData;
            if (viewModel != null) {
                canAddRequestData = viewModel.getCanAddRequest();
            } else {
                canAddRequestData = null;
            }
            // Moves the slot-1 observer to the current LiveData, or drops it when there is no view
            // model; a null LiveData or value unboxes to false and hides the button.
            updateLiveDataRegistration(1, canAddRequestData);
            canAddRequest = ViewDataBinding.safeUnbox(canAddRequestData != null ? (Boolean) canAddRequestData.getValue() : null);
        } else {
            canAddRequest = false;
        }
        if (viewModelFlags != 0L) {
            BindingAdapters.bindVisible(this.addButton, canAddRequest);
        }
        // The bottom sheet binds after this binding on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(bottomSheet);
    }

}
