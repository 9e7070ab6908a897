/*
 * Enables both buttons of the steps-group layout only while
 * CreateConversationViewModel.getLoading() is not true. setViewModel, invalidateAll and the
 * LiveData observer on local field 0 set bits in mDirtyFlags. executeBindings clears the mask,
 * re-reads and re-registers getLoading, and applies the negated value to both buttons.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sylelor.team.R;
import com.sylelor.team.commshub.create.CreateConversationViewModel;
import com.sylelor.team.BR;

public class FragmentStepsGroupBindingImpl extends FragmentStepsGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleText is registered by id at slot 3 so it is stored in the bindings array even
        // though no expression binds it.
        sViewsWithIds.put(R.id.titleText, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentStepsGroupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the two buttons and titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStepsGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the getLoading LiveData; slot 2 becomes primaryButton and
        // slot 1 secondaryButton.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[1]
            , (MaterialTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask in executeBindings, so the whole binding is
                // refreshed.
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
            setViewModel((CreateConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch getLoading from the new view model and register it
            // again, or unregister it when the view model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(LiveData<Boolean> ViewModelEnabled, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock lets a change that arrives during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateConversationViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelEnabled = null;
        boolean viewModelEnabledBoolean = false;
        boolean viewModelEnabledBooleanBoolean = false;

        // The mask 0x7 covers all three bits, so any change re-reads the loading value.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getLoading();
                    }
                    // Passing null when there is no view model drops the observer on the previous
                    // source.
                    updateLiveDataRegistration(0, viewModelEnabled);


                    // safeUnbox maps a null value to false, so the buttons end up enabled; a
                    // loading value of true gives false and disables both.
                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.getValue()
                        viewModelEnabledBoolean = safeUnbox(viewModelEnabled.getValue());
                    }


                    // read !viewModel.enabled.getValue()
                    viewModelEnabledBooleanBoolean = !viewModelEnabledBoolean;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both buttons always receive the same enabled state.
            this.primaryButton.setEnabled(viewModelEnabledBooleanBoolean);
            this.secondaryButton.setEnabled(viewModelEnabledBooleanBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
