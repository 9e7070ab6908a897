/*
 * Drives the logbook section from a DashboardLogbookViewModel. Six LiveData values decide whether
 * the list, the loading shimmers, the section header, the empty-state card and the error card
 * show, while fixed texts and an icon fill the included layouts. Each observed LiveData owns a
 * local field id and a dirty bit, which onFieldChange sets; setViewModel and invalidateAll set
 * 0x400 and 0x800, which lie in every output mask. executeBindings snapshots the bits and reads
 * only the LiveData each dirty output needs. It also adds temporary bits to its local copy, such
 * as 0x20000 for empty, that make later steps fetch values they still lack. It then sets the views
 * and runs each included binding's pass.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.dashboard.logbook.DashboardLogbookViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class FragmentDashboardLogbookBindingImpl extends FragmentDashboardLogbookBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root, 1 container, 2 list, 3 and 4 the section and shimmer headers, 5 and
        // 6 the task shimmers, 7 and 8 the empty and error cards.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // These layouts are included directly under the root (index 0) and land in slots 3, 4, 7
        // and 8.
        sIncludes.setIncludes(0, new String[]{"dashboard_section_header", "shimmer_section_header", "dashboard_section_empty_state", "dashboard_section_error_state"}, new int[]{3, 4, 7, 8}, new int[]{com.sylelor.team.R.layout.dashboard_section_header, com.sylelor.team.R.layout.shimmer_section_header, com.sylelor.team.R.layout.dashboard_section_empty_state, com.sylelor.team.R.layout.dashboard_section_error_state});
        int [] taskShimmerIndexes = {
           5
            , 6
        };
        int [] taskShimmerLayouts = {
           com.sylelor.team.R.layout.shimmer_dashboard_logbook_task, com.sylelor.team.R.layout.shimmer_dashboard_logbook_task
        };
        // The two task-shimmer layouts sit inside the container at index 1, so they land in slots
        // 5 and 6.
        sIncludes.setIncludes(1, new String[]{"shimmer_dashboard_logbook_task", "shimmer_dashboard_logbook_task"},
            taskShimmerIndexes, taskShimmerLayouts);
        // Null because no slot here is filled by view id.
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    /**
     * The two task shimmers are held only here, yet they are invalidated, given the lifecycle
     * owner and executed like every other included binding.
     */
    private final ShimmerDashboardLogbookTaskBinding firstTaskShimmer;
    private final ShimmerDashboardLogbookTaskBinding secondTaskShimmer;

    public FragmentDashboardLogbookBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardLogbookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 local fields match onFieldChange's cases 0 to 9: six LiveData values and four
        // included bindings.
        super(bindingComponent, root, 10
            , (LinearLayout) bindings[1]
            , (DashboardSectionEmptyStateBinding) bindings[7]
            , (DashboardSectionErrorStateBinding) bindings[8]
            , (RecyclerView) bindings[2]
            , (DashboardSectionHeaderBinding) bindings[3]
            , (ShimmerSectionHeaderBinding) bindings[4]
            );
        this.container.setTag(null);
        // Each of the six included bindings is registered as a child of this binding.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.errorState);
        this.logbookList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTaskShimmer = (ShimmerDashboardLogbookTaskBinding) bindings[5];
        setContainedBinding(this.firstTaskShimmer);
        this.secondTaskShimmer = (ShimmerDashboardLogbookTaskBinding) bindings[6];
        setContainedBinding(this.secondTaskShimmer);
        setContainedBinding(this.sectionHeader);
        setContainedBinding(this.shimmerHeader);
        setRootTag(root);
        // Sets 0x800 so the first pass computes every output and sets the fixed texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every output mask and also gates the fixed strings and icon, so a
                // full invalidation redraws the whole section.
                mDirtyFlags = 0x800L;
        }
        // Each included binding is invalidated too, so its own values rebind on the next pass.
        sectionHeader.invalidateAll();
        shimmerHeader.invalidateAll();
        firstTaskShimmer.invalidateAll();
        secondTaskShimmer.invalidateAll();
        emptyState.invalidateAll();
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit here, or any of the six included bindings still pending, means a pass is
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionHeader.hasPendingBindings()) {
            return true;
        }
        if (shimmerHeader.hasPendingBindings()) {
            return true;
        }
        if (firstTaskShimmer.hasPendingBindings()) {
            return true;
        }
        if (secondTaskShimmer.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _LifecycleOwner, int stateId) {
        // The local field id is the slot passed to updateLiveDataRegistration, not what the
        // handler's name suggests; ids 2, 7, 8 and 9 are cast to the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLiveData((LiveData) _LifecycleOwner, stateId);
            case 1 :
                return onChangeTitleLiveData((LiveData) _LifecycleOwner, stateId);
            case 2 :
                return onChangeShimmerHeader((ShimmerSectionHeaderBinding) _LifecycleOwner, stateId);
            case 3 :
                return onChangeHeaderLiveData((LiveData) _LifecycleOwner, stateId);
            case 4 :
                return onChangeEmptyLiveData((LiveData) _LifecycleOwner, stateId);
            case 5 :
                return onChangeErrorLiveData((LiveData) _LifecycleOwner, stateId);
            case 6 :
                return onChangeShimmerLiveData((LiveData) _LifecycleOwner, stateId);
            case 7 :
                return onChangeErrorState((DashboardSectionErrorStateBinding) _LifecycleOwner, stateId);
            case 8 :
                return onChangeEmptyState((DashboardSectionEmptyStateBinding) _LifecycleOwner, stateId);
            case 9 :
                return onChangeSectionHeader((DashboardSectionHeaderBinding) _LifecycleOwner, stateId);
        }
        return false;
    }
    /**
     * Slot 0 holds the getShouldShowRecyclerView LiveData; its bit 0x1 is only in the 0xc01 mask,
     * so an emission rebinds just the list visibility.
     */
    private boolean onChangeLoadingLiveData(LiveData LoadingLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds getScheduled; bit 0x2 reaches only the 0xc02 mask, which sets the empty card's
     * button and the header action.
     */
    private boolean onChangeTitleLiveData(LiveData TitleLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShimmerHeader(ShimmerSectionHeaderBinding ShimmerHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds getEmptyData; bit 0x8 is only in 0xc78, recomputing the empty-state card.
     */
    private boolean onChangeHeaderLiveData(LiveData HeaderLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 holds getEnabled; bit 0x10 is in 0xc78, 0xc70 and 0xc50, because both cards and the
     * header depend on it.
     */
    private boolean onChangeEmptyLiveData(LiveData EmptyLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 holds getHasError; bit 0x20 is in 0xc78 and 0xc70, covering the empty and error
     * cards.
     */
    private boolean onChangeErrorLiveData(LiveData ErrorLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 holds getLoading; bit 0x40 is in 0xc78, 0xc70, 0xc50 and 0xc40, so loading affects
     * every output except the list visibility and the scheduled action.
     */
    private boolean onChangeShimmerLiveData(LiveData ShimmerLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeErrorState(DashboardSectionErrorStateBinding ErrorState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyState(DashboardSectionEmptyStateBinding EmptyState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSectionHeader(DashboardSectionHeaderBinding SectionHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all six included bindings so their observers share this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        sectionHeader.setLifecycleOwner(lifecycleOwner);
        shimmerHeader.setLifecycleOwner(lifecycleOwner);
        firstTaskShimmer.setLifecycleOwner(lifecycleOwner);
        secondTaskShimmer.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        errorState.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports false for any variable id other than viewModel.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DashboardLogbookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DashboardLogbookViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x400 lies in every output mask, so the next pass rereads all six LiveData from the
            // new view model.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets changes arriving mid-pass set fresh bits for
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Derived bits from 0x1000 up are added only to the local dirtyFlags copy; they last for
        // this pass and never reach mDirtyFlags.
        DashboardLogbookViewModel viewModel = this.viewModel;
        boolean viewModelListVisibleBoolean;
        Boolean viewModelShowActionValue;
        boolean viewModelEmptyBoolean;
        LiveData<Boolean> viewModelError;
        Boolean viewModelErrorValue;
        boolean viewModelErrorBoolean;
        LiveData<Boolean> viewModelLoading;
        Boolean viewModelLoadingValue;
        boolean viewModelLoadingBoolean;
        boolean notLoading;

        // 0xc7b is the union of every output mask below; if none of its bits is set, the else
        // branch leaves each value false or null.
        if ((dirtyFlags & 0xc7bL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<Boolean> viewModelListVisible;
                if (viewModel != null) {
                    viewModelListVisible = viewModel.getShouldShowRecyclerView();
                } else {
                    viewModelListVisible = null;
                }
                // With no view model the slot is registered with null, dropping any earlier
                // observation.
                updateLiveDataRegistration(0, viewModelListVisible);
                // safeUnbox turns a null Boolean into false, so an unset LiveData hides the list.
                viewModelListVisibleBoolean = ViewDataBinding.safeUnbox(viewModelListVisible != null ? viewModelListVisible.getValue() : null);
            } else {
                viewModelListVisibleBoolean = false;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<Boolean> viewModelShowAction;
                if (viewModel != null) {
                    viewModelShowAction = viewModel.getScheduled();
                } else {
                    viewModelShowAction = null;
                }
                // The scheduled value stays a nullable Boolean and is passed on as is.
                updateLiveDataRegistration(1, viewModelShowAction);
                if (viewModelShowAction != null) {
                    viewModelShowActionValue = viewModelShowAction.getValue();
                } else {
                    viewModelShowActionValue = null;
                }
            } else {
                viewModelShowActionValue = null;
            }
            if ((dirtyFlags & 0xc78L) != 0) {
                LiveData<Boolean> viewModelEmpty;
                if (viewModel != null) {
                    viewModelEmpty = viewModel.getEmptyData();
                } else {
                    viewModelEmpty = null;
                }
                updateLiveDataRegistration(3, viewModelEmpty);
                viewModelEmptyBoolean = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
                if((dirtyFlags & 0xc78L) != 0) {
                    if(viewModelEmptyBoolean) {
                            // Marks empty as true in the local copy; the step after this block
                            // uses it to fetch loading even when loading's own bits are clean.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                viewModelEmptyBoolean = false;
            }
            if ((dirtyFlags & 0xc70L) != 0) {
                if (viewModel != null) {
                    viewModelError = viewModel.getHasError();
                } else {
                    viewModelError = null;
                }
                updateLiveDataRegistration(5, viewModelError);
                if (viewModelError != null) {
                    // The boxed error value is kept so a later reread can fall back to it when
                    // there is no view model.
                    viewModelErrorValue = viewModelError.getValue();
                } else {
                    viewModelErrorValue = null;
                }
                viewModelErrorBoolean = ViewDataBinding.safeUnbox(viewModelErrorValue);
                if((dirtyFlags & 0xc70L) != 0) {
                    if(viewModelErrorBoolean) {
                            // Marks error as true, which later makes sure loading is fetched
                            // before error && !loading is worked out.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                viewModelError = null;
                viewModelErrorValue = null;
                viewModelErrorBoolean = false;
            }
            if ((dirtyFlags & 0xc50L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(6, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingValue = viewModelLoading.getValue();
                } else {
                    viewModelLoadingValue = null;
                }
                viewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoadingValue);
                // notLoading and the !loading bit 0x200000 feed the header and the later
                // getEnabled read.
                notLoading = !viewModelLoadingBoolean;
                if((dirtyFlags & 0xc50L) != 0) {
                    if(!viewModelLoadingBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                viewModelLoading = null;
                viewModelLoadingValue = null;
                viewModelLoadingBoolean = false;
                notLoading = false;
            }
        } else {
            viewModelListVisibleBoolean = false;
            viewModelShowActionValue = null;
            viewModelLoading = null;
            viewModelEmptyBoolean = false;
            viewModelError = null;
            viewModelErrorValue = null;
            viewModelErrorBoolean = false;
            viewModelLoadingValue = null;
            viewModelLoadingBoolean = false;
            notLoading = false;
        }
        // Example: only getEmptyData emits true, so dirtyFlags is 0x8; 0xc50 is clean and loading
        // was not read above, so it is fetched here; if it is false, notLoading becomes true, and
        // because 0xc50 is still clean no 0x200000 is added.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            updateLiveDataRegistration(6, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingValue = viewModelLoading.getValue();
            }
            viewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoadingValue);
            notLoading = !viewModelLoadingBoolean;
            if((dirtyFlags & 0xc50L) != 0) {
                if(!viewModelLoadingBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // empty && !loading
        boolean emptyNotLoading;
        // Continuing the example, empty true and notLoading true give emptyNotLoading true and bit
        // 0x800000.
        if((dirtyFlags & 0xc78L) != 0) {
            if(viewModelEmptyBoolean) {
                emptyNotLoading = notLoading;
            }
            else {
                emptyNotLoading = false;
            }
            if((dirtyFlags & 0xc78L) != 0) {
                if(emptyNotLoading) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        } else {
            emptyNotLoading = false;
        }
        // empty && !loading && !error
        boolean emptyNoError;
        // Error is fetched here only when empty && !loading holds, and without a view model the
        // value read earlier in this pass is reused; in the example, error false gives
        // emptyNoError true.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                viewModelError = viewModel.getHasError();
            }
            updateLiveDataRegistration(5, viewModelError);
            viewModelErrorBoolean = ViewDataBinding.safeUnbox(viewModelError != null ? viewModelError.getValue() : viewModelErrorValue);
            if((dirtyFlags & 0xc70L) != 0) {
                if(viewModelErrorBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            emptyNoError = !viewModelErrorBoolean;
        } else {
            emptyNoError = false;
        }
        // emptyNoError can stay true only when emptyNotLoading is true; the result is recorded as
        // 0x8000 or 0x4000.
        if((dirtyFlags & 0xc78L) != 0) {
            if(!emptyNotLoading) {
                emptyNoError = false;
            }
            if((dirtyFlags & 0xc78L) != 0) {
                if(emptyNoError) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        } else {
            emptyNoError = false;
        }
        LiveData<Boolean> viewModelSectionVisible;
        Boolean viewModelSectionVisibleValue;
        boolean viewModelSectionVisibleBoolean;
        // First chance to read getEnabled, taken only when the empty card could show; in the
        // example it is read now and is true.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                viewModelSectionVisible = viewModel.getEnabled();
            } else {
                viewModelSectionVisible = null;
            }
            updateLiveDataRegistration(4, viewModelSectionVisible);
            if (viewModelSectionVisible != null) {
                viewModelSectionVisibleValue = viewModelSectionVisible.getValue();
            } else {
                viewModelSectionVisibleValue = null;
            }
            viewModelSectionVisibleBoolean = ViewDataBinding.safeUnbox(viewModelSectionVisibleValue);
        } else {
            viewModelSectionVisible = null;
            viewModelSectionVisibleValue = null;
            viewModelSectionVisibleBoolean = false;
        }
        // When error is true, loading is fetched if still missing so that error && !loading below
        // uses a real value.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            updateLiveDataRegistration(6, viewModelLoading);
            viewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : viewModelLoadingValue);
            notLoading = !viewModelLoadingBoolean;
            if((dirtyFlags & 0xc50L) != 0) {
                if(!viewModelLoadingBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // && binds tighter than ?:, so this is (mask dirty && emptyNoError) ? enabled : false; in
        // the example it yields true and the empty card shows.
        boolean showEmptyState = (dirtyFlags & 0xc78L) != 0 && emptyNoError ? viewModelSectionVisibleBoolean : false;
        // error && !loading
        boolean errorNotLoading;
        if((dirtyFlags & 0xc70L) != 0) {
            if(viewModelErrorBoolean) {
                errorNotLoading = notLoading;
            }
            else {
                errorNotLoading = false;
            }
            if((dirtyFlags & 0xc70L) != 0) {
                // Bit 0x2000 (error && !loading) asks the next step to read getEnabled.
                dirtyFlags |= errorNotLoading ? 0x2000L : 0x1000L;
            }
        } else {
            errorNotLoading = false;
        }
        // Either 0x200000 (!loading) or 0x2000 means the header or error card may show, so
        // getEnabled is read here if the empty-card step did not already read it.
        if((dirtyFlags & 0x202000L) != 0) {
            if (viewModel != null) {
                viewModelSectionVisible = viewModel.getEnabled();
            }
            updateLiveDataRegistration(4, viewModelSectionVisible);
            viewModelSectionVisibleBoolean = ViewDataBinding.safeUnbox(viewModelSectionVisible != null ? viewModelSectionVisible.getValue() : viewModelSectionVisibleValue);
        }
        long errorStateFlags = dirtyFlags & 0xc70L;
        // Example: a new view model with loading false, error true and enabled true gives
        // showErrorState true.
        boolean showErrorState = errorStateFlags != 0 && errorNotLoading ? viewModelSectionVisibleBoolean : false;
        long sectionHeaderFlags = dirtyFlags & 0xc50L;
        // The header depends only on !loading and enabled, so in that example it also shows
        // alongside the error card.
        boolean showSectionHeader = sectionHeaderFlags != 0 && notLoading ? viewModelSectionVisibleBoolean : false;
        if ((dirtyFlags & 0xc40L) != 0) {
            // The container and the shimmer header root both receive the loading value itself, not
            // its inverse.
            BindingAdapters.bindVisible(this.container, viewModelLoadingBoolean);
            BindingAdapters.bindVisible(this.shimmerHeader.getRoot(), viewModelLoadingBoolean);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // These texts and the icon come from resources and do not depend on the view model, so
            // they are set only on full invalidation.
            this.emptyState.setMessage(getRoot().getResources().getString(2132018779));
            this.emptyState.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231488));
            this.emptyState.setButtonText(getRoot().getResources().getString(2132019294));
            this.errorState.setTitle(getRoot().getResources().getString(2132020054));
            this.errorState.setMessage(getRoot().getResources().getString(2132020002));
            this.errorState.setButtonVisible(Boolean.TRUE);
            this.sectionHeader.setTitle(getRoot().getResources().getString(2132018963));
            this.sectionHeader.setDescription(getRoot().getResources().getString(2132018961));
        }
        if ((dirtyFlags & 0xc78L) != 0) {
            this.emptyState.setCardVisible(showEmptyState);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // A null scheduled value reaches both setters unchanged.
            this.emptyState.setButtonVisible(viewModelShowActionValue);
            this.sectionHeader.setShowAction(viewModelShowActionValue);
        }
        if (errorStateFlags != 0) {
            this.errorState.setCardVisible(showErrorState);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // List visibility follows getShouldShowRecyclerView alone, independent of loading,
            // error or empty.
            BindingAdapters.bindVisible(this.logbookList, viewModelListVisibleBoolean);
        }
        if (sectionHeaderFlags != 0) {
            this.sectionHeader.setVisible(showSectionHeader);
        }
        // Included bindings run after their variables were set above, so they show this pass's
        // values.
        ViewDataBinding.executeBindingsOn(sectionHeader);
        ViewDataBinding.executeBindingsOn(shimmerHeader);
        ViewDataBinding.executeBindingsOn(firstTaskShimmer);
        ViewDataBinding.executeBindingsOn(secondTaskShimmer);
        ViewDataBinding.executeBindingsOn(emptyState);
        ViewDataBinding.executeBindingsOn(errorState);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x800 before
     * any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listVisible
        flag 1 (0x2L): viewModel.showAction
        flag 2 (0x4L): shimmerHeader
        flag 3 (0x8L): viewModel.empty
        flag 4 (0x10L): viewModel.sectionVisible
        flag 5 (0x20L): viewModel.error
        flag 6 (0x40L): viewModel.loading
        flag 7 (0x80L): errorState
        flag 8 (0x100L): emptyState
        flag 9 (0x200L): sectionHeader
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): !(error && !loading)
        flag 13 (0x2000L): error && !loading
        flag 14 (0x4000L): !(empty && !loading && !error)
        flag 15 (0x8000L): empty && !loading && !error
        flag 16 (0x10000L): !empty
        flag 17 (0x20000L): empty
        flag 18 (0x40000L): !error
        flag 19 (0x80000L): error
        flag 20 (0x100000L): loading
        flag 21 (0x200000L): !loading
        flag 22 (0x400000L): !(empty && !loading)
        flag 23 (0x800000L): empty && !loading
    flag mapping end*/
}
