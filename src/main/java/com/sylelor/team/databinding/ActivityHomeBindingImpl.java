/*
 * Binds the home screen to HomeViewModel. One loading LiveData switches between a progress bar and
 * the content: bottom navigation, fragment container and the included toolbar. This binding owns
 * the toolbar binding and forwards invalidation, pending checks and the lifecycle owner to it.
 * Every pass ends by running the toolbar's bindings. Dirty bits: 0x1 toolbar, 0x2 loading
 * LiveData, 0x4 view model, 0x8 full rebind.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sylelor.team.BR;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.home.HomeViewModel;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 includes toolbar_with_divider, and its binding is placed in slot 4 of
        // the 5-slot array.
        sIncludes.setIncludes(0, new String[] {"toolbar_with_divider"}, new int[] {4}, new int[] {com.sylelor.team.R.layout.toolbar_with_divider});
        sViewsWithIds = null;
    }
    @NonNull
    private final ProgressBar mboundView1;
    // one bit per observed field, the view model and the initial bind
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the toolbar binding, 1 for the loading LiveData.
        super(bindingComponent, root, 2
            , (BottomNavigationView) bindings[3]
            , (FragmentContainerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ToolbarWithDividerBinding) bindings[4]
            );
        this.bottomNavigation.setTag(null);
        this.fragmentContainer.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.homeLayout.setTag(null);
        // Makes this binding the toolbar binding's container, so its changes reach onFieldChange
        // on slot 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so executeBindingsOn at the end of the next pass rebinds
        // it fully.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so anyone waiting for bindings also
        // waits for the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData bound inside the toolbar is observed with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarWithDividerBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarWithDividerBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 appears in no mask in executeBindings. It only causes a pass to run, and
                    // that pass ends by running the toolbar's bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        HomeViewModel viewModel = mViewModel;
        // 0xe is 0x2, 0x4 and 0x8. The toolbar bit 0x1 is excluded.
        long visibilityFlags = dirtyFlags & 0xeL;
        boolean viewModelLoading = false;
        boolean viewModelNotLoading = false;

        if (visibilityFlags != 0) {
            LiveData viewModelLoadingData = null;
            if (viewModel != null) {
                viewModelLoadingData = viewModel.getLoadingState();
            }
            updateLiveDataRegistration(1, viewModelLoadingData);
            // Example: a null LiveData or value gives loading false, so content is shown and the
            // progress bar hidden.
            viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingData != null ? (Boolean) viewModelLoadingData.getValue() : null);
            viewModelNotLoading = ViewDataBinding.safeUnbox(!viewModelLoading);
        }
        if (visibilityFlags != 0) {
            BindingAdapters.bindVisible(this.bottomNavigation, viewModelNotLoading);
            BindingAdapters.bindVisible(this.fragmentContainer, viewModelNotLoading);
            BindingAdapters.bindVisible(this.mboundView1, viewModelLoading);
            // The toolbar's root view is hidden along with the other content while loading.
            BindingAdapters.bindVisible(this.toolbar.getRoot(), viewModelNotLoading);
        }
        // Runs on every pass, whatever flags are set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
