/*
 * Keeps the check-ins screen's views in step with three Boolean LiveData values of a
 * CheckinsViewModel: empty state, loading and refreshing. setViewModel and the LiveData change
 * callbacks each set a bit in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits, re-reads only the LiveData the bits call for, and writes only the views they
 * affect. An included empty-items layout is held as a child binding, so invalidation, pending
 * checks, the lifecycle owner and execution are each forwarded to it.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.pms.CheckinsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class FragmentCheckInsBindingImpl extends FragmentCheckInsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 5 slots, matching the bindings array. The empty-items layout is
        // included under the root view in slot 0 and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"empty_items_flat_layout"},
            new int[] {4},
            new int[] {2131558693});
        sViewsWithIds = null;
    }
    private final FrameLayout mboundView0;
    private final EmptyItemsFlatLayoutBinding mboundView4;

    public FragmentCheckInsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observed local fields, ids 0 to 2 in onFieldChange,
        // one per LiveData.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[3]
            , (ProgressBar) bindings[1]
            , (ColoredSwipeRefreshLayout) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (EmptyItemsFlatLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.progressBar.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for a full rebind. It is part of every mask executeBindings
                // tests (0x1f, 0x1a, 0x1c), and on its own it sets the empty layout's icon and
                // text.
                mDirtyFlags = 0x10L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout also counts, even when this binding's own flags
        // are zero.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id matches the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // empty state, 1 is loading and 2 is refreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyState((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(LiveData<Boolean> ViewModelEmptyState, int fieldId) {
        // Only field id 0, a change of the LiveData value itself, sets bit 0x1. Returning true
        // reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(LiveData<Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(LiveData<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((CheckinsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CheckinsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the model as replaced, so every LiveData getter is called again and
            // each registration is moved to the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving during binding
            // sets fresh bits and is handled on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckinsViewModel viewModel = mViewModel;
        // Mask 0x1f means any of the five input bits. The derived bits 0x20/0x40 (empty
        // false/true) and 0x80/0x100 (empty-and-not-loading false/true) are added only to the
        // local copy, to steer the later steps.
        long viewModelFlags = dirtyFlags & 0x1fL;
        boolean emptyState;
        Boolean loadingStateValue;
        // starts as !loading, later narrowed to "empty and not loading"
        boolean notLoading;
        Boolean refreshingValue;
        boolean refreshing;
        boolean recyclerVisible;
        LiveData<Boolean> viewModelRefreshing;
        LiveData<Boolean> viewModelLoadingState;
        boolean loading;
        if (viewModelFlags != 0) {
            LiveData<Boolean> viewModelEmptyState;
            if (viewModel != null) {
                viewModelEmptyState = viewModel.getEmptyState();
            } else {
                viewModelEmptyState = null;
            }
            updateLiveDataRegistration(0, viewModelEmptyState);
            // safeUnbox turns a null model, a null LiveData or a null value into false.
            emptyState = ViewDataBinding.safeUnbox(viewModelEmptyState != null ? viewModelEmptyState.getValue() : null);
            if (viewModelFlags != 0) {
                if (emptyState) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Mask 0x1a covers a loading change, a new model and a full rebind, which are the
            // cases where the recycler and progress bar are rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingLiveData();
                } else {
                    viewModelLoadingState = null;
                }
                updateLiveDataRegistration(1, viewModelLoadingState);
                if (viewModelLoadingState != null) {
                    loadingStateValue = viewModelLoadingState.getValue();
                } else {
                    loadingStateValue = null;
                }
                loading = ViewDataBinding.safeUnbox(loadingStateValue);
                notLoading = !loading;
                // The recycler is shown whenever loading is false, whatever the empty state.
                recyclerVisible = ViewDataBinding.safeUnbox(notLoading);
            } else {
                loading = false;
                notLoading = false;
                recyclerVisible = false;
                viewModelLoadingState = null;
                loadingStateValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getRefreshingLiveData();
                } else {
                    viewModelRefreshing = null;
                }
                updateLiveDataRegistration(2, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    refreshingValue = viewModelRefreshing.getValue();
                } else {
                    refreshingValue = null;
                }
                refreshing = ViewDataBinding.safeUnbox(refreshingValue);
            } else {
                viewModelRefreshing = null;
                refreshing = false;
                refreshingValue = null;
            }
        } else {
            viewModelLoadingState = null;
            viewModelRefreshing = null;
            emptyState = false;
            refreshing = false;
            recyclerVisible = false;
            refreshingValue = null;
            loadingStateValue = null;
            loading = false;
            notLoading = false;
        }
        // When empty is true, the narrowing step needs the loading value. It is fetched here even
        // if the 0x1a block was skipped, for example when only the empty state changed.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                viewModelLoadingState = viewModel.getLoadingLiveData();
            }
            updateLiveDataRegistration(1, viewModelLoadingState);
            loading = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : loadingStateValue);
            notLoading = !loading;
        }
        long emptyFlags = dirtyFlags & 0x1fL;
        if (emptyFlags != 0) {
            // After this step, notLoading holds emptyState && !loading. For example, empty true
            // and loading false gives true and sets bit 0x100.
            if (!emptyState) {
                notLoading = false;
            }
            if (emptyFlags != 0) {
                if (notLoading) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            notLoading = false;
        }
        boolean emptyVisible;
        // Refreshing is read again here so the empty layout uses the current value even when only
        // loading or empty changed. For example, empty true, loading false and refreshing true
        // gives emptyVisible false.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                viewModelRefreshing = viewModel.getRefreshingLiveData();
            }
            updateLiveDataRegistration(2, viewModelRefreshing);
            refreshing = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : refreshingValue);
            emptyVisible = !refreshing;
        } else {
            emptyVisible = false;
        }
        long emptyVisibleFlags = dirtyFlags & 0x1fL;
        // emptyVisible therefore ends up true only when empty is true, loading is false and
        // refreshing is false.
        if (emptyVisibleFlags == 0 || !notLoading) {
            emptyVisible = false;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.bindVisible(this.recyclerView, recyclerVisible);
            BindingAdapters.bindVisible(this.progressBar, loading);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The icon and secondary text are fixed resources, so they are set only on a full
            // rebind.
            this.mboundView4.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231514));
            this.mboundView4.setSecondaryText(getRoot().getResources().getString(2132017831));
        }
        if (emptyVisibleFlags != 0) {
            this.mboundView4.setVisible(emptyVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.swipeRefreshLayout.setRefreshing(refreshing);
        }
        // Runs the included layout's pending bindings after the setters above have been applied to
        // it.
        executeBindingsOn(mboundView4);
    }
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
