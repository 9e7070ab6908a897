/*
 * Binds a layout whose root is a LinearLayout and which includes one toolbar_with_divider layout,
 * held as a nested ToolbarWithDividerBinding. The class has no variables of its own, so its work
 * consists of passing invalidation, pending-binding checks, the lifecycle owner and binding
 * execution on to that nested toolbar binding. In mDirtyFlags, bit 0x1 marks a change reported by
 * the toolbar and bit 0x2 marks a full invalidation, and executeBindings clears both under the
 * lock before running the toolbar's bindings.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPosittionSelectorBindingImpl extends ActivityPosittionSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the two binding slots; the include entry attached to slot 0 (the root) places
        // the included toolbar binding into slot 1, using the given layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_divider"},
            new int[] {1},
            new int[] {2131559231});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPosittionSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a two-element array, with the root layout at 0 and the
        // toolbar binding at 1, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPosittionSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the included toolbar binding, which onFieldChange reports
        // as local field 0.
        super(bindingComponent, root, 1
            , (ToolbarWithDividerBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its changes reach onFieldChange and its
        // bindings run together with this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, then invalidates the nested
                // toolbar too so that both rebind.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts as pending here, even when this binding's own
        // flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarWithDividerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the toolbar sets bit 0x1 and reports a change; any other id is ignored
     * and returns false.
     */
    private boolean onChangeToolbar(ToolbarWithDividerBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flag value is not consulted; every run executes the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
