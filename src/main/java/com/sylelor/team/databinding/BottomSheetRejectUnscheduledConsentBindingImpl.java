/*
 * Binds the reject-consent bottom sheet to its view model's loading LiveData. While loading is
 * true, the progress bar shows and the button row hides; otherwise the reverse. Setting the view
 * model, or a change in the LiveData, ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings then snapshots and clears the flags under the lock, re-reads the LiveData, keeps
 * it registered as observed field 0, and applies visibility through BindingAdapters.bindVisible.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class BottomSheetRejectUnscheduledConsentBindingImpl extends BottomSheetRejectUnscheduledConsentBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slot 0 is the root, slots 1 and 2 are not in this map, and these three ids fill slots 3 to
     * 5, hence six slots.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131363661, 3);
        viewsWithIds.put(2131362351, 4);
        viewsWithIds.put(2131362302, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootFrame;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout buttonRow;
    @androidx.annotation.NonNull
    private final android.widget.ProgressBar progressBar;

    public BottomSheetRejectUnscheduledConsentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private BottomSheetRejectUnscheduledConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, the loading LiveData at index 0. Slot 5 becomes
        // primaryButton, slot 4 secondaryButton, and slot 3 messageText.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.buttonRow = (android.widget.LinearLayout) bindings[1];
        this.buttonRow.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the flag with no source. That is enough because executeBindings
                // tests the mask 0x7, so any single bit refreshes everything.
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
        // Index 0 is the only observed field, matching updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading, int fieldId) {
        // fieldId 0 reports a change of the LiveData value. Returning true lets the base class
        // schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows it was
        // not handled here.
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.requests.consents.confirmation.RejectUnscheduledConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.sylelor.team.requests.consents.confirmation.RejectUnscheduledConsentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        // Unlike invalidateAll, this keeps the other dirty bits and only adds its own before
        // asking for a rebind.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change that arrives mid-bind sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.requests.consents.confirmation.RejectUnscheduledConsentViewModel viewModel = mViewModel;
        boolean booleanViewModelLoadingGet = false;
        boolean notBooleanViewModelLoadingGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet = null;

        // Every flag leads to the same reads, so any dirty bit recomputes the whole loading state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs even when viewModelLoading is null, so a null model or missing LiveData
                // drops observation of the previous one.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelLoadingGet = viewModelLoading.getValue();
                }


                // safeUnbox turns a null value into false. For example, with no value posted yet,
                // loading is false, so the button row shows and the progress bar hides.
                booleanViewModelLoadingGet = safeUnbox(viewModelLoadingGet);
                // The two flags are always opposite, so exactly one of the two views is shown.
                notBooleanViewModelLoadingGet = safeUnbox(!booleanViewModelLoadingGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.sylelor.team.binding.BindingAdapters.bindVisible(this.buttonRow, notBooleanViewModelLoadingGet);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.progressBar, booleanViewModelLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLoading()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
