/*
 * Finds the conversation header's text view and action button under a FrameLayout root and keeps
 * one pending-rebind flag. With no variables and no observed fields, binding consists only of
 * invalidateAll setting dirtyFlags and requesting a rebind, then executeBindings clearing it.
 * hasPendingBindings reads the flag under the same lock.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class ListItemConversationHeaderBindingImpl extends ListItemConversationHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two view ids map to slots 1 and 2, which become headerText and actionButton; slot 0 is the
     * tagged FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364294, 1);
        sViewsWithIds.put(2131364329, 2);
    }
    private long dirtyFlags = -1;
    /**
     * The base class has no field for this container, so the subclass keeps it; it is used only to
     * clear its tag.
     */
    private final FrameLayout rootLayout;

    public ListItemConversationHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemConversationHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageButton) bindings[2]);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads dirtyFlags under the same lock that invalidateAll and executeBindings take, so a flag
     * written on another thread is seen here.
     */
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
