/*
 * Drives the withdraw-offer sheet from an offer type and a WithdrawOfferViewModel. Setters and
 * change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings snapshots those
 * bits and toggles visibility: it shows the offer item or the swap item depending on whether the
 * type is SWAP, and the progress bar or the confirm button depending on the view model's loading
 * LiveData. That LiveData is registered to local slot 1, so its updates arrive through
 * onFieldChange and set bit 0x2 for the next pass. setLifecycleOwner forwards the owner to both
 * includes.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferTypes;
import com.sylelor.team.requests.shifttrade.bottomsheet.WithdrawOfferViewModel;

public class SheetWithdrawOfferBindingImpl extends SheetWithdrawOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Progress bar at slot 3, visible while the view model reports loading.
     */
    @NonNull
    private final ProgressBar mboundView3;
    /**
     * Bits: 0x1 is the swap include, 0x2 the loading data, 0x4 the offer include, 0x8 the offer
     * type, 0x10 the view model and 0x20 a full refresh. It starts with all bits set until the
     * constructor's invalidateAll leaves only 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Parent index 1 holds both item includes, whose bindings land at slots 4 and 5.
        sIncludes.setIncludes(1,
                new String[]{"view_shift_offer_item", "view_shift_swap_item"}, new int[]{4, 5},
                new int[]{R.layout.view_shift_offer_item, R.layout.view_shift_swap_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.subtitle_text, 8);
        sViewsWithIds.put(R.id.swap_container, 9);
    }

    public SheetWithdrawOfferBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SheetWithdrawOfferBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The value 3 is the number of local observable slots: the two includes and the loading
        // LiveData.
        super(bindingComponent, root, 3, (ImageButton) bindings[6],
                (ViewShiftOfferItemBinding) bindings[4], (FrameLayout) bindings[1],
                (ViewShiftSwapItemBinding) bindings[5], (MaterialButton) bindings[2],
                (FrameLayout) bindings[9], (TextView) bindings[7], (TextView) bindings[8]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.offerItemLayout);
        this.offerContainer.setTag(null);
        setContainedBinding(this.swapItemLayout);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int version) {
        switch (localFieldId) {
            case 0:
                return onChangeSwapItemLayout((ViewShiftSwapItemBinding) object, version);
            case 1:
                return onChangeViewModelData((LiveData) object, version);
            case 2:
                return onChangeOfferItemLayout((ViewShiftOfferItemBinding) object, version);
            default:
                return false;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.offerItemLayout.hasPendingBindings()) {
            return true;
        }
        if (this.swapItemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the full-refresh bit contained in both the 0x28 and 0x32 masks, so the
            // next pass writes every view.
            this.mDirtyFlags = 32L;
        }
        this.offerItemLayout.invalidateAll();
        this.swapItemLayout.invalidateAll();
        requestRebind();
    }

    private boolean onChangeSwapItemLayout(ViewShiftSwapItemBinding ViewShiftSwapItemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Changes in the loading LiveData arrive here as BR._all and set 0x2, which falls inside mask
     * 0x32 and re-runs the loading branch.
     */
    private boolean onChangeViewModelData(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfferItemLayout(ViewShiftOfferItemBinding ViewShiftOfferItemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.offerItemLayout.setLifecycleOwner(lifecycleOwner);
        this.swapItemLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.shiftOfferType == variableId) {
            setOfferType((ShiftOfferTypes) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((WithdrawOfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfferType(@Nullable ShiftOfferTypes OfferType) {
        this.mOfferType = OfferType;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WithdrawOfferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ShiftOfferTypes offerType = this.mOfferType;
        WithdrawOfferViewModel viewModel = this.mViewModel;
        boolean bool_equal_offerType_SWAP_offerType = false;
        boolean bool_equal_offerType_SWAP_offerType1 = false;
        boolean bool_equal_viewModel_getLoading_true = false;
        // Example: SWAP hides the offer item and shows the swap item; any other value, including
        // null, shows the offer item and hides the swap item.
        if ((dirtyFlags & 0x28L) != 0L) {
            bool_equal_offerType_SWAP_offerType = offerType != ShiftOfferTypes.SWAP;
            bool_equal_offerType_SWAP_offerType1 = offerType == ShiftOfferTypes.SWAP;
        }
        LiveData<Boolean> live_viewModel_getLoading = null;
        boolean bool_viewModel_getLoading = false;
        // Runs for a new model, a loading change or a full refresh. With a null model, a null
        // LiveData or a null value, safeUnbox yields false, so the progress bar hides and the
        // confirm button shows; a true value reverses both.
        if ((dirtyFlags & 0x32L) != 0L) {
            if (viewModel != null) {
                live_viewModel_getLoading = viewModel.getLoading();
            }
            // Registering null drops any earlier observation, so a replaced or missing model no
            // longer drives the views.
            updateLiveDataRegistration(1, live_viewModel_getLoading);
            bool_viewModel_getLoading = ViewDataBinding.safeUnbox(live_viewModel_getLoading != null ? (Boolean) live_viewModel_getLoading.getValue() : null);
            bool_equal_viewModel_getLoading_true = ViewDataBinding.safeUnbox(bool_viewModel_getLoading ^ true);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            BindingAdapters.bindVisible(this.mboundView3, bool_viewModel_getLoading);
            BindingAdapters.bindVisible(this.confirmButton, bool_equal_viewModel_getLoading_true);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            BindingAdapters.bindVisible(this.offerItemLayout.getRoot(), bool_equal_offerType_SWAP_offerType);
            BindingAdapters.bindVisible(this.swapItemLayout.getRoot(), bool_equal_offerType_SWAP_offerType1);
        }
        // The includes run their pending bindings in every pass, even when no bit of this binding
        // changed.
        ViewDataBinding.executeBindingsOn(this.offerItemLayout);
        ViewDataBinding.executeBindingsOn(this.swapItemLayout);
    }
}
