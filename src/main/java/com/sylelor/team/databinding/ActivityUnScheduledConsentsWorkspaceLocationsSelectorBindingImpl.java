/*
 * Binds a layout that holds a root LinearLayout and an AppBarLayout but has no variables or
 * observed fields, so each rebind only clears the dirty flag. The constructor maps two binding
 * slots, clears both views' tags, registers the root and calls invalidateAll. invalidateAll sets
 * the single flag bit 0x1 and schedules a rebind. executeBindings later resets the flag to zero,
 * after which hasPendingBindings reports false.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import androidx.annotation.Nullable;

public class ActivityUnScheduledConsentsWorkspaceLocationsSelectorBindingImpl extends ActivityUnScheduledConsentsWorkspaceLocationsSelectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final AppBarLayout mboundView1;

    public ActivityUnScheduledConsentsWorkspaceLocationsSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root and 1 the app bar. With no id table, mapBindings finds both
        // only through their view tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityUnScheduledConsentsWorkspaceLocationsSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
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

    /**
     * The all-ones start value is overwritten when the constructor calls invalidateAll, because
     * field initializers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
