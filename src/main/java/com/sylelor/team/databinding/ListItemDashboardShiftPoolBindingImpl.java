/*
 * Binds one ShiftPoolItem into the shift pool card by copying its strings and flags into fixed
 * views. setItem and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and rewrites every
 * bound view from the current item. No field inside the item is observed, so a change inside the
 * same item shows only after setItem or invalidateAll runs again.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemDashboardShiftPoolBindingImpl extends ListItemDashboardShiftPoolBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 through 13 of the bindings array, for views that are reached by id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final com.google.android.material.card.MaterialCardView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView9;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362440, 10);
        sViewsWithIds.put(2131362438, 11);
        sViewsWithIds.put(2131362930, 12);
        sViewsWithIds.put(2131363689, 13);
    }
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation; any set bit means executeBindings
     * still has work to do.
     */
    private long mDirtyFlags;

    public ListItemDashboardShiftPoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 14 slots: tagged views go to their tag index (0 to 9) and id-only
        // views go to the slot given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ListItemDashboardShiftPoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11, 10, 8, 12, 13, 2 and 3 become the base class's public fields. The local field
        // count is 0 because no observable field is tracked.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[11]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mDirtyFlags = -1;
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so a freshly inflated card is bound without any
        // outside call, with empty texts if no item is set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing; 0x2 alone is enough because executeBindings treats 0x1
            // and 0x2 the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Always false: no observable field is registered, so nothing here can mark the binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.item; any other id leaves the binding unchanged and reports
        // false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.sylelor.team.dashboard.shiftpool.models.ShiftPoolItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.sylelor.team.dashboard.shiftpool.models.ShiftPoolItem Item) {
        // Stores the item before raising bit 0x1, so the rebind that follows reads this item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setItem that lands during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemHasIncentive = false;
        boolean itemImportance = false;
        int incentiveSpacing = 0;
        java.lang.String itemDetails = null;
        java.lang.String itemPositionName = null;
        java.lang.String itemBrandName = null;
        java.lang.String itemStartMonth = null;
        // Reads mItem once, so every view in this pass comes from the same item.
        com.sylelor.team.dashboard.shiftpool.models.ShiftPoolItem item = mItem;
        java.lang.String itemStartTime = null;
        java.lang.String itemStartDayOfMonth = null;

        // Mask 0x3 covers both setItem (0x1) and invalidateAll (0x2). For example, after setItem
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every string stays null and both booleans stay false, so the texts
            // are cleared and the spacing is 0.
            if (item != null) {
                // read item.hasIncentive
                itemHasIncentive = item.getHasIncentivePayments();
                // read item.positionName
                itemPositionName = item.getPositionName();
                // read item.importance
                itemImportance = item.getBelongsToExternalBrand();
                // read item.details
                itemDetails = item.getDurationText();
                // read item.startTime
                itemStartTime = item.getTimeRange();
                // read item.startMonth
                itemStartMonth = item.getStartMonth();
                // read item.startDayOfMonth
                itemStartDayOfMonth = item.getStartDayOfMonth();
                // read item.brandName
                itemBrandName = item.getBrandName();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemHasIncentive) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read item.hasIncentive ? 6 : 0
            incentiveSpacing = ((itemHasIncentive) ? (6) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sylelor.team.binding.BindingAdapters.bindVisible(this.icon, itemImportance);
            com.sylelor.team.binding.BindingAdapters.bindMarginTop(this.mboundView1, incentiveSpacing);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView4, itemHasIncentive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemStartDayOfMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemStartMonth);
        }
    }
}
