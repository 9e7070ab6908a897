/*
 * Controls the visibility of an accruals panel from one Boolean; the list and the two text views
 * are only located, never written. The setter records the value, sets bit 0x1 and requests a
 * rebind, and executeBindings passes the unboxed value to bindVisible on the root layout.
 * invalidateAll sets bit 0x2, so the first pass after construction applies the value even if no
 * setter has run.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutAccrualsInfoBindingImpl extends LayoutAccrualsInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by a binding tag get slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(2131364210, 1);
        sViewsWithIds.put(2131364211, 2);
        sViewsWithIds.put(2131361939, 3);
    }
    // views
    private final ConstraintLayout mboundView0;

    public LayoutAccrualsInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAccrualsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the shouldShow id is accepted; any other id returns false.
        if (BR.shouldShow == variableId) {
            setAccrualsVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccrualsVisible(Boolean AccrualsVisible) {
        this.mAccrualsVisible = AccrualsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property-change listeners on this binding with a fixed id before scheduling
        // the rebind.
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean accrualsVisible = this.mAccrualsVisible;
        // 0x3 covers the setter bit and the invalidate-all bit; for a null value, safeUnbox gives
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean accrualsVisibleBoolean = false;
            accrualsVisibleBoolean = safeUnbox(accrualsVisible);
            BindingAdapters.bindVisible(mboundView0, accrualsVisibleBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accrualsVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
