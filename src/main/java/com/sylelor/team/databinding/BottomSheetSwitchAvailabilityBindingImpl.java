/*
 * Binds a layout of a LinearLayout root holding three MaterialButtons, plus one boolean variable
 * matched by BR.isAvailability. With no id table, mapBindings places the buttons by the markers in
 * their tags, and the constructor then clears those tags. setAvailable stores the flag, sets its
 * dirty bit and asks for a rebind. No view reads the flag, so executeBindings only resets the
 * bits.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomSheetSwitchAvailabilityBindingImpl extends BottomSheetSwitchAvailabilityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The count of 4 covers the root in slot 0 and the three tagged buttons in slots 1 to 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public BottomSheetSwitchAvailabilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetSwitchAvailabilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each button's tag held the marker used to place it; the tag is cleared once the view
        // sits in its slot.
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind, while bit 0x1 is reserved for the availability flag.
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
        // The value is cast to Boolean and unboxed when passed to setAvailable, so it must not be
        // null. Any other id returns false.
        if (com.sylelor.team.BR.isAvailability == variableId) {
            setAvailable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailable(boolean available) {
        this.mAvailable = available;
        synchronized(this) {
            // The OR keeps a pending full rebind: flags of 0x2 become 0x3. Unlike the
            // LoaderViewModel setter, no property change is announced.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Both bits are cleared together, so a flag change and a full rebind are settled in one
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
