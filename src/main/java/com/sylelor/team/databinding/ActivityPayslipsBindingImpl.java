/*
 * Binds the payslips screen to a PayslipsViewModel. The view model's LiveData for failure,
 * emptiness, active filters, loading and refreshing drive the list, the progress bar, the
 * empty-state and error-state included layouts, and the swipe-to-refresh control. Changes reach
 * onFieldChange, which sets one bit per observed field in mDirtyFlags. setViewModel and
 * invalidateAll set their own bits and request a rebind. executeBindings then takes a snapshot of
 * the flags under the object lock, re-reads only the LiveData whose masks are hit and pushes the
 * results to the views. The toolbar, empty-items and error-state included bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.sylelor.team.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.payslips.PayslipsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityPayslipsBindingImpl extends ActivityPayslipsBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all. Slot 1, the content LinearLayout, hosts the toolbar include in
        // slot 6. Slot 3, the list FrameLayout, hosts the empty-items and error-state includes in
        // slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            1,
            new String[] {"toolbar_with_divider"},
            new int[] {6},
            new int[] {com.sylelor.team.R.layout.toolbar_with_divider});
        sIncludes.setIncludes(
            3,
            new String[] {"empty_items_large_layout", "error_state_layout"},
            new int[] {7, 8},
            new int[] {com.sylelor.team.R.layout.empty_items_large_layout, com.sylelor.team.R.layout.error_state_layout});
        sViewsWithIds = new SparseIntArray();
        // The one view found only by id lands in slot 9, which the constructor hands to the base
        // class as its FrameLayout.
        sViewsWithIds.put(2131363439, 9);
    }
    private final FrameLayout rootLayout;
    private final LinearLayout contentLayout;
    private final ToolbarWithDividerBinding toolbarBinding;
    private final FrameLayout listContainer;
    private final ErrorStateLayoutBinding errorStateLayout;
    private final ProgressBar progressBar;
    /**
     * Created lazily in executeBindings and reused across rebinds; only its view model reference
     * is swapped.
     */
    private com.sylelor.team.databinding.ActivityPayslipsBindingImpl.OnRefreshListenerImpl refreshListener;

    public ActivityPayslipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills the ten-slot array that the private
        // constructor casts into fields, so the slot numbers there must match sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPayslipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, matching the ids 0 to 5 that onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (EmptyItemsLargeLayoutBinding) bindings[7]
            , (FrameLayout) bindings[9]
            , (RecyclerView) bindings[4]
            , (ColoredSwipeRefreshLayout) bindings[2]
            );
        /**
         * Set views initial states.
         */
        setContainedBinding(this.emptyItemsLayout);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbarBinding = (ToolbarWithDividerBinding) bindings[6];
        setContainedBinding(this.toolbarBinding);
        this.listContainer = (FrameLayout) bindings[3];
        this.listContainer.setTag(null);
        this.errorStateLayout = (ErrorStateLayoutBinding) bindings[8];
        setContainedBinding(this.errorStateLayout);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x80 set, so the first executeBindings pushes every
        // value, including the fixed error-state icon and texts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if any of the three included bindings
        // still has work.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyItemsLayout.hasPendingBindings()) {
            return true;
        }
        if (errorStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is enough, because every mask tested in executeBindings
            // contains 0x80, so any earlier bits would add nothing.
            mDirtyFlags = 0x80L;
        }
        toolbarBinding.invalidateAll();
        emptyItemsLayout.invalidateAll();
        errorStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids are the slots passed to updateLiveDataRegistration: 0 is getFailed(), 1 isEmpty(), 3
        // getHasFilters(), 4 isLoading() and 5 isRefreshing(), while 2 is the empty-items include.
        // Each handler sets its bit and returns true only for BR._all; any other field id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeShowDetailsData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeIsEmptyData((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeEmptyItemsLayout((com.sylelor.team.databinding.EmptyItemsLargeLayoutBinding) object, fieldId);
            case 3 :
                return onChangeHasFiltersData((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeLoadingData((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeRefreshingData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered with getFailed(); its bit 0x1 feeds the masks 0xc1, 0xc3 and 0xd3.
     */
    private boolean onChangeShowDetailsData(androidx.lifecycle.LiveData ShowDetailsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds 0xc3, 0xd2 and 0xd3, so an emptiness change recomputes both showEmpty and
     * showList.
     */
    private boolean onChangeIsEmptyData(androidx.lifecycle.LiveData IsEmptyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies outside every mask executeBindings tests (0xfb leaves it out), so it only marks
     * this binding pending.
     */
    private boolean onChangeEmptyItemsLayout(com.sylelor.team.databinding.EmptyItemsLargeLayoutBinding EmptyItemsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the 0xc8 block that picks the empty-state icon.
     */
    private boolean onChangeHasFiltersData(androidx.lifecycle.LiveData HasFiltersData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds 0xd0 and 0xd2, which update the progress bar, the swipe enable state and the
     * list visibility.
     */
    private boolean onChangeLoadingData(androidx.lifecycle.LiveData LoadingData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only the 0xe0 block that sets the refreshing indicator.
     */
    private boolean onChangeRefreshingData(androidx.lifecycle.LiveData RefreshingData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so the LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        emptyItemsLayout.setLifecycleOwner(lifecycleOwner);
        errorStateLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the state
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.payslips.PayslipsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.sylelor.team.payslips.PayslipsViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model. Bit 0x40 is in every data mask, so every dependent value is recomputed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are updating sets fresh bits for the next pass. The derived bits 0x100 to
            // 0x2000 live only in this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.payslips.PayslipsViewModel viewModel1 = mViewModel;
        LiveData showErrorData = null;
        Boolean showErrorValue;
        boolean showError;
        boolean isEmpty;
        boolean notEmpty;
        OnRefreshListenerImpl viewModelRefreshOnRefreshListenerImpl;
        Drawable emptyIcon;
        LiveData loadingData;
        Boolean loadingValue;
        boolean loading;
        boolean refreshing;
        boolean notLoading;

        // 0xfb covers every input bit except 0x4; when none is set, all derived values take their
        // false or null defaults in the else branch.
        if ((dirtyFlags & 0xfbL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel1 != null) {
                    showErrorData = viewModel1.getFailed();
                } else {
                    showErrorData = null;
                }
                // Registering slot 0 again on each pass points its observer at whatever LiveData
                // the current view model returns.
                updateLiveDataRegistration(0, showErrorData);
                if (showErrorData != null) {
                    showErrorValue = (Boolean) showErrorData.getValue();
                } else {
                    showErrorValue = null;
                }
                // safeUnbox turns a null value into false, so a missing view model or LiveData
                // shows no error details.
                showError = ViewDataBinding.safeUnbox(showErrorValue);
            } else {
                showError = false;
                showErrorData = null;
                showErrorValue = null;
            }
            if ((dirtyFlags & 0xd3L) != 0) {
                LiveData isEmptyData;
                if (viewModel1 != null) {
                    isEmptyData = viewModel1.isEmpty();
                } else {
                    isEmptyData = null;
                }
                updateLiveDataRegistration(1, isEmptyData);
                isEmpty = ViewDataBinding.safeUnbox(isEmptyData != null ? (Boolean) isEmptyData.getValue() : null);
                // Branch bits: 0x800 means empty and 0x400 not empty. Only 0x800 later triggers
                // reading the failure flag, since showEmpty needs it only when the list is empty.
                if ((dirtyFlags & 0xc3L) != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Likewise, 0x200 means not empty and 0x100 empty; only 0x200 triggers reading the
                // loading flag again for showList.
                if ((dirtyFlags & 0xd2L) != 0) {
                    notEmpty = !isEmpty;
                    if (notEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    notEmpty = false;
                }
            } else {
                isEmpty = false;
                notEmpty = false;
            }
            // The listener is updated only on a new view model or a full rebind. With no view
            // model it stays null, and that null is then passed to setOnRefreshListener.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel1 != null) {
                if (refreshListener == null) {
                    refreshListener = new OnRefreshListenerImpl();
                }
                viewModelRefreshOnRefreshListenerImpl = refreshListener.setViewModel(viewModel1);
            } else {
                viewModelRefreshOnRefreshListenerImpl = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData hasFiltersData;
                if (viewModel1 != null) {
                    hasFiltersData = viewModel1.getHasFilters();
                } else {
                    hasFiltersData = null;
                }
                updateLiveDataRegistration(3, hasFiltersData);
                boolean hasFilters = ViewDataBinding.safeUnbox(hasFiltersData != null ? (Boolean) hasFiltersData.getValue() : null);
                // 0x2000 and 0x1000 record the filter branch, and the same boolean picks one of
                // the two drawables for the empty-state icon.
                if (hasFilters) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                Context context = getRoot().getContext();
                emptyIcon = AppCompatResources.getDrawable(context, hasFilters ? 2131231546 : 2131231741);
            } else {
                emptyIcon = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel1 != null) {
                    loadingData = viewModel1.isLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(4, loadingData);
                if (loadingData != null) {
                    loadingValue = (Boolean) loadingData.getValue();
                } else {
                    loadingValue = null;
                }
                loading = ViewDataBinding.safeUnbox(loadingValue);
                // notLoading is also the value that later enables swipe-to-refresh.
                notLoading = !loading;
            } else {
                loadingValue = null;
                loadingData = null;
                loading = false;
                notLoading = false;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData refreshingData;
                if (viewModel1 != null) {
                    refreshingData = viewModel1.isRefreshing();
                } else {
                    refreshingData = null;
                }
                updateLiveDataRegistration(5, refreshingData);
                refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
        } else {
            showErrorValue = null;
            viewModelRefreshOnRefreshListenerImpl = null;
            loadingValue = null;
            emptyIcon = null;
            loadingData = null;
            isEmpty = false;
            loading = false;
            refreshing = false;
            showError = false;
            notEmpty = false;
            notLoading = false;
        }
        // branch flags set above decide whether the error and loading values are read again
        boolean noError;
        // With the list empty, noError is recomputed from getFailed(); if that LiveData is null,
        // it falls back to the value read above. For example, empty true and failed false set
        // 0x800 and give noError true.
        if ((dirtyFlags & 0x800L) != 0) {
            LiveData errorData = viewModel1 != null ? viewModel1.getFailed() : showErrorData;
            updateLiveDataRegistration(0, errorData);
            showError = ViewDataBinding.safeUnbox(errorData != null ? (Boolean) errorData.getValue() : showErrorValue);
            noError = !showError;
        } else {
            noError = false;
        }
        // With the list not empty, the loading flag is read again; with a null view model,
        // loadingData keeps whatever the earlier block left.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel1 != null) {
                loadingData = viewModel1.isLoading();
            }
            updateLiveDataRegistration(4, loadingData);
            loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : loadingValue);
            notLoading = !loading;
        }
        // Parsed as (mask hit && notEmpty) ? notLoading : false. For example, empty false and
        // loading true give showList false, and once loading turns false, showList becomes true.
        boolean showList = (dirtyFlags & 0xd2L) != 0 && notEmpty ? notLoading : false;
        // For example, empty true and failed false give showEmpty true, failed true gives false,
        // and empty false gives false whatever the failure flag holds.
        boolean showEmpty = (dirtyFlags & 0xc3L) != 0 && isEmpty ? noError : false;

        if ((dirtyFlags & 0xc8L) != 0) {
            this.emptyItemsLayout.setIcon(emptyIcon);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            this.emptyItemsLayout.setVisible(showEmpty);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.errorStateLayout.setShowDetails(showError);
        }
        // The error-state icon, title and message are fixed resources, set only on a full rebind
        // such as the one invalidateAll requests.
        if ((dirtyFlags & 0x80L) != 0) {
            this.errorStateLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            this.errorStateLayout.setTitle(getRoot().getResources().getString(2132020141));
            this.errorStateLayout.setMessage(getRoot().getResources().getString(2132019619));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The progress bar follows loading, and swipe-to-refresh is disabled while loading so
            // a pull cannot start during a load.
            BindingAdapters.bindVisible(this.progressBar, loading);
            this.swipeRefreshLayout.setEnabled(notLoading);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            BindingAdapters.bindInvisible(this.recyclerView, showList);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // When there is no view model, the listener passed here is null.
            this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshOnRefreshListenerImpl);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.swipeRefreshLayout.setRefreshing(refreshing);
        }
        // The included bindings run after this one has set their values, so they show the icon,
        // visibility and details from the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.emptyItemsLayout);
        ViewDataBinding.executeBindingsOn(this.errorStateLayout);
    }

    /**
     * One listener object is shared across rebinds; setViewModel returns null for a null model, so
     * the caller installs null instead of a listener with an empty reference.
     */
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        private PayslipsViewModel viewModel;

        public OnRefreshListenerImpl setViewModel(PayslipsViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onRefresh() {
            this.viewModel.refresh();
        }
    }

    // dirty flag: 0x1..0x20 observed fields, 0x40 view model, 0x80 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
