/*
 * Shows a WorkWeekItem on a card. Its time range text goes to one text view and its brand's name
 * to another, while the exposed textView in slot 3 is only handed out, not bound. setItem stores
 * the item, raises bit 0x1 and schedules a rebind. executeBindings snapshots the flags under the
 * lock and writes both texts whenever the item bit or the invalidate bit 0x2 is set.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.sylelor.team.di.net.gfe.model.Brand;
import com.sylelor.team.more.mydocuments.WorkWeekItem;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewWorkWeekIntervalsBindingImpl extends ViewWorkWeekIntervalsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 3 is found by id; slots 0 to 2 are mapped without one.
        sViewsWithIds.put(2131362981, 3);
    }
    // views
    private final MaterialCardView mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public ViewWorkWeekIntervalsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewWorkWeekIntervalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so both texts are rewritten on the next pass.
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
        if (BR.workWeekItem == variableId) {
            // A value that is not a WorkWeekItem throws ClassCastException; null is accepted and
            // passes null to both texts.
            setItem((WorkWeekItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(WorkWeekItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is the only input bit; nothing inside the item is observed, so changes to a
            // stored item show only after another setItem or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkWeekItem item = mItem;
        // Nonzero when the item bit 0x1 or the invalidate bit 0x2 is set.
        long itemDirty = dirtyFlags & 0x3L;
        String timeRangeText = null;
        String brandName = null;
        if (itemDirty != 0) {
            Brand brand = null;
            // A null item leaves both strings null, so both views are given null text.
            if (item != null) {
                brand = item.getBrand();
                timeRangeText = item.getTimeRangeText();
            }
            // An item with no brand still shows its time range; only the brand name is null.
            if (brand != null) {
                brandName = brand.getName();
            }
        }
        if (itemDirty != 0) {
            // Both texts are written together, so neither can be refreshed alone.
            TextViewBindingAdapter.setText(this.mboundView1, timeRangeText);
            TextViewBindingAdapter.setText(this.mboundView2, brandName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
