/*
 * Turns an inflated view tree into the typed fields of its superclass and keeps two included child
 * bindings in step with it; it binds no data of its own. The private constructor casts each mapped
 * slot, registers both children as contained and then invalidates everything. From then on,
 * invalidateAll, hasPendingBindings and executeBindings each reach both children, so work pending
 * in either child counts as pending here.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;
import com.sylelor.team.views.ui.ExpandableTextView;
import androidx.annotation.Nullable;

public class ViewShiftTradeOfferDetailsBindingImpl extends ViewShiftTradeOfferDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 slots: the two root layouts (0, 1), the two includes (2, 3) and 27
        // id'd views (4 to 30).
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Both includes sit under the view in slot 1. The three arrays are matched by index: entry
        // 0 describes the partial hours include in slot 2 and entry 1 the extra pay include in
        // slot 3. Reordering one array alone swaps them.
        sIncludes.setIncludes(1,
            new String[] {"item_shift_offer_partial_hours", "view_extra_pay_item"},
            new int[] {2, 3},
            new int[] {2131558800, 2131559252});
        // Maps each view id to the slot where mapBindings stores that view; slots 0 to 3 are not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363578, 4);
        sViewsWithIds.put(2131363401, 5);
        sViewsWithIds.put(2131363400, 6);
        sViewsWithIds.put(2131362515, 7);
        sViewsWithIds.put(2131363406, 8);
        sViewsWithIds.put(2131364082, 9);
        sViewsWithIds.put(2131364407, 10);
        sViewsWithIds.put(2131364024, 11);
        sViewsWithIds.put(2131363407, 12);
        sViewsWithIds.put(2131364163, 13);
        sViewsWithIds.put(2131364429, 14);
        sViewsWithIds.put(2131363534, 15);
        sViewsWithIds.put(2131363537, 16);
        sViewsWithIds.put(2131362686, 17);
        sViewsWithIds.put(2131364426, 18);
        sViewsWithIds.put(2131363634, 19);
        sViewsWithIds.put(2131363633, 20);
        sViewsWithIds.put(2131363402, 21);
        sViewsWithIds.put(2131363309, 22);
        sViewsWithIds.put(2131363438, 23);
        sViewsWithIds.put(2131362084, 24);
        sViewsWithIds.put(com.sylelor.team.R.id.external_brand_iv, 25);
        sViewsWithIds.put(com.sylelor.team.R.id.offer_status, 26);
        sViewsWithIds.put(com.sylelor.team.R.id.src_user, 27);
        sViewsWithIds.put(com.sylelor.team.R.id.user_position, 28);
        sViewsWithIds.put(com.sylelor.team.R.id.reason_layout, 29);
        sViewsWithIds.put(com.sylelor.team.R.id.unseen_badge, 30);
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;

    public ViewShiftTradeOfferDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 31 must match the slot count above, or the casts in the private
        // constructor read past its end.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 reserves one local field per included binding, matching localFieldId 0 and 1 in
     * onFieldChange. The casts follow the superclass parameter order, not slot order. Each cast
     * must match the view type actually found in its slot, or construction throws
     * ClassCastException.
     */
    private ViewShiftTradeOfferDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[24]
            , (View) bindings[7]
            , (ImageView) bindings[17]
            , (ViewExtraPayItemBinding) bindings[3]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ExpandableTextView) bindings[21]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[12]
            , (ImageView) bindings[23]
            , (ItemShiftOfferPartialHoursBinding) bindings[2]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            , (NetworkImageView) bindings[4]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (ChipGroup) bindings[13]
            , (ImageView) bindings[10]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[25]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[29]
            , (View) bindings[30]);
        setContainedBinding(this.partialHoursItem);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag this view carried for mapBindings, now that it sits in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.extraPayItem);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Runs last because it calls into extraPayItem and partialHoursItem, which must already be
        // set and registered.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no field behind it; executeBindings never tests single bits,
                // so any nonzero value works.
                mDirtyFlags = 0x4L;
        }
        extraPayItem.invalidateAll();
        partialHoursItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending child also makes this return true while this binding's own flags are
            // clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (extraPayItem.hasPendingBindings()) {
            return true;
        }
        if (partialHoursItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two local fields reserved in the constructor; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onItemPartialHoursChanged((ItemShiftOfferPartialHoursBinding) object, fieldId);
            case 1 :
                return onViewExtraPayItemChanged((ViewExtraPayItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onItemPartialHoursChanged(ItemShiftOfferPartialHoursBinding ItemPartialHours, int fieldId) {
        // Only fieldId 0 sets a dirty bit; other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewExtraPayItemChanged(ViewExtraPayItemBinding ViewExtraPayItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared unread, because nothing in this layout depends on which bit
            // was set, so every pass runs both children.
            mDirtyFlags = 0;
        }
        // Extra pay is bound before partial hours on each pass.
        ViewDataBinding.executeBindingsOn(extraPayItem);
        ViewDataBinding.executeBindingsOn(partialHoursItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partialHoursItem
        flag 1 (0x2L): extraPayItem
        flag 2 (0x4L): null
    flag mapping end*/
}
