/*
 * Binds a shift-pickup screen's views to a NewShiftPickupViewModel. Each LiveData the view model
 * exposes is observed under a numbered slot, and a change in slot n sets bit 1<<n in mDirtyFlags.
 * executeBindings takes and clears those bits, re-reads only the values whose masks they hit, and
 * pushes them into the position text, the warning and loading containers, the pay view and the
 * included shift-trade binding. Setting the view model (0x2000) or invalidating (0x4000) sets bits
 * found in every value mask, so all values are refreshed. The included binding shares
 * invalidation, pending state and lifecycle owner, and its own pass runs at the end of each pass
 * here.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.schedule.model.Position;
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem;
import com.sylelor.team.requests.shifttrade.pickup.NewShiftPickupViewModel;
import com.sylelor.team.views.ui.ShiftPayView;

/**
 * Holds the untagged views kept after mapping plus one dirty-flag word; the view fields are
 * assigned once in the constructor and never reassigned.
 */
public class ActivityNewShiftPickupBindingImpl extends ActivityNewShiftPickupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in all: slot 0 is the root layout, whose child at slot 5 is the
        // included partial_shift_trade layout, so mapBindings returns that slot as a
        // PartialShiftTradeBinding rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"partial_shift_trade"},
            new int[] {5},
            new int[] {R.layout.partial_shift_trade});
        // Views with resource ids go to slots 6 to 10; slots 1 to 4 hold views without ids, which
        // end up in the mboundView fields and payView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_cta, 6);
        sViewsWithIds.put(R.id.text_new_shift_pickup_pay_by, 7);
        sViewsWithIds.put(R.id.text_new_shift_pickup_pay_subtitle, 8);
        sViewsWithIds.put(R.id.text_new_shift_pickup_rate, 9);
        sViewsWithIds.put(R.id.text_new_shift_pickup_error, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1 text view; it receives the name of the current shift offer's position.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Slot 2 container whose visibility follows the projected-extra-pay warning flag.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Slot 4 frame made visible while the loading LiveData holds true.
     */
    @NonNull
    private final FrameLayout mboundView4;

    /**
     * Resolves the eleven slots from the root view once, then hands the resulting array to the
     * private constructor.
     */
    public ActivityNewShiftPickupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewShiftPickupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots (0 to 12) that onFieldChange and
        // updateLiveDataRegistration use. Each cast assumes its slot index holds exactly that view
        // type; if a view moves to another slot, the cast fails with a ClassCastException.
        super(bindingComponent, root, 13
            , (LinearLayout) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (PartialShiftTradeBinding) bindings[5]
            , (TextView) bindings[7]
            , (ShiftPayView) bindings[3]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as slot 3, the
        // only slot cast to PartialShiftTradeBinding.
        setContainedBinding(this.shiftTradeInclude);
        this.payView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just the initial-binding bit. The first pass
        // therefore applies the fixed label and pickup mode and reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits can be dropped, because 0x4000
                // already lies in every value mask of executeBindings' first block.
                mDirtyFlags = 0x4000L;
        }
        // Invalidates the included binding too, so a full refresh also redraws the shift-trade
        // section.
        shiftTradeInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here as well.
        if (shiftTradeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. For any other id nothing changes and false tells the caller
     * the variable was not consumed; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NewShiftPickupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewShiftPickupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is in every LiveData mask, so the next pass re-reads each LiveData from
            // the new view model and moves the observers onto it. With a null view model, every
            // value falls back to null, false or 0.0.
            mDirtyFlags |= 0x2000L;
        }
        // property id of the view model variable
        notifyPropertyChanged(273);
        // Schedules a pass instead of binding inline, so several changes in a row can share one
        // executeBindings run.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included binding observes on the same lifecycle as this
        // screen.
        shiftTradeInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number, not the handler's name, decides what changed. executeBindings registers
        // slot 7 with getWarningLiveData, slot 10 with getLoadingLiveData, slot 8 with
        // getIncentiveLoadingLiveData, and so on.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSubmitLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPickupDateLiveData((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelPickupCostLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeShiftTradeInclude((PartialShiftTradeBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSubmitEnabledLiveData((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelShiftOfferItemLiveData((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelPositionLiveData((LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelLoadingLiveData((LiveData) object, fieldId);
            case 8 :
                return onChangeViewModelShowErrorLiveData((LiveData) object, fieldId);
            case 9 :
                return onChangeViewModelNoteTextLiveData((LiveData) object, fieldId);
            case 10 :
                return onChangeViewModelRequestStatusLiveData((LiveData) object, fieldId);
            case 11 :
                return onChangeViewModelTitleLiveData((LiveData) object, fieldId);
            case 12 :
                return onChangeViewModelSubtitleLiveData((LiveData) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Every handler below follows one pattern: only a whole-object change (fieldId BR._all) sets
     * the slot's bit and returns true, which lets the base class schedule a rebind. Any other
     * field id is ignored.
     */
    private boolean onChangeViewModelCanSubmitLiveData(LiveData ViewModelCanSubmitLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupDateLiveData(LiveData ViewModelPickupDateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupCostLiveData(LiveData ViewModelPickupCostLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is left out of the 0x7ff7 mask, so a change inside the include alone reads no values
     * here; it only leads to a pass that ends in executeBindingsOn.
     */
    private boolean onChangeShiftTradeInclude(PartialShiftTradeBinding ShiftTradeInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 carries the shift-length error LiveData; bit 0x10 feeds the include's length-error
     * flag.
     */
    private boolean onChangeViewModelSubmitEnabledLiveData(LiveData ViewModelSubmitEnabledLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShiftOfferItemLiveData(LiveData ViewModelShiftOfferItemLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositionLiveData(LiveData ViewModelPositionLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered with the warning LiveData; its bit 0x80 sits in the pay-view mask
     * 0x6882, so a warning change re-derives pay-view visibility.
     */
    private boolean onChangeViewModelLoadingLiveData(LiveData ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorLiveData(LiveData ViewModelShowErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is registered with the shift-end-type LiveData; bit 0x200 refreshes the include's
     * shift end type.
     */
    private boolean onChangeViewModelNoteTextLiveData(LiveData ViewModelNoteTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestStatusLiveData(LiveData ViewModelRequestStatusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLiveData(LiveData ViewModelTitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is registered with the portion-time LiveData; bit 0x1000 is the one bit that makes
     * mask 0x7000 differ from 0x6000.
     */
    private boolean onChangeViewModelSubtitleLiveData(LiveData ViewModelSubtitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a copy and clearing it under the lock means changes that arrive mid-pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below goes through this one local reference to the view model.
        NewShiftPickupViewModel viewModel = mViewModel;
        Boolean nullValue = null;
        double projectedExtraPay = 0.0;
        boolean partialTradeEnabled;
        boolean partialTradeDisabled;
        boolean showLengthError;
        boolean hasShiftOffer;
        String positionName;
        boolean showProjectedExtraPayWarning;
        String shiftEndType;
        boolean loading;
        String portionTime;
        Boolean dialogVisibleValue;
        String currency;
        boolean incentiveLoading;
        LiveData dialogVisibleLiveData;
        boolean dialogVisible;

        // 0x7ff7 covers every bit from 0x1 to 0x4000 except 0x8. When none of them is set, the
        // else branch only loads defaults.
        if ((dirtyFlags & 0x7ff7L) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPartialTradeEnabledLiveData();
                } else {
                    liveData = null;
                }
                // Registering (null included) moves the slot's observer to the current LiveData.
                // safeUnbox turns a null LiveData or a null value into false.
                updateLiveDataRegistration(0, liveData);
                partialTradeEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                partialTradeEnabled = false;
            }
            // Bits 0x2, 0x80, 0x800, 0x2000 and 0x4000: partial trade, warning, dialog visibility,
            // view model and initial pass all feed pay-view visibility.
            long payViewFlags = dirtyFlags & 0x6882L;
            if (payViewFlags != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPartialTradeEnabledLiveData();
                } else {
                    liveData = null;
                }
                // The same partial-trade LiveData is observed again under slot 1. Its changes
                // therefore also set 0x2 and enter the pay-view mask.
                updateLiveDataRegistration(1, liveData);
                boolean partialTradeEnabledValue = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                partialTradeDisabled = !partialTradeEnabledValue;
                // Records the branch for later steps: 0x40000 when partial trade is off, which
                // enables the warning read, or 0x20000 when it is on. A null value unboxes to
                // false and so picks 0x40000.
                if (payViewFlags != 0) {
                    if (!partialTradeEnabledValue) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                partialTradeDisabled = false;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getProjectedExtraPayLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                // A missing LiveData or value becomes a cost of 0.0.
                projectedExtraPay = ViewDataBinding.safeUnbox(liveData != null ? (Double) liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getShiftLengthErrorLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                showLengthError = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                showLengthError = false;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getShiftOfferItemLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                // The position is reached through the offer. A null offer gives hasShiftOffer
                // false and a null position name.
                ShiftOfferItem shiftOfferItem;
                if (liveData != null) {
                    shiftOfferItem = (ShiftOfferItem) liveData.getValue();
                } else {
                    shiftOfferItem = null;
                }
                Position position;
                if (shiftOfferItem != null) {
                    position = shiftOfferItem.getPosition();
                } else {
                    position = null;
                }
                hasShiftOffer = shiftOfferItem != null;
                positionName = position != null ? position.getName() : null;
            } else {
                positionName = null;
                hasShiftOffer = false;
            }
            // Currency comes from a plain getter, not a LiveData. It is refreshed only when the
            // view model is set or everything is invalidated (bits 0x6000).
            currency = (dirtyFlags & 0x6000L) != 0 && viewModel != null ? viewModel.getCurrency() : null;
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getShowProjectedExtraPayWarningLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                showProjectedExtraPayWarning = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                showProjectedExtraPayWarning = false;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getIncentiveLoadingLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                incentiveLoading = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                incentiveLoading = false;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getShiftEndTypeLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    shiftEndType = (String) liveData.getValue();
                } else {
                    shiftEndType = null;
                }
            } else {
                shiftEndType = null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getLoadingLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                loading = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                loading = false;
            }
            // The dialog LiveData and its raw value stay in outer variables because the
            // warning-false path below reuses them.
            if ((dirtyFlags & 0x6800L) != 0) {
                if (viewModel != null) {
                    dialogVisibleLiveData = viewModel.getDialogVisibleLiveData();
                } else {
                    dialogVisibleLiveData = null;
                }
                updateLiveDataRegistration(11, dialogVisibleLiveData);
                if (dialogVisibleLiveData != null) {
                    dialogVisibleValue = (Boolean) dialogVisibleLiveData.getValue();
                } else {
                    dialogVisibleValue = null;
                }
                dialogVisible = ViewDataBinding.safeUnbox(dialogVisibleValue);
            } else {
                dialogVisibleLiveData = null;
                dialogVisibleValue = null;
                dialogVisible = false;
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPortionTimeLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                if (liveData != null) {
                    portionTime = (String) liveData.getValue();
                } else {
                    portionTime = null;
                }
            } else {
                portionTime = null;
            }
        } else {
            // Defaults only: with no value bit set, each guarded setter below is skipped. Only the
            // include's own pass still runs.
            portionTime = null;
            currency = null;
            positionName = null;
            shiftEndType = null;
            projectedExtraPay = 0.0;
            partialTradeEnabled = false;
            showLengthError = false;
            hasShiftOffer = false;
            showProjectedExtraPayWarning = false;
            incentiveLoading = false;
            loading = false;
            partialTradeDisabled = false;
            dialogVisible = false;
            dialogVisibleValue = null;
            dialogVisibleLiveData = null;
        }

        // The warning is read only when partial trade is off (0x40000). Its result then picks
        // 0x10000 (true) or 0x8000 (false).
        long warningFlags = dirtyFlags & 0x40000L;
        boolean warning;
        if (warningFlags != 0) {
            LiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.getWarningLiveData();
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(7, liveData);
            // A missing warning LiveData or value counts as false.
            warning = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : nullValue);
            if (warningFlags != 0) {
                if (warning) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            warning = false;
        }

        // When the warning is false, visibility depends on the dialog flag, so it is read here
        // even if 0x6800 was not dirty.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                dialogVisibleLiveData = viewModel.getDialogVisibleLiveData();
            }
            updateLiveDataRegistration(11, dialogVisibleLiveData);
            // If the LiveData is null, this falls back to the value taken in the first block.
            dialogVisible = ViewDataBinding.safeUnbox(dialogVisibleLiveData != null ? (Boolean) dialogVisibleLiveData.getValue() : dialogVisibleValue);
        }

        // the pay view shows only without a partial trade and with a warning or a visible dialog
        boolean payViewVisible = (dirtyFlags & 0x40000L) != 0 ? (warning ? true : dialogVisible) : false;
        // Worked cases: partial trade off, warning false, dialog true → visible; partial trade
        // off, warning true → visible whatever the dialog says; partial trade on → hidden, since
        // 0x40000 stays unset.
        long payViewDirtyFlags = dirtyFlags & 0x6882L;
        // Also forces false when nothing in the pay-view mask changed. The value is applied only
        // under that same mask, so in that case it never reaches the view.
        if (payViewDirtyFlags == 0 || !partialTradeDisabled) {
            payViewVisible = false;
        }

        // Position text and the include's offer flag both derive from the offer LiveData and share
        // its mask.
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, positionName);
            this.shiftTradeInclude.setHasShiftOffer(hasShiftOffer);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            BindingAdapters.bindVisible(this.mboundView2, showProjectedExtraPayWarning);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            BindingAdapters.bindVisible(this.mboundView4, loading);
        }
        // Fixed settings applied only on the initial or invalidateAll pass (0x4000), not when just
        // the view model changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.shiftTradeInclude.setIsPickup(true);
            ShiftPayView payView = this.payView;
            payView.setLabel(payView.getResources().getString(R.string.pay));
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.shiftTradeInclude.setPartialTradeEnabled(partialTradeEnabled);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.shiftTradeInclude.setShowLengthError(showLengthError);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.shiftTradeInclude.setPortion(portionTime);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.shiftTradeInclude.setShiftEndType(shiftEndType);
        }
        if (payViewDirtyFlags != 0) {
            BindingAdapters.bindVisible(this.payView, payViewVisible);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.payView.setCost(projectedExtraPay);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            this.payView.setCurrency(currency);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // The pay view's error state follows dialog visibility, which may have been re-read in
            // the warning-false path above.
            this.payView.setShowError(dialogVisible);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.payView.setShowLoading(incentiveLoading);
        }
        // Runs the included binding's pending work last, after the setters above have marked it
        // dirty.
        executeBindingsOn(shiftTradeInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getPartialTradeEnabledLiveData()
        flag 1 (0x2L): viewModel.getPartialTradeEnabledLiveData()
        flag 2 (0x4L): viewModel.getProjectedExtraPay()
        flag 3 (0x8L): shiftTradeInclude
        flag 4 (0x10L): viewModel.getShiftLengthErrorLiveData()
        flag 5 (0x20L): viewModel.getShiftOfferItemLiveData()
        flag 6 (0x40L): viewModel.getShowProjectedExtraPayWarningLiveData()
        flag 7 (0x80L): viewModel.getWarningLiveData()
        flag 8 (0x100L): viewModel.getIncentiveLoadingLiveData()
        flag 9 (0x200L): viewModel.getShiftEndTypeLiveData()
        flag 10 (0x400L): viewModel.getLoadingLiveData()
        flag 11 (0x800L): viewModel.getDialogVisibleLiveData()
        flag 12 (0x1000L): viewModel.getPortionTimeLiveData()
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): initial binding
        flag 15 (0x8000L): warning is false
        flag 16 (0x10000L): warning is true
        flag 17 (0x20000L): partial trade enabled
        flag 18 (0x40000L): partial trade disabled
    flag mapping end*/
}
