/*
 * Shows the logout loader's progress bar while the view model's loading LiveData is true. Setting
 * the view model, or an update to that LiveData, ORs a bit into mDirtyFlags and schedules a
 * rebind. executeBindings then takes the bits, re-registers the LiveData observer and sets the
 * progress bar's visibility.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.more.logout.loader.LogoutLoaderViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityLogoutLoaderBindingImpl extends ActivityLogoutLoaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null because the layout has no included layouts and no id-only views, so
        // mapBindings finds the two views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final FrameLayout mboundView0;
    /**
     * Bits: 0x1 loading LiveData changed, 0x4 view model replaced, 0x8 full refresh. The field
     * starts with all bits set until the constructor's invalidateAll sets it to 0x8.
     */
    private  long mDirtyFlags = -1L;

    public ActivityLogoutLoaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLogoutLoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, which is the loading LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((LogoutLoaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LogoutLoaderViewModel ViewModel) {
        // The model is stored before bit 0x4 is set, so the scheduled pass observes the new
        // model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported as fieldId 0; it sets bit 0x1 and returns true to ask for a
     * rebind.
     */
    private boolean onDataChanged(LiveData<Boolean> Data, int fieldId) {
        switch (fieldId) {
            case 0 :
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDataAndroidLiveDataBooleanFalse = false;
        LogoutLoaderViewModel viewModel = mViewModel;

        // 0xd covers bits 0x8, 0x4 and 0x1. Example: a loading update alone leaves 0x1, and 0x1 &
        // 0xd = 0x1, so the value is read again. A null model or value unboxes to false and hides
        // the bar.
        if ((dirtyFlags & 0xdL) != 0) {
                    viewModelData = null;
                    if (viewModel != null) {
                        viewModelData = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelData);

                    androidxDatabindingViewDataBindingSafeUnboxViewModelDataAndroidLiveDataBooleanFalse = ViewDataBinding.safeUnbox(viewModelData != null ? viewModelData.getValue() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelDataAndroidLiveDataBooleanFalse);
        }
    }
}
