/*
 * Binds the edit-group screen to an EditGroupViewModel, feeding the view model's saving LiveData
 * into a FrameLayout through BindingAdapters.bindVisible. setViewModel and the LiveData callback
 * set bits in dirtyFlags and request a rebind. executeBindings then takes and clears the bits,
 * re-registers the saving LiveData and passes its current value on. The bits are 0x1 saving
 * LiveData, 0x2 view model and 0x4 full invalidation.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.commshub.info.group.about.edit.EditGroupViewModel;

public class ActivityEditGroupBindingImpl extends ActivityEditGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The two inputs and their two layouts are found by id into
        // slots 2 to 5 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.descriptionLayout, 2);
        sViewsWithIds.put(R.id.descriptionInput, 3);
        sViewsWithIds.put(R.id.nameLayout, 4);
        sViewsWithIds.put(R.id.nameInput, 5);

    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FrameLayout actionsContainer;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long dirtyFlags = -1L;

    public ActivityEditGroupBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityEditGroupBindingImpl(DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] bindings
    ) {
        // There is one local field, slot 0, for the saving LiveData. Slots 5, 4, 3 and 2 are
        // passed in the order the base constructor's parameters expect.
        super(bindingComponent, root, 1
                , (EditText) bindings[5]
                , (TextInputLayout) bindings[4]
                , (EditText) bindings[3]
                , (TextInputLayout) bindings[2])
        ;
        // Slots 0 and 1 are the tagged root and frame, whose lookup tags are cleared once they are
        // stored.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionsContainer = (FrameLayout) bindings[1];
        this.actionsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches the 0x7 mask in executeBindings, so a full pass follows.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * A change of the saving LiveData sets 0x1 and returns true, which schedules a rebind. Other
     * field ids are ignored.
     */
    private boolean onLiveDataChanged(LiveData<Boolean> ViewModelChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((EditGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditGroupViewModel ViewModel) {
        // The field is stored before requestRebind so the next pass reads it. Bit 0x2 makes the
        // saving LiveData get looked up again on the new view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final EditGroupViewModel ViewModel = viewModel;

        boolean saving = false;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> savingData;
            if (ViewModel != null) {
                savingData = ViewModel.getSaving();
            } else {
                savingData = null;
            }
            // Slot 0 follows the current view model's LiveData, and a null view model drops the
            // old observation.
            updateLiveDataRegistration(0, savingData);
            // A null view model, LiveData or value gives saving as false.
            saving = safeUnbox(savingData != null ? savingData.getValue() : null);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Any dirty bit reaches this write, so the frame always receives the saving value just
            // computed.
            BindingAdapters.bindVisible(this.actionsContainer, saving);
        }
    }
}
