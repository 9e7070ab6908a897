/*
 * Makes the requests screen's progress bar follow the view model's loading LiveData. setViewModel
 * stores the model and sets a dirty bit. executeBindings reads getLoading, registers it as
 * observed local field 0 so later changes return through onChangeViewModelLoading, and applies the
 * value to the progress bar. The RecyclerView is exposed through the base type but not bound to
 * any value here.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.BR;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.RequestsViewModel;

public class FragmentRequestsBindingImpl extends FragmentRequestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id and placed in slot 2, where the constructor reads
        // it; slots 0 and 1 hold the root layout and the progress bar.
        sViewsWithIds.put(com.sylelor.team.R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;

    public FragmentRequestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, progress bar and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRequestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full rebind re-reads loading.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RequestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RequestsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 also lies inside 0x7, so swapping the model re-reads loading from the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        // Only whole-object changes set bit 0x1; returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        RequestsViewModel viewModel = mViewModel;
        // Any of the three bits means loading must be re-read; for example, after setViewModel the
        // flags are 0x2, and 0x2 & 0x7 = 0x2, so the branch runs.
        long loadingFlags = dirtyFlags & 0x7L;
        boolean loading = false;

        if (loadingFlags != 0) {
            LiveData<Boolean> viewModelLoading;
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            } else {
                viewModelLoading = null;
            }
            // Slot 0 now tracks the current model's LiveData, or nothing when the model is null.
            updateLiveDataRegistration(0, viewModelLoading);
            // A null model or null value gives false, which hides the progress bar.
            loading = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }

        if (loadingFlags != 0) {
            BindingAdapters.bindVisible(progressBar, loading);
        }
    }
    // dirty flag: 0x1 viewModel.loading, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
