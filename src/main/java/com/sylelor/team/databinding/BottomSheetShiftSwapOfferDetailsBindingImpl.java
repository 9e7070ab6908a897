/*
 * Binds the swap-offer details sheet to a ShiftSwapOfferDetailsViewModel, feeding four LiveData
 * values and one plain getter into the divider and the pay view. mDirtyFlags holds one bit per
 * LiveData slot (bits 0 to 3), bit 4 for a new view model, and bit 5 for a full rebind.
 * setViewModel, onFieldChange and invalidateAll set bits and request a rebind, and executeBindings
 * clears them and updates only the matching views. There are no included layouts, so the
 * pending-binding check looks only at this binding's own flags.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.shifttrade.details.swap.ShiftSwapOfferDetailsViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class BottomSheetShiftSwapOfferDetailsBindingImpl extends com.sylelor.team.databinding.BottomSheetShiftSwapOfferDetailsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIds;
    static {
        // This layout has no includes; viewIds maps plain view ids to slots 3 to 12 of the 13-slot
        // bindings array.
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131363926, 3);
        viewIds.put(2131362300, 4);
        viewIds.put(2131363837, 5);
        viewIds.put(2131364133, 6);
        viewIds.put(2131363938, 7);
        viewIds.put(2131363937, 8);
        viewIds.put(2131363529, 9);
        viewIds.put(2131363531, 10);
        viewIds.put(2131363454, 11);
        viewIds.put(com.sylelor.team.R.id.portion_layout, 12);
    }
    /**
     * The root ConstraintLayout from slot 0, kept only so its binding tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public BottomSheetShiftSwapOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }
    private BottomSheetShiftSwapOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four matches LiveData slots 0 to 3 in onFieldChange; only the divider (slot 1) and pay
        // view (slot 2) carry binding expressions, which is why only they and the root have their
        // tags cleared.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.sylelor.team.views.ui.ShiftPayView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.sylelor.team.views.ui.segment.SwapOfferSegmentsButtonsView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.dividerView.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.payView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 5 is in every mask in executeBindings (0x31, 0x32, 0x34, 0x38, 0x30, 0x20), so it alone
     * forces every value and the fixed label and title to be reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only the viewModel id is accepted; other ids return false and store nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.requests.shifttrade.details.swap.ShiftSwapOfferDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 4, which is in every mask except the fixed-text one (0x20), so the next pass
     * re-reads all four LiveData and the description from the new object; with null, flags read
     * false, cost 0.0 and currency null.
     */
    @Override
    public void setViewModel(com.sylelor.team.requests.shifttrade.details.swap.ShiftSwapOfferDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    /**
     * Slot order here (0 visibility, 1 loading, 2 error, 3 cost) must match the
     * updateLiveDataRegistration calls in executeBindings; unknown slots return false so no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCost((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit for its slot (slot n gives 1 shifted left by n, e.g. slot 3 gives
     * 0x8) only when fieldId is 0, the whole-value change.
     */
    private boolean onChangeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCost(androidx.lifecycle.LiveData<java.lang.Double> ViewModelCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving during binding sets
        // a new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelEnabled = null;
        java.lang.String viewModelCurrencySymbol = null;
        ShiftSwapOfferDetailsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = false;
        LiveData viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelError = false;
        LiveData viewModelCost = null;
        double viewModelCostValue = 0.0;
        LiveData viewModelError = null;

        // Example: a loading change sets 0x2. Of the masks, only 0x32 matches, because 0x2 & 0x31,
        // 0x2 & 0x34, 0x2 & 0x38 and 0x2 & 0x30 are all 0, so only setShowLoading runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // The boolean behind slot 0 drives the visibility of both the divider and the
                    // pay view below.
                    viewModelEnabled = viewModel.getIncentiveVisible();
                }
                updateLiveDataRegistration(0, viewModelEnabled);
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabled != null ? (Boolean) viewModelEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getDetailsLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelError = viewModel.getFinancialError();
                }
                updateLiveDataRegistration(2, viewModelError);
                androidxDatabindingViewDataBindingSafeUnboxViewModelError = ViewDataBinding.safeUnbox(viewModelError != null ? (Boolean) viewModelError.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelCost = viewModel.getDetailsData();
                }
                updateLiveDataRegistration(3, viewModelCost);
                // A null Double unboxes to 0.0, so an unset value shows as zero cost.
                viewModelCostValue = ViewDataBinding.safeUnbox(viewModelCost != null ? (Double) viewModelCost.getValue() : null);
            }
            // A plain getter rather than LiveData, so its result, passed to setCurrency, is
            // refreshed only on a new view model or a full rebind.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelCurrencySymbol = viewModel.getOfferDescription();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.bindVisible(this.dividerView, androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet);
            BindingAdapters.bindVisible(this.payView, androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.payView.setCost(viewModelCostValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.payView.setCurrency(viewModelCurrencySymbol);
        }
        // The fixed label and title are set only on a full rebind, not when the view model
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.payView.setLabel(this.payView.getResources().getString(2132019539));
            this.payView.setTitle(this.payView.getResources().getString(2132017915));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.payView.setShowError(androidxDatabindingViewDataBindingSafeUnboxViewModelError);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.payView.setShowLoading(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
        }
    }
    // bits 0-3: the view model's LiveData fields, bit 4: the view model, bit 5: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
