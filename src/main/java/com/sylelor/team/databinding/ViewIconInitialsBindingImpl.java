/*
 * Renders initials for a ChipItem into one TextView, which is also the root, so the bindings array
 * has a single slot. setChipItem and setCount store their value, set dirty bit 0x1 or 0x2 and
 * request a rebind, while invalidateAll sets 0x4. executeBindings swaps the flags to zero under
 * the lock. When any of the three bits is present, it passes the item's icon, its name and the
 * count to BindingAdapters.bindIcon in one call.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewIconInitialsBindingImpl extends ViewIconInitialsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * -1L means all bits are dirty until the constructor's invalidateAll replaces the value with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewIconInitialsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewIconInitialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.initialsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chipItem == variableId) {
            setChipItem((com.sylelor.team.views.ui.ChipItem) variable);
        }
        else if (BR.iconColor == variableId) {
            // The count is set through the iconColor variable id; any id other than chipItem or
            // iconColor is rejected with false.
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChipItem(com.sylelor.team.views.ui.ChipItem ChipItem) {
        this.mChipItem = ChipItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCount(Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setter that runs meanwhile leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chipItemIcon = null;
        java.lang.String chipItemName = null;
        com.sylelor.team.views.ui.ChipItem chipItem = mChipItem;
        Integer count = mCount;

        // Icon and name stay null when no item is set, yet bindIcon still runs; e.g. a count-only
        // change gives dirtyFlags 0x2, and bindIcon gets null, null and the count.
        if ((dirtyFlags & 0x7L) != 0) {
                if (chipItem != null) {
                    chipItemIcon = chipItem.getIcon();
                    chipItemName = chipItem.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindIcon(this.initialsView, chipItemIcon, chipItemName, count);
        }
    }
}
