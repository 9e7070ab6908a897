/*
 * Binds the dashboard fragment's layout to a DashboardViewModel, and the only value it carries is
 * the view model's loading LiveData, which goes to the included loading layout. The constructor
 * resolves the views once through mapBindings. After that, each change is recorded as a bit in
 * mDirtyFlags: 0x1 when the observed loading LiveData emits, 0x2 when a new view model is set, and
 * 0x4 on full invalidation. executeBindings takes and clears those bits under the lock,
 * re-registers the loading LiveData, pushes its current value into the included binding and then
 * runs that binding's pending work. Lifecycle owner and invalidation are forwarded to the included
 * binding so both stay in step.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sylelor.team.dashboard.DashboardViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import com.sylelor.team.views.ui.SylelorPayWidget;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 is the size of the bindings array: slot 0 is the root, slot 1 the included loading
        // layout and slots 2 to 7 the views mapped by id; it must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{1}, new int[]{com.sylelor.team.R.layout.layout_loading});
        // view ids mapped to their binding indexes
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to the bindings-array slot that the private constructor casts
        // by position, so a slot changed here must change there too.
        sViewsWithIds.put(2131364135, 2);
        sViewsWithIds.put(2131364409, 3);
        sViewsWithIds.put(2131363898, 4);
        sViewsWithIds.put(2131363694, 5);
        sViewsWithIds.put(2131363088, 6);
        sViewsWithIds.put(2131362850, 7);
    }
    private final ConstraintLayout rootLayout;
    private final LayoutLoadingBinding layoutLoading;

    public FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; field 0 is the loading LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (SylelorPayWidget) bindings[7]
            , (FragmentContainerView) bindings[6]
            , (FragmentContainerView) bindings[5]
            , (FragmentContainerView) bindings[4]
            , (ColoredSwipeRefreshLayout) bindings[2]
            , (FragmentContainerView) bindings[3]
            );
        this.layoutLoading = (LayoutLoadingBinding) bindings[1];
        setContainedBinding(this.layoutLoading);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the first dirty bits so the first executeBindings reads the view model and binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces whatever was pending, including the all-ones start
                // value, with 0x4; that bit lies in the 0x7 mask, so the next pass still rereads
                // everything.
                mDirtyFlags = 0x4L;
        }
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _LifecycleOwner, int stateId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so every other id returns false and
                // causes no rebind.
                return onChangeLiveData((LiveData) _LifecycleOwner, stateId);
        }
        return false;
    }
    private boolean onChangeLiveData(LiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Returning true after setting 0x1 tells ViewDataBinding to schedule a rebind
                    // for the new loading value.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so any LiveData the included layout observes follows the same lifecycle as
        // this binding.
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass fetches getLoading from the new
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> LiveData = null;
        DashboardViewModel viewModel = this.viewModel;

        Boolean viewModelIsLoadingGetValue = null;
        // 0x7 covers all three bits, so any loading emission, new view model or full invalidation
        // rereads the value.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                LiveData = viewModel.getLoading();
            }
            // Passing null when there is no view model drops the earlier observation, so an old
            // view model's LiveData no longer marks this binding dirty.
            updateLiveDataRegistration(0, LiveData);

            if (LiveData != null) {
                // read viewModel.loading.getValue()
                viewModelIsLoadingGetValue = LiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null Boolean reaches setLoading when the view model or its loading value is
            // absent.
            this.layoutLoading.setLoading(viewModelIsLoadingGetValue);
        }
        ViewDataBinding.executeBindingsOn(layoutLoading);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
