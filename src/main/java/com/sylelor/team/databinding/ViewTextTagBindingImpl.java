/*
 * Shows a text resource in a TextView that is itself the layout root. The value arrives through
 * setVariable or setTextRes, which stores it, raises bit 0x1 and asks for a rebind.
 * executeBindings then snapshots and clears the flags, and calls setText when bit 0x1 or the
 * invalidate bit 0x2 is set.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewTextTagBindingImpl extends ViewTextTagBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewTextTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, the root, which is also textView; no ids are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewTextTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.textView.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is unboxed to int, so null throws NullPointerException and a non-Integer
        // throws ClassCastException.
        if (BR.tagTitle == variableId) {
            setTextRes((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextRes(int TextRes) {
        this.mTextRes = TextRes;
        // The field is written before the bit is raised, so the next pass reads the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setTextRes made during the
            // pass raises a fresh bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textRes = mTextRes;
        // Example: after only setTextRes the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text
        // is set; right after construction they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // setText(int) looks the value up as a string resource, so it must hold a valid
            // resource id.
            this.textView.setText(textRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textRes
        flag 1 (0x2L): null
    flag mapping end*/
}
