/*
 * Binds the expandable parent row. From the ExpandableItem it reads the inner LandingItem, writes
 * that item's name resource into the title text, and passes the negated first-item flag to the
 * divider visibility adapter. setItem or setVariable marks bit 0 dirty and requests a rebind, and
 * invalidateAll marks bit 1. executeBindings clears the flags under the lock before reading the
 * item.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.BR;

public class ListItemLandingParentBindingImpl extends ListItemLandingParentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each key maps a view found by id to the given slot, here slots 3 and 4; slots 0 to 2
        // (root layout, title text and divider) come from their binding tags.
        sViewsWithIds.put(2131363002, 3);
        sViewsWithIds.put(R.id.icon_end, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;

    public ListItemLandingParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the indices 0 to 4 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemLandingParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        // Clears the binding tag that located the divider, as is done for the root layout and
        // title above.
        this.divider.setTag(null);
        setRootTag(root);
        // A full rebind at construction sets the title and divider even before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 still covers a pending item change, since executeBindings tests
                // mask 0x3.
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
        if (BR.item == variableId) {
            setItem((com.sylelor.team.more.expandable.ExpandableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sylelor.team.more.expandable.ExpandableItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks before scheduling the rebind.
        notifyPropertyChanged(142);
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
        com.sylelor.team.more.expandable.ExpandableItem item = mItem;
        int itemItemTitleResIdInt = 0;
        com.sylelor.team.more.LandingItem itemItemParent = null;
        boolean itemItemFirstItem = false;

        // Either dirty bit starts the reads; a null item or a null inner item leaves firstItem
        // false and the resource id 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.item
                    itemItemParent = item.getItem();
                }


                if (itemItemParent != null) {
                    // read item.item.firstItem
                    itemItemFirstItem = itemItemParent.isFirstItem();
                    // read item.item.nameRes
                    itemItemTitleResIdInt = itemItemParent.getNameRes();
                }


                // read !item.item.firstItem
                itemItemFirstItem = !itemItemFirstItem;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The int overload of setText treats the value as a string resource id.
            this.titleText.setText(itemItemTitleResIdInt);
            // The flag was inverted above, so it is true for every row except the first and true
            // when there is no item. Example: the first row passes false, and the second passes
            // true.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.divider, itemItemFirstItem);
        }
    }
    // dirty flag: bit 0 = item changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
