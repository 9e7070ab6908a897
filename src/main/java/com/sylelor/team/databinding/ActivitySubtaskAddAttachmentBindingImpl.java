/*
 * Binds the add-attachment screen to an AbstractAddAttachmentViewModel. Calling setViewModel, or a
 * change in either of the two observed LiveData<Boolean> values, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears those bits, re-registers the LiveData
 * observers and updates only the affected views. The loading value drives the empty-state
 * container, the refreshing value drives the swipe-refresh spinner, and a pull-to-refresh is
 * routed back through _internalCallbackOnRefresh to the view model. After construction,
 * mDirtyFlags is only changed under the binding's own lock.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.BR;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.generated.callback.OnRefreshListener;
import com.sylelor.team.logbook.attachment.subtask.AbstractAddAttachmentViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import androidx.annotation.Nullable;

public class ActivitySubtaskAddAttachmentBindingImpl extends ActivitySubtaskAddAttachmentBinding implements OnRefreshListener.Listener {

    /**
     * mapBindings finds tagged views by their layout tag. The views listed in viewIdsWithKeys are
     * found by view id and stored at the given slots, here 4 and 5, which the constructor passes
     * up as emptyView and recyclerView.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsWithKeys;
    static {
        includedLayouts = null;
        viewIdsWithKeys = new SparseIntArray();
        viewIdsWithKeys.put(2131364302, 4);
        viewIdsWithKeys.put(2131362111, 5);
    }
    // views
    private final FrameLayout rootLayout;
    private final LinearLayout attachmentsLayout;
    private final ColoredSwipeRefreshLayout swipeRefreshLayout;
    private final FrameLayout emptyStateContainer;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Walks the root view once and fills a six-slot array, with slots 0 to 3 coming from tags and
     * slots 4 and 5 from ids; the private constructor unpacks it.
     */
    public ActivitySubtaskAddAttachmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsWithKeys));
    }
    private ActivitySubtaskAddAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, slot 0 for the loading LiveData and slot 1 for the
        // refreshing LiveData, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[5]
            , (View) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.attachmentsLayout = (LinearLayout) bindings[1];
        this.attachmentsLayout.setTag(null);
        this.swipeRefreshLayout = (ColoredSwipeRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        this.emptyStateContainer = (FrameLayout) bindings[3];
        this.emptyStateContainer.setTag(null);
        setRootTag(root);
        // listeners
        refreshListener = new OnRefreshListener(this, 1);
        // Sets the initial-binding bit, so the first executeBindings attaches the listener and
        // evaluates both LiveData values.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8 alone. The LiveData branches still run because their
     * masks 0xd and 0xe both contain 0x8, for example 0x8 & 0xd = 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called when an observed value in slot 0 or 1 changes; returning true makes the base class
     * schedule a rebind, and any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the loading bit 0x1.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change marks the refreshing bit 0x2.
     */
    private boolean onChangeViewModelRefreshing(LiveData<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    /**
     * Accepts only the viewModel id and returns false for any other id; an object of the wrong
     * type for viewModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AbstractAddAttachmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass read both LiveData again from the new model. With null, both
     * registrations are dropped, bindVisible receives false and setRefreshing receives false.
     */
    @Override
    public void setViewModel(AbstractAddAttachmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        boolean viewModelRefresh = false;
        AbstractAddAttachmentViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelLoading = null;
        LiveData<Boolean> viewModelRefreshingLive = null;

        // The loading branch runs on mask 0xd (loading, view model or initial) and the refreshing
        // branch on 0xe (refreshing, view model or initial). For example, a loading change alone
        // gives 0x1: 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so only the empty container is
        // updated.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadingLive
                            viewModelLoading = viewModel.isLoading();
                        }
                        // Moves the slot-0 observer to the current LiveData, or drops it when that
                        // is null, so later value changes come back through onFieldChange.
                        updateLiveDataRegistration(0, viewModelLoading);
                        // A missing LiveData or a null value unboxes to false.
                        viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.refreshingLive
                            viewModelRefreshingLive = viewModel.isRefreshing();
                        }
                        updateLiveDataRegistration(1, viewModelRefreshingLive);
                        viewModelRefresh = ViewDataBinding.safeUnbox(viewModelRefreshingLive != null ? viewModelRefreshingLive.getValue() : null);
                }
        }
        // The refresh listener is attached only when the initial-binding bit is set, which
        // invalidateAll also sets.
        if ((dirtyFlags & 0x8L) != 0) {
            this.swipeRefreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelRefresh);
        }
        // Passes the loading value to BindingAdapters.bindVisible for the empty-state container.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindVisible(this.emptyStateContainer, viewModelLoadingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        AbstractAddAttachmentViewModel viewModel = mViewModel;
        // A pull-to-refresh with no view model set is ignored; otherwise it is forwarded as
        // finishSubmitting on the view model.
        if (viewModel != null) {
            viewModel.finishSubmitting();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingLive
        flag 1 (0x2L): viewModel.refreshingLive
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
