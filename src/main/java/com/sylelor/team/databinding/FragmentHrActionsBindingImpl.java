/*
 * Binds the HR actions screen to an AbstractHRActionsViewModel. It toggles the progress bar, swipe
 * refresh layout, list, empty text and included error state from the model's LiveData, and
 * forwards swipe-to-refresh to the model's refresh(). setViewModel and the LiveData callbacks only
 * set bits in mDirtyFlags. executeBindings later snapshots those bits, re-reads and re-registers
 * only the LiveData whose bits are set, and pushes the results into the views. invalidateAll sets
 * bit 0x40, which is present in every mask and also attaches the refresh listener and the error
 * state's fixed texts.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sylelor.team.BR;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.more.hractions.viewmodels.AbstractHRActionsViewModel;

import java.util.List;

public class FragmentHrActionsBindingImpl extends FragmentHrActionsBinding implements com.sylelor.team.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes error_state_layout under the root at slot 5. No views are mapped by id alone,
        // so the id table is null. The six slots are the root frame, refresh layout, list, empty
        // text, progress bar and included error state.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"error_state_layout"}, new int[]{5}, new int[]{R.layout.error_state_layout});
        sViewsWithIds = null;
    }
    // bit set of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final ErrorStateLayoutBinding mFragmentHrActionsErrorState;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * Listener kept for the binding's lifetime. It calls _internalCallbackOnRefresh with source id
     * 1 and is attached to the refresh layout on a full refresh.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentHrActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHrActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local fields match LiveData slots 0 to 4 registered in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.sylelor.team.views.ui.ColoredSwipeRefreshLayout) bindings[1]
            );
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mFragmentHrActionsErrorState = (ErrorStateLayoutBinding) bindings[5];
        setContainedBinding(this.mFragmentHrActionsErrorState);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first pass attaches it.
        mCallback1 = new com.sylelor.team.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bits 0x1 to 0x10 are the LiveData slots, 0x20 is a new view model and 0x40 is a full
        // refresh. Bits 0x80 and 0x100 are added only to the local copy during a pass. Setting
        // exactly 0x40 and invalidating the error state forces every value to be recomputed.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mFragmentHrActionsErrorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding's bits or the included error state's bits are
        // set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mFragmentHrActionsErrorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets flag bit 1 << n: executeBindings registers loading in slot 0 (0x1), items in
        // 1 (0x2), error in 2 (0x4), loading again in 3 (0x8) and refreshing in 4 (0x10).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryData((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelActionState((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEmpty((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelPageLoading((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelEndOfPagination((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPrimaryData(LiveData ViewModelPrimaryData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionState(LiveData ViewModelActionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(LiveData ViewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageLoading(LiveData ViewModelPageLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndOfPagination(LiveData ViewModelEndOfPagination, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mFragmentHrActionsErrorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Reads mViewModel at swipe time, so a later setViewModel takes effect without
        // re-attaching the listener. It does nothing while no model is set.
        com.sylelor.team.more.hractions.viewmodels.AbstractHRActionsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.more.hractions.viewmodels.AbstractHRActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sylelor.team.more.hractions.viewmodels.AbstractHRActionsViewModel viewModel) {
        // Bit 0x20 is in every view-model mask, so the next pass re-reads all five LiveData from
        // the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives mid-pass then schedules
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AbstractHRActionsViewModel viewModel = mViewModel;
        boolean loading;
        Boolean viewModelErrorValue;
        boolean itemsEmpty;
        boolean noError;
        boolean contentVisible;
        boolean refreshing;
        // 0x7f covers every bit that setters, callbacks or invalidateAll can set. If none is set,
        // all locals stay false or null and only the contained binding runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getContentVisible();
                } else {
                    viewModelLoading = null;
                }
                // Slot 0 watches getContentVisible(). Its value, held in the local loading, drives
                // the progress bar directly.
                updateLiveDataRegistration(0, viewModelLoading);
                loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            } else {
                loading = false;
            }
            // Items and error are read together when either slot 1 or slot 2 changes (0x66),
            // because the list and empty views depend on both.
            long listChanged = dirtyFlags & 0x66L;
            if (listChanged != 0) {
                LiveData viewModelItems;
                LiveData viewModelError;
                if (viewModel != null) {
                    viewModelItems = viewModel.getActions();
                    viewModelError = viewModel.getHasError();
                } else {
                    viewModelItems = null;
                    viewModelError = null;
                }
                updateLiveDataRegistration(1, viewModelItems);
                updateLiveDataRegistration(2, viewModelError);
                List items;
                if (viewModelItems != null) {
                    items = (List) viewModelItems.getValue();
                } else {
                    items = null;
                }
                if (viewModelError != null) {
                    viewModelErrorValue = (Boolean) viewModelError.getValue();
                } else {
                    viewModelErrorValue = null;
                }
                if (items != null) {
                    itemsEmpty = items.isEmpty();
                } else {
                    itemsEmpty = false;
                }
                if (listChanged != 0) {
                    dirtyFlags |= itemsEmpty ? 1024L : 512L;
                }
                // A null error value counts as no error. Bit 0x100 marks the no-error case and
                // 0x80 the error case, in the local flags only.
                boolean hasError = ViewDataBinding.safeUnbox(viewModelErrorValue);
                noError = !hasError;
                if ((dirtyFlags & 0x66L) != 0) {
                    if (!hasError) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                viewModelErrorValue = null;
                itemsEmpty = false;
                noError = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getContentVisible();
                } else {
                    viewModelLoading = null;
                }
                // Slot 3 registers the same getContentVisible() LiveData as slot 0 but negates it.
                // A true value shows the progress bar and hides the refresh layout; false or null
                // does the reverse.
                updateLiveDataRegistration(3, viewModelLoading);
                contentVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null));
            } else {
                contentVisible = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewModelRefreshing;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getRefreshing();
                } else {
                    viewModelRefreshing = null;
                }
                // Slot 4's value goes straight to setRefreshing below, so the spinner follows the
                // model.
                updateLiveDataRegistration(4, viewModelRefreshing);
                refreshing = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
            } else {
                refreshing = false;
            }
        } else {
            viewModelErrorValue = null;
            refreshing = false;
            loading = false;
            itemsEmpty = false;
            contentVisible = false;
            noError = false;
        }
        long listChanged = dirtyFlags & 0x66L;
        // Example: empty items with no error give emptyVisible true and listVisible false. A
        // non-empty list with no error gives the reverse, and an error makes both false. A null
        // list value leaves itemsEmpty false, so the list is shown and the empty text hidden.
        boolean emptyVisible = listChanged != 0 && itemsEmpty ? noError : false;
        boolean listVisible = listChanged != 0 ? noError ? (dirtyFlags & 0x100L) != 0 ? !itemsEmpty : false : false : false;
        if (listChanged != 0) {
            BindingAdapters.bindVisible(this.emptyView, emptyVisible);
            BindingAdapters.bindVisible(this.recyclerView, listVisible);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // 0x64 covers the error slot, a new model or a full refresh. The raw Boolean, which
            // may be null, is passed to the error state.
            this.mFragmentHrActionsErrorState.setShowDetails(viewModelErrorValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only on a full refresh: the error state's icon, title and message come from fixed
            // resource ids, and the refresh listener is attached once.
            this.mFragmentHrActionsErrorState.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            this.mFragmentHrActionsErrorState.setTitle(getRoot().getResources().getString(2132020141));
            this.mFragmentHrActionsErrorState.setMessage(getRoot().getResources().getString(2132019619));
            this.refreshLayout.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.bindVisible(this.mboundView4, loading);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                this.refreshLayout.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.bindVisible(this.refreshLayout, contentVisible);
        }
        // The included error state runs last so the values set on it above are applied in this
        // same pass.
        executeBindingsOn(mFragmentHrActionsErrorState);
    }
}
