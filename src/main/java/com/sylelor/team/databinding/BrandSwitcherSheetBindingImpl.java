/*
 * Binds a BrandSwitcherViewModel to two progress bars through its progress LiveData. setViewModel
 * stores the model, sets bit 0x2 and schedules a rebind. executeBindings reads the model's
 * progress, registers it as observed local field 0, unboxes its current value and passes the same
 * flag to both bars. Later changes to that LiveData reach onFieldChange, which sets bit 0x1 and
 * causes another pass. LiveData is only observed once a lifecycle owner is set on the binding.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class BrandSwitcherSheetBindingImpl extends BrandSwitcherSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 8 are found by view id. Slots 0 to 2, the root and the two progress bars, come
     * from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362303, 3);
        sViewsWithIds.put(2131363433, 4);
        sViewsWithIds.put(2131362560, 5);
        sViewsWithIds.put(2131363361, 6);
        sViewsWithIds.put(2131362195, 7);
        sViewsWithIds.put(com.sylelor.team.R.id.no_result_found_text, 8);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.ProgressBar progressBar;
    private final android.widget.ProgressBar secondProgressBar;

    public BrandSwitcherSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BrandSwitcherSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which is the progress LiveData. Slots 7, 3, 5,
        // 6, 4 and 8 fill the parent's views in parameter order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.secondProgressBar = (android.widget.ProgressBar) bindings[2];
        this.secondProgressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the no-variable bit, which is included in the 0x7 mask.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.sylelor.team.more.switcher.BrandSwitcherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.sylelor.team.more.switcher.BrandSwitcherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers, then schedules a rebind.
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, by updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // A LiveData change arrives with field id 0. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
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
            // Any change flagged after this copy stays set for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.more.switcher.BrandSwitcherViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgress1 = false;

        // Any of the three bits triggers a full read, because the progress source depends on the
        // model. With a null model the registration gets null, which drops any earlier observed
        // LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                updateLiveDataRegistration(0, viewModelProgress);


                // A LiveData with no value yet, or a null model, ends as false after safeUnbox. A
                // value of TRUE gives true.
                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgress = viewModelProgress.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgress1 = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelProgress);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both bars always receive the same flag.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelProgress1);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.secondProgressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelProgress1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
