/*
 * Implements the row binding. Setters store a label, a value and a visibility flag, each marking
 * its own dirty bit, and executeBindings copies only the changed ones onto the label view, the
 * value view and the container. setShowDivider stores its own value and then reuses setVisible, so
 * the divider flag and the visibility flag drive the same container state, and whichever is set
 * last wins.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class HrActionItemFieldBindingImpl extends HrActionItemFieldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final TextView mboundView1;
    // control flags
    // 0b00000001L - label
    // 0b00000010L - value
    // 0b00000100L - visible
    // 0b00001000L - rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public HrActionItemFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the container, 1 is the label text view kept privately here, and 2 is
        // the value view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HrActionItemFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.valueView.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit is part of each mask used in executeBindings (0x9, 0xa and 0xc), so
                // one pass rewrites all three views.
                mDirtyFlags = 0x8L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes caption to setLabel, isVisible to setVisible and value to setValue. Unknown ids
        // return false without touching state.
        boolean variableSet = true;
        if (BR.caption == variableId) {
            setLabel((String) variable);
        }
        else if (BR.isVisible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.value == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            // Visible uses bit 0x4 and value uses 0x2, which follows the flag legend and not the
            // order the setters appear in.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setValue(String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps any bit set by a
            // concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String label = this.label;
        String value = this.value;
        Boolean visible = this.visible;
        // Unboxing happens only when the visibility bit or rebind-all is set, and a null visible
        // becomes false, which hides the container. Example: with flags 0x2 (value only), 0x2 &
        // 0xc is 0, so visibleValue stays false but is never applied.
        boolean visibleValue = (dirtyFlags & 0xcL) != 0 ? ViewDataBinding.safeUnbox(visible) : false;
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, value);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindVisible(this.container, visibleValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, label);
        }
    }

    // The details screen's flag for this row; the row has no divider, so it shows or hides it.
    public void setShowDivider(Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        // Example: setShowDivider(true) stores true and then sets bit 0x4, so the container is
        // shown on the next pass. A later setVisible(false) hides it again while mShowDivider
        // stays true.
        setVisible(ShowDivider);
    }
}
