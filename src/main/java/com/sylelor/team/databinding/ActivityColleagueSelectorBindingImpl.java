/*
 * Binds a layout with no variables whose only mapped view is its root RelativeLayout, so a binding
 * pass has nothing to write. invalidateAll sets bit 0x1 and requests a rebind, executeBindings
 * simply zeroes the flags under the lock, and hasPendingBindings reports true until that has
 * happened.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class ActivityColleagueSelectorBindingImpl extends ActivityColleagueSelectorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final RelativeLayout rootLayout;

    public ActivityColleagueSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is enough and there are no include or id tables, because only the root view is
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityColleagueSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; it is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }
    /**
     * All bits start set so the binding counts as pending until the first executeBindings clears
     * them.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
