package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Overlay binding with no variables; only the root and one id'd button are collected.
 */
public class ViewSimpleImagePreviewOverlayBindingImpl extends ViewSimpleImagePreviewOverlayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362296, 1);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ViewSimpleImagePreviewOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the constraint-layout root at 0 and the button at 1.
        this(bindingComponent, root, ViewDataBinding.Q(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSimpleImagePreviewOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        c0(root);
        // Requests the initial bind right after wiring the root.
        M();
    }
    @Override
    public void M() {
        synchronized(this) {
                // Single flag for a full rebind; no variable is mapped to it.
                mDirtyFlags = 0x1L;
        }
        W();
    }

    @Override
    public boolean H() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean S(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing ever reports a change.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void t() {
        // Only resets the flags since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
