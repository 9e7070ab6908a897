/*
 * Concrete binding for the schedule display options sheet. It maps six view slots, passes the five
 * option views to the superclass and marks a full refresh. Each setter stores its Boolean, sets
 * its own dirty bit and requests a rebind; executeBindings then copies only the dirty values into
 * the two CheckedTextViews. The binding never writes to the three MaterialButtons.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public class SheetScheduleDisplayOptionsBindingImpl extends SheetScheduleDisplayOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstOptionButton, 1);
        sViewsWithIds.put(R.id.secondOptionButton, 2);
        sViewsWithIds.put(R.id.thirdOptionButton, 3);
        sViewsWithIds.put(R.id.fourthOptionButton, 4);
        sViewsWithIds.put(R.id.fifthOptionButton, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SheetScheduleDisplayOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SheetScheduleDisplayOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order fifth, first, fourth, second, third, so the casts
        // pull slots 5, 1, 4, 2 and 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.CheckedTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.CheckedTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means refresh everything; bits 0x1 and 0x2 belong to firstChecked and
            // secondChecked.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The two Booleans are reached only through their typed setters, never by variable id.
        return false;
    }

    @Override
    public void setFirstChecked(@Nullable java.lang.Boolean firstChecked) {
        this.mFirstChecked = firstChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setSecondChecked(@Nullable java.lang.Boolean secondChecked) {
        this.mSecondChecked = secondChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 matches a new firstChecked or a full refresh. After setFirstChecked(true) alone
        // the flags are 0x1, so this branch runs and the next one, with mask 0x6, does not.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset value leaves the option
            // unchecked.
            this.firstOptionButton.setChecked(ViewDataBinding.safeUnbox(mFirstChecked));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.secondOptionButton.setChecked(ViewDataBinding.safeUnbox(mSecondChecked));
        }
    }
}
