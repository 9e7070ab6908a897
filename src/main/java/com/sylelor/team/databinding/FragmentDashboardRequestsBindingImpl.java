/*
 * Binds the dashboard requests section to a DashboardRequestsViewModel, using its loading, empty
 * and error LiveData to choose which of the shimmer placeholders, section header, empty-state
 * card, list container and content card are shown. Changes arrive as dirty bits: onFieldChange
 * maps each of its seven cases to one bit, setViewModel sets 0x80 and invalidateAll sets 0x100 for
 * a full rebind. executeBindings takes and clears those bits under the lock, recomputes only the
 * values whose masks they hit, pushes them to the views, then runs the included bindings. The
 * constructor must attach all five included bindings before its closing invalidateAll, since that
 * call reaches into each of them.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.dashboard.requests.DashboardRequestsViewModel;
import androidx.annotation.Nullable;

public class FragmentDashboardRequestsBindingImpl extends FragmentDashboardRequestsBinding {

    /**
     * Include table for mapBindings, built once in the static block: which layouts are included
     * under which parent slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without binding expressions to their slots (8 and 9), so mapBindings
     * still returns them in the objects array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x80 mark single inputs and 0x100 a full rebind; bits 0x200 to 0x1000 are only
     * ever added to the local copy inside executeBindings. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    /**
     * Card hidden while the error LiveData holds true.
     */
    private final CardView mboundView1;
    private final ShimmerRequestSectionBinding shimmerRequestSection;
    /**
     * Container whose visibility follows requestsListVisible.
     */
    private final LinearLayout mboundView2;

    public FragmentDashboardRequestsBindingImpl(DataBindingComponent component, View root) {
        // 10 is the size of the objects array, which has to cover every index the private
        // constructor reads, 0 to 9.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardRequestsBindingImpl(
            DataBindingComponent component, View rootView, Object[] objects) {
        // 7 is the count of local field ids, matching cases 0 to 6 in onFieldChange; the objects
        // indexes follow the slots assigned in sIncludes and sViewsWithIds.
        super(component, rootView, 7, (DashboardSectionEmptyStateBinding) objects[6], (DashboardSectionErrorStateBinding) objects[7], (RecyclerView) objects[8], (DashboardRequestsSectionHeaderBinding) objects[4], (MaterialButton) objects[9], (ShimmerSectionHeaderBinding) objects[3]);
        // Registers the included binding as contained in this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.errorState);
        this.mboundView0 = (LinearLayout) objects[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) objects[1];
        this.mboundView1.setTag(null);
        this.shimmerRequestSection = (ShimmerRequestSectionBinding) objects[5];
        setContainedBinding(this.shimmerRequestSection);
        this.mboundView2 = (LinearLayout) objects[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.sectionHeader);
        setContainedBinding(this.shimmerHeader);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(rootView);
        // Schedules the first full bind; every field above must already be set, because
        // invalidateAll touches all five included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x100 is part of every mask that gates a view update in
            // executeBindings, so other bits add nothing while it is set.
            this.mDirtyFlags = 256L;
        }
        // The included bindings are invalidated as well, so they redo their own full bind.
        this.shimmerHeader.invalidateAll();
        this.sectionHeader.invalidateAll();
        this.shimmerRequestSection.invalidateAll();
        this.emptyState.invalidateAll();
        this.errorState.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any included binding still has bits to apply; this binding's own
     * flags are checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.shimmerHeader.hasPendingBindings()) {
            return true;
        }
        if (this.sectionHeader.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerRequestSection.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The view model is set only through setViewModel, so a generic setVariable call reports false
     * for every id and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldID, Object object, int fieldID) {
        // Turns a change from a registered slot into its dirty bit; slot numbers match the
        // updateLiveDataRegistration calls in executeBindings, e.g. the error LiveData is
        // registered at slot 3, so its change arrives as case 3 and sets 0x8.
        switch (localFieldID) {
            case 0:
                return onChangeFirstLiveData((LiveData) object, fieldID);
            case 1:
                return onChangeShimmerHeaderBinding((ShimmerSectionHeaderBinding) object, fieldID);
            case 2:
                return onChangeSecondLiveData((LiveData) object, fieldID);
            case 3:
                return onChangeThirdLiveData((LiveData) object, fieldID);
            case 4:
                return onChangeErrorStateBinding(
                        (DashboardSectionErrorStateBinding) object, fieldID);
            case 5:
                return onChangeEmptyStateBinding(
                        (DashboardSectionEmptyStateBinding) object, fieldID);
            case 6:
                return onChangeSectionHeaderBinding(
                        (DashboardRequestsSectionHeaderBinding) object, fieldID);
        }
        return false;
    }

    /**
     * Slot 0, the loading LiveData: field id 0 sets 0x1; any other field id returns false, so no
     * rebind is asked for.
     */
    private boolean onChangeFirstLiveData(
            LiveData liveData, int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 0x1L;
        }
        return true;
    }

    /**
     * Case 1 sets 0x2 for the shimmer header binding.
     */
    private boolean onChangeShimmerHeaderBinding(
            ShimmerSectionHeaderBinding shimmerSectionHeaderBinding, int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 0x2L;
        }
        return true;
    }

    /**
     * Slot 2, the empty-state LiveData, sets 0x4.
     */
    private boolean onChangeSecondLiveData(
            LiveData liveData, int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 0x4L;
        }
        return true;
    }

    /**
     * Slot 3, the error LiveData, sets 0x8.
     */
    private boolean onChangeThirdLiveData(
            LiveData liveData, int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 0x8L;
        }
        return true;
    }

    /**
     * Cases 4, 5 and 6 set 0x10, 0x20 and 0x40 for the error, empty and section header bindings.
     */
    private boolean onChangeErrorStateBinding(
            DashboardSectionErrorStateBinding dashboardSectionErrorStateBinding, int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 0x10L;
        }
        return true;
    }

    private boolean onChangeEmptyStateBinding(
            DashboardSectionEmptyStateBinding dashboardSectionEmptyStateBinding, int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 0x20L;
        }
        return true;
    }

    private boolean onChangeSectionHeaderBinding(
            DashboardRequestsSectionHeaderBinding dashboardRequestsSectionHeaderBinding, int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 0x40L;
        }
        return true;
    }

    /**
     * Passes the owner down so the included bindings observe their LiveData under the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerHeader.setLifecycleOwner(lifecycleOwner);
        this.sectionHeader.setLifecycleOwner(lifecycleOwner);
        this.shimmerRequestSection.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.errorState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Marks 0x80, which is in both the loading/empty and error masks, so the next pass re-reads
     * and re-registers all three LiveData from the new view model.
     */
    @Override
    public void setViewModel(
            DashboardRequestsViewModel dashboardRequestsViewModel) {
        this.viewModel = dashboardRequestsViewModel;
        synchronized (this) {
            mDirtyFlags |= (long) 0x80L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock; a change that arrives while binding runs sets
        // fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass works from the same view model.
        DashboardRequestsViewModel dashboardRequestsViewModel = this.viewModel;
        boolean isLoading;
        boolean isEmpty;
        boolean notLoading;
        boolean contentCardVisible;
        Boolean viewModelIsError;
        boolean sectionHeaderVisible;
        // 0x18d covers the view model, the full rebind and the three LiveData slots; the inner
        // masks split it into loading/empty (0x185) and error (0x188).
        if ((0x18dL & dirtyFlags) != 0L) {
            long loadingOrEmptyFlags = dirtyFlags & 0x185L;
            if (loadingOrEmptyFlags != 0L) {
                LiveData isLoadingLiveData;
                LiveData isEmptyStateLiveData;
                // With no view model both LiveData are null: registration passes null and the
                // values unbox to false, i.e. not loading and not empty.
                if (dashboardRequestsViewModel != null) {
                    isLoadingLiveData = dashboardRequestsViewModel.getLoadingLiveData();
                    isEmptyStateLiveData = dashboardRequestsViewModel.getEmptyStateLiveData();
                } else {
                    isLoadingLiveData = null;
                    isEmptyStateLiveData = null;
                }
                // Registering on every pass rebinds each slot to whatever LiveData the current
                // view model returns and keeps observing it.
                updateLiveDataRegistration(0, isLoadingLiveData);
                updateLiveDataRegistration(2, isEmptyStateLiveData);
                Boolean isLoadingValue = isLoadingLiveData != null ? (Boolean) isLoadingLiveData.getValue() : null;
                Boolean isEmptyValue = isEmptyStateLiveData != null ? (Boolean) isEmptyStateLiveData.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a LiveData with no value counts as
                // not loading and not empty.
                isLoading = ViewDataBinding.safeUnbox(isLoadingValue);
                isEmpty = ViewDataBinding.safeUnbox(isEmptyValue);
                if (loadingOrEmptyFlags != 0L) {
                    // Records in the local copy which way isEmpty went: 0x1000 for empty, 0x800
                    // for not empty.
                    dirtyFlags |= isEmpty ? 4096L : 2048L;
                }
                notLoading = !isLoading;
                if ((dirtyFlags & 0x185L) != 0L) {
                    if (!isLoading) {
                        // 0x400 marks the not-loading branch; requestsListVisible below requires
                        // it.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // The header depends only on loading, so it is recomputed for 0x181 and not for an
                // empty-state change alone.
                if ((dirtyFlags & 0x181L) != 0L) {
                    sectionHeaderVisible = ViewDataBinding.safeUnbox(notLoading);
                } else {
                    sectionHeaderVisible = false;
                }
            } else {
                notLoading = false;
                isLoading = false;
                isEmpty = false;
                sectionHeaderVisible = false;
            }
            // The error LiveData is fetched and registered only when its slot, the view model or a
            // full rebind is dirty.
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData isErrorLiveData;
                if (dashboardRequestsViewModel != null) {
                    isErrorLiveData = dashboardRequestsViewModel.getErrorLiveData();
                } else {
                    isErrorLiveData = null;
                }
                updateLiveDataRegistration(3, isErrorLiveData);
                if (isErrorLiveData != null) {
                    viewModelIsError = (Boolean) isErrorLiveData.getValue();
                } else {
                    viewModelIsError = null;
                }
                // The card shows unless the error value is true; example: null error unboxes to
                // false, negates to true, so the card is visible.
                contentCardVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelIsError));
            } else {
                contentCardVisible = false;
                viewModelIsError = null;
            }
        } else {
            sectionHeaderVisible = false;
            notLoading = false;
            isLoading = false;
            isEmpty = false;
            contentCardVisible = false;
            viewModelIsError = null;
        }
        // Recomputed from the updated local flags; the same mask gates the empty-state and list
        // updates below.
        long loadingOrEmptyFlags = dirtyFlags & 0x185L;
        // The empty state shows only when empty and not loading; the list only when neither.
        boolean emptyStateVisible = loadingOrEmptyFlags != 0L && isEmpty ? notLoading : false;
        // Example: not loading and not empty gives true through the 0x400 bit set above; with
        // loading true the result is false whatever isEmpty holds.
        boolean requestsListVisible = loadingOrEmptyFlags != 0L ? notLoading ? (dirtyFlags & 0x400L) != 0L ? !isEmpty : false : false : false;
        // Fixed icon, error title and message are set only on a full rebind, since none of them
        // depends on the view model.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.emptyState.setIcon(
                    AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231489));

            this.emptyState.setShowMessage(true);

            this.errorState.setTitle(
                    this.getRoot().getResources().getString(2132020054));

            this.errorState.setMessage(
                    this.getRoot().getResources().getString(2132020002));

            this.errorState.setShowMessage(true);
            this.shimmerHeader.setLoading(true);
        }
        if (loadingOrEmptyFlags != 0L) {
            // Both come from one loading/empty snapshot: emptyStateVisible needs isEmpty and
            // requestsListVisible needs not isEmpty, so the two are never both true.
            this.emptyState.setCardVisible(emptyStateVisible);
            BindingAdapters.bindVisible(this.mboundView2, requestsListVisible);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            // Passes the boxed error value as is, which is null when there is no view model or no
            // value yet.
            this.errorState.setShowDetails(viewModelIsError);
            BindingAdapters.bindVisible(this.mboundView1, contentCardVisible);
        }

        if ((dirtyFlags & 0x181L) != 0L) {
            // The two shimmer views follow isLoading while the real header follows its negation,
            // so placeholders and header swap rather than overlap.
            BindingAdapters.bindVisible(this.shimmerRequestSection.getRoot(), isLoading);
            BindingAdapters.bindVisible(this.sectionHeader.getRoot(), sectionHeaderVisible);
            BindingAdapters.bindVisible(this.shimmerHeader.getRoot(), isLoading);
        }
        // The included bindings run after their variables were set above, so they apply the new
        // values in this same pass.
        ViewDataBinding.executeBindingsOn(this.shimmerHeader);
        ViewDataBinding.executeBindingsOn(this.sectionHeader);
        ViewDataBinding.executeBindingsOn(this.shimmerRequestSection);
        ViewDataBinding.executeBindingsOn(this.emptyState);
        ViewDataBinding.executeBindingsOn(this.errorState);
    }

    static {
        // Index 0 is the root, which includes four layouts into slots 3, 4, 6 and 7; index 1 is
        // the card, which includes the shimmer request section into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"shimmer_section_header", "dashboard_requests_section_header", "dashboard_section_empty_state", "dashboard_section_error_state"},
                new int[]{3, 4, 6, 7},
                new int[]{R.layout.shimmer_section_header, R.layout.dashboard_requests_section_header, R.layout.dashboard_section_empty_state, R.layout.dashboard_section_error_state});
        sIncludes.setIncludes(1,
                new String[]{"shimmer_request_section"},
                new int[]{5},
                new int[]{R.layout.shimmer_request_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.requestsRecycler, 8);
        sViewsWithIds.put(R.id.viewAllButton, 9);
    }

}
