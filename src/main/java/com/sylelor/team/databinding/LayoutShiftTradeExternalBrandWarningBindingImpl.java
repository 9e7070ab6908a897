/*
 * Shows or hides a warning layout's root LinearLayout from one boolean. setWarningVisible marks
 * bit 0x1 and invalidateAll marks bit 0x2. executeBindings clears the bits and, when either one
 * falls in mask 0x3, passes the current flag to BindingAdapters.bindVisible. The first pass
 * therefore applies false unless the setter ran before it.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutShiftTradeExternalBrandWarningBindingImpl extends LayoutShiftTradeExternalBrandWarningBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;

    public LayoutShiftTradeExternalBrandWarningBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No ids are mapped, so mapBindings returns a single slot, which holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutShiftTradeExternalBrandWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.isVisible == variableId) {
            // The isVisible id is unboxed into a primitive boolean, so the value has to be a
            // Boolean.
            setWarningVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarningVisible(boolean WarningVisible) {
        this.mWarningVisible = WarningVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // No safeUnbox step is needed because the field is a primitive boolean and can never be
        // null.
        boolean warningVisible = mWarningVisible;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindVisible(this.mboundView0, warningVisible);
        }
    }
    /**
     * All bits stay set until invalidateAll in the constructor narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warningVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
