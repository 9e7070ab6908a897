/*
 * Concrete binding for the attachment-actions layout, with a linear-layout root in slot 0 and the
 * navigation view found by id in slot 1. The layout has no variables, includes or observed fields.
 * The single dirty bit therefore only records that a pass is pending, and executeBindings just
 * clears it.
 */
package com.sylelor.team.databinding;

import android.view.View;
import androidx.annotation.Nullable;

public class FragmentAttachmentActionsBindingImpl extends FragmentAttachmentActionsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sylelor.team.R.id.navigation_view, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public FragmentAttachmentActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, the root and the navigation view. The null includes table means nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAttachmentActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, and onFieldChange reports no change for any id.
        super(bindingComponent, root, 0
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and setting it replaces the all-ones
                // start value.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound. Clearing the flags makes hasPendingBindings return false after the
        // first pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
