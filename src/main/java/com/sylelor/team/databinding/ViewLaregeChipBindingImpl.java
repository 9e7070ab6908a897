/*
 * Binds a ChipItem to a large chip card that nests the view_large_icon_initials layout inside its
 * LinearLayout. setChipItem sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings then
 * writes the item's name into titleView, hands the same item to the nested binding, and afterwards
 * lets the nested binding run its own pending work. Invalidation and pending checks are passed
 * down as well, so the parent reports pending while either binding has work.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewLaregeChipBindingImpl extends ViewLaregeChipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the card, 1 the LinearLayout, 2 the title, and 3 the nested binding
        // included into slot 1's layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"view_large_icon_initials"},
            new int[] {3},
            new int[] {com.sylelor.team.R.layout.view_large_icon_initials});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    private final com.google.android.material.card.MaterialCardView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.sylelor.team.databinding.ViewLargeIconInitialsBinding mboundView2;

    public ViewLaregeChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewLaregeChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.sylelor.team.databinding.ViewLargeIconInitialsBinding) bindings[3];
        // Marks the nested binding as contained in this one, so its updates are driven through
        // this binding's executeBindings.
        setContainedBinding(this.mboundView2);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the initials
        // view.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent's flags can be clear while the nested binding still has work, so the child is
        // checked as well.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        java.lang.String chipItemName = null;
        com.sylelor.team.views.ui.ChipItem chipItem = mChipItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (chipItem != null) {
                    chipItemName = chipItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item is passed down unchanged and the title is set to null; e.g.
            // invalidateAll alone gives 0x2, which still pushes the current item to the nested
            // binding.
            this.mboundView2.setChipItem(chipItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, chipItemName);
        }
        // Runs outside the flag check, so the nested binding's own pending changes execute even
        // when this binding had nothing dirty.
        executeBindingsOn(mboundView2);
    }
}
