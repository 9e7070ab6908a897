/*
 * Binds a layout whose root is a LinearLayout holding three Buttons, with no variables and no
 * observed fields. The public constructor has mapBindings fill a four-slot array from the id
 * table, and the private one passes slots 3, 2 and 1 to the superclass as buttons and keeps slot 0
 * as the root. Since nothing is bound, the dirty word only tracks whether the rebind requested by
 * invalidateAll has run yet.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class FragmentCommetFilterActionsBindingImpl extends FragmentCommetFilterActionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills, which is why four slots are
     * requested: the root at 0 plus these three.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362550, 1);
        sViewsWithIds.put(2131362465, 2);
        sViewsWithIds.put(2131362224, 3);
    }
    // views
    private final LinearLayout mboundView0;

    public FragmentCommetFilterActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommetFilterActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (Button) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x1 rather than OR-ing it, so the all-ones starting value of the dirty word is
     * narrowed by the constructor's call; executeBindings then zeroes it and hasPendingBindings
     * turns false.
     */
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
