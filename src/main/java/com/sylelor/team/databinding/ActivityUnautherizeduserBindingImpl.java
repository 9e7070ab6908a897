/*
 * Shows a ProgressBar only while the view model's loading LiveData holds true. A new model sets
 * flag bit 0x2, a new loading value sets 0x1 and invalidateAll sets 0x4; each then requests a
 * rebind. executeBindings takes and clears the flags under the lock, re-registers the LiveData in
 * observer slot 0 and passes the unboxed value to BindingAdapters.bindVisible. The ImageView is
 * handed to the base class, while the root and the progress bar are kept here.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sylelor.team.auth.UnAuthorizedUserViewModel;
import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityUnautherizeduserBindingImpl extends ActivityUnautherizeduserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places the view with this id in binding slot 2, which the constructor passes on as the
        // ImageView.
        sViewsWithIds.put(2131363094, 2);
    }
    private final RelativeLayout mboundView0;
    private final ProgressBar mboundView1;

    public ActivityUnautherizeduserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUnautherizeduserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the loading LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot ever registered, so any other id falls through to false
                // and causes no rebind.
                return onChangeViewModelData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(LiveData<Boolean> ViewModelData, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false.
        if (fieldId == 0) {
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
            setViewModel((UnAuthorizedUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UnAuthorizedUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the variable change to property listeners before scheduling the rebind.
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
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        UnAuthorizedUserViewModel viewModel = mViewModel;
        boolean viewModelDataIsError = false;

        // 0x7 covers every bit, so any change reloads the whole chain. For example, flags 0x1
        // after a loading update still reread viewModel.getLoading().
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel != null
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers even when the value is null, which drops the observer on a previous
                // LiveData so a replaced model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // A null model, a null LiveData or a null value all unbox to false, which hides
                // the progress bar.
                viewModelDataIsError = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindVisible(this.mboundView1, viewModelDataIsError);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
