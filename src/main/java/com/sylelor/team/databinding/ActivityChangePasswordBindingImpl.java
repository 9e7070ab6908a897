/*
 * Implements the change password binding, where loading state reaches the screen from two sources.
 * The view model's loading LiveData is observed in slot 0 under the local name formEnabled. While
 * it is true, it disables the three password inputs and shows the ProgressBar in mboundView7. The
 * ShowLoading variable toggles progressBar, titleText and subtitleText together. Dirty bits are
 * 0x1 for the LiveData, 0x2 for ShowLoading, 0x4 for a new view model and 0x8 for a full
 * invalidation, and executeBindings updates only the views whose mask matches.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ProgressBar mboundView7;

    // old state
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 17 hold id-only views, while slots 1 to 7 are views with bound expressions.
        // The toolbar in slot 8 is mapped but not passed to the base class.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.separatorOne, 9);
        sViewsWithIds.put(R.id.guidelineEnd, 10);
        sViewsWithIds.put(R.id.guidelineStart, 11);
        sViewsWithIds.put(R.id.currentPasswordLayout, 12);
        sViewsWithIds.put(R.id.newPasswordLayout, 13);
        sViewsWithIds.put(R.id.confirmPasswordLayout, 14);
        sViewsWithIds.put(R.id.separatorThree, 15);
        sViewsWithIds.put(com.sylelor.team.R.id.password_strength, 16);
        sViewsWithIds.put(com.sylelor.team.R.id.tv_strength_length, 17);
    }
    public ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the loading LiveData. separatorTwo has no slot and is
        // passed as null.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) null
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.currentPasswordInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // invalidate target to trigger initial binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 meets both masks, 0xa and 0xd, so a full invalidation refreshes every bound
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> FormEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 226 routes to setLoading and 273 to setViewModel, the same ids each setter announces.
        // Any other id returns false.
        if (226 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (273 == variableId) {
            setViewModel((com.sylelor.team.password.change.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(java.lang.Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            // Bit 0x2 only reaches the 0xa mask, so setting ShowLoading leaves the password inputs
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.sylelor.team.password.change.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reaches the 0xd mask, so the loading LiveData is fetched from the new model
            // and re-registered in slot 0.
            mDirtyFlags |= 0x4L;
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
        // field declarations
        boolean viewModelGetLoadingGetValueJavaLangBooleanBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> formEnabled = null;
        boolean showLoadingJavaLangBooleanBoolean0 = false;
        java.lang.Boolean showLoading = mShowLoading;
        com.sylelor.team.password.change.ChangePasswordViewModel viewModel = mViewModel;
        boolean viewModelGetLoadingGetValueJavaLangBooleanBooleanViewModelGetLoadingGetValueJavaLangBooleanBoolean = false;

        // Example: setLoading(true) gives dirtyFlags 0x2, so this block unboxes true while both
        // 0xd blocks are skipped. A null ShowLoading unboxes to false.
        if ((dirtyFlags & 0xaL) != 0) {
            // read ShowLoading
            showLoadingJavaLangBooleanBoolean0 = ViewDataBinding.safeUnbox(showLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                formEnabled = viewModel.getLoading();
            }
            // Registering null, when no view model is set, removes any previous observer. The
            // value then unboxes to false, which leaves the inputs enabled.
            updateLiveDataRegistration(0, formEnabled);

            // read viewModel.loading.getValue()
            viewModelGetLoadingGetValueJavaLangBooleanBoolean = ViewDataBinding.safeUnbox(formEnabled != null ? formEnabled.getValue() : null);

            // read !viewModel.loading.getValue()
            viewModelGetLoadingGetValueJavaLangBooleanBooleanViewModelGetLoadingGetValueJavaLangBooleanBoolean = !viewModelGetLoadingGetValueJavaLangBooleanBoolean;
        }
        // Example: when loading emits true, bit 0x1 is set, the three inputs are disabled and
        // mboundView7 is shown. Emitting false reverses both.
        if ((dirtyFlags & 0xdL) != 0) {

            this.currentPasswordInput.setEnabled(viewModelGetLoadingGetValueJavaLangBooleanBooleanViewModelGetLoadingGetValueJavaLangBooleanBoolean);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView7, viewModelGetLoadingGetValueJavaLangBooleanBoolean);
            this.newPasswordInput.setEnabled(viewModelGetLoadingGetValueJavaLangBooleanBooleanViewModelGetLoadingGetValueJavaLangBooleanBoolean);
            this.confirmPasswordInput.setEnabled(viewModelGetLoadingGetValueJavaLangBooleanBooleanViewModelGetLoadingGetValueJavaLangBooleanBoolean);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All three views receive the same flag, so they are shown or hidden together.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.progressBar, showLoadingJavaLangBooleanBoolean0);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.titleText, showLoadingJavaLangBooleanBoolean0);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.subtitleText, showLoadingJavaLangBooleanBoolean0);
        }
    }
}
