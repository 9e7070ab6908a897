/*
 * Switches the forgot-password screen between a progress bar and the submit button according to
 * the view model's loading LiveData. setViewModel and LiveData changes each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits and clears them,
 * re-registers the current LiveData at local field 0, reads its value and hands opposite flags to
 * BindingAdapters.bindVisible. A missing model or a null value counts as not loading.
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

import com.amazonaws.mobile.client.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.password.forgot.ForgotPasswordViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Toolbar, message text and email input are found by id in slots 3 to 5; the root, submit
        // button and progress bar sit in slots 0 to 2 and are found by tag.
        sViewsWithIds.put(2131364302, 3);
        sViewsWithIds.put(com.sylelor.team.R.id.forgot_password_message, 4);
        sViewsWithIds.put(2131362762, 5);
    }
    /**
     * Bits: 0x1 loading changed, 0x2 view model replaced, 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final ProgressBar progressBar;

    public ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the loading LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextInputEditText) bindings[5]
            , (MaterialButton) bindings[1]
            , (Toolbar) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Runs last so the first pass can read every view field set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x7 mask, so the next pass redraws both views.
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
        // Any other id leaves the binding unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ForgotPasswordViewModel ViewModel) {
        // The previous model's LiveData stays observed until the next pass swaps the registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                    // Returning true afterwards makes the base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a change during the pass sets a new
        // bit rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgotPasswordViewModel viewModel = mViewModel;
        boolean viewModelLoadingBooleanFalse = false;
        boolean viewModelLoadingBooleanTrue = false;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Passing null removes any earlier subscription when no model is set.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // Worked case: loading true shows the progress bar and hides submit; false or null
                // reverses them.
                viewModelLoadingBooleanTrue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                viewModelLoadingBooleanFalse = ViewDataBinding.safeUnbox(!viewModelLoadingBooleanTrue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindVisible(this.progressBar, viewModelLoadingBooleanTrue);
            BindingAdapters.bindVisible(this.submitButton, viewModelLoadingBooleanFalse);
        }
    }
}
