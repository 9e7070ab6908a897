/*
 * Binds a frame layout holding a progress bar, a swipe-refresh container, a recycler view and an
 * included empty-items layout to a ReviewsViewModel. Setting the view model, or a change in any of
 * its three observed LiveData values, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the flags, clears them, re-reads only the values whose
 * bits are set and pushes the results into the views and the included binding. The empty layout
 * shows only when the list is empty, not refreshing and not loading. Its icon and secondary text
 * are set only on a full invalidation.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.pms.ReviewsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import com.sylelor.team.BR;

public class FragmentReviewsBindingImpl extends FragmentReviewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root layout has one include: the empty_items_flat_layout binding lands in slot 4 of
        // the five-slot array that mapBindings builds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"empty_items_flat_layout"},
                new int[]{4},
                new int[]{2131558693});
        // No slots are filled by view id, so all five come from the layout's tagged views and the
        // include.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final EmptyItemsFlatLayoutBinding emptyItemsLayout;

    /**
     * mapBindings walks the inflated root and returns a five-element array: slot 0 is the root
     * frame, 1 the progress bar, 2 the swipe-refresh layout, 3 the recycler view and 4 the
     * included binding. The private constructor unpacks it.
     */
    public FragmentReviewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentReviewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the LiveData registration ids 0
        // to 2 used in executeBindings.
        super(bindingComponent, root, 3
                , (ProgressBar) bindings[1]
                , (RecyclerView) bindings[3]
                , (ColoredSwipeRefreshLayout) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyItemsLayout = (EmptyItemsFlatLayoutBinding) bindings[4];
        // Making the include a contained binding routes any rebind it requests through this
        // binding.
        setContainedBinding(this.emptyItemsLayout);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only bit 0x10 set, as assigned by invalidateAll. That bit
        // lies inside every mask executeBindings tests, so every value is read on that pass.
        this.invalidateAll();
    }

    /**
     * The local field id is the registration slot given to updateLiveDataRegistration: 0 is the
     * empty flag, 1 refreshing and 2 loading. Returning true makes the framework request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPrimaryDataChanged((LiveData) object, fieldId);
            case 1 :
                return onSecondaryDataChanged((LiveData) object, fieldId);
            case 2 :
                return onTertiaryDataChanged((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the whole-value change a LiveData reports. It sets 0x1, which is inside the
     * 0x1f mask, so the next pass re-reads the empty flag.
     */
    private boolean onPrimaryDataChanged(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, part of mask 0x1a, so the progress bar and recycler view visibilities are
     * recomputed.
     */
    private boolean onSecondaryDataChanged(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, part of mask 0x1c, so the swipe-refresh indicator is updated.
     */
    private boolean onTertiaryDataChanged(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the owner on so the include observes with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyItemsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the viewModel id is accepted. Any other id returns false, and a value of the wrong type
     * for that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in the 0x1f, 0x1a and 0x1c masks, so a new view model, including null, makes
     * the next pass re-fetch and re-register all three sources. With null, each value unboxes to
     * false.
     */
    @Override
    public void setViewModel(@Nullable ReviewsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and resetting under the lock means a change arriving during the pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReviewsViewModel viewModel = this.mViewModel;
        // 0x1f covers the five input bits: 0x1 empty, 0x2 refreshing, 0x4 loading, 0x8 view model
        // and 0x10 full invalidation. Bits 0x20 to 0x100 are derived inside this method.
        long allFlags = dirtyFlags & 0x1fL;
        boolean reviewsEmpty;
        Boolean refreshingValue;
        boolean notRefreshing;
        Boolean loadingValue;
        boolean loading;
        boolean recyclerViewVisible;
        LiveData refreshingData;
        LiveData loadingData;
        boolean refreshing;
        if (allFlags != 0L) {
            LiveData reviewsEmptyData = viewModel != null ? viewModel.isEmptyLiveData() : null;
            updateLiveDataRegistration(0, reviewsEmptyData);
            reviewsEmpty = ViewDataBinding.safeUnbox(reviewsEmptyData != null ? (Boolean) reviewsEmptyData.getValue() : null);
            if (allFlags != 0L) {
                // Records which way the empty flag went. Only 0x40 (empty) later forces refreshing
                // to be read even when its own inputs did not change.
                if (reviewsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0x1a means refreshing, the view model or a full invalidation changed.
            if ((dirtyFlags & 0x1aL) != 0L) {
                refreshingData = viewModel != null ? viewModel.getRefreshing() : null;
                updateLiveDataRegistration(1, refreshingData);
                refreshingValue = refreshingData != null ? (Boolean) refreshingData.getValue() : null;
                refreshing = ViewDataBinding.safeUnbox(refreshingValue);
                notRefreshing = !refreshing;
                recyclerViewVisible = ViewDataBinding.safeUnbox(notRefreshing);
            } else {
                refreshing = false;
                notRefreshing = false;
                recyclerViewVisible = false;
                refreshingData = null;
                refreshingValue = null;
            }
            // 0x1c means loading, the view model or a full invalidation changed.
            if ((dirtyFlags & 0x1cL) != 0L) {
                loadingData = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(2, loadingData);
                loadingValue = loadingData != null ? (Boolean) loadingData.getValue() : null;
                loading = ViewDataBinding.safeUnbox(loadingValue);
            } else {
                loadingData = null;
                loading = false;
                loadingValue = null;
            }
        } else {
            refreshingData = null;
            loadingData = null;
            reviewsEmpty = false;
            loading = false;
            recyclerViewVisible = false;
            loadingValue = null;
            refreshingValue = null;
            refreshing = false;
            notRefreshing = false;
        }
        // Example: only the empty LiveData changed (flags 0x1) and it now holds true. The 0x1a
        // block was skipped, so refreshing is fetched here to decide whether the empty view may
        // show.
        if ((dirtyFlags & 0x40L) != 0L) {
            if (viewModel != null) {
                refreshingData = viewModel.getRefreshing();
            }
            updateLiveDataRegistration(1, refreshingData);
            refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : refreshingValue);
            notRefreshing = !refreshing;
        }
        long emptyCheckFlags = dirtyFlags & 0x1fL;
        if (emptyCheckFlags != 0L) {
            // from here on only true when the list is empty and not refreshing
            if (!reviewsEmpty) {
                notRefreshing = false;
            }
            if (emptyCheckFlags != 0L) {
                // 0x100 marks empty and not refreshing, the only case in which loading must also
                // be read.
                if (notRefreshing) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            notRefreshing = false;
        }
        boolean emptyViewVisible;
        // Worked case: empty true, refreshing false and loading false give 0x40, then 0x100, then
        // emptyViewVisible true. A loading value of true hides the view, and a null loading value
        // unboxes to false so the view shows.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (viewModel != null) {
                loadingData = viewModel.getLoading();
            }
            updateLiveDataRegistration(2, loadingData);
            loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : loadingValue);
            emptyViewVisible = !loading;
        } else {
            emptyViewVisible = false;
        }
        long emptyViewFlags = dirtyFlags & 0x1fL;
        if (emptyViewFlags == 0L || !notRefreshing) {
            emptyViewVisible = false;
        }
        // The icon and secondary text are fixed resources, so they are set only on full
        // invalidation and not when LiveData changes.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.emptyItemsLayout.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231522));
            this.emptyItemsLayout.setSecondaryText(this.getRoot().getResources().getString(2132017839));
        }
        if (emptyViewFlags != 0L) {
            this.emptyItemsLayout.setVisible(emptyViewVisible);
        }
        // The progress bar follows the refreshing value and the recycler view its inverse. Both
        // use unboxed values, so a null model or null value shows the recycler view and hides the
        // progress bar.
        if ((dirtyFlags & 0x1aL) != 0L) {
            BindingAdapters.bindVisible(this.progressBar, refreshing);
            BindingAdapters.bindVisible(this.recyclerView, recyclerViewVisible);
        }
        // The swipe indicator follows the loading LiveData, not the refreshing one.
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.swipeRefreshLayout.setRefreshing(loading);
        }
        // The include applies the values just set during this same pass rather than waiting for
        // its own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.emptyItemsLayout);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Pending if any bit remains here or if the included layout still has unapplied values.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyItemsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        emptyItemsLayout.invalidateAll();
        requestRebind();
    }
}
