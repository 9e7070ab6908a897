/*
 * Binds a time-off policy requests screen to an AbstractTimeOffPolicyRequestViewModel. The
 * empty-state layout, list, progress bar and swipe-refresh follow three LiveData sources: loading,
 * empty, and the one held in the hasError slot. Each source change, setViewModel call or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings clears the bits,
 * reads just the sources whose bits are set and applies them through BindingAdapters.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.timeoffpolicy.AbstractTimeOffPolicyRequestViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class FragmentTimeOffPolicyRequestsBindingImpl extends FragmentTimeOffPolicyRequestsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header and message views are located by id into slots 5 and 6; the rest are found by
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.messageText, 6);
    }
    // views
    private final android.widget.RelativeLayout mRootLayout;
    private final android.widget.ProgressBar mProgressBar;

    public FragmentTimeOffPolicyRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: root 0, swipe refresh 1, empty state 2, list 3, progress bar 4, header 5
        // and message 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTimeOffPolicyRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.emptyStateLayout.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mProgressBar = (android.widget.ProgressBar) bindings[4];
        this.mProgressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit 0x10 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside every mask in executeBindings, so a full rebind reads all
                // three sources.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the view model returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.requests.timeoffpolicy.AbstractTimeOffPolicyRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.sylelor.team.requests.timeoffpolicy.AbstractTimeOffPolicyRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model; it is in every source mask, so all three LiveData
            // sources are fetched again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateLiveDataRegistration: 0 is loading, 1 is empty and 2 is the source
        // read into hasError. Only fieldId 0, a change of the LiveData value, sets a dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsLoading, int fieldId) {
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
    private boolean onChangeHasError(androidx.lifecycle.LiveData<java.lang.Boolean> HasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        AbstractTimeOffPolicyRequestViewModel viewModel = mViewModel;
        boolean isLoading;
        boolean isEmpty;
        boolean notEmpty;
        boolean hasError;

        // The masks pair each source bit with 0x8 and 0x10: 0x19 for loading, 0x1a for empty and
        // 0x1c for the hasError source, with 0x1f as their union.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoading();
                } else {
                    viewModelIsLoading = null;
                }
                // Registering null when the view model is absent drops the observer on any earlier
                // LiveData, so it no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelIsLoading);
                // A missing LiveData or a null value unboxes to false; for example, a view model
                // whose loading value is unset keeps the progress bar hidden.
                isLoading = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            } else {
                isLoading = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelIsEmpty;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.getEmpty();
                } else {
                    viewModelIsEmpty = null;
                }
                updateLiveDataRegistration(1, viewModelIsEmpty);
                isEmpty = safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
                // notEmpty comes from the same read, so the empty state and the list always flip
                // together.
                notEmpty = !isEmpty;
            } else {
                isEmpty = false;
                notEmpty = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> viewModelHasError;
                if (viewModel != null) {
                    // This slot observes getRefreshing, and its value drives the swipe layout's
                    // refreshing state below.
                    viewModelHasError = viewModel.getRefreshing();
                } else {
                    viewModelHasError = null;
                }
                updateLiveDataRegistration(2, viewModelHasError);
                hasError = safeUnbox(viewModelHasError != null ? viewModelHasError.getValue() : null);
            } else {
                hasError = false;
            }
        } else {
            hasError = false;
            isLoading = false;
            isEmpty = false;
            notEmpty = false;
        }
        // Both views depend only on the empty source: with isEmpty true the empty-state layout is
        // shown, and notEmpty false goes to bindInvisible for the list.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.bindVisible(this.emptyStateLayout, isEmpty);
            BindingAdapters.bindInvisible(this.recyclerView, notEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.bindVisible(this.mProgressBar, isLoading);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.bindRefreshing(this.swipeRefresh, hasError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
