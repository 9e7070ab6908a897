/*
 * Binds a time-off request screen to a TimeOffRequestViewModel, including a nested
 * empty_items_layout binding. Four local fields are observed: the nested binding in slot 0, and
 * the empty, loading and loaded LiveData in slots 1 to 3. Source changes, setViewModel and
 * invalidateAll set bits in mDirtyFlags. executeBindings clears them, recomputes the affected
 * values, updates the progress bar, swipe-refresh and nested layout, and finally lets the nested
 * binding run its own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to the nested binding so both stay in step.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.timeoff.TimeOffRequestViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class FragmentTimeOffRequestBindingImpl extends FragmentTimeOffRequestBinding implements com.sylelor.team.generated.callback.OnRefreshListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the root in slot 0 includes empty_items_layout at slot 3, and the
        // list is found by its id into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"empty_items_layout"}
            , new int[] {3}
            , new int[] {R.layout.empty_items_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    private final android.widget.ProgressBar mProgressBar;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mRefreshCallback;

    public FragmentTimeOffRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTimeOffRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: the nested binding plus three LiveData sources.
        super(bindingComponent, root, 4
            , (com.sylelor.team.databinding.EmptyItemsLayoutBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mProgressBar = (android.widget.ProgressBar) bindings[1];
        this.mProgressBar.setTag(null);
        // Registering the nested binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.emptyItemsLayout);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshCallback = new com.sylelor.team.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in every mask that reads a source, and it also gates the one-time
                // icon and listener setup.
                mDirtyFlags = 0x20L;
        }
        // The nested binding is invalidated too, so a full rebind covers both layouts.
        emptyItemsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // bits are clear.
        if (emptyItemsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.requests.timeoff.TimeOffRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.sylelor.team.requests.timeoff.TimeOffRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every source mask, so a new view model re-reads and re-registers all
            // three LiveData sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        emptyItemsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the nested binding. Its change sets bit 0x1, which no mask in executeBindings
        // tests, so its own update comes from executeBindingsOn at the end.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyItemsLayout((com.sylelor.team.databinding.EmptyItemsLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyItemsLayout(com.sylelor.team.databinding.EmptyItemsLayoutBinding EmptyItemsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> IsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasError(androidx.lifecycle.LiveData<java.lang.Boolean> HasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeOffRequestViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsRefreshing = null;
        boolean emptyLayoutVisible = false;
        boolean isEmpty;
        Boolean viewModelIsRefreshingValue;
        boolean hasError;
        boolean isRefreshing;

        // 0x3e is any source, view-model or full-rebind bit. 0x36 is empty, 0x34 is loading and
        // 0x38 is loaded, each joined with 0x10 and 0x20.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x36 includes the loading bit because the empty layout's visibility depends on both
            // sources.
            if ((dirtyFlags & 0x36L) != 0) {
                LiveData<Boolean> viewModelIsEmpty;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmptyLiveData();
                } else {
                    viewModelIsEmpty = null;
                }
                updateLiveDataRegistration(1, viewModelIsEmpty);
                isEmpty = safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
                // Bits 0x80 and 0x40 record the branch for this pass; only 0x80 triggers the extra
                // loading read below.
                if (isEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            } else {
                isEmpty = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // The same getLoadingLiveData source drives the progress bar and, while the
                    // list is empty, the empty layout.
                    viewModelIsRefreshing = viewModel.getLoadingLiveData();
                } else {
                    viewModelIsRefreshing = null;
                }
                updateLiveDataRegistration(2, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshingValue = viewModelIsRefreshing.getValue();
                } else {
                    viewModelIsRefreshingValue = null;
                }
                isRefreshing = safeUnbox(viewModelIsRefreshingValue);
            } else {
                viewModelIsRefreshing = null;
                viewModelIsRefreshingValue = null;
                isRefreshing = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> viewModelHasError;
                if (viewModel != null) {
                    viewModelHasError = viewModel.getLoadedLiveData();
                } else {
                    viewModelHasError = null;
                }
                updateLiveDataRegistration(3, viewModelHasError);
                hasError = safeUnbox(viewModelHasError != null ? viewModelHasError.getValue() : null);
            } else {
                hasError = false;
            }
        } else {
            viewModelIsRefreshingValue = null;
            hasError = false;
            isEmpty = false;
            isRefreshing = false;
        }
        // the empty layout depends on isRefreshing only while the list is empty
        boolean notRefreshing;
        // Read again so notRefreshing is valid when only the empty bit was dirty and the 0x34
        // branch was skipped. A missing LiveData falls back to the earlier value, and null unboxes
        // to false.
        if ((dirtyFlags & 0x80L) != 0) {
            LiveData<Boolean> refreshingData = viewModel != null ? viewModel.getLoadingLiveData() : viewModelIsRefreshing;
            updateLiveDataRegistration(2, refreshingData);
            isRefreshing = safeUnbox(refreshingData != null ? refreshingData.getValue() : viewModelIsRefreshingValue);
            notRefreshing = !isRefreshing;
        } else {
            notRefreshing = false;
        }
        // The empty layout shows only when the list is empty and loading is false. For example,
        // isEmpty true with loading true gives hidden, and isEmpty false gives hidden whatever the
        // loading value.
        if ((dirtyFlags & 0x36L) != 0 && isEmpty) {
            emptyLayoutVisible = notRefreshing;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The icon and the refresh listener never change, so they are set once on a full
            // rebind; the drawable is resolved from the root view's context.
            this.emptyItemsLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231413));
            this.swipeRefresh.setOnRefreshListener(mRefreshCallback);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            this.emptyItemsLayout.setVisible(emptyLayoutVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.bindVisible(this.mProgressBar, isRefreshing);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The swipe layout's refreshing state follows the getLoadedLiveData value.
            this.swipeRefresh.setRefreshing(hasError);
        }
        // Runs last, so the nested binding applies the visibility and icon passed to it earlier in
        // this same pass.
        executeBindingsOn(emptyItemsLayout);
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Read once into a local so the null check and the call use one instance.
        com.sylelor.team.requests.timeoff.TimeOffRequestViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, a swipe does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
