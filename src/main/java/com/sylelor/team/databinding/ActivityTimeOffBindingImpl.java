/*
 * Binds the time-off screen so the floating action button's visibility follows the Boolean
 * LiveData from canAddTimeOffRequestLiveData. A new view model, a LiveData change or invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings takes a snapshot of the bits,
 * re-registers the observer, unboxes the current value and hands it to
 * BindingAdapters.bindVisible. The tab layout and pager are only located by id and get no
 * expressions.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.timeoff.TimeOffViewModel;
import com.sylelor.team.BR;

public class ActivityTimeOffBindingImpl extends ActivityTimeOffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the tab layout and pager get slots 3 and 4 through their ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final AppBarLayout mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityTimeOffBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the CoordinatorLayout root, 1 the AppBarLayout, 2 the fab, 3 and 4 the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTimeOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable local field, id 0, the LiveData handled in onFieldChange.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[2]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[4]
            );
        this.fab.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks full invalidation; it falls inside the 0x7 mask, so the fab is
                // rebound.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(LiveData<Boolean> Observable, int localFieldId) {
        // Field id 0 means the LiveData changed; bit 0x1 then triggers the rebind.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TimeOffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TimeOffViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also falls in the 0x7 mask, so a new view model re-reads the LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelData = null;
        boolean androidxdatabindingViewDataBindingSafeUnboxViewModelDatagetValue = false;
        TimeOffViewModel viewModel = mViewModel;
        Boolean viewModelDatagetValue = null;

        // 0x7 combines all three bits, so every kind of change takes the same path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.canAddTimeOffRequestLiveData();
                }
                // Observes the LiveData under local id 0, or drops the previous observer when it
                // is null.
                updateLiveDataRegistration(0, viewModelData);


                // A null view model, LiveData or value leaves the Boolean null, which safeUnbox
                // turns into false; before the first value is posted, the fab receives false.
                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDatagetValue = viewModelData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.data.getValue())
                androidxdatabindingViewDataBindingSafeUnboxViewModelDatagetValue = ViewDataBinding.safeUnbox(viewModelDatagetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs only when a bit in 0x7 was set, using the unboxed value from above.
            BindingAdapters.bindVisible(this.fab, androidxdatabindingViewDataBindingSafeUnboxViewModelDatagetValue);
        }
    }
}
