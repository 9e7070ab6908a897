/*
 * Binds a label and a value string to two text views and applies bold styling to the label from
 * the selected flag. setLabel and setValue each set a dirty bit and request a rebind.
 * executeBindings snapshots the flags and updates only the matching views, with 0x8 marking a full
 * rebind.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class FilterRowLayoutBindingImpl extends FilterRowLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout mboundView0;

    // one bit per bound variable; the highest bit is set by invalidateAll
    private long mDirtyFlags = -1L;

    public FilterRowLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the frame root at 0, the label view at 1 and the value view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterRowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.labelView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The caption variable id feeds the label and value feeds the value; other ids return
        // false.
        if (BR.caption == variableId) {
            setLabel((String) variable);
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
        this.mLabel = Label;
        synchronized(this) {
            // Label uses bit 0x1 and value uses 0x2; 0x4 is the selected flag's bit in the masks
            // below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setValue(String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(269);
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
        String label = mLabel;
        String value = mValue;
        Boolean selected = mSelected;
        boolean selectedBoolean = false;

        if ((dirtyFlags & 0xcL) != 0) {
                // mSelected is read straight from the field; null unboxes to false, so
                // bindBoldText receives false.
                selectedBoolean = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: after invalidateAll, dirtyFlags is 0x8, so 0xc matches and bindBoldText
            // runs; a lone setLabel (0x1) skips it.
            BindingAdapters.bindBoldText(this.labelView, selectedBoolean);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 covers a label change or a full rebind; null text is passed on to setText.
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, value);
        }
    }
}
