/*
 * Binds the input panel option layout, which declares no variables. The constructor fills a
 * three-slot array, passes slots 1 and 2 to the base class as icon and label, keeps slot 0 as the
 * root LinearLayout and then invalidates. executeBindings only clears the one dirty bit, so
 * hasPendingBindings is true only from invalidateAll until the next rebind.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class CommshubInputPanelOptionBindingImpl extends CommshubInputPanelOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 receives the view used as icon and slot 2 the label, matching the casts in the
        // constructor.
        sViewsWithIds.put(2131362891, 1);
        sViewsWithIds.put(2131363026, 2);
    }
    // views
    private final android.widget.LinearLayout root;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public CommshubInputPanelOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommshubInputPanelOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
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
