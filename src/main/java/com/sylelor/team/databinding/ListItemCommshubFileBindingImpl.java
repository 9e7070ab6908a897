/*
 * Ties the file item's layout to its binding with no data expressions. The constructor finds the
 * thumbnail by id at slot 1 and the frame root at slot 0, and executeBindings only clears the
 * dirty flags, so a scheduled rebind changes no views.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public class ListItemCommshubFileBindingImpl extends ListItemCommshubFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(R.id.thumbnailView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // bits of bindings not yet applied; all set until the first rebind
    private long dirtyFlags = -1L;

    public ListItemCommshubFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the thumbnail at 1, taken from viewIdIndices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndices));
    }
    private ListItemCommshubFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sylelor.team.commshub.conversation.views.thumbnail.files.FileThumbnailView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag from the root now that the root is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set while nothing is stored, since no view reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after the first rebind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
