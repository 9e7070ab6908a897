/*
 * Binds one UpcomingShiftItem into the upcoming shift card as four strings: the formatted date,
 * position name, brand name and formatted time range. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and rewrites all four texts from the current item. The constructor ends with invalidateAll,
 * so the card is bound on the first pass even before an item is set.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemDashboardUpcomingShiftBindingImpl extends ListItemDashboardUpcomingShiftBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 8 of the bindings array, for views found by id instead of by
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final com.google.android.material.card.MaterialCardView mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363638, 5);
        sViewsWithIds.put(2131363940, 6);
        sViewsWithIds.put(2131363910, 7);
        sViewsWithIds.put(2131362804, 8);
    }
    private long mDirtyFlags;

    public ListItemDashboardUpcomingShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 9 slots: tagged views 0 to 4 go to their tag index and the id-only
        // views go to the slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListItemDashboardUpcomingShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The public fields come from slots 8, 5, 7, 2 and 6. Slot 2 is both the public dateText
        // and a text target of executeBindings.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
        );
        this.mDirtyFlags = -1;
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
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
            // Either bit triggers the same full rebind, so replacing the flags with 0x2 loses
            // nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false without touching the binding.
        if (BR.item == variableId) {
            setItem((com.sylelor.team.dashboard.upcomingshifts.models.UpcomingShiftItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.sylelor.team.dashboard.upcomingshifts.models.UpcomingShiftItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks a new item; the field is stored first so the coming rebind reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets a setItem that arrives mid-pass
        // set a fresh bit and cause another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemStartDate = null;
        java.lang.String itemEventName = null;
        com.sylelor.team.dashboard.upcomingshifts.models.UpcomingShiftItem item = mItem;
        java.lang.String itemStartTime = null;

        // Mask 0x3 covers both bits. For example, after setItem the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, which clears every text in the card.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getPositionName();
                    // read item.startTime
                    itemStartTime = item.getFormatTimeRange();
                    // read item.eventName
                    itemEventName = item.getBrandName();
                    // read item.startDate
                    itemStartDate = item.getFormatDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemEventName);
            // dateText receives the time range; the formatted date goes to mboundView1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemStartTime);
        }
    }
}
