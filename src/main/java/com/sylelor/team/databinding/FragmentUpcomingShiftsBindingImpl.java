/*
 * Drives the upcoming-shifts section from three boolean LiveData flags of UpcomingShiftsViewModel
 * plus a fourth that controls the list. Changes arrive through onFieldChange, which turns each
 * observed slot into a bit in mDirtyFlags; setViewModel and invalidateAll set their own bits, and
 * each path requests a rebind that runs executeBindings. That method snapshots and clears the
 * flags, re-reads only the LiveData that the dirty bits reach, registers observers for them, and
 * derives whether the shimmer, header, empty card, error card and list are shown. Finally it
 * pushes values into the six included bindings and flushes each one, so they update in the same
 * pass.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.dashboard.upcomingshifts.UpcomingShiftsViewModel;

public class FragmentUpcomingShiftsBindingImpl extends FragmentUpcomingShiftsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Includes are grouped by the slot of the parent view that contains them: four layouts sit
        // directly under the root (slot 0) at slots 3, 4, 7 and 8, and two copies of the same
        // shimmer item sit inside slot 1 at slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"dashboard_section_header", "shimmer_section_header", "dashboard_section_empty_state", "dashboard_section_error_state"},
            new int[] {3, 4, 7, 8},
            new int[] {2131558647,
                2131559217,
                2131558645,
                2131558646});
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_upcoming_shift_item", "shimmer_upcoming_shift_item"},
            new int[] {5, 6},
            new int[] {2131559219,
                2131559219});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 9 is the only plain view found by its id; slots 1 and 2 are found through their
        // binding tags, which the constructor later clears.
        sViewsWithIds.put(com.sylelor.team.R.id.content_shimmer_container, 9);
    }
    ;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The two shimmer item bindings are kept so that invalidation, lifecycle and execution can be
     * forwarded to them; no value is set on them in this class.
     */
    @Nullable
    private final ShimmerUpcomingShiftItemBinding mboundView5;
    @Nullable
    private final ShimmerUpcomingShiftItemBinding mboundView6;

    public FragmentUpcomingShiftsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the two tagged views, six included bindings and the shimmer
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUpcomingShiftsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one for each case in onFieldChange: four LiveData sources and four
        // included bindings.
        super(bindingComponent, root, 8
            , (LinearLayout) bindings[1]
            , (DashboardSectionEmptyStateBinding) bindings[7]
            , (DashboardSectionErrorStateBinding) bindings[8]
            , (DashboardSectionHeaderBinding) bindings[3]
            , (ShimmerSectionHeaderBinding) bindings[4]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[9]
        );
        this.shiftsLayout.setTag(null);
        // setContainedBinding makes this binding the container of each child, so a rebind
        // requested by a child is routed through this binding.
        setContainedBinding(this.emptyStateBinding);
        setContainedBinding(this.errorStateBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView5 = (ShimmerUpcomingShiftItemBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (ShimmerUpcomingShiftItemBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.shimmerHeaderBinding);
        this.shiftsList.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then marks everything
        // dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. It is part of every mask in executeBindings, so
                // the pass that follows reads every LiveData and also applies the fixed resources
                // that only this bit triggers.
                mDirtyFlags = 0x200L;
        }
        // Each child keeps its own dirty flags, so it is invalidated as well.
        headerBinding.invalidateAll();
        shimmerHeaderBinding.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        emptyStateBinding.invalidateAll();
        errorStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts here, because executeBindings on this binding is what
        // flushes the children.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (errorStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (273 == variableId) {
            setViewModel((UpcomingShiftsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpcomingShiftsViewModel viewModel) {
        // Bit 0x100 is in every LiveData mask, so a new model, or null, makes the next pass
        // re-read and re-register all four LiveData sources; a null model leaves every derived
        // value false.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged informs listeners on this binding; super.requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to every child so that their own LiveData registrations follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        shimmerHeaderBinding.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        errorStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler maps slot n to bit 1 << n, e.g. slot 3, the loading LiveData, to 0x8.
        // Returning true tells ViewDataBinding to request a rebind, and false leaves the flags
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyLiveData((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeShimmerHeaderBinding((ShimmerSectionHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelErrorLiveData((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingLiveData((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeErrorStateBinding((DashboardSectionErrorStateBinding) object, fieldId);
            case 5 :
                return onChangeEmptyStateBinding((DashboardSectionEmptyStateBinding) object, fieldId);
            case 6 :
                return onChangeHeaderBinding((DashboardSectionHeaderBinding) object, fieldId);
            case 7 :
                return onChangeViewModelShouldShowRecyclerViewLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyLiveData(LiveData<Boolean> ViewModelEmptyLiveData, int fieldId) {
        // fieldId 0 is the whole-object change id that LiveData updates report; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerHeaderBinding(ShimmerSectionHeaderBinding ShimmerHeaderBinding, int fieldId) {
        // Slots 1, 4, 5 and 6 hold child bindings. Their bits 0x2, 0x10, 0x20 and 0x40 appear in
        // none of the masks in executeBindings, so setting them only leads to a pass that flushes
        // the children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorLiveData(LiveData<Boolean> ViewModelErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingLiveData(LiveData<Boolean> ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateBinding(DashboardSectionErrorStateBinding ErrorStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateBinding(DashboardSectionEmptyStateBinding EmptyStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(DashboardSectionHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowRecyclerViewLiveData(LiveData<Boolean> ViewModelShouldShowRecyclerViewLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets new bits that stay for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. Every value below starts as null or false, which is
        // also what a null model yields.
        UpcomingShiftsViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelEmptyLiveData = null;
        boolean viewModelEmptyLiveDataGetValueGetBoolean = false;
        LiveData<Boolean> viewModelErrorLiveData = null;
        Boolean viewModelErrorLiveDataGetValue = null;
        boolean viewModelErrorLiveDataGetValueGetBoolean = false;
        LiveData<Boolean> viewModelLoadingLiveData = null;
        Boolean viewModelLoadingLiveDataGetValue = null;
        boolean viewModelLoadingLiveDataGetValueGetBoolean = false;
        boolean viewModelLoadingLiveDataGetValueGetBooleanInvViewModelLoadingLiveData = false;
        LiveData<Boolean> viewModelShouldShowRecyclerViewLiveData = null;
        boolean viewModelShouldShowRecyclerViewLiveDataGetValueGetBoolean = false;
        boolean viewModelLoadingLiveDataGetValueGetBooleanViewModelEmptyLiveData = false;
        boolean emptyStateVisible = false;
        boolean errorStateVisible = false;

        // Mask bits: 0x1 empty, 0x4 error, 0x8 loading and 0x80 list, with 0x100 (model) and 0x200
        // (full refresh) in every mask. 0x38d is their union, so a change to a child binding alone
        // skips this whole block.
        if ((dirtyFlags & 0x38dL) != 0) {


            if ((dirtyFlags & 0x30dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmptyLiveData = viewModel.getEmptyShiftsLiveData();
                    }
                    // Registering slot 0 even with null replaces any observer on an earlier
                    // LiveData, so only the current model's source is watched.
                    updateLiveDataRegistration(0, viewModelEmptyLiveData);


                    // read viewModel.empty.getValue()
                    viewModelEmptyLiveDataGetValueGetBoolean = safeUnbox(viewModelEmptyLiveData != null ? viewModelEmptyLiveData.getValue() : null);
                // The empty value is recorded as a derived bit, 0x8000 when true and 0x4000 when
                // false, and later steps branch on it. safeUnbox above has already turned a null
                // LiveData or a null value into false.
                if((dirtyFlags & 0x30dL) != 0) {
                    if(viewModelEmptyLiveDataGetValueGetBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x30c omits 0x1, so a change to empty alone does not read error here; error is then
            // read later only if empty && !loading holds.
            if ((dirtyFlags & 0x30cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelErrorLiveData = viewModel.getEmptyStateLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelErrorLiveData);


                    if (viewModelErrorLiveData != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorLiveDataGetValue = viewModelErrorLiveData.getValue();
                    }


                    viewModelErrorLiveDataGetValueGetBoolean = safeUnbox(viewModelErrorLiveDataGetValue);
                // Error is recorded as 0x2000 when true or 0x1000 when false; 0x2000 later
                // triggers the loading read that error && !loading needs.
                if((dirtyFlags & 0x30cL) != 0) {
                    if(viewModelErrorLiveDataGetValueGetBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Loading is read here only when the loading bit, the model or a full refresh is
            // dirty; its inverse feeds the header and both cards.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelLoadingLiveData);


                    if (viewModelLoadingLiveData != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                    }


                    viewModelLoadingLiveDataGetValueGetBoolean = safeUnbox(viewModelLoadingLiveDataGetValue);

                    viewModelLoadingLiveDataGetValueGetBooleanInvViewModelLoadingLiveData = !viewModelLoadingLiveDataGetValueGetBoolean;
            }
            // The list's visibility depends only on this LiveData, so bit 0x80 changes nothing
            // else.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowRecyclerView
                        viewModelShouldShowRecyclerViewLiveData = viewModel.getShouldShowRecyclerView();
                    }
                    updateLiveDataRegistration(7, viewModelShouldShowRecyclerViewLiveData);


                    // read viewModel.shouldShowRecyclerView.getValue()
                    viewModelShouldShowRecyclerViewLiveDataGetValueGetBoolean = safeUnbox(viewModelShouldShowRecyclerViewLiveData != null ? viewModelShouldShowRecyclerViewLiveData.getValue() : null);
            }
        }
        // When only empty or error changed, loading was not read above, yet empty && !loading
        // needs it. It is read only if empty is true, because a false empty makes the result false
        // anyway.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                }
                updateLiveDataRegistration(3, viewModelLoadingLiveData);


                if (viewModelLoadingLiveData != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                }


                viewModelLoadingLiveDataGetValueGetBoolean = safeUnbox(viewModelLoadingLiveDataGetValue);

                viewModelLoadingLiveDataGetValueGetBooleanInvViewModelLoadingLiveData = !viewModelLoadingLiveDataGetValueGetBoolean;
        }
        // Example: empty true and loading false give true and set 0x800; empty true and loading
        // true give false and set 0x400.
        if ((dirtyFlags & 0x30dL) != 0) {

                // read empty && !loading
                viewModelLoadingLiveDataGetValueGetBooleanViewModelEmptyLiveData = ((viewModelEmptyLiveDataGetValueGetBoolean) ? (viewModelLoadingLiveDataGetValueGetBooleanInvViewModelLoadingLiveData) : (false));
            if((dirtyFlags & 0x30dL) != 0) {
                if(viewModelLoadingLiveDataGetValueGetBooleanViewModelEmptyLiveData) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Error is read here only when empty && !loading holds, and emptyStateVisible becomes
        // !error. For example, empty true, loading false and error false leave it true.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.error
                    viewModelErrorLiveData = viewModel.getEmptyStateLiveData();
                }
                updateLiveDataRegistration(2, viewModelErrorLiveData);


                if (viewModelErrorLiveData != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorLiveDataGetValue = viewModelErrorLiveData.getValue();
                }


                viewModelErrorLiveDataGetValueGetBoolean = safeUnbox(viewModelErrorLiveDataGetValue);
            // This check uses 0x30c, so when only empty changed the derived error bits stay unset
            // and the 0x2000 step below is skipped.
            if((dirtyFlags & 0x30cL) != 0) {
                if(viewModelErrorLiveDataGetValueGetBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                emptyStateVisible = !viewModelErrorLiveDataGetValueGetBoolean;
        }
        // empty state shows only for empty && !loading && !error
        if ((dirtyFlags & 0x30dL) == 0 || !viewModelLoadingLiveDataGetValueGetBooleanViewModelEmptyLiveData) {
            emptyStateVisible = false;
        }
        // When error is true, loading is needed for error && !loading. It is read here because a
        // change to error alone skips the earlier loading read when empty is false.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                }
                updateLiveDataRegistration(3, viewModelLoadingLiveData);


                if (viewModelLoadingLiveData != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                }


                viewModelLoadingLiveDataGetValueGetBoolean = safeUnbox(viewModelLoadingLiveDataGetValue);

                viewModelLoadingLiveDataGetValueGetBooleanInvViewModelLoadingLiveData = !viewModelLoadingLiveDataGetValueGetBoolean;
        }
        // read error && !loading
        errorStateVisible = ((dirtyFlags & 0x30cL) != 0 && viewModelErrorLiveDataGetValueGetBoolean) ? viewModelLoadingLiveDataGetValueGetBooleanInvViewModelLoadingLiveData : false;
        // Example: loading true passes true to bindVisible for shiftsLayout and for the shimmer
        // header's root and passes false to the header's setVisible; loading false reverses all
        // three.
        if ((dirtyFlags & 0x308L) != 0) {

            BindingAdapters.bindVisible(this.shiftsLayout, viewModelLoadingLiveDataGetValueGetBoolean);
            this.headerBinding.setVisible(viewModelLoadingLiveDataGetValueGetBooleanInvViewModelLoadingLiveData);
            BindingAdapters.bindVisible(this.shimmerHeaderBinding.getRoot(), viewModelLoadingLiveDataGetValueGetBoolean);
        }
        // The constant strings, the icon and the flags for the child bindings are applied only on
        // a full refresh, that is the first pass after construction or any later invalidateAll; a
        // new model does not reapply them.
        if ((dirtyFlags & 0x200L) != 0) {

            this.emptyStateBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231755));
            this.emptyStateBinding.setButtonText(getRoot().getResources().getString(2132019296));
            this.errorStateBinding.setTitle(getRoot().getResources().getString(2132020054));
            this.errorStateBinding.setMessage(getRoot().getResources().getString(2132020002));
            this.errorStateBinding.setButtonEnabled(Boolean.TRUE);
            this.headerBinding.setTitle(getRoot().getResources().getString(2132020183));
            this.headerBinding.setButtonText(getRoot().getResources().getString(2132019738));
            this.shimmerHeaderBinding.setLoading(Boolean.FALSE);
        }
        // Written whenever empty, error, loading, the model or a full refresh is dirty, so an
        // earlier true is overwritten once the inputs make the card hidden.
        if ((dirtyFlags & 0x30dL) != 0) {

            this.emptyStateBinding.setCardVisible(emptyStateVisible);
        }
        if ((dirtyFlags & 0x30cL) != 0) {

            this.errorStateBinding.setCardVisible(errorStateVisible);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // A null model, a null LiveData or a null value passes false here.
            BindingAdapters.bindVisible(this.shiftsList, viewModelShouldShowRecyclerViewLiveDataGetValueGetBoolean);
        }
        // The children are flushed last, after every setter above has marked them dirty, so their
        // views show this pass's values.
        executeBindingsOn(headerBinding);
        executeBindingsOn(shimmerHeaderBinding);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(emptyStateBinding);
        executeBindingsOn(errorStateBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
