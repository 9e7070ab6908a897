/*
 * Binding for a layout with no variables and no LiveData, so its only state is whether the first
 * bind has run. The constructor maps a single slot, the root, and invalidateAll marks it dirty so
 * hasPendingBindings reports true until executeBindings clears the flag.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class ActivityNotificationsSettingsOptionSelectorBindingImpl extends ActivityNotificationsSettingsOptionSelectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    // data holder class variables
    private long dirtyFlags = -1L;

    public ActivityNotificationsSettingsOptionSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsSettingsOptionSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is refused.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing the flag is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
