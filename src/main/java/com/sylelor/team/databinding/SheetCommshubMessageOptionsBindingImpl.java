/*
 * Builds the message options sheet binding from an inflated view tree. The public constructor maps
 * the tree into eight slots: the root LinearLayout in slot 0, the reactions container in slot 1,
 * the divider in slot 2 and the five buttons in slots 3 to 7. The private constructor casts those
 * slots into the base class's fields. There are no variables, so a rebind only clears the dirty
 * flag.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public class SheetCommshubMessageOptionsBindingImpl extends SheetCommshubMessageOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mostUsedReactionsContainer, 1);
        sViewsWithIds.put(R.id.divider, 2);
        // The button ids are written with full package names while the earlier ones use the
        // imported R; both refer to the same resource class.
        sViewsWithIds.put(com.sylelor.team.R.id.first_button, 3);
        sViewsWithIds.put(com.sylelor.team.R.id.second_button, 4);
        sViewsWithIds.put(com.sylelor.team.R.id.reply_button, 5);
        sViewsWithIds.put(com.sylelor.team.R.id.save_button, 6);
        sViewsWithIds.put(com.sylelor.team.R.id.viewed_button, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit starts set, so the binding is pending until its first bind.
     */
    private long mDirtyFlags = -1L;

    public SheetCommshubMessageOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SheetCommshubMessageOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider in slot 2 is passed before the container in slot 1, because that is the base
        // constructor's order; the buttons follow in slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind once the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used, since no variables need bits of their own.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Atomically takes and clears the pending flags; there is nothing else to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
