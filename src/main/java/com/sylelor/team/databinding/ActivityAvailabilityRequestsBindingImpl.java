/*
 * Binds the availability-requests screen so that the floating action button's visibility follows
 * the view model's canAddAvailabilityRequestLiveData. setViewModel stores the model and sets one
 * dirty bit, a change in the observed LiveData reaches onFieldChange slot 0 and sets another, and
 * invalidateAll sets a third. Any of these bits leads executeBindings to fetch the LiveData again,
 * move the observer to it and push its current value to the button. Every method touches the
 * shared dirty flags only under the instance lock.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.BR;

public class ActivityAvailabilityRequestsBindingImpl extends ActivityAvailabilityRequestsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two id-mapped views get slots 3 and 4; slots 1 and 2 (app bar and button) are mapped
        // without entries in this table.
        sViewsWithIds.put(2131364144, 3);
        sViewsWithIds.put(2131362134, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityAvailabilityRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, app bar, button and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAvailabilityRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed LiveData, registered as slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.fab.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind and falls inside the 0x7 mask that executeBindings
                // tests.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so callers can tell that the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.requests.availability.AvailabilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sylelor.team.requests.availability.AvailabilityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new model, so the next pass reads its LiveData again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanAddAvailabilityRequestLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanAddAvailabilityRequestLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanAddAvailabilityRequestLiveData, int fieldId) {
        // Only field id 0, a new LiveData value, dirties the binding; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a bit set during the pass is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCanAddAvailabilityRequestLiveDataGetValue = false;
        com.sylelor.team.requests.availability.AvailabilityViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanAddAvailabilityRequestLiveData = null;
        java.lang.Boolean viewModelCanAddAvailabilityRequestLiveDataValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canAddAvailabilityRequestLiveData
                    viewModelCanAddAvailabilityRequestLiveData = viewModel.getCanAddAvailabilityRequestLiveData();
                }
                // Moves the slot-0 observer onto the current LiveData and drops the old one; with
                // a null model this passes null and observation stops.
                updateLiveDataRegistration(0, viewModelCanAddAvailabilityRequestLiveData);


                if (viewModelCanAddAvailabilityRequestLiveData != null) {
                    // read viewModel.canAddAvailabilityRequestLiveData.getValue()
                    viewModelCanAddAvailabilityRequestLiveDataValue = viewModelCanAddAvailabilityRequestLiveData.getValue();
                }
                // safeUnbox maps a null Boolean to false, so a missing model, LiveData or value
                // all pass false to the button.
                viewModelCanAddAvailabilityRequestLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanAddAvailabilityRequestLiveDataValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The mask is tested again before the view is written; any of bits 0x1, 0x2 or 0x4
            // applies the value.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.fab, viewModelCanAddAvailabilityRequestLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canAddAvailabilityRequestLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
