/*
 * Binds an IconChipItem to a chip layout whose root is a MaterialCardView. Setting the item or
 * invalidating sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits under the object lock and writes the item's name into labelView. Bit 0x1
 * records a changed item and bit 0x2 a full invalidation; the icon view is looked up by id but
 * receives no bound value here.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewIconChipBindingImpl extends ViewIconChipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps icon_view to slot 2 of the three-slot array, where the constructor reads the ImageView;
     * slots 0 and 1 hold the card and the label.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.sylelor.team.R.id.icon_view, 2);
    }
    /**
     * Starts with every bit set so a binding is pending from creation; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ViewIconChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewIconChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Tags on the bound views are cleared once mapping has found them, and setRootTag then
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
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
        if (BR.chipItem == variableId) {
            setItem((com.sylelor.team.views.ui.IconChipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.sylelor.team.views.ui.IconChipItem Item) {
        this.item = Item;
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
        java.lang.String itemName = null;
        com.sylelor.team.views.ui.IconChipItem item = this.item;

        // Either bit reaches here; e.g. after setItem on a clean binding dirtyFlags is 0x1, 0x1 &
        // 0x3 is nonzero, and with a null item the label is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemName);
        }
    }
}
