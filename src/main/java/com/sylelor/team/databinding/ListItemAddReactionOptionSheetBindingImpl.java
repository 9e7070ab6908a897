/*
 * Binds a layout that consists of one root FrameLayout: mapBindings fills a single slot with no
 * lookup tables, the constructor keeps and untags that root, and executeBindings only resets the
 * dirty bit because no value is bound.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemAddReactionOptionSheetBindingImpl extends ListItemAddReactionOptionSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null since no child view has to be found by id.
     */
    @Nullable
    private static final SparseIntArray viewIndexes = null;

    private long dirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;

    public ListItemAddReactionOptionSheetBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 1,
                includedLayouts, viewIndexes));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag and stands for a full rebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    /**
     * Always false, because no observable field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the bit makes hasPendingBindings return false afterwards.
            dirtyFlags = 0L;
        }
    }

    private ListItemAddReactionOptionSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView, @Nullable Object[] localFieldCount) {
        // Zero observable local fields are registered.
        super(bindingComponent, rootView, 0);
        // Replaced by 1 when invalidateAll runs below.
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) localFieldCount[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
}
