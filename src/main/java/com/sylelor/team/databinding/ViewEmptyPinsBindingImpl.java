/*
 * Binds a layout that has no variables: the constructor casts the views that mapBindings finds
 * into the base class fields. Its only dirty bit, 0x1, marks a full rebind. executeBindings has
 * nothing to set, so it just clears that bit, and hasPendingBindings then stays false until
 * invalidateAll is called again.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class ViewEmptyPinsBindingImpl extends ViewEmptyPinsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys map to slots 1 to 3 of the four-slot array that mapBindings fills. Slot 0 is the root,
     * so the constructor casts bindings[0] to RelativeLayout and the other three to the TextView,
     * RelativeLayout and ImageView the superclass takes.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362902, 1);
        sViewsWithIds.put(2131362904, 2);
        sViewsWithIds.put(2131362590, 3);
    }
    private long mDirtyFlags = -1L;

    public ViewEmptyPinsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewEmptyPinsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            );
        // Clears the root's tag once mapBindings has used it to locate the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
