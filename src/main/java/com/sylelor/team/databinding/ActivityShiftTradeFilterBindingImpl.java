/*
 * Builds the shift trade filter binding. The constructor collects the root and seven views mapped
 * by id through mapBindings, keeps the root and hands the seven to the parent. The layout has no
 * variables or observed fields, so executeBindings only clears dirtyFlags. invalidateAll sets a
 * single bit and requests a rebind, and hasPendingBindings stays true until that pass runs.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.Nullable;

public class ActivityShiftTradeFilterBindingImpl extends ActivityShiftTradeFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 7 are found by view id. Slot 0 is the root, which mapBindings locates without
        // an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363079, 1);
        sViewsWithIds.put(2131363077, 2);
        sViewsWithIds.put(2131362772, 3);
        sViewsWithIds.put(2131362771, 4);
        sViewsWithIds.put(2131364298, 5);
        sViewsWithIds.put(2131364297, 6);
        sViewsWithIds.put(2131362067, 7);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ActivityShiftTradeFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus the seven mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityShiftTradeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order; for example, applyButton comes from slot
        // 7 and maxLayout from slot 1. A change to sViewsWithIds needs the matching cast changed
        // too.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[7]
                , (EditText) bindings[4]
                , (TextInputLayout) bindings[3]
                , (EditText) bindings[2]
                , (TextInputLayout) bindings[1]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses; any nonzero value counts as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so the pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
