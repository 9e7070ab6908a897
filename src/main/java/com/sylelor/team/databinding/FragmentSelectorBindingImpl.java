/*
 * Binds a selector screen to an AbstractSelectorViewModel. Title, hint, icon and input visibility
 * are read as plain values, while swipe enablement, empty visibility, loading and refreshing are
 * LiveData observed in four slots. Each change, setter or full invalidate sets a dirtyFlags bit,
 * and executeBindings clears the flags under the lock and updates only the views whose bits are
 * set. A pull to refresh goes through a listener created in the constructor, which calls back into
 * this binding, which then calls refresh on the current view model. An included empty-items layout
 * receives icon, text and visibility and is flushed at the end of each pass.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.generated.callback.OnRefreshListener;
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class FragmentSelectorBindingImpl extends FragmentSelectorBinding implements OnRefreshListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final EmptyItemsLayoutBinding emptyItemsBinding;
    private final ProgressBar progressBar;
    private final FrameLayout frameLayout;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Bits 0x1 to 0x8 belong to the four LiveData slots, 0x10 to the view model and 0x20 to a full
     * invalidate.
     */
    private long dirtyFlags = -1L;

    static {
        // include
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under slot 5, the frame layout, and its binding lands in slot 6.
        sIncludes.setIncludes(5, new String[]{"empty_items_layout"},
                new int[]{6},
                new int[]{2131558695});
        // views
        sViewsWithIds = new SparseIntArray();
        // The one view found by id fills slot 7, the recycler view.
        sViewsWithIds.put(2131363646, 7);
    }

    public FragmentSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    /**
     * Handles slot 1, which holds the empty-visibility LiveData. Bit 0x2 is used only by the 0x32
     * mask.
     */
    private boolean onSearchChanged(MutableLiveData SearchChanged, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Handles slot 2, the loading LiveData, and sets bit 0x4 so the progress bar is updated.
     */
    private boolean onRefreshChanged(LiveData RefreshChanged, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Handles slot 0, the swipe-enabled LiveData, and sets bit 0x1. Only change id 0 counts.
     */
    private boolean onTitleChanged(MutableLiveData TitleChanged, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Handles slot 3, the refreshing LiveData, and sets bit 0x8 so the swipe layout's spinner
     * follows it.
     */
    private boolean onHintChanged(MutableLiveData HintChanged, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyItemsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask, so this alone rebinds all views and attaches the refresh
            // listener.
            this.dirtyFlags = 32L;
        }
        this.emptyItemsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object observable, int i) {
        // Each cast assumes the slot holds the LiveData that executeBindings registered there.
        switch (localFieldID) {
            case 0:
                return onTitleChanged((MutableLiveData) observable, i);
            case 1:
                return onSearchChanged((MutableLiveData) observable, i);
            case 2:
                return onRefreshChanged((LiveData) observable, i);
            case 3:
                return onHintChanged((MutableLiveData) observable, i);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyItemsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnRefresh(int index) {
        AbstractSelectorViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AbstractSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AbstractSelectorViewModel viewModel) {
        // Bit 0x10 rereads all getters and registers every slot against the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AbstractSelectorViewModel viewModel = this.viewModel;
        boolean swipeEnabled;
        String title;
        Boolean emptyVisible;
        boolean loading;
        String hint;
        Drawable icon;
        boolean refreshing;
        boolean inputVisible;

        if ((dirtyFlags & 0x3fL) != 0L) {
            // Title, hint, input visibility and icon are plain getter values, not observed. A
            // later change to them shows only after a new view model is set or after a full
            // invalidate.
            if ((dirtyFlags & 0x30L) != 0L) {
                boolean inputVisibleValue;
                if (viewModel != null) {
                    title = viewModel.getTitle();
                    hint = viewModel.getHint();
                    inputVisibleValue = viewModel.getInputVisible();
                    icon = viewModel.getIcon();
                } else {
                    inputVisibleValue = false;
                    title = null;
                    hint = null;
                    icon = null;
                }
                inputVisible = ViewDataBinding.safeUnbox(inputVisibleValue);
            } else {
                inputVisible = false;
                title = null;
                hint = null;
                icon = null;
            }

            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData swipeEnabledData;
                if (viewModel != null) {
                    swipeEnabledData = viewModel.getSwipeEnabled();
                } else {
                    swipeEnabledData = null;
                }
                updateLiveDataRegistration(0, swipeEnabledData);
                swipeEnabled = ViewDataBinding.safeUnbox(
                        swipeEnabledData != null ? (Boolean) swipeEnabledData.getValue() : null);
            } else {
                swipeEnabled = false;
            }

            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData emptyVisibleData;
                if (viewModel != null) {
                    emptyVisibleData = viewModel.getEmptyVisible();
                } else {
                    emptyVisibleData = null;
                }
                updateLiveDataRegistration(1, emptyVisibleData);
                // Empty visibility stays a nullable Boolean and is passed unchanged to the
                // include. The other LiveData flags are turned into false by safeUnbox when null.
                if (emptyVisibleData != null) {
                    emptyVisible = (Boolean) emptyVisibleData.getValue();
                } else {
                    emptyVisible = null;
                }
            } else {
                emptyVisible = null;
            }

            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(2, loadingData);
                // A missing view model or a LiveData with no value yields false, which hides the
                // progress bar.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                loading = false;
            }

            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData refreshingData;
                if (viewModel != null) {
                    refreshingData = viewModel.getRefreshing();
                } else {
                    refreshingData = null;
                }
                updateLiveDataRegistration(3, refreshingData);
                refreshing = ViewDataBinding.safeUnbox(
                        refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
        } else {
            inputVisible = false;
            refreshing = false;
            loading = false;
            swipeEnabled = false;
            hint = null;
            emptyVisible = null;
            icon = null;
            title = null;
        }

        if ((dirtyFlags & 0x34L) != 0L) {
            BindingAdapters.bindVisible(this.progressBar, loading);
        }
        // A null view model clears the include's icon and title and hides the input layout.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.emptyItemsBinding.setIcon(icon);
            this.emptyItemsBinding.setPrimaryText(title);
            this.searchInput.setHint(hint);
            BindingAdapters.bindVisible(this.inputLayout, inputVisible);
        }

        if ((dirtyFlags & 0x32L) != 0L) {
            this.emptyItemsBinding.setVisible(emptyVisible);
        }

        if ((dirtyFlags & 0x31L) != 0L) {
            // A false swipeEnabled turns off the pull gesture, so the refresh listener is not
            // triggered.
            this.swipeRefresh.setEnabled(swipeEnabled);
        }
        // The listener is attached only on a full invalidate; it calls back into _internalCallbackOnRefresh,
        // which looks up the current view model.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // The refreshing LiveData decides when the swipe layout's spinner shows and when it
            // stops.
            this.swipeRefresh.setRefreshing(refreshing);
        }
        // Flushes the include so its icon, text and visibility reach its views in this pass.
        ViewDataBinding.executeBindingsOn(this.emptyItemsBinding);
    }

    private FragmentSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Declares four observed slots. The mapped array holds the root in 0, input layout in 1,
        // search input in 2, progress bar in 3, swipe layout in 4, frame in 5, include in 6 and
        // recycler in 7.
        super(bindingComponent, root, 4
                , (RecyclerView) objects[7]
                , (TextInputEditText) objects[2]
                , (TextInputLayout) objects[1]
                , (SwipeRefreshLayout) objects[4]
        );
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) objects[3];
        this.progressBar.setTag(null);
        this.frameLayout = (FrameLayout) objects[5];
        this.frameLayout.setTag(null);
        this.emptyItemsBinding = (EmptyItemsLayoutBinding) objects[6];
        // Marks the include as contained in this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.emptyItemsBinding);
        this.searchInput.setTag(null);
        this.inputLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists for the first binding pass. The 1 is
        // the index passed back to _internalCallbackOnRefresh.
        this.refreshListener = new OnRefreshListener(this, 1);
        invalidateAll();
    }
}
