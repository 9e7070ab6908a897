/*
 * Binds the health-check details screen to its view model. Five LiveData values from the view
 * model drive a progress bar, an overlay frame, the list's visibility, the swipe layout's enabled
 * and refreshing state, and the health-check view's template. Each change callback only sets a
 * dirty bit and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads and re-registers only the LiveData whose bits are set, and pushes the values to
 * the views. Two values are read only under a condition: the list-hidden flag when loading is
 * false, and the swipe source when no submission is under way. Both conditions use bits above
 * 0x100 that exist only in the local copy.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.healthcheck.HealthCheckTemplateItem;
import com.sylelor.team.healthcheck.details.HealthCheckDetailsViewModel;
import com.sylelor.team.healthcheck.details.HealthCheckView;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public class ActivityHealthcheckDetailsBindingImpl extends ActivityHealthcheckDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar and details_list ids to slots 6 and 7, so mapBindings puts those views at
     * those indexes of the 8-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.details_list, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final FrameLayout mboundView5;
    // one bit per observed LiveData, the view model and the initial bind
    private long mDirtyFlags = -1L;

    public ActivityHealthcheckDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-entry array indexed by slot, and the private
        // constructor then picks each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHealthcheckDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching ids 0 to 6 in onFieldChange and in the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 7
            , (RecyclerView) bindings[3]
            , (View) bindings[7]
            , (ColoredSwipeRefreshLayout) bindings[1]
            , (HealthCheckView) bindings[2]
            , (Toolbar) bindings[6]
            );
        this.detailsList.setTag(null);
        this.healthCheckView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Ties this binding to the root view before the first invalidation, which schedules the
        // first pass.
        setRootTag(root);
        // Sets only 0x100, and every mask in executeBindings includes 0x100, so the first pass
        // reads every LiveData and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already makes every group in
                // executeBindings run.
                mDirtyFlags = 0x100L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell that this binding doesn't
        // take that variable.
        if (BR.viewModel == variableId) {
            setViewModel((HealthCheckDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HealthCheckDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every read mask, so a new view model, or null, makes each LiveData
            // be fetched and registered again. With null, every value falls back to false through
            // safeUnbox.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot-to-bit map: 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10, 5→0x20, 6→0x40, the same slots
        // passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHealthCheckItem((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelListHidden((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingForSwipe((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelOverlayVisibleForSwipe((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelOverlayVisible((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelRefreshing((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHealthCheckItem(LiveData ViewModelHealthCheckItem, int fieldId) {
        // Only BR._all counts, which is what a LiveData value change reports. Returning true lets
        // the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListHidden(LiveData ViewModelListHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the getNotRefreshing LiveData that decides the swipe-enabled value. Its bit 0x4
     * also sits in the 0x18c mask, so the overlay check runs again first.
     */
    private boolean onChangeViewModelLoadingForSwipe(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(LiveData ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverlayVisibleForSwipe(LiveData ViewModelOverlayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverlayVisible(LiveData ViewModelOverlayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The dirty bits are copied and cleared under the lock, so a change that arrives
            // during the pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthCheckDetailsViewModel viewModel = mViewModel;
        HealthCheckTemplateItem viewModelHealthCheckItemValue = null;
        boolean viewModelNoOverlay = false;
        boolean viewModelOverlayVisible = false;
        boolean viewModelLoading = false;
        boolean viewModelNotLoading = false;
        boolean viewModelRefreshing = false;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is the template bit 0x1 plus the view-model bit 0x80 and the full-rebind bit
            // 0x100.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData viewModelHealthCheckItem = null;
                if (viewModel != null) {
                    viewModelHealthCheckItem = viewModel.getTemplate();
                }
                // Registration is refreshed even when viewModel is null, so a null view model also
                // drops the slot-0 observer of the previous template.
                updateLiveDataRegistration(0, viewModelHealthCheckItem);
                if (viewModelHealthCheckItem != null) {
                    viewModelHealthCheckItemValue = (HealthCheckTemplateItem) viewModelHealthCheckItem.getValue();
                }
            }
            // 0x18c is 0x4, 0x8, 0x80 and 0x100. A change to either the submitting LiveData or the
            // slot-2 LiveData re-runs this check, because the swipe-enabled result needs both.
            if ((dirtyFlags & 0x18cL) != 0) {
                LiveData viewModelOverlayVisibleForSwipe = null;
                if (viewModel != null) {
                    viewModelOverlayVisibleForSwipe = viewModel.getSubmitting();
                }
                updateLiveDataRegistration(3, viewModelOverlayVisibleForSwipe);
                // safeUnbox turns a null LiveData or a null value into false, so with no view
                // model the overlay counts as hidden.
                boolean overlayVisible = ViewDataBinding.safeUnbox(viewModelOverlayVisibleForSwipe != null ? (Boolean) viewModelOverlayVisibleForSwipe.getValue() : null);
                viewModelNoOverlay = !overlayVisible;
                // 0x1000: the loading state is needed for the swipe enabled state
                if ((dirtyFlags & 0x18cL) != 0) {
                    // Example: submitting true sets 0x800, slot 2 is not read and swipe stays
                    // disabled. Submitting false sets 0x1000, and the slot-2 value decides.
                    if (!overlayVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Uses the same getSubmitting LiveData as slot 3, but under slot 4 (bit 0x10), so only
            // the overlay frame is refreshed by this group.
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData viewModelOverlayVisibleData = null;
                if (viewModel != null) {
                    viewModelOverlayVisibleData = viewModel.getSubmitting();
                }
                updateLiveDataRegistration(4, viewModelOverlayVisibleData);
                viewModelOverlayVisible = ViewDataBinding.safeUnbox(viewModelOverlayVisibleData != null ? (Boolean) viewModelOverlayVisibleData.getValue() : null);
            }
            // 0x1a2 is 0x2, 0x20, 0x80 and 0x100, so a change in either list-hidden or slot 5
            // re-runs this group, because list visibility needs both values.
            if ((dirtyFlags & 0x1a2L) != 0) {
                LiveData viewModelLoadingData = null;
                if (viewModel != null) {
                    viewModelLoadingData = viewModel.getNotRefreshing();
                }
                updateLiveDataRegistration(5, viewModelLoadingData);
                // viewModelLoading is the unboxed value of getNotRefreshing, and false when that
                // is absent.
                viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingData != null ? (Boolean) viewModelLoadingData.getValue() : null);
                viewModelNotLoading = !viewModelLoading;
                // 0x400: the list-hidden state is needed for the list visibility
                if ((dirtyFlags & 0x1a2L) != 0) {
                    // Example: value false sets 0x400, and list-hidden is read below. Value true
                    // sets 0x200, list-hidden is skipped and the list is forced hidden.
                    if (!viewModelLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x1c0 is the refreshing bit 0x40 plus 0x80 and 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData viewModelRefreshingData = null;
                if (viewModel != null) {
                    viewModelRefreshingData = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(6, viewModelRefreshingData);
                viewModelRefreshing = ViewDataBinding.safeUnbox(viewModelRefreshingData != null ? (Boolean) viewModelRefreshingData.getValue() : null);
            }
        }
        // Stays false unless the 0x400 path runs.
        boolean detailsListVisible = false;
        if ((dirtyFlags & 0x400L) != 0) {
            LiveData viewModelListHidden = null;
            if (viewModel != null) {
                viewModelListHidden = viewModel.getListHidden();
            }
            updateLiveDataRegistration(1, viewModelListHidden);
            // Example: list-hidden false gives visible true. A null LiveData also gives true,
            // because safeUnbox yields false.
            detailsListVisible = !ViewDataBinding.safeUnbox(viewModelListHidden != null ? (Boolean) viewModelListHidden.getValue() : null);
        }
        boolean swipeRefreshEnabled = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            LiveData viewModelLoadingForSwipe = null;
            if (viewModel != null) {
                viewModelLoadingForSwipe = viewModel.getNotRefreshing();
            }
            updateLiveDataRegistration(2, viewModelLoadingForSwipe);
            // Enabled is the negation of the slot-2 value: value false gives enabled true.
            swipeRefreshEnabled = !ViewDataBinding.safeUnbox(viewModelLoadingForSwipe != null ? (Boolean) viewModelLoadingForSwipe.getValue() : null);
        }
        long listFlags = dirtyFlags & 0x1a2L;
        // Forces the list hidden whenever loading is true. When listFlags is 0 the value is not
        // applied to the view at all.
        if (listFlags == 0 || !viewModelNotLoading) {
            detailsListVisible = false;
        }
        long swipeFlags = dirtyFlags & 0x18cL;
        // Likewise forces swipe disabled while the overlay is visible. Nothing is applied when
        // swipeFlags is 0.
        if (swipeFlags == 0 || !viewModelNoOverlay) {
            swipeRefreshEnabled = false;
        }
        // 0x1a0 leaves out 0x2, so a list-hidden change doesn't touch the progress bar. The bar is
        // shown when the slot-5 value is true.
        if ((dirtyFlags & 0x1a0L) != 0) {
            BindingAdapters.bindVisible(this.mboundView1, viewModelLoading);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.bindVisible(this.mboundView5, viewModelOverlayVisible);
        }
        // Reuses listFlags, so list visibility is pushed whenever list-hidden, slot 5, the view
        // model or a full rebind changed.
        if (listFlags != 0) {
            BindingAdapters.bindVisible(this.detailsList, detailsListVisible);
        }
        if (swipeFlags != 0) {
            this.swipeRefreshLayout.setEnabled(swipeRefreshEnabled);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Refreshing follows getRefreshing alone, independent of the enabled state set above.
            this.swipeRefreshLayout.setRefreshing(viewModelRefreshing);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // A constant, so it is applied only on a full rebind.
            this.healthCheckView.setAnimateProgressChanges(true);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Receives null when there is no view model, no template LiveData or no value in it.
            this.healthCheckView.setHealthCheck(viewModelHealthCheckItemValue);
        }
    }
}
