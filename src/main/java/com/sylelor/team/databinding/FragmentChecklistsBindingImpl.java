/*
 * Keeps the checklists screen's views in step with four Boolean LiveData values of a
 * ChecklistsFragmentViewModel: loading, refreshing, empty and the value from getForceRefreshData.
 * It also wires the swipe gesture to the model's reload. The change callbacks and setViewModel set
 * bits in mDirtyFlags. executeBindings snapshots and clears them, re-reads only the LiveData those
 * bits require, adds derived bits, and then writes only the affected views. Two included layouts,
 * an empty-items layout and an error-state layout, are child bindings, so invalidation, pending
 * checks, the lifecycle owner and execution are forwarded to both.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.logbook.checklists.ChecklistsFragmentViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class FragmentChecklistsBindingImpl extends FragmentChecklistsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots match the bindings array. Both included layouts sit under the
        // FrameLayout in slot 2, and their bindings land in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"empty_items_large_layout", "error_state_layout"},
            new int[] {5, 6},
            new int[] {2131558694, 2131558698});
        sViewsWithIds = null;
    }
    /**
     * One listener instance is created lazily and reused across rebinds; only the model it points
     * to changes.
     */
    private OnRefreshListenerImpl mViewModelRefreshAndroidXSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    private final FrameLayout mboundView0;
    private final EmptyItemsLargeLayoutBinding mboundView5;
    private final ErrorStateLayoutBinding mboundView6;
    private final ProgressBar mboundView4;

    public FragmentChecklistsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChecklistsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observed local fields, ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[2]
            , (ColoredSwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (EmptyItemsLargeLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (ErrorStateLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.frameLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means a full rebind and is part of every mask executeBindings tests. On
                // its own it triggers the fixed icons and texts of both included layouts.
                mDirtyFlags = 0x20L;
        }
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here too.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration slots: 0 is loading, 1 is refreshing, 2 is
        // empty and 3 is the getForceRefreshData value.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasError((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // Only field id 0, a change of the LiveData value, sets bit 0x1 and reports that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(LiveData<Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(LiveData<Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasError(LiveData<Boolean> ViewModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChecklistsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ChecklistsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes every getter run again on the new model and points the refresh
            // listener at it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets changes made during binding set fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        ChecklistsFragmentViewModel viewModel = mViewModel;
        boolean loading;
        boolean notLoading;
        OnRefreshListenerImpl refreshListener;
        LiveData<Boolean> viewModelIsRefreshing;
        Boolean refreshingValue;
        boolean refreshing;
        boolean notRefreshing;
        LiveData<Boolean> viewModelIsEmpty;
        Boolean emptyValue;
        boolean hasError;
        boolean empty;
        boolean notEmpty;
        // Bits 0x1 to 0x20 are the inputs. The bits 0x40/0x80 record refreshing true/false and
        // 0x100/0x200 record loading true/false; these derived bits exist only in the local copy.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x33 covers a loading or refreshing change, a new model or a full rebind, which
            // are the inputs of the empty-items layout's visibility.
            long loadingFlags = dirtyFlags & 0x33L;
            if (loadingFlags != 0) {
                LiveData<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoadingData();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(0, viewModelIsLoading);
                loading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                notLoading = !loading;
                if (loadingFlags != 0) {
                    if (!loading) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                loading = false;
                notLoading = false;
            }
            // With a null model no listener is built, so null reaches setOnRefreshListener in the
            // 0x30 step.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                OnRefreshListenerImpl listener = this.mViewModelRefreshAndroidXSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
                if (listener == null) {
                    listener = new OnRefreshListenerImpl();
                    this.mViewModelRefreshAndroidXSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = listener;
                }
                refreshListener = listener.setValue(viewModel);
            } else {
                refreshListener = null;
            }
            // Mask 0x36 also covers an empty change, because the recycler depends on both
            // refreshing and empty.
            long refreshingFlags = dirtyFlags & 0x36L;
            if (refreshingFlags != 0) {
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.getRefreshingData();
                } else {
                    viewModelIsRefreshing = null;
                }
                updateLiveDataRegistration(1, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    refreshingValue = viewModelIsRefreshing.getValue();
                } else {
                    refreshingValue = null;
                }
                refreshing = ViewDataBinding.safeUnbox(refreshingValue);
                notRefreshing = !refreshing;
                if (refreshingFlags != 0) {
                    if (!refreshing) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                viewModelIsRefreshing = null;
                refreshingValue = null;
                refreshing = false;
                notRefreshing = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.getEmptyState();
                } else {
                    viewModelIsEmpty = null;
                }
                updateLiveDataRegistration(2, viewModelIsEmpty);
                if (viewModelIsEmpty != null) {
                    emptyValue = viewModelIsEmpty.getValue();
                } else {
                    emptyValue = null;
                }
                empty = ViewDataBinding.safeUnbox(emptyValue);
                notEmpty = !empty;
            } else {
                viewModelIsEmpty = null;
                emptyValue = null;
                empty = false;
                notEmpty = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> viewModelHasError;
                if (viewModel != null) {
                    // This value comes from getForceRefreshData and later drives
                    // swipeRefreshLayout.setRefreshing.
                    viewModelHasError = viewModel.getForceRefreshData();
                } else {
                    viewModelHasError = null;
                }
                updateLiveDataRegistration(3, viewModelHasError);
                hasError = ViewDataBinding.safeUnbox(viewModelHasError != null ? viewModelHasError.getValue() : null);
            } else {
                hasError = false;
            }
        } else {
            refreshListener = null;
            viewModelIsRefreshing = null;
            loading = false;
            viewModelIsEmpty = null;
            emptyValue = null;
            hasError = false;
            notLoading = false;
            empty = false;
            refreshingValue = null;
            refreshing = false;
            notRefreshing = false;
            notEmpty = false;
        }
        // Bit 0x200 means loading is false, which is when the empty layout depends on refreshing.
        // Refreshing is therefore fetched here even if the 0x36 block was skipped, for example
        // when only loading changed.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelIsRefreshing = viewModel.getRefreshingData();
            }
            updateLiveDataRegistration(1, viewModelIsRefreshing);
            refreshing = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : refreshingValue);
        }
        // Bit 0x80 means refreshing is false, which is when the recycler depends on empty. The
        // empty value is therefore fetched here even if only refreshing changed.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelIsEmpty = viewModel.getEmptyState();
            }
            updateLiveDataRegistration(2, viewModelIsEmpty);
            empty = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : emptyValue);
            notEmpty = !empty;
        }
        long recyclerFlags = dirtyFlags & 0x36L;
        // Because && binds before ?:, this equals !refreshing && !empty. For example, refreshing
        // false and empty false gives true, and a miss on the mask gives false.
        boolean recyclerShown = recyclerFlags != 0 && notRefreshing ? notEmpty : false;
        long emptyLayoutFlags = dirtyFlags & 0x33L;
        // In the same way this equals !loading && refreshing: loading false with refreshing true
        // gives true, and loading true gives false.
        boolean emptyLayoutShown = emptyLayoutFlags != 0 && notLoading ? refreshing : false;
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView5.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231439));
            this.mboundView5.setPrimaryText(getRoot().getResources().getString(2132017830));
            this.mboundView6.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            this.mboundView6.setTitle(getRoot().getResources().getString(2132020141));
            this.mboundView6.setMessage(getRoot().getResources().getString(2132019619));
        }
        if (emptyLayoutFlags != 0) {
            this.mboundView5.setVisible(emptyLayoutShown);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView6.setShowDetails(loading);
        }
        // The empty value drives three views at once. The progress bar in slot 4 is visible when
        // the list is empty, and notEmpty is passed to the frame layout's bindInvisible and
        // enables or disables the swipe gesture.
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.bindVisible(this.mboundView4, empty);
            BindingAdapters.bindInvisible(this.frameLayout, notEmpty);
            this.swipeRefreshLayout.setEnabled(notEmpty);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Passing null when there is no model removes any listener left over from an earlier
            // model.
            this.swipeRefreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.swipeRefreshLayout.setRefreshing(hasError);
        }
        if (recyclerFlags != 0) {
            BindingAdapters.bindInvisible(this.recyclerView, recyclerShown);
        }
        // The included layouts run their pending bindings only after the setters above have been
        // applied to them.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener{
        private ChecklistsFragmentViewModel value;
        // returns null when there is no view model, so no listener gets set
        public OnRefreshListenerImpl setValue(ChecklistsFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Calls reload on the model stored by the last setValue. The listener is handed to the
            // layout only when that model is non-null.
            this.value.reload();
        }
    }
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
