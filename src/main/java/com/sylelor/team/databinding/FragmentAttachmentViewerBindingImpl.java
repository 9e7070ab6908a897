/*
 * Binds an attachment-links view model to the attachment-viewer layout. The loading LiveData
 * drives the progress bar's visibility, the refreshing LiveData drives the swipe-refresh spinner,
 * and a pull to refresh calls the view model's refresh. Setting the view model, or a change in
 * either LiveData, sets a dirty bit. executeBindings uses those bits to decide which LiveData to
 * reread and which views to update. It registers each LiveData as a local observed field, so later
 * values cause another pass. The included empty layout gets its own binding pass and the same
 * lifecycle owner.
 */
package com.sylelor.team.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class FragmentAttachmentViewerBindingImpl extends FragmentAttachmentViewerBinding implements com.sylelor.team.generated.callback.OnRefreshListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root frame, 1 the swipe-refresh layout, 2 the inner frame that holds
        // the include in slot 4, 3 the progress bar, and 5 the recycler view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, new String[] {"task_checklist_attachments_empty_layout"},
            new int[] {4},
            new int[] {2131559223});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sylelor.team.R.id.recycler_view, 5);
    }
    // views
    private final android.widget.FrameLayout frameLayout;
    private final com.sylelor.team.views.ui.ColoredSwipeRefreshLayout swipeRefreshLayout;
    private final android.widget.FrameLayout secondFrameLayout;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;

    public FragmentAttachmentViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAttachmentViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observed fields: 0 is the included empty layout, 1 the loading LiveData and
        // 2 the refreshing LiveData. These match the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.sylelor.team.databinding.TaskChecklistAttachmentsEmptyLayoutBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            );
        setContainedBinding(this.emptyLayout);
        this.progressBar.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.swipeRefreshLayout = (com.sylelor.team.views.ui.ColoredSwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        this.secondFrameLayout = (android.widget.FrameLayout) bindings[2];
        this.secondFrameLayout.setTag(null);
        setRootTag(root);
        // The listener forwards pulls to _internalCallbackOnRefresh with id 1. It is created
        // before invalidateAll so that the first pass can attach it.
        mCallback2 = new com.sylelor.team.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full rebind. The other bits are 0x1 for the empty layout, 0x2 for
                // loading, 0x4 for refreshing and 0x8 for the view model.
                this.dirtyFlags = 0x10L;
        }
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.sylelor.team.databinding.TaskChecklistAttachmentsEmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeRefreshingLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.sylelor.team.databinding.TaskChecklistAttachmentsEmptyLayoutBinding EmptyLayout, int fieldId) {
        // Only field id 0 sets the bit. executeBindings has no branch for 0x1, so the pass it
        // causes only runs the include's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData LoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshingLiveData(androidx.lifecycle.LiveData RefreshingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during the pass
            // schedules another pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelRefreshingGet = false;
        boolean viewModelLoadingGet = false;
        com.sylelor.team.logbook.attachment.pager.AbstractAttachmentsLinksViewModel viewModel = mViewModel;

        // 0x1e is the union of the loading, refreshing, view-model and full bits. Example: if only
        // the loading LiveData changed, the flags are 0x2. Then 0x2 & 0x1a is nonzero, so loading
        // is reread and the progress bar updated, while 0x2 & 0x1c is 0, so the spinner is left
        // alone.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering under local field 1 observes the current LiveData and replaces any
                // earlier one, so swapping view models stops updates from the old object. A null
                // LiveData clears the registration.
                updateLiveDataRegistration(1, viewModelLoading);
                // safeUnbox turns a null value, or a missing LiveData, into false, so the progress
                // bar is treated as not loading.
                viewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(2, viewModelRefreshing);
                viewModelRefreshingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.progressBar, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind. The callback reads mViewModel when fired, so a later
            // setViewModel needs no reattach.
            this.swipeRefreshLayout.setOnRefreshListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelRefreshingGet);
        }
        // The include's bindings run at the end of every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.emptyLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sylelor.team.logbook.attachment.pager.AbstractAttachmentsLinksViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read at refresh time, and with none set a pull to refresh does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /**
     * Passing the same owner to the include makes its LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.logbook.attachment.pager.AbstractAttachmentsLinksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.sylelor.team.logbook.attachment.pager.AbstractAttachmentsLinksViewModel ViewModel) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies property callbacks registered on this binding, then schedules the rebind in
        // which bit 0x8 rereads both LiveData values.
        notifyPropertyChanged(273);
        super.requestRebind();
    }
}
