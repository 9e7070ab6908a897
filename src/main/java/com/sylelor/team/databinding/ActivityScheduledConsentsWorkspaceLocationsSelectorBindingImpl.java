/*
 * Concrete binding for a layout whose only mapped views are a root LinearLayout and an
 * AppBarLayout; neither depends on data. Dirty tracking uses one bit, set by invalidateAll and
 * cleared by executeBindings, so hasPendingBindings is true only between a rebind request and the
 * next pass.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import androidx.annotation.Nullable;

public class ActivityScheduledConsentsWorkspaceLocationsSelectorBindingImpl extends ActivityScheduledConsentsWorkspaceLocationsSelectorBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;

    private final LinearLayout container;
    private final AppBarLayout appBar;
    private long dirtyFlags;

    public ActivityScheduledConsentsWorkspaceLocationsSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two binding slots (root at 0, app bar at 1), with no includes and no id-only views,
        // which is why both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ActivityScheduledConsentsWorkspaceLocationsSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange has nothing to dispatch and always returns false.
        super(bindingComponent, root, 0
                );
        // -1 lasts only until invalidateAll sets the single bit 1.
        this.dirtyFlags = -1;
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        appBar = (AppBarLayout) bindings[1];
        appBar.setTag(null);
        setRootTag(root);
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
            // No view depends on data, so running the bindings only clears the dirty bit.
            this.dirtyFlags = 0;
        }
    }
}
