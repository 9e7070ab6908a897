/*
 * Connects a bottom-sheet layout to a ShiftOfferDetailsViewModel. It finds the sheet's views and
 * two included warning-item bindings, observes six LiveData sources on the view model, and pushes
 * their values into view visibility, the job-titles layout and the pay view. Each input is one bit
 * in mDirtyFlags. setViewModel, the LiveData callbacks routed through onFieldChange, and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears the bits
 * under the lock, re-reads only the sources whose masks match, and updates only the views tied to
 * them, so one changed value does not redraw the whole sheet. The included warning items share the
 * lifecycle owner, invalidation and pending-binding checks, and are bound after the parent's own
 * views.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.shifttrade.details.offers.ShiftOfferDetailsViewModel;

import java.util.List;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class BottomSheetShiftOfferDetailsBindingImpl extends com.sylelor.team.databinding.BottomSheetShiftOfferDetailsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The view in bindings slot 2 contains two includes of the same warning-item layout, whose
        // bindings go into slots 11 and 12; mapBindings reads this to create them.
        includedLayouts.setIncludes(2, new String[] {"mas_comms_warning_item_layout", "mas_comms_warning_item_layout"},
            new int[] {11, 12}, new int[] {2131559043, 2131559043});
        // Maps plain view ids, for views without binding expressions, to slots 13 to 24 of the
        // bindings array so mapBindings can place them by id.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131362300, 13);
        viewIds.put(2131363938, 14);
        viewIds.put(2131363937, 15);
        viewIds.put(2131363529, 16);
        viewIds.put(2131363531, 17);
        viewIds.put(2131363454, 18);
        viewIds.put(2131363403, 19);
        viewIds.put(2131364512, 20);
        viewIds.put(2131364509, 21);
        viewIds.put(2131364511, 22);
        viewIds.put(2131362845, 23);
        viewIds.put(com.sylelor.team.R.id.portion_layout, 24);
    }
    /**
     * Views and included bindings used only by this class, taken from the bindings array by slot:
     * 0 is the root frame, 1 the row hidden while busy, 10 the progress bar, 11 and 12 the warning
     * items, and 7 the job-titles layout.
     */
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.LinearLayout rowLayout;
    private final android.widget.ProgressBar progressBar;
    private final MasCommsWarningItemLayoutBinding firstWarningItem;
    private final MasCommsWarningItemLayoutBinding secondWarningItem;
    private final com.sylelor.team.views.ui.JobTitlesPortionsFlexLayout jobTitlesLayout;

    /**
     * Collects the layout's 25 views and included bindings into one array, indexed by the slots
     * declared above and by the binding tags in the layout, then hands it to the private
     * constructor.
     */
    public BottomSheetShiftOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewIds));
    }
    private BottomSheetShiftOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of LiveData slots this binding can observe, matching cases 0 to 5 in
        // onFieldChange; each view is cast from its slot and passed in the order the superclass
        // constructor expects.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.sylelor.team.views.ui.TextTagView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.sylelor.team.views.ui.TextTagView) bindings[3]
            , (com.sylelor.team.views.ui.ShiftPayView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving each view's
        // tag free for other code.
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.detailsContainer.setTag(null);
        this.timeContainer.setTag(null);
        this.primaryTag.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.rowLayout = (android.widget.LinearLayout) bindings[1];
        this.rowLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.firstWarningItem = (MasCommsWarningItemLayoutBinding) bindings[11];
        // Registers the included binding as a child so its rebind requests go through this parent
        // binding.
        setContainedBinding(this.firstWarningItem);
        this.secondWarningItem = (MasCommsWarningItemLayoutBinding) bindings[12];
        setContainedBinding(this.secondWarningItem);
        this.jobTitlesLayout = (com.sylelor.team.views.ui.JobTitlesPortionsFlexLayout) bindings[7];
        this.jobTitlesLayout.setTag(null);
        this.secondaryTag.setTag(null);
        this.payView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Views stay unbound until the scheduled executeBindings runs for the first time.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 7 alone is enough, because every mask tested in executeBindings
     * includes 0x80, so all sources are re-read and the fixed text and styling are reapplied;
     * overwriting the other bits loses nothing for the same reason.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included warning items keep their own flags, so they must be invalidated separately
        // or their state would not be rebound.
        firstWarningItem.invalidateAll();
        secondWarningItem.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either included warning item still has changes not yet written to
     * the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstWarningItem.hasPendingBindings()) {
            return true;
        }
        if (secondWarningItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable; any other id returns false without storing anything,
     * and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.requests.shifttrade.details.offers.ShiftOfferDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 6, which every source mask contains, so the next pass re-reads all six LiveData and
     * the plain getters from the new object and moves the observers to it. Passing null is
     * allowed: flags then read false, cost 0.0, and the job-titles views hide.
     */
    @Override
    public void setViewModel(com.sylelor.team.requests.shifttrade.details.offers.ShiftOfferDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells property-change listeners registered on this binding that its view model changed.
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so their LiveData observers follow the same
     * lifecycle as this binding's observers.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstWarningItem.setLifecycleOwner(lifecycleOwner);
        this.secondWarningItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so these
     * case numbers must stay in step with those calls; returning true makes the base class
     * schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJobTitles((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeCost((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the dirty bit that matches its slot (slot 0 gives 0x1, up to slot 5 giving
     * 0x20) when fieldId is 0, the id used for a whole-value change; any other field id returns
     * false and changes nothing.
     */
    private boolean onChangeJobTitles(androidx.lifecycle.LiveData ViewModelJobTitles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCost(androidx.lifecycle.LiveData<java.lang.Double> ViewModelCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving while binding sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below stand whenever the view model or a LiveData is null: false for flags,
        // 0.0 for cost, and null for the list and currency.
        ShiftOfferDetailsViewModel viewModel = mViewModel;
        LiveData viewModelJobTitles = null;
        List viewModelJobTitlesGet = null;
        boolean viewModelJobTitlesNotNull = false;
        LiveData viewModelCost = null;
        double viewModelCostValue = 0.0;
        java.lang.String viewModelCurrencySymbol = null;
        boolean viewModelIncentiveVisible = false;
        LiveData viewModelEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = false;
        LiveData viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        LiveData viewModelError = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelError = false;
        LiveData viewModelBusy = null;
        boolean viewModelBusyValue = false;
        boolean notViewModelBusyValue = false;

        // 0xff covers all eight bits, and each inner mask adds bits 6 and 7 (0xc0) to one source's
        // own bit. Example: a cost change sets 0x2; 0x2 & 0xc1 is 0, so job titles are skipped,
        // while 0x2 & 0xc2 is 0x2, so only the cost is re-read.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelJobTitles = viewModel.getJobTitles();
                }
                // Points slot 0 at the job-titles LiveData of the current view model and drops the
                // observer on any earlier one; with null, no observer is kept.
                updateLiveDataRegistration(0, viewModelJobTitles);
                if (viewModelJobTitles != null) {
                    viewModelJobTitlesGet = (List) viewModelJobTitles.getValue();
                }
                // Only a null list hides the divider and details container below; an empty list
                // still shows them.
                viewModelJobTitlesNotNull = viewModelJobTitlesGet != null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelCost = viewModel.getProjectedExtraPay();
                }
                updateLiveDataRegistration(1, viewModelCost);
                // safeUnbox turns a null Double into 0.0, so a missing value is shown as zero
                // cost.
                viewModelCostValue = ViewDataBinding.safeUnbox(viewModelCost != null ? (Double) viewModelCost.getValue() : null);
            }
            // Currency and incentive eligibility are plain getters, not LiveData, so they are
            // refreshed only when the view model is set or a full rebind runs; a later change in
            // them stays unseen until then.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelCurrencySymbol = viewModel.getIncentiveCurrency();
                viewModelIncentiveVisible = viewModel.isIncentiveEligible();
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getMassCommunicationEnabled();
                }
                updateLiveDataRegistration(2, viewModelEnabled);
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabled != null ? (Boolean) viewModelEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getExtraPayLoading();
                }
                updateLiveDataRegistration(3, viewModelLoading);
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelError = viewModel.getExtraPayError();
                }
                updateLiveDataRegistration(4, viewModelError);
                androidxDatabindingViewDataBindingSafeUnboxViewModelError = ViewDataBinding.safeUnbox(viewModelError != null ? (Boolean) viewModelError.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelBusy = viewModel.getGetJobTitlesLoading();
                }
                updateLiveDataRegistration(5, viewModelBusy);
                viewModelBusyValue = ViewDataBinding.safeUnbox(viewModelBusy != null ? (Boolean) viewModelBusy.getValue() : null);
                notViewModelBusyValue = ViewDataBinding.safeUnbox(!viewModelBusyValue);
            }
        }

        // View updates reuse the masks from the reads above, so each view is touched only when the
        // value it shows was recomputed.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.bindVisible(this.dividerTop, viewModelJobTitlesNotNull);
            BindingAdapters.bindVisible(this.detailsContainer, viewModelJobTitlesNotNull);
            this.jobTitlesLayout.setJobTitles(viewModelJobTitlesGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.bindVisible(this.dividerBottom, viewModelIncentiveVisible);
            BindingAdapters.bindVisible(this.payView, viewModelIncentiveVisible);
            this.payView.setCurrency(viewModelCurrencySymbol);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.bindVisible(this.timeContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet);
        }
        // Fixed padding, corner radius, warning messages, label and title are applied only on a
        // full rebind (bit 7), which the constructor triggers once; setViewModel does not reapply
        // them.
        if ((dirtyFlags & 0x80L) != 0) {
            this.primaryTag.setTagContentPadding(12);
            this.primaryTag.setTagCornerRadius(15);
            this.firstWarningItem.setMessage(getRoot().getResources().getString(2132019015));
            this.secondWarningItem.setMessage(getRoot().getResources().getString(2132019016));
            this.jobTitlesLayout.setShowTimePortion(true);
            this.secondaryTag.setTagContentPadding(12);
            this.secondaryTag.setTagCornerRadius(15);
            this.payView.setLabel(this.payView.getResources().getString(2132019539));
            this.payView.setTitle(this.payView.getResources().getString(2132017915));
        }
        // rowLayout and progressBar get opposite flags from the same busy value, so they switch
        // together as job titles load.
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.bindVisible(this.rowLayout, notViewModelBusyValue);
            BindingAdapters.bindVisible(this.progressBar, viewModelBusyValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.payView.setCost(viewModelCostValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.payView.setShowError(androidxDatabindingViewDataBindingSafeUnboxViewModelError);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.payView.setShowLoading(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
        }
        // The included warning items run their own pending bindings after their messages have been
        // set above.
        executeBindingsOn(firstWarningItem);
        executeBindingsOn(secondWarningItem);
    }
    // bits 0-5: the view model's LiveData fields, bit 6: the view model, bit 7: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
