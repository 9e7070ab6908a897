/*
 * Shows either a progress bar or the submit button on the employee comment screen, depending on
 * the view model's saving LiveData. setViewModel and changes to that LiveData each raise a bit in
 * mDirtyFlags and request a rebind. executeBindings then re-subscribes to the current LiveData,
 * reads its value and passes two opposite flags to BindingAdapters.bindVisible. A null view model
 * or a null value counts as not saving.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.pms.reviews.details.EmployeeCommentViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityEmployeeCommentBindingImpl extends ActivityEmployeeCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the comment input is found by view id, in slot 3; the root container, progress bar
        // and submit button sit in slots 0 to 2 and are found by tag.
        sViewsWithIds.put(2131362574, 3);
    }
    /**
     * Bits: 0x1 saving LiveData changed, 0x2 view model replaced, 0x4 full invalidation. Every
     * pass checks all three with mask 0x7.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ProgressBar progressBar;

    public ActivityEmployeeCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEmployeeCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the saving LiveData registration used in
        // executeBindings.
        super(bindingComponent, root, 1
            , (TextInputEditText) bindings[3]
            , (LinearLayout) bindings[0]
            , (MaterialButton) bindings[2]
            );
        this.commentContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within 0x7, so this alone makes the next pass re-read saving and redraw
                // both views.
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
        // Any other id is ignored and reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((EmployeeCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(EmployeeCommentViewModel ViewModel) {
        // The old model's LiveData stays registered until the next executeBindings swaps the
        // registration to the new model's saving.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onLiveDataViewModelSaving((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataViewModelSaving(LiveData<Boolean> ViewModelSaving, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after this makes the base class schedule a rebind.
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
        EmployeeCommentViewModel viewModel = mViewModel;
        boolean viewModelSavingBooleanFalse = false;
        boolean viewModelSavingBooleanTrue = false;
        LiveData<Boolean> viewModelSaving = null;
        Boolean viewModelSavingGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelSaving = viewModel.getSaving();
                }
                // Called even when saving is null, so swapping or removing the model drops the old
                // subscription.
                updateLiveDataRegistration(0, viewModelSaving);

                if (viewModelSaving != null) {
                    viewModelSavingGetValue = viewModelSaving.getValue();
                }

                // Worked case: saving true gives progress bar true and submit false. Saving false,
                // null or no view model gives progress false and submit true.
                viewModelSavingBooleanTrue = ViewDataBinding.safeUnbox(viewModelSavingGetValue);
                viewModelSavingBooleanFalse = ViewDataBinding.safeUnbox(!viewModelSavingBooleanTrue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindVisible(this.progressBar, viewModelSavingBooleanTrue);
            BindingAdapters.bindVisible(this.submitButton, viewModelSavingBooleanFalse);
        }
    }
}
