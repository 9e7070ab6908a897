/*
 * Binding for the add-button header, which has no variables: setVariable rejects every id, and
 * executeBindings only resets the dirty flag. The bit that invalidateAll sets serves only to make
 * hasPendingBindings report true until the first execute pass.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.Nullable;

public class ListItemAttachmentAddButtonHeaderBindingImpl extends ListItemAttachmentAddButtonHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts nonzero so that a fresh binding counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ListItemAttachmentAddButtonHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, the root, which is the MaterialButton itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemAttachmentAddButtonHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[0]
            );
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here; only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
