/*
 * Binds a layout with a LinearLayout root to its one RecyclerView and tracks whether a rebind is
 * pending. The constructor maps the tree once through the single-entry id table, casts slot 1 to
 * the RecyclerView for the base class, tags the root and calls invalidateAll. With no variables
 * and no observed fields, executeBindings only resets the dirty flags.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;

public class FragmentAvailableMfaMethodsBottomSheetBindingImpl extends FragmentAvailableMfaMethodsBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362142, 1);
    }
    private final LinearLayout mboundView0;

    public FragmentAvailableMfaMethodsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the bindings array for the root in slot 0 and the RecyclerView in slot
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAvailableMfaMethodsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until executeBindings runs and
                // zeroes it.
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
        // The local field count passed to super is 0, so nothing is observed and no field change
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
