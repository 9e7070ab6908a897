/*
 * Binds the image preview overlay, which declares no variables. mapBindings fills a three-slot
 * array: slots 1 and 2 become the two ImageButtons and slot 0 becomes the root FrameLayout. The
 * only state is a single dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class CommshubImagePreviewOverlayBindingImpl extends CommshubImagePreviewOverlayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to the bindings slot where mapBindings stores that view; slot
        // 1 becomes first and slot 2 becomes second.
        sViewsWithIds.put(2131362296, 1);
        sViewsWithIds.put(2131362524, 2);
    }
    // views
    private final android.widget.FrameLayout root;
    private long dirtyFlags = -1L;

    public CommshubImagePreviewOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommshubImagePreviewOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind, so hasPendingBindings is true until
        // that rebind runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so setting any variable on this layout has no effect.
     */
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
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }
}
