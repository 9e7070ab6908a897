/*
 * Binds the my-tasks fragment layout to a MyTasksFragmentViewModel by turning five of its
 * LiveData<Boolean> values into visibility, text and refresh state on the progress bar, list,
 * swipe-refresh layout and two included layouts (empty state and error state). Each LiveData is
 * registered under a local field id 0–4, so its changes come back through onFieldChange, which
 * sets the matching bit in mDirtyFlags. setViewModel sets its own bit, and invalidateAll sets the
 * full-rebind bit. executeBindings takes and clears all bits under the object lock, then updates
 * only the views whose inputs changed. The included bindings are invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.sylelor.team.databinding;

import android.content.res.Resources;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.BR;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.logbook.mytasks.MyTasksFragmentViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public class FragmentMyTasksBindingImpl extends FragmentMyTasksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 2 (the container) holds two included layouts whose bindings land in slots 5 and 6
        // of the seven-slot array; the constructor casts those to EmptyItemsLargeLayoutBinding and
        // ErrorStateLayoutBinding.
        sIncludes.setIncludes(2, new String[]{"empty_items_large_layout", "error_state_layout"},
                new int[]{5, 6},
                new int[]{com.sylelor.team.R.layout.empty_items_large_layout,
                        com.sylelor.team.R.layout.error_state_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final EmptyItemsLargeLayoutBinding emptyItemsLayout;
    @NonNull
    private final ErrorStateLayoutBinding errorStateLayout;
    // listeners
    private OnRefreshListenerImpl mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public FragmentMyTasksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a seven-entry array by slot index, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyTasksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable LiveData fields (local ids 0–4 in onFieldChange); slots 2,
        // 1 and 3 become the superclass's container, refreshLayout and list.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[2]
            , (ColoredSwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyItemsLayout = (EmptyItemsLargeLayoutBinding) bindings[5];
        setContainedBinding(this.emptyItemsLayout);
        this.errorStateLayout = (ErrorStateLayoutBinding) bindings[6];
        setContainedBinding(this.errorStateLayout);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.container.setTag(null);
        this.refreshLayout.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here sets the full-rebind bit, so the first executeBindings
        // applies the static icons and texts and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 is enough: that bit passes every mask tested in executeBindings
                // (0x7f, 0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so all values are re-read.
                mDirtyFlags = 0x40L;
        }
        // The included layouts keep their own dirty state, so they must be invalidated separately.
        emptyItemsLayout.invalidateAll();
        errorStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MyTasksFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyTasksFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in every viewModel-dependent mask, so a new model re-reads all five
            // LiveData values and re-points the refresh listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included bindings so that their LiveData observation
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyItemsLayout.setLifecycleOwner(lifecycleOwner);
        this.errorStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // loadFailed, 1 isEmptyList, 2 hasFilters, 3 isLoading, 4 isRefreshing. Each handler sets
        // bit 1 << id, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag0((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeFlag1((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeFlag2((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeFlag3((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeFlag4((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlag0(LiveData<Boolean> viewModelIsErrorVisible, int fieldId) {
        // Only whole-object changes (BR._all) mark the field dirty; returning true makes the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag1(LiveData<Boolean> viewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag2(LiveData<Boolean> viewModelIsFilterActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag3(LiveData<Boolean> viewModelIsProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag4(LiveData<Boolean> viewModelIsRefreshing, int fieldId) {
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
        // Taking a snapshot and clearing it under the lock means changes that arrive while binding
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyTasksFragmentViewModel viewModel = mViewModel;
        OnRefreshListenerImpl viewModelOnRefresh;
        boolean errorVisible;
        boolean empty;
        boolean notEmpty;
        String emptyTitle;
        boolean progressVisible;
        boolean notProgressVisible;
        boolean refreshing;

        // If none of the seven bits is set, every value falls back to the defaults below and only
        // the included bindings are executed.
        if ((dirtyFlags & 0x7fL) != 0) {
            // With a model present, the single cached OnRefreshListenerImpl is created once and
            // re-pointed at it. Otherwise viewModelOnRefresh stays null, and the listener is
            // removed from refreshLayout further down.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel::onRefresh
                viewModelOnRefresh = ((mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setViewModel(viewModel);
            } else {
                viewModelOnRefresh = null;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelIsErrorVisible;
                if (viewModel != null) {
                    viewModelIsErrorVisible = viewModel.getLoadFailed();
                } else {
                    viewModelIsErrorVisible = null;
                }
                // Registering under slot 0 moves observation to the current model's LiveData, or
                // drops it when there is no model; this is what routes later changes to
                // onChangeFlag0.
                updateLiveDataRegistration(0, viewModelIsErrorVisible);
                // safeUnbox turns a null LiveData or a null value into false, so without a model
                // the error details stay hidden.
                errorVisible = safeUnbox(viewModelIsErrorVisible != null ? viewModelIsErrorVisible.getValue() : null);
            } else {
                errorVisible = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Boolean> viewModelIsEmpty;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmptyList();
                } else {
                    viewModelIsEmpty = null;
                }
                updateLiveDataRegistration(1, viewModelIsEmpty);
                empty = safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
                // The list is always the opposite of the empty layout; for example, isEmptyList
                // true shows the empty layout and hides the list.
                notEmpty = !empty;
            } else {
                empty = false;
                notEmpty = false;
            }
            long filterFlags = dirtyFlags & 0x64L;
            if (filterFlags != 0) {
                LiveData<Boolean> viewModelIsFilterActive;
                if (viewModel != null) {
                    viewModelIsFilterActive = viewModel.getHasFilters();
                } else {
                    viewModelIsFilterActive = null;
                }
                updateLiveDataRegistration(2, viewModelIsFilterActive);
                boolean filterActive = safeUnbox(viewModelIsFilterActive != null ? viewModelIsFilterActive.getValue() : null);
                if (filterFlags != 0) {
                    dirtyFlags |= filterActive ? 0x100L : 0x80L;
                }
                Resources resources;
                int emptyTitleRes;
                // A null model or null value counts as no filters, so common_filter_nodata is
                // chosen; an active filter gives common_filter_empty.
                if (filterActive) {
                    resources = getRoot().getResources();
                    emptyTitleRes = com.sylelor.team.R.string.common_filter_empty;
                } else {
                    resources = getRoot().getResources();
                    emptyTitleRes = com.sylelor.team.R.string.common_filter_nodata;
                }
                emptyTitle = resources.getString(emptyTitleRes);
            } else {
                emptyTitle = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> viewModelIsProgressVisible;
                if (viewModel != null) {
                    viewModelIsProgressVisible = viewModel.isLoading();
                } else {
                    viewModelIsProgressVisible = null;
                }
                updateLiveDataRegistration(3, viewModelIsProgressVisible);
                progressVisible = safeUnbox(viewModelIsProgressVisible != null ? viewModelIsProgressVisible.getValue() : null);
                notProgressVisible = !progressVisible;
            } else {
                progressVisible = false;
                notProgressVisible = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> viewModelIsRefreshing;
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing();
                } else {
                    viewModelIsRefreshing = null;
                }
                updateLiveDataRegistration(4, viewModelIsRefreshing);
                refreshing = safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            } else {
                refreshing = false;
            }
        } else {
            refreshing = false;
            viewModelOnRefresh = null;
            empty = false;
            errorVisible = false;
            progressVisible = false;
            notProgressVisible = false;
            emptyTitle = null;
            notEmpty = false;
        }

        // first binding after invalidateAll
        if ((dirtyFlags & 0x40L) != 0) {
            // These icons and texts depend on no variable, so they are set only on a full rebind
            // and not on per-value updates.
            this.emptyItemsLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.sylelor.team.R.drawable.ic_logbook_outline));
            this.errorStateLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.sylelor.team.R.drawable.ic_baseline_error_floating_error_state_icon_circular_color1_color2_42dp));
            this.errorStateLayout.setTitle(getRoot().getResources().getString(com.sylelor.team.R.string.error_state_title_generic));
            this.errorStateLayout.setButtonText(getRoot().getResources().getString(com.sylelor.team.R.string.error_state_button_reload));
        }
        // Each block runs only when one of its inputs changed; for example, 0x62 means isEmptyList
        // (0x2), a new model (0x20) or a full rebind (0x40).
        if ((dirtyFlags & 0x62L) != 0) {
            this.emptyItemsLayout.setVisible(empty);
            BindingAdapters.bindVisible(list, notEmpty);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.emptyItemsLayout.setPrimaryText(emptyTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.errorStateLayout.setShowDetails(errorVisible);
        }
        // Loading swaps visibility: isLoading true shows the progress bar, hides the container and
        // disables swipe-to-refresh; false does the reverse.
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.bindVisible(progressBar, progressVisible);
            BindingAdapters.bindVisible(container, notProgressVisible);
            this.refreshLayout.setEnabled(notProgressVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.refreshLayout.setOnRefreshListener(viewModelOnRefresh);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The spinner follows isRefreshing on every change, including when the refresh was
            // started by a swipe.
            this.refreshLayout.setRefreshing(refreshing);
        }

        // The included bindings run after this one, so the values just pushed into them reach
        // their views in the same pass.
        executeBindingsOn(this.emptyItemsLayout);
        executeBindingsOn(this.errorStateLayout);
    }
    /**
     * Forwards swipe-to-refresh to the view model's refresh(). setViewModel returns null for a
     * null model, so the caller installs no listener in that case and onRefresh is only reached
     * with a model set.
     */
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        private MyTasksFragmentViewModel value;
        public OnRefreshListenerImpl setViewModel(MyTasksFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.refresh();
        }
    }
    // dirty flag: 0x1-0x10 LiveData fields, 0x20 viewModel, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
