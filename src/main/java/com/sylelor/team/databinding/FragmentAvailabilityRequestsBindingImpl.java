/*
 * Binds an availability-requests view model to its list layout using three LiveData values: the
 * one from getHasUnseenLiveData, the loading one and the refreshing one. Loading alone sets the
 * progress bar's visibility, and refreshing sets the swipe spinner. The first value, combined with
 * loading, decides whether the recycler view or the empty layout is shown, and never both at once.
 * executeBindings maps the stored dirty bits to these three computations. It adds temporary bits
 * to its local copy to record which branch of the hasUnseen choice needs the loading value.
 */
package com.sylelor.team.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class FragmentAvailabilityRequestsBindingImpl extends FragmentAvailabilityRequestsBinding implements com.sylelor.team.generated.callback.OnRefreshListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root frame, which holds the include in slot 4, 1 the progress bar,
        // 2 the swipe-refresh layout and 3 the recycler view. With no id table, every view is
        // located by the tags mapBindings reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"empty_items_layout"},
            new int[] {4},
            new int[] {2131558695});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.ProgressBar progressBar;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentAvailabilityRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAvailabilityRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observed fields: 0 is the getHasUnseenLiveData value, 1 the included empty
        // layout, 2 loading and 3 refreshing. These match the updateLiveDataRegistration indices
        // in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sylelor.team.databinding.EmptyItemsLayoutBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.recyclerView.setTag(null);
        setContainedBinding(this.emptyLayout);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Forwards pulls to _internalCallbackOnRefresh with id 1. It is built before invalidateAll
        // so the first pass can attach it.
        mCallback1 = new com.sylelor.team.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. The stored bits are 0x1 for the first LiveData, 0x2
                // for the empty layout, 0x4 for loading, 0x8 for refreshing and 0x10 for the view
                // model. Bits 0x40 to 0x200 are set only on executeBindings' local copy.
                this.dirtyFlags = 0x20L;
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
                return onChangeItemsLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.sylelor.team.databinding.EmptyItemsLayoutBinding) object, fieldId);
            case 2 :
                return onChangeProgressLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeRefreshingLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local field 0, which executeBindings registers to the view model's
     * getHasUnseenLiveData. Bit 0x1 makes the visibility choice run again.
     */
    private boolean onChangeItemsLiveData(androidx.lifecycle.LiveData ItemsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * executeBindings never tests 0x2, so the pass it triggers only runs the include's bindings.
     */
    private boolean onChangeEmptyLayout(com.sylelor.team.databinding.EmptyItemsLayoutBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLiveData(androidx.lifecycle.LiveData ProgressLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshingLiveData(androidx.lifecycle.LiveData RefreshingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving mid-pass schedules
        // a further pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.sylelor.team.requests.availability.AvailabilityRequestsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        boolean viewModelHasUnseenGet;
        boolean notViewModelHasUnseenGet;
        java.lang.Boolean viewModelLoadingLiveDataGet;
        boolean viewModelRefreshingLiveDataGet1;
        boolean viewModelLoadingLiveDataGet1;

        // 0x3d covers every stored bit except the empty layout's 0x2. 0x35 (first LiveData,
        // loading, view model, full) reruns the visibility choice, because that choice depends on
        // both values. 0x34 rereads loading for the progress bar, and 0x38 rereads refreshing.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x35L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasUnseenLiveData = null;
                if (viewModel != null) {
                    viewModelHasUnseenLiveData = viewModel.getHasUnseenLiveData();
                }
                updateLiveDataRegistration(0, viewModelHasUnseenLiveData);
                java.lang.Boolean viewModelHasUnseenLiveDataGet = (viewModelHasUnseenLiveData != null) ? viewModelHasUnseenLiveData.getValue() : null;
                viewModelHasUnseenGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasUnseenLiveDataGet);
                // Exactly one of 0x80 (true) and 0x40 (false) is added here, and below exactly one
                // of 0x200 (negation true) and 0x100. So after this block either 0x80 or 0x200 is
                // set, and loading is read for that branch only. These bits stay in the local
                // copy.
                if (viewModelHasUnseenGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                notViewModelHasUnseenGet = !viewModelHasUnseenGet;
                if (notViewModelHasUnseenGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            } else {
                // The defaults are false, but both values are used only under 0x35, so the
                // defaults are never bound to a view.
                notViewModelHasUnseenGet = false;
                viewModelHasUnseenGet = false;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelLoadingLiveData = viewModel.isLoadingLiveData();
                }
                // Local field 2 is registered again in the visibility step below.
                updateLiveDataRegistration(2, viewModelLoadingLiveData);
                viewModelLoadingLiveDataGet = (viewModelLoadingLiveData != null) ? viewModelLoadingLiveData.getValue() : null;
                viewModelLoadingLiveDataGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingLiveDataGet);
            } else {
                viewModelLoadingLiveData = null;
                viewModelLoadingLiveDataGet = null;
                viewModelLoadingLiveDataGet1 = false;
            }

            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshingLiveData = null;
                if (viewModel != null) {
                    viewModelRefreshingLiveData = viewModel.isRefreshingLiveData();
                }
                updateLiveDataRegistration(3, viewModelRefreshingLiveData);
                // A null LiveData or value unboxes to false, so the spinner is stopped.
                viewModelRefreshingLiveDataGet1 = androidx.databinding.ViewDataBinding.safeUnbox((viewModelRefreshingLiveData != null) ? viewModelRefreshingLiveData.getValue() : null);
            } else {
                viewModelRefreshingLiveDataGet1 = false;
            }
        } else {
            viewModelLoadingLiveDataGet = null;
            notViewModelHasUnseenGet = false;
            viewModelHasUnseenGet = false;
            viewModelRefreshingLiveDataGet1 = false;
            viewModelLoadingLiveDataGet1 = false;
        }

        // the loading state is only read for the branch picked by hasUnseen (flags 0x80 / 0x200)
        boolean notLoadingWhenNotHasUnseen;
        boolean notLoadingWhenHasUnseen;
        // Example: first value true and loading false gives 0x80, notLoadingWhenHasUnseen true,
        // and the empty layout shows. First value false and loading true gives 0x200 and
        // notLoadingWhenNotHasUnseen false, so the recycler view is hidden too and only the
        // progress bar is visible.
        if ((dirtyFlags & 0x280L) != 0) {
            // When only 0x1 is set, the 0x34 block was skipped and left the loading value null, so
            // here it is fetched from the view model afresh.
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData1 = viewModel != null ? viewModel.isLoadingLiveData() : viewModelLoadingLiveData;
            updateLiveDataRegistration(2, viewModelLoadingLiveData1);
            // If the LiveData is null, the value keeps what the block above left, which is null
            // when that block was skipped. safeUnbox then gives false, so not-loading is true.
            if (viewModelLoadingLiveData1 != null) {
                viewModelLoadingLiveDataGet = viewModelLoadingLiveData1.getValue();
            }
            if ((dirtyFlags & 0x200L) != 0) {
                viewModelLoadingLiveDataGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingLiveDataGet);
                notLoadingWhenNotHasUnseen = !viewModelLoadingLiveDataGet1;
            } else {
                notLoadingWhenNotHasUnseen = false;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                notLoadingWhenHasUnseen = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingLiveDataGet);
            } else {
                notLoadingWhenHasUnseen = false;
            }
        } else {
            notLoadingWhenNotHasUnseen = false;
            notLoadingWhenHasUnseen = false;
        }

        boolean emptyLayoutVisible;
        boolean recyclerViewVisible;
        // Example with no view model: every LiveData is null, so the first value and loading both
        // unbox to false. 0x200 is chosen, the recycler view is shown and the empty layout hidden.
        if ((dirtyFlags & 0x35L) != 0) {
            // The empty layout shows only when the first value is true and loading is false. The
            // recycler view shows only when the first value is false and loading is false.
            emptyLayoutVisible = !viewModelHasUnseenGet ? false : notLoadingWhenHasUnseen;
            recyclerViewVisible = !notViewModelHasUnseenGet ? false : notLoadingWhenNotHasUnseen;
        } else {
            recyclerViewVisible = false;
            emptyLayoutVisible = false;
        }

        if ((dirtyFlags & 0x35L) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.recyclerView, recyclerViewVisible);
            this.emptyLayout.setVisible(emptyLayoutVisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Icon and listener are set once per full rebind. The listener reads mViewModel when
            // fired, so it needs no reattach after setViewModel.
            this.emptyLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231413));
            this.swipeRefreshLayout.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The progress bar follows loading alone, whatever the first value is.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.progressBar, viewModelLoadingLiveDataGet1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelRefreshingLiveDataGet1);
        }
        // The include runs its own pending bindings at the end of every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.emptyLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sylelor.team.requests.availability.AvailabilityRequestsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // startRefresh goes to the view model present at the moment of the pull. With none set,
        // the pull does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.startRefresh();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the include so its LiveData observers share this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and other ids return false without changing anything.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.requests.availability.AvailabilityRequestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.sylelor.team.requests.availability.AvailabilityRequestsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in 0x35, 0x34 and 0x38, so all three LiveData reads run again and each
            // registration moves to the new view model's LiveData.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }
}
