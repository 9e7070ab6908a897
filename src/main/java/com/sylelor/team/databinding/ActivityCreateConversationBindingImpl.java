/*
 * Binds a create-conversation screen to a Brand and a CreateConversationViewModel. The brand's
 * name labels the submit button, which is hidden when no brand is set, and the view model's
 * loading LiveData is forwarded into an included loading layout. The included binding is kept in
 * step with this one: invalidation, pending checks, the lifecycle owner and each binding pass are
 * passed on to it. executeBindings snapshots the dirty bits, recomputes only the brand or loading
 * group whose mask matches, and then runs the child's bindings.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.commshub.create.CreateConversationViewModel;
import com.sylelor.team.models.Brand;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityCreateConversationBindingImpl extends ActivityCreateConversationBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The root (slot 0) includes one layout_loading layout, whose binding lands in slot 2; the
        // third array holds its layout resource id.
        INCLUDES.setIncludes(0, new String[] {"layout_loading"}, new int[] {2}, new int[] {2131558820});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364302, 3);
        sViewsWithIds.put(2131364479, 4);
        // Unlike the other entries, this one uses the R.id constant; that view fills slot 5 and
        // becomes selectFilteredBrand.
        sViewsWithIds.put(com.sylelor.team.R.id.select_filtered_brand, 5);
    }

    /**
     * The bits are 0x1 loading changed, 0x2 brand set, 0x4 view model set and 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mboundView0;
    private final LayoutLoadingBinding layoutLoading;

    public ActivityCreateConversationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }

    private ActivityCreateConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[1]
                , (Toolbar) bindings[3]
                , (ViewPager2) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutLoading = (LayoutLoadingBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.layoutLoading);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the loading layout.
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes its LiveData with the same lifecycle.
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable is named filteredBrand and is routed to setBrand.
        if (BR.filteredBrand == variableId) {
            setBrand((Brand) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CreateConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(Brand brand) {
        this.brand = brand;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CreateConversationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        Brand brand = this.brand;
        CreateConversationViewModel viewModel = this.viewModel;
        // 0xa means the brand was set or a full rebind was requested; the view model bit is left
        // out because the button depends only on the brand.
        long brandFlags = dirtyFlags & 0xaL;
        Boolean viewModelLoadingGetValue = null;
        boolean value = false;
        boolean brandJavaLangObjectNull;
        String brandA;

        if (brandFlags != 0) {
                brandJavaLangObjectNull = brand != null;
                // read brand != null ? brand.getName() : null
                brandA = brand != null ? brand.getName() : null;
        } else {
                brandA = null;
                brandJavaLangObjectNull = false;
        }
        // 0xd means loading changed, the view model was set, or a full rebind was requested.
        long loadingFlags = dirtyFlags & 0xdL;
        if (loadingFlags != 0) {
                LiveData<Boolean> viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // A missing LiveData or a null value unboxes to false.
                value = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        if (loadingFlags != 0) {

            this.layoutLoading.setLoading(value);
        }
        if (brandFlags != 0) {

            // Example: a brand named X puts X on the button and shows it, while a null brand sets
            // null text and hides the button.
            TextViewBindingAdapter.setText(this.submitButton, brandA);
            BindingAdapters.bindVisible(this.submitButton, brandJavaLangObjectNull);
        }
        // Runs after setLoading, so the child binds the value pushed to it earlier in this same
        // pass.
        executeBindingsOn(layoutLoading);
    }
}
