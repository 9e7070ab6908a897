/*
 * Binds a detail screen's views to a GFEDetailsViewModel and a nullable Boolean "enabled" flag,
 * and passes the current item and flag on to an included ViewGfeDetailsBinding. The constructor
 * pulls the views out of a binding array built from the static include and id tables, then calls
 * invalidateAll to schedule a first full pass. Setters and the LiveData callbacks in onFieldChange
 * only set bits in dirtyFlags and request a rebind. executeBindings takes those bits, reads only
 * the LiveData groups they mark, and re-registers an observer per slot 0–7. It then derives
 * visibility and enabled states and writes only the views whose group is dirty, finishing with the
 * included binding's own pass.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.gfe.model.AvailabilityReason;
import com.sylelor.team.di.net.gfe.model.GFEExceptions;
import com.sylelor.team.di.net.gfe.model.ReductionReason;
import com.sylelor.team.di.net.gfe.model.State;
import com.sylelor.team.more.mydocuments.details.GFEDetailsItem;
import com.sylelor.team.more.mydocuments.details.GFEDetailsViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityGfeDetailsBindingImpl extends ActivityGfeDetailsBinding {

    /**
     * Layout-include table for mapBindings: it says which binding-array slots hold child bindings
     * rather than plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);

    private static final SparseIntArray sViewsWithIds;

    static {
        // The root entry (index 0) includes one layout, whose binding is stored at array slot 23.
        // The constructor later reads that slot as detailsBinding.
        sIncludes.setIncludes(0, new String[]{"view_gfe_details"}, new int[]{23}, new int[]{2131559253});
        // Maps view resource ids to binding-array slots 22 and 24–30, so mapBindings can place
        // views that are found by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364302, 22);
        sViewsWithIds.put(2131364540, 24);
        sViewsWithIds.put(2131364522, 25);
        sViewsWithIds.put(2131363493, 26);
        sViewsWithIds.put(2131364490, 27);
        sViewsWithIds.put(2131364492, 28);
        sViewsWithIds.put(com.sylelor.team.R.id.perm_shifts_layout, 29);
        sViewsWithIds.put(com.sylelor.team.R.id.work_week_layout, 30);
    }

    // bit set of bindings that still have to be evaluated
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Views used only by this implementation. The constructor fills each one from a fixed
     * binding-array slot and clears its tag.
     */
    private final RelativeLayout rootLayout;

    private final LinearLayout bodyLayout2;

    private final TextView statusText2;

    private final FrameLayout actionContainer;

    private final NestedScrollView scrollView;

    private final ProgressBar loadingProgress;

    private final ProgressBar secondaryProgress;

    private final TextView infoText;

    private final LinearLayout warningContainer;

    private final TextView titleText2;

    private final FrameLayout detailsContainer;

    private final TextView subtitleText;

    public ActivityGfeDetailsBindingImpl(androidx.databinding.DataBindingComponent databindingComponent, View root) {
        // Builds a 31-slot array of the views in root, using the include and id tables, then hands
        // it to the private constructor.
        this(databindingComponent, root, mapBindings(databindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityGfeDetailsBindingImpl(androidx.databinding.DataBindingComponent databindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local field slots; it matches cases 0–7 in
        // onFieldChange. The remaining arguments are the base class's public views, each cast from
        // its fixed array slot.
        super(databindingComponent, root, 8
                , (com.google.android.material.button.MaterialButton) bindings[19]
                , (android.widget.CheckBox) bindings[15]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[14]
                , (com.sylelor.team.databinding.ViewGfeDetailsBinding) bindings[23]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[13]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[22]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.RadioButton) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.LinearLayout) bindings[24]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[30]
                );
        // Each bound view's tag is cleared after mapping, because the layout's tags only served to
        // locate the views.
        this.button.setTag(null);
        this.checkBox.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        // Registers the included binding as a child of this one, so it rebinds together with this
        // binding.
        setContainedBinding(this.detailsBinding);
        this.statusText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout2 = (android.widget.LinearLayout) bindings[10];
        this.bodyLayout2.setTag(null);
        this.statusText2 = (android.widget.TextView) bindings[16];
        this.statusText2.setTag(null);
        this.actionContainer = (android.widget.FrameLayout) bindings[18];
        this.actionContainer.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[20];
        this.loadingProgress.setTag(null);
        this.secondaryProgress = (android.widget.ProgressBar) bindings[21];
        this.secondaryProgress.setTag(null);
        this.infoText = (android.widget.TextView) bindings[3];
        this.infoText.setTag(null);
        this.warningContainer = (android.widget.LinearLayout) bindings[5];
        this.warningContainer.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[6];
        this.titleText2.setTag(null);
        this.detailsContainer = (android.widget.FrameLayout) bindings[7];
        this.detailsContainer.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[9];
        this.subtitleText.setTag(null);
        this.appButton.setTag(null);
        this.topLayout.setTag(null);
        this.titleText.setTag(null);
        this.yesRadio.setTag(null);
        this.noRadio.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first evaluation. Without it, no view would receive a value until a
        // variable or LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is the "everything" bit. Every group mask tested in executeBindings
                // except 0x50000 contains it, so one pass recomputes all groups; 0x50000 is
                // reached through bits derived during that same pass.
                dirtyFlags = 0x400L;
        }
        // The included binding is invalidated as well, so a full refresh also covers its views.
        detailsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding still has dirty bits or the included binding has its
        // own pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (detailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not accepted. The isNYCRegularSchedule variable is routed to setEnabled.
        boolean variableSet = true;
        if (BR.isNYCRegularSchedule == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.more.mydocuments.details.GFEDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // Bit 0x100 marks the enabled group. In executeBindings it feeds the status label, the
            // included binding's flag and the warning container.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.sylelor.team.more.mydocuments.details.GFEDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every view-model-driven mask (0x6xx), so a new view model
            // causes all of its LiveData to be re-read and re-registered.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes its LiveData under the same
        // lifecycle as this one.
        detailsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateLiveDataRegistration. Slot n sets bit 1<<n:
        // slot 0 holds signing-in-progress, 1 the selected item, 2 load-failed, 3 actions-visible,
        // 4 and 7 loading, 6 can-sign. Slot 5 is handled as the included binding's slot.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((LiveData) object, fieldId);
            case 1 :
                return onChangeRequestData((LiveData) object, fieldId);
            case 2 :
                return onChangeEligibilityData((LiveData) object, fieldId);
            case 3 :
                return onChangeDueData((LiveData) object, fieldId);
            case 4 :
                return onChangeDetailsData((LiveData) object, fieldId);
            case 5 :
                return onChangeViewBinding((com.sylelor.team.databinding.ViewGfeDetailsBinding) object, fieldId);
            case 6 :
                return onChangeMembersData((LiveData) object, fieldId);
            case 7 :
                return onChangeReasonData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(LiveData ItemData, int fieldId) {
        // Only field id 0, the LiveData value itself, marks the slot dirty; any other field id is
        // reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestData(LiveData RequestData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEligibilityData(LiveData EligibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDueData(LiveData DueData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsData(LiveData DetailsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBinding(com.sylelor.team.databinding.ViewGfeDetailsBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembersData(LiveData MembersData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReasonData(LiveData ReasonData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter running in parallel cannot change
        // them partway through the pass.
        java.lang.Boolean isEnabled = this.enabled;
        GFEDetailsViewModel viewModel = this.viewModel;
        boolean enabledValue;
        java.lang.String statusLbl;
        // Mask 0x702 is enabled, view model, full refresh or selected item. A null flag unboxes to
        // false.
        if ((dirtyFlags & 0x702L) != 0) {
            enabledValue = ViewDataBinding.safeUnbox(isEnabled);
            if ((dirtyFlags & 0x500L) != 0) {
                // Records which branch was taken: 0x1000 for enabled, 0x800 for disabled. This
                // happens only when the flag itself or a full refresh is dirty.
                dirtyFlags |= enabledValue ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x702L) != 0) {
                // 0x40000 means "enabled" and makes the block at 528 read the item's exceptions.
                // 0x20000 marks the disabled case, for which no exceptions are read.
                if (enabledValue) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x500L) != 0) {
                // The status label is one of two string resources, chosen by the flag. It stays
                // null when only the view model or item changed, and statusText2 is then not
                // written.
                statusLbl = enabledValue ? statusText2.getResources().getString(2132017232) : statusText2.getResources().getString(2132017233);
            }
            else {
                statusLbl = null;
            }
        }
        else {
            enabledValue = false;
            statusLbl = null;
        }
        boolean notSigning;
        State state;
        java.lang.String availabilityReasonTxt;
        boolean overReductionLimit;
        GFEExceptions exceptions;
        boolean appButtonVisible;
        boolean signEnabled;
        boolean notLoading;
        boolean availabilityReasonVisible;
        boolean bodyVisible;
        boolean infoVisible;
        boolean signing;
        boolean loading;
        boolean subtitleVisible;
        boolean detailsVisible;
        LiveData itemLiveData;
        GFEDetailsItem itemData;
        boolean requested;
        // Mask 0x6df covers the view model, full refresh and LiveData slots 0–4, 6 and 7. When
        // none of these is dirty, every derived value keeps the default set in the else branch at
        // 506.
        if ((dirtyFlags & 0x6dfL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData signingData;
                if (viewModel != null) {
                    signingData = viewModel.getSigningInProgressData();
                }
                else {
                    signingData = null;
                }
                updateLiveDataRegistration(0, signingData);
                // A missing LiveData or a null value unboxes to false, so no view model means not
                // signing.
                signing = ViewDataBinding.safeUnbox(signingData != null ? (Boolean) signingData.getValue() : null);
                notSigning = ViewDataBinding.safeUnbox(!signing);
            }
            else {
                signing = false;
                notSigning = false;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // The selected item drives most of the detail rows. A null item leaves every
                    // row flag false and state null.
                    itemLiveData = viewModel.getSelectedItemData();
                }
                else {
                    itemLiveData = null;
                }
                updateLiveDataRegistration(1, itemLiveData);
                if (itemLiveData != null) {
                    itemData = (GFEDetailsItem) itemLiveData.getValue();
                }
                else {
                    itemData = null;
                }
                boolean appButtonFlag;
                if (itemData != null) {
                    availabilityReasonVisible = itemData.hasAvailabilityReason();
                    subtitleVisible = itemData.isReductionUpTo15Percent();
                    bodyVisible = itemData.hasPermanentShifts();
                    detailsVisible = itemData.hasReductionReason();
                    appButtonFlag = itemData.hasPdfLink();
                    exceptions = itemData.getExceptions();
                    state = itemData.getState();
                }
                else {
                    state = null;
                    availabilityReasonVisible = false;
                    subtitleVisible = false;
                    bodyVisible = false;
                    detailsVisible = false;
                    appButtonFlag = false;
                    exceptions = null;
                }
                appButtonVisible = ViewDataBinding.safeUnbox(appButtonFlag);
                // The identity compare is fine for enum constants. A null item gives a null state,
                // so requested is false.
                if (state == State.REQUESTED) {
                    requested = true;
                }
                else {
                    requested = false;
                }
                AvailabilityReason availabilityReason;
                ReductionReason reductionReason;
                if (exceptions != null) {
                    availabilityReason = exceptions.getAvailabilityReason();
                    reductionReason = exceptions.getReductionReason();
                }
                else {
                    availabilityReason = null;
                    reductionReason = null;
                }
                java.lang.String availabilityName = availabilityReason != null ? availabilityReason.getName() : null;
                // The percentage stays boxed here, so a missing reason yields null rather than
                // zero.
                java.lang.Double reductionPercentage = reductionReason != null ? reductionReason.getReductionPercentage() : null;
                // Builds the availability line from a format string resource and the reason's
                // name. When there are no exceptions, the name passed in is null.
                availabilityReasonTxt = java.lang.String.format(titleText2.getResources().getString(2132017408), availabilityName);
                // A null percentage unboxes to 0.0. For example 20.0 gives true and shows
                // titleText, while 15.0 or no reason gives false.
                if (ViewDataBinding.safeUnbox(reductionPercentage) > 15.0) {
                    overReductionLimit = true;
                }
                else {
                    overReductionLimit = false;
                }
            }
            else {
                availabilityReasonTxt = null;
                overReductionLimit = false;
                state = null;
                appButtonVisible = false;
                requested = false;
                itemLiveData = null;
                itemData = null;
                availabilityReasonVisible = false;
                subtitleVisible = false;
                bodyVisible = false;
                detailsVisible = false;
                exceptions = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData infoData;
                if (viewModel != null) {
                    infoData = viewModel.getActionsVisibleData();
                }
                else {
                    infoData = null;
                }
                updateLiveDataRegistration(3, infoData);
                infoVisible = ViewDataBinding.safeUnbox(infoData != null ? (Boolean) infoData.getValue() : null);
            }
            else {
                infoVisible = false;
            }
            // Mask 0x616 covers view model, full refresh, selected item, load-failed and loading.
            // The same mask gates the content-visibility result at 566 and 595.
            long loadingDirty = dirtyFlags & 0x616L;
            if (loadingDirty != 0) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.isLoadingData();
                }
                else {
                    loadingData = null;
                }
                updateLiveDataRegistration(4, loadingData);
                notLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null));
                if (loadingDirty != 0) {
                    if (notLoading) {
                        // 0x10000 (not loading) lets the block at 547 read load-failed. 0x8000
                        // marks the loading case, for which that read is skipped.
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            else {
                notLoading = false;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData enableSignData;
                if (viewModel != null) {
                    enableSignData = viewModel.getCanSignData();
                }
                else {
                    enableSignData = null;
                }
                updateLiveDataRegistration(6, enableSignData);
                signEnabled = ViewDataBinding.safeUnbox(enableSignData != null ? (Boolean) enableSignData.getValue() : null);
            }
            else {
                signEnabled = false;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // The loading LiveData is fetched again and registered at slot 7. This value
                // drives secondaryProgress, while slot 4 feeds the content logic.
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.isLoadingData();
                }
                else {
                    loadingData = null;
                }
                updateLiveDataRegistration(7, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            }
            else {
                loading = false;
            }
        }
        else {
            subtitleVisible = false;
            notLoading = false;
            availabilityReasonTxt = null;
            signEnabled = false;
            bodyVisible = false;
            signing = false;
            detailsVisible = false;
            notSigning = false;
            availabilityReasonVisible = false;
            state = null;
            itemLiveData = null;
            requested = false;
            itemData = null;
            infoVisible = false;
            loading = false;
            overReductionLimit = false;
            appButtonVisible = false;
            exceptions = null;
        }
        boolean contentVisible;
        boolean hasExceptions;
        if ((dirtyFlags & 0x50000L) != 0) {
            // The item is re-read here because an enabled-only change sets 0x40000 without running
            // the 0x602 block above. In that case exceptions still holds its default, which serves
            // as the fallback when the item is null.
            if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModel != null) {
                    itemLiveData = viewModel.getSelectedItemData();
                }
                updateLiveDataRegistration(1, itemLiveData);
                if (itemLiveData != null) {
                    itemData = (GFEDetailsItem) itemLiveData.getValue();
                }
                if ((itemData != null ? itemData.getExceptions() : exceptions) != null) {
                    hasExceptions = true;
                }
                else {
                    hasExceptions = false;
                }
            }
            else {
                hasExceptions = false;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                LiveData loadFailedData;
                if (viewModel != null) {
                    loadFailedData = viewModel.getLoadFailedData();
                }
                else {
                    loadFailedData = null;
                }
                updateLiveDataRegistration(2, loadFailedData);
                // Content counts as visible when the load-failed value is not true; a null value
                // counts as not failed.
                contentVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loadFailedData != null ? (Boolean) loadFailedData.getValue() : null));
            }
            else {
                contentVisible = false;
            }
        }
        else {
            contentVisible = false;
            hasExceptions = false;
        }
        long contentDirty = dirtyFlags & 0x616L;
        if (contentDirty != 0) {
            // Content is hidden while loading even when load-failed is false. For example,
            // loading=false and loadFailed=false gives true; loading=true gives false whatever
            // load-failed holds.
            if (!notLoading) {
                contentVisible = false;
            }
            if (contentDirty != 0) {
                if (contentVisible) {
                    // 0x4000 marks visible content and triggers the state re-read at 587. 0x2000
                    // marks the hidden case.
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            contentVisible = false;
        }
        long enabledDirty = dirtyFlags & 0x702L;
        // Warnings are shown only when the enabled group was evaluated with enabledValue true. For
        // example, enabled=false or a null flag hides the warning container even when the item has
        // exceptions.
        if (enabledDirty == 0 || !enabledValue) {
            hasExceptions = false;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // With no view model, the item LiveData fetched earlier in this pass is reused. The
            // state is then re-derived, so requested is current even when the 0x602 block did not
            // run.
            LiveData requestedItemData = viewModel != null ? viewModel.getSelectedItemData() : itemLiveData;
            updateLiveDataRegistration(1, requestedItemData);
            if (requestedItemData != null) {
                itemData = (GFEDetailsItem) requestedItemData.getValue();
            }
            requested = (itemData != null ? itemData.getState() : state) == State.REQUESTED;
        }
        long requestedDirty = dirtyFlags & 0x616L;
        boolean requestedAndContentVisible;
        if (requestedDirty != 0) {
            // The left and right layouts need both visible content and a REQUESTED item. For
            // example, content visible with state REQUESTED gives true; any other state gives
            // false.
            requestedAndContentVisible = contentVisible ? requested : false;
        }
        else {
            requestedAndContentVisible = false;
        }
        // Each write below uses the same mask as the computation that produced its value, so a
        // pass touches only views whose inputs changed.
        if ((dirtyFlags & 0x640L) != 0) {
            this.button.setEnabled(signEnabled);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // While signing, the main button is hidden, the check box and both radio buttons are
            // disabled, and loadingProgress is shown. Once signing ends this is reversed.
            BindingAdapters.bindVisible(this.button, notSigning);
            this.checkBox.setEnabled(notSigning);
            BindingAdapters.bindVisible(this.loadingProgress, signing);
            this.yesRadio.setEnabled(notSigning);
            this.noRadio.setEnabled(notSigning);
        }
        if (requestedDirty != 0) {
            BindingAdapters.bindVisible(this.leftLayout, requestedAndContentVisible);
            BindingAdapters.bindVisible(this.rightLayout, requestedAndContentVisible);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // The included binding receives the raw, possibly null, flag rather than the unboxed
            // value.
            this.detailsBinding.setEnabled(isEnabled);
            TextViewBindingAdapter.setText(this.statusText2, statusLbl);
        }
        if ((dirtyFlags & 0x614L) != 0) {
            // The included details view, statusText and scrollView are shown or hidden together
            // from a single content-visibility value.
            BindingAdapters.bindVisible(this.detailsBinding.getRoot(), contentVisible);
            BindingAdapters.bindVisible(this.statusText, contentVisible);
            BindingAdapters.bindVisible(this.scrollView, contentVisible);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Hands the current item to the included binding. A null item clears the rows it
            // shows.
            this.detailsBinding.setItem(itemData);
            BindingAdapters.bindVisible(this.bodyLayout2, bodyVisible);
            BindingAdapters.bindVisible(this.actionContainer, requested);
            TextViewBindingAdapter.setText(this.titleText2, availabilityReasonTxt);
            BindingAdapters.bindVisible(this.titleText2, availabilityReasonVisible);
            BindingAdapters.bindVisible(this.detailsContainer, detailsVisible);
            BindingAdapters.bindVisible(this.subtitleText, subtitleVisible);
            BindingAdapters.bindVisible(this.appButton, appButtonVisible);
            BindingAdapters.bindVisible(this.titleText, overReductionLimit);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            BindingAdapters.bindVisible(this.secondaryProgress, loading);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            BindingAdapters.bindVisible(this.infoText, infoVisible);
        }
        if (enabledDirty != 0) {
            // Shown only when the item has exceptions and the enabled flag is true, as settled at
            // 584.
            BindingAdapters.bindVisible(this.warningContainer, hasExceptions);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // topLayout is hidden on every full refresh and never shown in this class.
            BindingAdapters.bindVisible(this.topLayout, false);
        }
        // Runs the included binding's pending work last, so it sees the item and flag set earlier
        // in this pass.
        executeBindingsOn(detailsBinding);
    }
}
