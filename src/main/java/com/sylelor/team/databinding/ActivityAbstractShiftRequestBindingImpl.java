/*
 * Binds a shift request view model's LiveData values to the views of a shift trade request screen
 * and to three nested layout bindings. The constructor captures every view once from the slot
 * array that mapBindings fills. Each observed LiveData gets a local slot, and its change handler
 * sets one bit in mDirtyFlags; setViewModel and invalidateAll set their own bits. A rebind runs
 * executeBindings, which takes and clears the flags under the lock, recomputes only the values
 * whose bits are set, adds extra bits for conditional branches, writes results to the views and
 * finally runs the nested bindings. Every read or write of mDirtyFlags is done inside
 * synchronized(this).
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.schedule.model.Position;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.models.Brand;
import com.sylelor.team.models.Member;
import com.sylelor.team.requests.shifttrade.models.OfferShiftPositionItem;
import com.sylelor.team.requests.shifttrade.models.ShiftTradeType;
import com.sylelor.team.requests.shifttrade.requests.NewShiftRequestViewModel;

public class ActivityAbstractShiftRequestBindingImpl extends ActivityAbstractShiftRequestBinding  {

    /**
     * Describes layouts included inside the view at slot 2: two warning layouts at slots 16 and 17
     * and a partial trade layout at 18, so mapBindings returns a child binding object for each of
     * those slots instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the total slot count and must match the size passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(2, new String[]{"shift_warning_layout", "shift_warning_layout", "partial_shift_trade"},
            new int[]{16, 17, 18},
            new int[]{com.sylelor.team.R.layout.shift_warning_layout, com.sylelor.team.R.layout.shift_warning_layout, com.sylelor.team.R.layout.partial_shift_trade});
        // Maps ids of views that take no bound values to slots 19 to 24, so mapBindings can still
        // hand them to the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sylelor.team.R.id.colleague_container, 19);
        sViewsWithIds.put(com.sylelor.team.R.id.select_colleague_text, 20);
        sViewsWithIds.put(com.sylelor.team.R.id.scheduled_text, 21);
        sViewsWithIds.put(com.sylelor.team.R.id.brand_container, 22);
        sViewsWithIds.put(com.sylelor.team.R.id.select_brand_text, 23);
        sViewsWithIds.put(com.sylelor.team.R.id.select_brand_hint_text, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.TextView targetRangeText;
    @NonNull
    private final android.widget.ProgressBar mboundView15;
    /**
     * Child layout that shows the auto approval message; it is visible only while the auto
     * approval LiveData holds a non-null value.
     */
    @NonNull
    private final ShiftWarningLayoutBinding sourceWarning;
    /**
     * Child layout whose message is set only on a full rebind; it is shown only when the overlap
     * warning is true and the trade type is SHIFT_SWAP.
     */
    @NonNull
    private final ShiftWarningLayoutBinding targetWarning;
    @NonNull
    private final android.widget.TextView sourceRangeText;
    /**
     * Shown only when a partial shift is allowed but not yet enabled.
     */
    @NonNull
    private final android.view.View partialDivider;
    /**
     * Shown only for SHIFT_SWAP when colleague selection is allowed.
     */
    @NonNull
    private final android.view.View shiftOfferContainer;

    /**
     * mapBindings walks the root view once and returns a 25-entry array; the private constructor
     * pulls each view out of it by slot number.
     */
    public ActivityAbstractShiftRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAbstractShiftRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the count of local observable slots (0 to 15) used with
        // updateLiveDataRegistration; the cast list hands slots to base class fields in
        // declaration order, so a field's name does not tell which slot it holds.
        super(bindingComponent, root, 16
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.sylelor.team.databinding.PartialShiftTradeBinding) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[23]
            );
        // The binding framework locates bound views through their tags; once a view is captured,
        // its tag is reset to null.
        this.reasonEditText.setTag(null);
        this.reasonLayout.setTag(null);
        this.shiftContainer.setTag(null);
        this.titleText.setTag(null);
        this.messageEditText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.targetRangeText = (android.widget.TextView) bindings[12];
        this.targetRangeText.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.sourceWarning = (ShiftWarningLayoutBinding) bindings[16];
        // Registers the child binding as contained in this one; its rebinding is then driven by
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.sourceWarning);
        this.targetWarning = (ShiftWarningLayoutBinding) bindings[17];
        setContainedBinding(this.targetWarning);
        this.sourceRangeText = (android.widget.TextView) bindings[5];
        this.sourceRangeText.setTag(null);
        this.partialDivider = (android.view.View) bindings[6];
        this.partialDivider.setTag(null);
        this.shiftOfferContainer = (android.view.View) bindings[9];
        this.shiftOfferContainer.setTag(null);
        // partialShiftTrade was already stored by the base constructor from slot 18, so here it
        // only needs registering as a contained binding.
        setContainedBinding(this.partialShiftTrade);
        this.hoursValue.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library's lookup for an existing binding on
        // a view can find it.
        setRootTag(root);
        // Forces the first full bind; until it runs, no view holds model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, not ORs, the flags with the full rebind bit; every section mask in
                // executeBindings includes 0x20000 (as 0x30000) or is fed by bits derived from
                // those sections, so all values are recomputed and rewritten.
                mDirtyFlags = 0x20000L;
        }
        // Children are invalidated too, so their views are refreshed in the same pass as this one.
        sourceWarning.invalidateAll();
        targetWarning.invalidateAll();
        partialShiftTrade.invalidateAll();
        // Only schedules executeBindings; nothing is bound synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of its three children still has unapplied changes; own flags
        // are checked under the lock first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sourceWarning.hasPendingBindings()) {
            return true;
        }
        if (targetWarning.hasPendingBindings()) {
            return true;
        }
        if (partialShiftTrade.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 273 is the id this method routes to setViewModel; any other id returns false so the
        // caller knows the variable was not handled here.
        boolean variableSet = true;
        if (273 == variableId) {
            setViewModel((com.sylelor.team.requests.shifttrade.requests.NewShiftRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sylelor.team.requests.shifttrade.requests.NewShiftRequestViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 is part of every first-section mask (0x3xxxx), so a new model causes
            // every LiveData to be read again and re-registered on the new model's objects.
            mDirtyFlags |= 0x10000L;
        }
        // Tells outer observers of this binding that the viewModel property changed, using the
        // same id as setVariable.
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down to each child so their LiveData expressions are
        // observed under the same owner; the library observes LiveData only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        sourceWarning.setLifecycleOwner(lifecycleOwner);
        targetWarning.setLifecycleOwner(lifecycleOwner);
        partialShiftTrade.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTargetWarning((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSourceShift((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelShowTradeOptions((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTargetShift((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelColleagueFieldEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangePartialShiftTrade((com.sylelor.team.databinding.PartialShiftTradeBinding) object, fieldId);
            case 6 :
                return onChangeViewModelValidationFailed((androidx.lifecycle.LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelAutoShiftTradeApproval((androidx.lifecycle.LiveData) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedBrand((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelSelectedColleague((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelAllowColleagueSelection((androidx.lifecycle.LiveData) object, fieldId);
            case 11 :
                return onChangeViewModelPartialShiftEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 12 :
                return onChangeViewModelTimeMode((androidx.lifecycle.LiveData) object, fieldId);
            case 13 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 14 :
                return onChangeViewModelPartialShiftTradeOfferValid((androidx.lifecycle.LiveData) object, fieldId);
            case 15 :
                return onChangeViewModelPortionTimeLabelText((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, reacts only to fieldId 0, which signals a change of the whole
     * observed value; returning true lets the base class schedule a rebind.
     */
    private boolean onChangeViewModelShowTargetWarning(androidx.lifecycle.LiveData ViewModelShowTargetWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSourceShift(androidx.lifecycle.LiveData ViewModelSourceShift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTradeOptions(androidx.lifecycle.MutableLiveData ViewModelShowTradeOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetShift(androidx.lifecycle.LiveData ViewModelTargetShift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColleagueFieldEnabled(androidx.lifecycle.LiveData ViewModelColleagueFieldEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is excluded from the first-section mask 0x3ffdf in executeBindings, so this bit
     * alone recomputes no values and writes no view.
     */
    private boolean onChangePartialShiftTrade(com.sylelor.team.databinding.PartialShiftTradeBinding PartialShiftTrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationFailed(androidx.lifecycle.LiveData ViewModelValidationFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoShiftTradeApproval(androidx.lifecycle.LiveData ViewModelAutoShiftTradeApproval, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedBrand(androidx.lifecycle.MutableLiveData ViewModelSelectedBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedColleague(androidx.lifecycle.MutableLiveData ViewModelSelectedColleague, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllowColleagueSelection(androidx.lifecycle.LiveData ViewModelAllowColleagueSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartialShiftEnabled(androidx.lifecycle.LiveData ViewModelPartialShiftEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeMode(androidx.lifecycle.LiveData ViewModelTimeMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 feeds both the partialShiftAllowed calculation and the divider visibility.
     */
    private boolean onChangeViewModelPartialShiftTradeOfferValid(androidx.lifecycle.LiveData ViewModelPartialShiftTradeOfferValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPortionTimeLabelText(androidx.lifecycle.LiveData ViewModelPortionTimeLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared atomically, so a change that arrives while binding runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass even if setViewModel runs meanwhile.
        NewShiftRequestViewModel viewModel = this.viewModel;
        Boolean partialShiftEnabledValue;
        LiveData partialShiftEnabledData;
        boolean validationFailed;
        String sourceTimeRange;
        String targetTimeRange;
        Member selectedColleague;
        String portionTimeLabelText;
        String sourcePositionName;
        boolean partialShiftTradeOfferValid;
        boolean hasTargetShift;
        boolean colleagueFieldEnabled;
        String colleagueHint;
        boolean notLoading;
        boolean noColleagueSelected;
        boolean showTargetWarning;
        String targetPositionName;
        String brandName;
        String timeMode;
        boolean notShiftDrop;
        String autoApprovalText;
        boolean loading;
        boolean hasAutoApprovalValue;
        ShiftTradeType shiftTradeType;
        boolean isShiftSwap;
        boolean partialShiftEnabled;
        boolean hasSourceShift;

        // First section: runs when any slot bit except 0x20, the model bit or the full rebind bit
        // is set. Each part reads its LiveData only when its own bit or 0x30000 is set,
        // re-registers the observer in its slot and otherwise leaves a null or false default,
        // which is not written because the matching view mask is also clear.
        if ((dirtyFlags & 0x3ffdfL) != 0) {
            long showTargetWarningFlags = dirtyFlags & 0x30001L;
            if (showTargetWarningFlags != 0) {
                LiveData showTargetWarningData = viewModel != null ? viewModel.getOverlapWarning() : null;
                updateLiveDataRegistration(0, showTargetWarningData);
                // With no model, the LiveData is null, the registration in slot 0 is cleared and
                // safeUnbox(null) yields false.
                showTargetWarning = ViewDataBinding.safeUnbox(showTargetWarningData != null ? (Boolean) showTargetWarningData.getValue() : null);
                if (showTargetWarningFlags != 0) {
                    // Bits above 0x3ffff exist only in this local copy and steer the second
                    // section; 0x80000000 (warning true) makes it recompute isShiftSwap, which the
                    // warning layout visibility needs.
                    dirtyFlags |= showTargetWarning ? 0x80000000L : 0x40000000L;
                }
            } else {
                showTargetWarning = false;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                LiveData sourceShiftData = viewModel != null ? viewModel.getSourceShiftLive() : null;
                updateLiveDataRegistration(1, sourceShiftData);
                OfferShiftPositionItem sourceShift = sourceShiftData != null ? (OfferShiftPositionItem) sourceShiftData.getValue() : null;
                Position sourcePosition;
                if (sourceShift != null) {
                    sourcePosition = sourceShift.getPosition();
                    // The time range text goes to sourceRangeText and the position name to
                    // hoursValue when the view writes run.
                    sourceTimeRange = sourceShift.formatDisplayRange();
                } else {
                    sourcePosition = null;
                    sourceTimeRange = null;
                }
                // hasSourceShift controls the visibility of sourceRangeText and hoursValue and is
                // forwarded to the partial trade child.
                hasSourceShift = sourceShift != null;
                sourcePositionName = sourcePosition != null ? sourcePosition.getName() : null;
            } else {
                hasSourceShift = false;
                sourcePositionName = null;
                sourceTimeRange = null;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                LiveData targetShiftData = viewModel != null ? viewModel.getTargetShiftLive() : null;
                updateLiveDataRegistration(3, targetShiftData);
                OfferShiftPositionItem targetShift = targetShiftData != null ? (OfferShiftPositionItem) targetShiftData.getValue() : null;
                Position targetPosition;
                if (targetShift != null) {
                    targetPosition = targetShift.getPosition();
                    targetTimeRange = targetShift.formatDisplayRange();
                } else {
                    targetPosition = null;
                    targetTimeRange = null;
                }
                hasTargetShift = targetShift != null;
                targetPositionName = targetPosition != null ? targetPosition.getName() : null;
            } else {
                targetPositionName = null;
                targetTimeRange = null;
                hasTargetShift = false;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                LiveData colleagueFieldEnabledData = viewModel != null ? viewModel.getAllowColleagueSelectionLiveDate() : null;
                updateLiveDataRegistration(4, colleagueFieldEnabledData);
                // Enables or disables reasonLayout; a null value unboxes to false and disables it.
                colleagueFieldEnabled = ViewDataBinding.safeUnbox(colleagueFieldEnabledData != null ? (Boolean) colleagueFieldEnabledData.getValue() : null);
            } else {
                colleagueFieldEnabled = false;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                LiveData validationFailedData = viewModel != null ? viewModel.getValidationFailedLive() : null;
                updateLiveDataRegistration(6, validationFailedData);
                validationFailed = ViewDataBinding.safeUnbox(validationFailedData != null ? (Boolean) validationFailedData.getValue() : null);
            } else {
                validationFailed = false;
            }
            long autoApprovalFlags = dirtyFlags & 0x30080L;
            if (autoApprovalFlags != 0) {
                LiveData autoApprovalData = viewModel != null ? viewModel.getAutoOfferApproval() : null;
                updateLiveDataRegistration(7, autoApprovalData);
                Boolean autoApprovalValue = autoApprovalData != null ? (Boolean) autoApprovalData.getValue() : null;
                boolean autoApproval = ViewDataBinding.safeUnbox(autoApprovalValue);
                // A null value hides sourceWarning entirely, while the message text still picks a
                // resource as if the flag were false.
                hasAutoApprovalValue = autoApprovalValue != null;
                if (autoApprovalFlags != 0) {
                    // These two bits are set here but never tested later in this method.
                    dirtyFlags |= autoApproval ? 0x200000000L : 0x100000000L;
                }
                // Picks one of two string resources by the unboxed flag; null counts as false.
                autoApprovalText = getRoot().getResources().getString(autoApproval ? 2132017401 : 2132017400);
            } else {
                autoApprovalText = null;
                hasAutoApprovalValue = false;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                LiveData selectedBrandData = viewModel != null ? viewModel.getSelectedBrandState() : null;
                updateLiveDataRegistration(8, selectedBrandData);
                Brand selectedBrand = selectedBrandData != null ? (Brand) selectedBrandData.getValue() : null;
                // A null brand or model leaves messageEditText with null text.
                brandName = selectedBrand != null ? selectedBrand.getName() : null;
            } else {
                brandName = null;
            }
            long selectedColleagueFlags = dirtyFlags & 0x30200L;
            if (selectedColleagueFlags != 0) {
                LiveData selectedColleagueData = viewModel != null ? viewModel.getSelectedColleagueState() : null;
                updateLiveDataRegistration(9, selectedColleagueData);
                selectedColleague = selectedColleagueData != null ? (Member) selectedColleagueData.getValue() : null;
                // The choice decides which text the second section prepares: 0x20000000 (nobody
                // selected) computes the placeholder text, 0x10000000 computes the member's full
                // name.
                noColleagueSelected = selectedColleague == null;
                if (selectedColleagueFlags != 0) {
                    dirtyFlags |= noColleagueSelected ? 0x20000000L : 0x10000000L;
                }
            } else {
                selectedColleague = null;
                noColleagueSelected = false;
            }
            if ((dirtyFlags & 0x30404L) != 0) {
                // The trade type is read with a plain getter and no observer is registered for it,
                // so it is only re-read when slot 2, slot 10, the model or the full rebind bit is
                // dirty.
                shiftTradeType = viewModel != null ? viewModel.getShiftTradeType() : null;
                notShiftDrop = shiftTradeType != ShiftTradeType.SHIFT_DROP;
                if ((dirtyFlags & 0x30004L) != 0) {
                    // 0x80000 (not SHIFT_DROP) makes the second section read the trade options
                    // LiveData in slot 2; for SHIFT_DROP only 0x40000 is set, showTradeOptions
                    // stays false and rootLayout is hidden.
                    dirtyFlags |= notShiftDrop ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x30400L) != 0) {
                    // 0x8000000 (not SHIFT_DROP) makes the second section read the colleague
                    // selection LiveData in slot 10, which showColleagueField also requires.
                    dirtyFlags |= notShiftDrop ? 0x8000000L : 0x4000000L;
                }
                long shiftSwapFlags = dirtyFlags & 0x30400L;
                if (shiftSwapFlags != 0) {
                    isShiftSwap = shiftTradeType == ShiftTradeType.SHIFT_SWAP;
                    if (shiftSwapFlags != 0) {
                        // 0x200000 (swap) makes the later block read the colleague selection value
                        // again, so showShiftOfferContainer always sees a current value.
                        dirtyFlags |= isShiftSwap ? 0x200000L : 0x100000L;
                    }
                    if ((dirtyFlags & 0x30000L) != 0) {
                        dirtyFlags |= isShiftSwap ? 0x2000000000L : 0x1000000000L;
                    }
                    if ((dirtyFlags & 0x30000L) != 0) {
                        // The hint is only prepared on a model change or full rebind, because
                        // reasonLayout.setHint runs only under 0x30000.
                        colleagueHint = reasonLayout.getResources().getString(isShiftSwap ? 2132020269 : 2132019816);
                    } else {
                        colleagueHint = null;
                    }
                } else {
                    colleagueHint = null;
                    isShiftSwap = false;
                }
            } else {
                colleagueHint = null;
                shiftTradeType = null;
                isShiftSwap = false;
                notShiftDrop = false;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                // The LiveData and its boxed value are kept, so the partialShiftDisabled
                // calculation can fall back to them when the model is null.
                partialShiftEnabledData = viewModel != null ? viewModel.getPartialShiftEnabled() : null;
                updateLiveDataRegistration(11, partialShiftEnabledData);
                partialShiftEnabledValue = partialShiftEnabledData != null ? (Boolean) partialShiftEnabledData.getValue() : null;
                partialShiftEnabled = ViewDataBinding.safeUnbox(partialShiftEnabledValue);
            } else {
                partialShiftEnabledData = null;
                partialShiftEnabledValue = null;
                partialShiftEnabled = false;
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                LiveData timeModeData = viewModel != null ? viewModel.getTimeModeLive() : null;
                updateLiveDataRegistration(12, timeModeData);
                timeMode = timeModeData != null ? (String) timeModeData.getValue() : null;
            } else {
                timeMode = null;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                LiveData loadingData = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(13, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                // notLoading is the plain negation; a null loading value gives false, so the
                // content is shown and the progress bar hidden.
                notLoading = ViewDataBinding.safeUnbox(!loading);
            } else {
                loading = false;
                notLoading = false;
            }
            // The mask includes 0x800 as well as 0x4000, so a change to the partial-enabled
            // LiveData also re-reads the offer flag; true sets 0x800000000, which enters the
            // second section to compute partialShiftAllowed.
            long offerValidFlags = dirtyFlags & 0x34800L;
            if (offerValidFlags != 0) {
                LiveData offerValidData = viewModel != null ? viewModel.getAllowPartialShiftOffer() : null;
                updateLiveDataRegistration(14, offerValidData);
                partialShiftTradeOfferValid = ViewDataBinding.safeUnbox(offerValidData != null ? (Boolean) offerValidData.getValue() : null);
                if (offerValidFlags != 0) {
                    dirtyFlags |= partialShiftTradeOfferValid ? 0x800000000L : 0x400000000L;
                }
            } else {
                partialShiftTradeOfferValid = false;
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                LiveData portionTimeLabelTextData = viewModel != null ? viewModel.getPortionTimeLiveData() : null;
                updateLiveDataRegistration(15, portionTimeLabelTextData);
                // The label is forwarded unchanged to the partial trade child.
                portionTimeLabelText = portionTimeLabelTextData != null ? (String) portionTimeLabelTextData.getValue() : null;
            } else {
                portionTimeLabelText = null;
            }
        } else {
            // Nothing tied to the model is dirty, for example when only 0x20 is set; none of these
            // defaults reaches a view because every view-write mask below is then clear.
            selectedColleague = null;
            colleagueHint = null;
            brandName = null;
            targetTimeRange = null;
            targetPositionName = null;
            timeMode = null;
            portionTimeLabelText = null;
            sourcePositionName = null;
            autoApprovalText = null;
            shiftTradeType = null;
            partialShiftEnabledData = null;
            partialShiftEnabledValue = null;
            sourceTimeRange = null;
            colleagueFieldEnabled = false;
            partialShiftTradeOfferValid = false;
            loading = false;
            hasAutoApprovalValue = false;
            notLoading = false;
            hasTargetShift = false;
            showTargetWarning = false;
            hasSourceShift = false;
            noColleagueSelected = false;
            isShiftSwap = false;
            notShiftDrop = false;
            partialShiftEnabled = false;
            validationFailed = false;
        }

        boolean allowColleagueSelection;
        LiveData allowColleagueSelectionData;
        String noColleagueText;
        String colleagueName;
        Boolean allowColleagueSelectionValue;
        boolean showTradeOptions;
        boolean partialShiftAllowed;
        // Second section: runs only on bits that the first section derived, so it never reads
        // anything unless the first section did too.
        if ((dirtyFlags & 0x8b8080000L) != 0) {
            if ((dirtyFlags & 0x80000L) != 0) {
                // Slot 2 is registered only while the trade type is not SHIFT_DROP.
                LiveData showTradeOptionsData = viewModel != null ? viewModel.getShowOfferFromUserIdInfoLive() : null;
                updateLiveDataRegistration(2, showTradeOptionsData);
                showTradeOptions = ViewDataBinding.safeUnbox(showTradeOptionsData != null ? (Boolean) showTradeOptionsData.getValue() : null);
            } else {
                showTradeOptions = false;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                // The display mode comes from the model; with a null model, getFullName receives
                // null.
                EmployeeSideNameDisplayMode nameDisplayMode = viewModel != null ? viewModel.getEmployeeSideNameDisplayMode() : null;
                colleagueName = selectedColleague != null ? selectedColleague.getFullName(nameDisplayMode) : null;
            } else {
                colleagueName = null;
            }
            long allowColleagueFlags = dirtyFlags & 0x8000000L;
            if (allowColleagueFlags != 0) {
                // The same getter is also read in slot 4 for the enabled state; here slot 10
                // drives visibility, and false sets 0x400000 so the SHIFT_OFFER check can still
                // show the field.
                allowColleagueSelectionData = viewModel != null ? viewModel.getAllowColleagueSelectionLiveDate() : null;
                updateLiveDataRegistration(10, allowColleagueSelectionData);
                allowColleagueSelectionValue = allowColleagueSelectionData != null ? (Boolean) allowColleagueSelectionData.getValue() : null;
                allowColleagueSelection = ViewDataBinding.safeUnbox(allowColleagueSelectionValue);
                if (allowColleagueFlags != 0) {
                    dirtyFlags |= allowColleagueSelection ? 0x800000L : 0x400000L;
                }
            } else {
                allowColleagueSelectionData = null;
                allowColleagueSelectionValue = null;
                allowColleagueSelection = false;
            }
            // Entered when the offer flag is true, the overlap warning is true or nobody is
            // selected; the type is read again because the first section may have skipped it, for
            // example when only slot 14 changed.
            if ((dirtyFlags & 0x8a0000000L) != 0) {
                if (viewModel != null) {
                    shiftTradeType = viewModel.getShiftTradeType();
                }
                long noColleagueFlags = dirtyFlags & 0x20000000L;
                if (noColleagueFlags != 0) {
                    boolean notShiftOffer = shiftTradeType != ShiftTradeType.SHIFT_OFFER;
                    if (noColleagueFlags != 0) {
                        dirtyFlags |= notShiftOffer ? 0x8000000000L : 0x4000000000L;
                    }
                    // With no colleague selected, SHIFT_OFFER gets a different placeholder
                    // resource from every other trade type.
                    noColleagueText = reasonEditText.getResources().getString(notShiftOffer ? 2132019800 : 2132019379);
                } else {
                    noColleagueText = null;
                }
                // Partial trading needs the offer flag to be true and any type but SHIFT_SWAP:
                // SHIFT_OFFER with a valid offer gives true, SHIFT_SWAP always gives false.
                partialShiftAllowed = (dirtyFlags & 0x800000000L) != 0 && shiftTradeType != ShiftTradeType.SHIFT_SWAP;
                if ((dirtyFlags & 0x80000000L) != 0) {
                    // If only slot 0 changed to true, the first section left isShiftSwap at false;
                    // it is recomputed here so the target warning can appear for swaps.
                    isShiftSwap = shiftTradeType == ShiftTradeType.SHIFT_SWAP;
                    if ((dirtyFlags & 0x30400L) != 0) {
                        dirtyFlags |= isShiftSwap ? 0x200000L : 0x100000L;
                    }
                    if ((dirtyFlags & 0x30000L) != 0) {
                        dirtyFlags |= isShiftSwap ? 0x2000000000L : 0x1000000000L;
                    }
                }
            } else {
                noColleagueText = null;
                partialShiftAllowed = false;
            }
        } else {
            allowColleagueSelectionValue = null;
            colleagueName = null;
            noColleagueText = null;
            allowColleagueSelectionData = null;
            showTradeOptions = false;
            partialShiftAllowed = false;
            allowColleagueSelection = false;
        }
        // Trade options stay hidden unless slot 2, the model or the full rebind bit is dirty and
        // the type is not SHIFT_DROP.
        if ((dirtyFlags & 0x30004L) == 0 || !notShiftDrop) {
            showTradeOptions = false;
        }
        // Either the placeholder or the selected member's name; the value is used only when the
        // colleague bits are dirty.
        String colleagueText = (dirtyFlags & 0x30200L) != 0 ? (noColleagueSelected ? noColleagueText : colleagueName) : null;
        // The target warning shows only when the overlap flag is true and the trade is a swap; an
        // overlap on an offer keeps it hidden.
        boolean showTargetWarningLayout = (dirtyFlags & 0x30001L) != 0 && showTargetWarning ? isShiftSwap : false;
        long offerValidFlags = dirtyFlags & 0x34800L;
        if (offerValidFlags != 0) {
            // An invalid offer overrides the type check; 0x2000000 then marks that the enabled
            // flag must be read for the divider.
            if (!partialShiftTradeOfferValid) {
                partialShiftAllowed = false;
            }
            if (offerValidFlags != 0) {
                dirtyFlags |= partialShiftAllowed ? 0x2000000L : 0x1000000L;
            }
        } else {
            partialShiftAllowed = false;
        }
        // For swaps, the colleague selection value is read again here, because the first read
        // happens only when the type is not SHIFT_DROP.
        if ((dirtyFlags & 0x200000L) != 0) {
            LiveData colleagueSelectionData = viewModel != null ? viewModel.getAllowColleagueSelectionLiveDate() : allowColleagueSelectionData;
            updateLiveDataRegistration(10, colleagueSelectionData);
            allowColleagueSelection = ViewDataBinding.safeUnbox(colleagueSelectionData != null ? (Boolean) colleagueSelectionData.getValue() : allowColleagueSelectionValue);
            if ((dirtyFlags & 0x8000000L) != 0) {
                dirtyFlags |= allowColleagueSelection ? 0x800000L : 0x400000L;
            }
        }
        boolean partialShiftDisabled;
        if ((dirtyFlags & 0x2000000L) != 0) {
            LiveData partialData = viewModel != null ? viewModel.getPartialShiftEnabled() : partialShiftEnabledData;
            updateLiveDataRegistration(11, partialData);
            partialShiftEnabled = ViewDataBinding.safeUnbox(partialData != null ? (Boolean) partialData.getValue() : partialShiftEnabledValue);
            // Derived only when partial trading is allowed; otherwise it stays false and the
            // divider stays hidden.
            partialShiftDisabled = !partialShiftEnabled;
        } else {
            partialShiftDisabled = false;
        }
        long shiftSwapFlags = dirtyFlags & 0x30400L;
        boolean showShiftOfferContainer = shiftSwapFlags != 0 && isShiftSwap && allowColleagueSelection;
        long partialDividerFlags = dirtyFlags & 0x34800L;
        // Example: SHIFT_OFFER with a valid offer and partial mode off shows the divider;
        // switching partial mode on hides it.
        boolean showPartialDivider = partialDividerFlags != 0 && partialShiftAllowed && partialShiftDisabled;
        // Only evaluated when colleague selection was read as false (0x400000), to let offers
        // still show the colleague field.
        boolean isShiftOffer = (dirtyFlags & 0x400000L) != 0
                && (viewModel != null ? viewModel.getShiftTradeType() : shiftTradeType) == ShiftTradeType.SHIFT_OFFER;
        // Example: SHIFT_OFFER with selection disallowed still shows the field, SHIFT_SWAP with
        // selection allowed shows it, and SHIFT_DROP never does.
        boolean showColleagueField = shiftSwapFlags != 0 && notShiftDrop
                && (dirtyFlags & 0x8000000L) != 0 && (allowColleagueSelection || isShiftOffer);

        // From here on, each view is written only when a bit among its inputs is set, so unchanged
        // views are not touched.
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.reasonEditText, colleagueText);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // The hint and both swap-only views follow isShiftSwap, but only on a model change or
            // full rebind.
            this.reasonLayout.setHint(colleagueHint);
            BindingAdapters.bindVisible(this.shiftContainer, isShiftSwap);
            BindingAdapters.bindVisible(this.mboundView13, isShiftSwap);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // Uses the slot 4 value, unlike the visibility below, which uses slot 10.
            this.reasonLayout.setEnabled(colleagueFieldEnabled);
        }
        if (shiftSwapFlags != 0) {
            BindingAdapters.bindVisible(this.reasonLayout, showColleagueField);
            BindingAdapters.bindVisible(this.shiftOfferContainer, showShiftOfferContainer);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // titleText and targetRangeText show the target shift's position and range and are
            // hidden when no target shift exists.
            TextViewBindingAdapter.setText(this.titleText, targetPositionName);
            BindingAdapters.bindVisible(this.titleText, hasTargetShift);
            TextViewBindingAdapter.setText(this.targetRangeText, targetTimeRange);
            BindingAdapters.bindVisible(this.targetRangeText, hasTargetShift);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(this.messageEditText, brandName);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // The scroll view and the progress bar swap visibility, so exactly one of them shows.
            BindingAdapters.bindVisible(this.mboundView1, notLoading);
            BindingAdapters.bindVisible(this.mboundView15, loading);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // The warning message and its visibility are set together, so a stale message is not
            // left visible.
            BindingAdapters.bindVisible(this.sourceWarning.getRoot(), hasAutoApprovalValue);
            this.sourceWarning.setMessage(autoApprovalText);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Fixed resource text, set only on a full rebind; setViewModel alone does not reset
            // it.
            this.targetWarning.setMessage(getRoot().getResources().getString(2132020119));
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            BindingAdapters.bindVisible(this.targetWarning.getRoot(), showTargetWarningLayout);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewBindingAdapter.setText(this.sourceRangeText, sourceTimeRange);
            BindingAdapters.bindVisible(this.sourceRangeText, hasSourceShift);
            // The child receives the same flag that hides the source range and position views
            // here.
            this.partialShiftTrade.setHasSourceShift(hasSourceShift);
            TextViewBindingAdapter.setText(this.hoursValue, sourcePositionName);
            BindingAdapters.bindVisible(this.hoursValue, hasSourceShift);
        }
        if (partialDividerFlags != 0) {
            BindingAdapters.bindVisible(this.partialDivider, showPartialDivider);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            // Sent when the offer flag, the model or the full rebind bit is dirty.
            this.partialShiftTrade.setPartialShiftAllowed(partialShiftAllowed);
        }
        // These child setters only schedule the child's own rebind; executeBindingsOn below
        // applies them in this pass.
        if ((dirtyFlags & 0x30800L) != 0) {
            this.partialShiftTrade.setPartialShiftEnabled(partialShiftEnabled);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.partialShiftTrade.setValidationFailed(validationFailed);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            this.partialShiftTrade.setPortionTimeLabelText(portionTimeLabelText);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.partialShiftTrade.setTimeMode(timeMode);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // rootLayout visibility follows showTradeOptions, which is already false for
            // SHIFT_DROP.
            BindingAdapters.bindVisible(this.rootLayout, showTradeOptions);
        }
        // Children are bound last so every value set on them above is applied before this method
        // returns.
        executeBindingsOn(this.sourceWarning);
        executeBindingsOn(this.targetWarning);
        executeBindingsOn(this.partialShiftTrade);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
