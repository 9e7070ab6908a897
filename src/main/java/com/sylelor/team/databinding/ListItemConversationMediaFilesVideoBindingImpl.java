/*
 * Finds the video item's thumbnail under a FrameLayout root and keeps one pending-rebind flag. No
 * variables or observed fields exist, so invalidateAll marks dirtyFlags and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.uiutils.imageviewes.NetworkImageView;
import androidx.annotation.Nullable;

public class ListItemConversationMediaFilesVideoBindingImpl extends ListItemConversationMediaFilesVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One view id maps to slot 1, which becomes thumbnail; slot 0 is the FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362909, 1);
    }
    private long dirtyFlags = -1;
    /**
     * Kept by the subclass because the base class has no field for the container; it is used only
     * to clear its tag.
     */
    private final FrameLayout rootLayout;

    public ListItemConversationMediaFilesVideoBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemConversationMediaFilesVideoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (NetworkImageView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Any nonzero value marks bindings pending, because hasPendingBindings compares only
            // against 0 and executeBindings resets the flag to 0.
            dirtyFlags = 2;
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
