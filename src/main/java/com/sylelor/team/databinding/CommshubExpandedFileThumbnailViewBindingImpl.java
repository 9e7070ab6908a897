/*
 * Concrete binding for the image-and-text layout. The constructor maps the inflated views into
 * slots, hands the two child views to the parent class and keeps the root LinearLayout. The layout
 * has no variables and no observed fields, so the dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class CommshubExpandedFileThumbnailViewBindingImpl extends CommshubExpandedFileThumbnailViewBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps two view ids to binding slots 1 and 2. Slot 0 holds the root view, which needs no entry
     * here.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    /**
     * Starts nonzero so the binding counts as pending until the first executeBindings.
     * invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(2131364179, 1);
        viewsWithIds.put(2131364391, 2);
    }

    public CommshubExpandedFileThumbnailViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns an array of 3 slots, indexed as in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private CommshubExpandedFileThumbnailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that identified this view during mapBindings, then setRootTag attaches
        // this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        synchronized (this) {
            // There is nothing to bind. Clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            dirtyFlags = 0;
        }
    }
}
