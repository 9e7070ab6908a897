/*
 * Holds the views of a screen with a MaterialToolbar and a content FrameLayout inside a
 * CoordinatorLayout root, with no variables to bind. The constructor maps three slots and hands
 * the toolbar and frame to the abstract base as public fields; invalidateAll marks bit 0x1 and
 * requests a rebind, and executeBindings only clears the flags, so a pass leaves the views
 * untouched.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.annotation.Nullable;

public class ActivityCommsHubViewNavigationBindingImpl extends ActivityCommsHubViewNavigationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and content frame are found by id into slots 1 and 2; the root takes slot 0.
        sViewsWithIds.put(2131364302, 1);
        sViewsWithIds.put(2131362368, 2);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityCommsHubViewNavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCommsHubViewNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the content frame first and the toolbar second, so slot 2 is
        // passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to any view; clearing the flags is what makes hasPendingBindings
        // return false.
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }
    /**
     * All bits start set, so the binding is pending until the constructor's invalidateAll and the
     * first pass.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
