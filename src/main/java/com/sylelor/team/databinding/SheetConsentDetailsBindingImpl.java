/*
 * Binds the consent details sheet: a FrameLayout root holds a content LinearLayout and a
 * ProgressBar, which are shown or hidden from the view model's loading LiveData. The text views
 * and buttons are found by view id and left for callers to fill. setViewModel and LiveData changes
 * set dirty bits and request a rebind. executeBindings then reads the loading value and shows the
 * progress bar while loading and the content otherwise.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.schedule.ui.consents.ConsentDetailsViewModel;
import com.sylelor.team.BR;

public class SheetConsentDetailsBindingImpl extends SheetConsentDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 3 through 8; slots 1 and 2, the content layout and the progress
        // bar, are found by binding tag.
        sViewsWithIds.put(2131362255, 3);
        sViewsWithIds.put(2131362357, 4);
        sViewsWithIds.put(2131362354, 5);
        sViewsWithIds.put(2131362071, 6);
        sViewsWithIds.put(2131363660, 7);
        sViewsWithIds.put(2131362302, 8);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ProgressBar progressBar;

    public SheetConsentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SheetConsentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed loading LiveData.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[6]
            , (TextView) bindings[3]
            , (MaterialButton) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[7]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        // The tags on the two bound views are cleared once they have been mapped.
        this.contentLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Invalidate view bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty, and executeBindings acts on any bit in the mask 0x7.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
        // Only field id 0 sets the 0x1 bit; returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((ConsentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConsentDetailsViewModel Viewmodel) {
        // With null, the next bind unregisters the LiveData, shows the content and hides the
        // progress bar.
        this.viewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and reset under the lock, so changes made during binding trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsentDetailsViewModel viewModel = this.viewModel;
        boolean contentVisible = false;
        boolean viewModelIsLoadingGet;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.getLoadingLiveData();
                }
                // Re-registering on each pass moves the observer to the current model's LiveData.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // read viewModel.isLoading().getValue()
                viewModelIsLoadingGet = safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                // safeUnbox turns a null value into false. For example, a value of true hides the
                // content and shows the progress bar, while false or null does the reverse.
                contentVisible = safeUnbox(!viewModelIsLoadingGet);
        } else {
                viewModelIsLoadingGet = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The two views always receive opposite flags, derived from the same loading value.
            BindingAdapters.bindVisible(this.contentLayout, contentVisible);
            BindingAdapters.bindVisible(this.progressBar, viewModelIsLoadingGet);
        }
    }
    // dirty flag: 0x1 isLoading changed, 0x2 viewModel set, 0x4 everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
