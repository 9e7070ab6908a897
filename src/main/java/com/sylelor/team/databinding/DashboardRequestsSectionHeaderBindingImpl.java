/*
 * Binds a layout with no variables. mapBindings places the root LinearLayout at slot 0 and two
 * text views, found by id, at slots 1 and 2, and the constructor hands those two to the base
 * class. Each binding pass only clears the flag that invalidateAll set. Nothing here writes text,
 * so callers fill the two views through the public fields.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class DashboardRequestsSectionHeaderBindingImpl extends DashboardRequestsSectionHeaderBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // Id-mapped slots 1 and 2 feed the title and subtitle fields, in the order the super
        // constructor expects.
        sViewsWithIds.put(2131363830, 1);
        sViewsWithIds.put(2131364384, 2);
    }

    public DashboardRequestsSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the bindings array size: the root plus the two id-mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DashboardRequestsSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single full-refresh bit, so hasPendingBindings reports true until the next pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated from data.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
