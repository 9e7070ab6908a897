/*
 * Binds the locations selector screen to a LocationsSelectorViewModel by feeding the model's
 * hasLocations LiveData into the included external brand warning binding. setViewModel and the
 * LiveData change callback set bits in dirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears those bits, registers the LiveData again under local field 0
 * and passes its value on as the warning's visibility. Invalidation, pending checks, the lifecycle
 * owner and execution are forwarded to the included binding so both stay in step.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sylelor.team.requests.shifttrade.filter.locations.LocationsSelectorViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityShiftTradeLocationsSelectorBindingImpl extends ActivityShiftTradeLocationsSelectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 contains the warning layout, whose binding fills slot 1; the last
        // array holds that layout's resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_shift_trade_external_brand_warning"},
                new int[]{1},
                new int[]{2131558834});
        // Slot 2 is found by id and becomes warningContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364301, 2);
    }

    private final LayoutShiftTradeExternalBrandWarningBinding externalBrandWarningBinding;
    private final LinearLayout rootLayout;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasLocations
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    */
    private long dirtyFlags = -1L;

    public ActivityShiftTradeLocationsSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityShiftTradeLocationsSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the hasLocations LiveData at local field 0.
        super(bindingComponent, root, 1
                , (View) bindings[2]
        );
        this.externalBrandWarningBinding = (LayoutShiftTradeExternalBrandWarningBinding) bindings[1];
        // Registers the included warning binding as a child of this one.
        setContainedBinding(this.externalBrandWarningBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit and is covered by the 0x7 mask, so the next pass reads
            // the model even when none is set.
            dirtyFlags = 0x4L;
        }
        externalBrandWarningBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (externalBrandWarningBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0 is registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLiveData(LiveData ViewModelLiveData, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 marks hasLocations dirty; returning true makes the library request a
                // rebind.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included warning binding gets the same owner, so its own LiveData is observed on the
        // same lifecycle.
        this.externalBrandWarningBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LocationsSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LocationsSelectorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks the model itself as changed, which forces hasLocations to be read
            // again from the new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a change made during this pass lands in a fresh
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LocationsSelectorViewModel viewModel = this.mViewModel;
        boolean warningVisible = false;

        // 0x7 covers every bit this class sets, so any change reads hasLocations again in full.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelHasLocations;
            if (viewModel != null) {
                // read viewModel.hasLocations
                viewModelHasLocations = viewModel.getHasLocations();
            } else {
                viewModelHasLocations = null;
            }
            // Registering under local field 0 routes its changes to onChangeViewModelLiveData. A
            // null argument, as when no model is set, drops the old observation.
            updateLiveDataRegistration(0, viewModelHasLocations);

            // read viewModel.hasLocations.getValue()
            warningVisible = ViewDataBinding.safeUnbox(
                    viewModelHasLocations != null ? (Boolean) viewModelHasLocations.getValue() : null);
        }
        // Example: with a null model, or a LiveData holding null, safeUnbox yields false and
        // setWarningVisible receives false.
        if ((dirtyFlags & 0x7L) != 0) {
            this.externalBrandWarningBinding.setWarningVisible(warningVisible);
        }
        // Runs the included binding's pending work on every pass.
        ViewDataBinding.executeBindingsOn(this.externalBrandWarningBinding);
    }
}
