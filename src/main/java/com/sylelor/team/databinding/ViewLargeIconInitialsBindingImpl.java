/*
 * Draws initials for a ChipItem into the single TextView of the large layout. setChipItem stores
 * the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings takes and clears the flags under the lock. When any bit in 0x7 is present, it
 * passes the item's icon and name with mCount to BindingAdapters.bindIcon. The large chip binding
 * feeds the item in through setChipItem.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewLargeIconInitialsBindingImpl extends ViewLargeIconInitialsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ViewLargeIconInitialsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewLargeIconInitialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only the chipItem id is accepted; any other id returns false and leaves the fields
        // unchanged.
        if (BR.chipItem == variableId) {
            setChipItem((com.sylelor.team.views.ui.ChipItem) variable);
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
        java.lang.String chipItemIcon = null;
        java.lang.String chipItemName = null;
        com.sylelor.team.views.ui.ChipItem chipItem = mChipItem;
        Integer count = mCount;

        // With a null item both strings stay null but bindIcon still runs; e.g. after construction
        // the flags are 0x4, 0x4 & 0x7 is nonzero, so the view is drawn once with nulls before any
        // item arrives.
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
