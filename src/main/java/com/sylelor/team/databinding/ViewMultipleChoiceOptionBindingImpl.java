/*
 * Concrete binding for a single text view with no variables. The constructor maps a one-slot
 * array, passes slot 0 up as the option text and clears its tag. It then invalidates so that a
 * first, empty binding pass runs and resets the dirty state.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class ViewMultipleChoiceOptionBindingImpl extends ViewMultipleChoiceOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup because the text view is itself the root in slot 0, so the
        // map is null.
        sViewsWithIds = null;
    }

    public ViewMultipleChoiceOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 1 sizes the bindings array to hold just the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewMultipleChoiceOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.optionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidation and the next executeBindings, since nothing else in
        // this class sets a bit.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
