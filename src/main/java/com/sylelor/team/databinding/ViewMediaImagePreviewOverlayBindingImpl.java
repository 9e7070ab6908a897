/*
 * Binds the image preview overlay layout, which has no variables: setVariable rejects every id,
 * and executeBindings only clears the dirty word. mapBindings fills two slots, the root
 * RelativeLayout in slot 0 and the close button, found by id, in slot 1. invalidateAll from the
 * constructor sets bit 0x1, so hasPendingBindings reports true until the first pass clears it.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class ViewMediaImagePreviewOverlayBindingImpl extends ViewMediaImagePreviewOverlayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The single id maps to slot 1, which the constructor hands to the superclass as
        // closeButton.
        sViewsWithIds.put(2131362296, 1);
    }
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewMediaImagePreviewOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewMediaImagePreviewOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // This is the only bit the class uses; nothing besides hasPendingBindings reads it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so clearing the bits is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
