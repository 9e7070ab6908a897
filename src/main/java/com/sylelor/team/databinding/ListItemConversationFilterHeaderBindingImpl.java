/*
 * Finds the filter header's chip group and four chips in an inflated view tree and tracks one
 * pending-rebind flag. The layout has no variables or observed fields, so the whole bind cycle is
 * invalidateAll setting dirtyFlags and executeBindings clearing it.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import androidx.annotation.Nullable;

public class ListItemConversationFilterHeaderBindingImpl extends ListItemConversationFilterHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to binding-array slots 1 to 4, which mapBindings fills by searching the
     * tree under root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362041, 1);
        sViewsWithIds.put(2131364403, 2);
        sViewsWithIds.put(2131362844, 3);
        sViewsWithIds.put(2131364326, 4);
    }
    /**
     * Starts at -1, so a new binding reports pending bindings until executeBindings first runs.
     */
    private long dirtyFlags = -1;

    public ListItemConversationFilterHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemConversationFilterHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots do not follow field order: chipGroup comes from slot 0, chipOne from 1, chipFour
        // from 2, chipTwo from 3 and chipThree from 4.
        super(bindingComponent, root, 0, (Chip) bindings[1], (ChipGroup) bindings[0], (Chip) bindings[3],
                (Chip) bindings[4], (Chip) bindings[2]);
        // Clears the tag mapBindings used to find this view; the binding then attaches itself to
        // root and requests its first bind.
        this.chipGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
