/*
 * Binds an expandable child row. The constructor maps the inflated views into fields and holds an
 * ExpandableItem. On rebind, the name resource of the item's inner LandingItem is written into the
 * title text. Setting the item through setItem or setVariable marks bit 0 dirty and requests a
 * rebind, and invalidateAll marks bit 1. executeBindings takes and clears the flags under the
 * object lock, then reads the item only when either bit is set.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.BR;

public class ListItemLandingChildBindingImpl extends ListItemLandingChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the icon view, found by its id, at slot 2 of the bindings array; mapBindings fills
        // slots 0 and 1 (root card and title) from their binding tags instead.
        sViewsWithIds.put(R.id.icon, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public ListItemLandingChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array for slot indices 0 to 2, so every slot used by the
        // private constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemLandingChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.title.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending from the start, so the title is filled even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet a pending item bit is not lost in effect, because
                // executeBindings tests both bits together with mask 0x3.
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
        // The item is stored before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        com.sylelor.team.more.LandingItem itemItem = null;

        // Either dirty bit starts the reads; a null item or a null inner item leaves the resource
        // id at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.nameRes
                    itemItemTitleResIdInt = itemItem.getNameRes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The int overload of setText treats the value as a string resource id.
            this.title.setText(itemItemTitleResIdInt);
        }
    }
    // dirty flag: bit 0 = item changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
