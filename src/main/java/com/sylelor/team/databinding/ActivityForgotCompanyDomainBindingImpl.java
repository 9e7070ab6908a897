/*
 * Ties the forgot-company-domain form to the view model's loading LiveData. While loading, the
 * progress bar is shown, the submit button hidden and the domain input disabled; otherwise the
 * reverse. setViewModel and LiveData changes raise bits in mDirtyFlags and request a rebind.
 * executeBindings re-registers the current LiveData at local field 0, reads its value once and
 * writes all three views together. A null view model or value counts as not loading.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.login.forgetdomain.ForgotCompanyDomainViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityForgotCompanyDomainBindingImpl extends ActivityForgotCompanyDomainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Toolbar, message text and domain layout are found by id in slots 4 to 6; the root,
        // domain input, submit button and progress bar sit in slots 0 to 3 and are found by tag.
        sViewsWithIds.put(2131364302, 4);
        sViewsWithIds.put(2131364377, 5);
        sViewsWithIds.put(2131364253, 6);
    }
    /**
     * Bits: 0x1 loading changed, 0x2 view model replaced, 0x4 full invalidation; mask 0x7 tests
     * all three.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final ProgressBar progressBar;

    public ActivityForgotCompanyDomainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgotCompanyDomainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the loading LiveData registration.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[2]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[6]
            , (Toolbar) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate these views.
        this.submitButton.setTag(null);
        this.domainInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x4 alone is enough to pass the 0x7 mask.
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
        if (BR.viewModel == variableId) {
            setViewModel((ForgotCompanyDomainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ForgotCompanyDomainViewModel ViewModel) {
        // Replacing the model takes effect at the next pass, which swaps the LiveData registration
        // to the new model's loading.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; anything else returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onLiveDataViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after this tells the base class to schedule a rebind.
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
        ForgotCompanyDomainViewModel viewModel = mViewModel;
        boolean viewModelLoadingBooleanFalse = false;
        boolean viewModelLoadingBooleanTrue = false;
        boolean domainInputEnabled = false;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering null when there is no model removes any previous subscription.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                viewModelLoadingBooleanTrue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // Same outcome as negating viewModelLoadingBooleanTrue: null or false enables the
                // input, and true disables it.
                domainInputEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelLoadingGetValue));
                viewModelLoadingBooleanFalse = !viewModelLoadingBooleanTrue;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Worked case: loading true hides submit, disables the input and shows the progress
            // bar; loading false or null does the opposite.
            BindingAdapters.bindVisible(this.submitButton, viewModelLoadingBooleanFalse);
            this.domainInput.setEnabled(domainInputEnabled);
            BindingAdapters.bindVisible(this.progressBar, viewModelLoadingBooleanTrue);
        }
    }
}
