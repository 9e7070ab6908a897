/*
 * Drives an included error-state card from the view model's loading and visible LiveData. Dirty
 * bits: 0x1 loading changed, 0x2 visible changed, 0x4 the included binding changed, 0x8 a new
 * model and 0x10 invalidateAll. Bits 0x20 and 0x40 are set only inside executeBindings to record
 * which branch of the loading test applies. The included binding is kept in step: it is
 * invalidated, queried for pending work, given the lifecycle owner and executed along with this
 * one.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sylelor.team.wagestream.WageStreamWebViewViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityWageStreamWebViewBindingImpl extends ActivityWageStreamWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0 contains an include of the error-state layout, whose binding lands in slot 2.
        sIncludes.setIncludes(0, new String[] {"dashboard_section_error_state"}, new int[] {2}, new int[] {2131558646});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363947, 1);
        sViewsWithIds.put(2131364515, 3);
    }
    private final ConstraintLayout mboundView0;

    public ActivityWageStreamWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWageStreamWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 is the loading LiveData, 1 the visible LiveData and 2 the
        // included error-state binding.
        super(bindingComponent, root, 3
            , (DashboardSectionErrorStateBinding) bindings[2]
            , (View) bindings[1]
            , (WebView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches the included binding as a child of this one.
        setContainedBinding(this.errorStateSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Cascades invalidation so the included section's own bindings also run on the next pass.
        errorStateSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included section counts as pending here, since executeBindings runs
        // it.
        if (errorStateSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeErrorStateBinding((DashboardSectionErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(LiveData<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateBinding(DashboardSectionErrorStateBinding ErrorStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included section needs the same owner to observe any LiveData it binds.
        errorStateSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WageStreamWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(WageStreamWebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelLoading = null;
        boolean viewModelVisibleGetValue = false;
        WageStreamWebViewViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelVisible1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        Boolean viewModelVisibleGetValue1 = null;
        Boolean viewModelLoadingGetValue = null;

        // 0x1b is 0x10|0x8|0x2|0x1, so loading is reread on invalidateAll, on a new model or on a
        // change to either LiveData; 0x4 alone skips it.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // Holds the unboxed loading value; a null model, LiveData or value gives false.
                viewModelVisibleGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // bit 0x40 marks that the second value is needed
                if(viewModelVisibleGetValue) {
                        // Loading true sets 0x40 so the visible LiveData is read. Loading false
                        // sets 0x20, which nothing checks, and the card stays hidden without
                        // reading visible.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelVisible1 = viewModel.isVisible();
                }
                // Registered only when loading is true; while loading is false, slot 1 keeps
                // whatever registration it had.
                updateLiveDataRegistration(1, viewModelVisible1);

                if (viewModelVisible1 != null) {
                    // read viewModel.isVisible.getValue()
                    viewModelVisibleGetValue1 = viewModelVisible1.getValue();
                }

                // Inverted, so the card is shown when visible is false or null.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = !ViewDataBinding.safeUnbox(viewModelVisibleGetValue1);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Example: loading true and visible false gives true; loading false gives false
            // whatever visible holds.
            this.errorStateSection.setCardVisible(((viewModelVisibleGetValue) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) : false));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when bit 0x10 is set by invalidateAll. It comes after the computed
            // visibility above, so on those passes these calls are the last to set the message and
            // the card.
            this.errorStateSection.setMessage(getRoot().getResources().getString(2132020054));
            this.errorStateSection.setMessage(getRoot().getResources().getString(2132020002));
            this.errorStateSection.setCardVisible(Boolean.TRUE);
        }
        // Runs the included binding's pending work after the values above have been set on it.
        executeBindingsOn(errorStateSection);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
