/*
 * Binds a landing menu row to a LandingItem. The name resource goes to the name text, the loading
 * flag shows or hides the progress bar, and the badge text shows the count capped at "99+". An
 * item whose id is 20 passes true to the icon visibility adapter. setItem and setVariable set
 * dirty bit 0 and request a rebind, and invalidateAll sets bit 1. executeBindings snapshots and
 * clears the flags under the lock, then ORs branch bits into its local copy so later steps compute
 * only the values the chosen branches need.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.BR;

public class ListItemLandingMainBindingImpl extends ListItemLandingMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only one view is found by id, at slot 5; mapBindings fills slots 0 to 4 from the tagged
        // views of the layout.
        sViewsWithIds.put(R.id.icon, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public ListItemLandingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the indices 0 through 5 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemLandingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.badgeText.setTag(null);
        this.icon.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        setRootTag(root);
        // A full rebind at construction shows a null item's defaults: name id 0, badge hidden and
        // progress bar gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 still covers any pending item change, since executeBindings tests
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
            setItem((com.sylelor.team.more.LandingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sylelor.team.more.LandingItem Item) {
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
        com.sylelor.team.more.LandingItem item = mItem;
        boolean itemItemLoading = false;
        int itemItemId = 0;
        boolean itemItemId20 = false;
        int itemItemNameResId = 0;
        int itemItemBadgeCount = 0;
        boolean itemItemBadgeCount0 = false;
        boolean itemItemBadgeCount99 = false;
        boolean itemItemLoadingUnboxed = false;
        boolean badgeTextShown = false;
        java.lang.String itemItemBadgeCountString = null;
        java.lang.String badgeTextValue = null;
        int progressBarVisibility = 0;
        int badgeTextVisibility = 0;

        // Bit 0 or bit 1 starts the computation; a null item leaves every read at its default of
        // id 0, count 0 and loading false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.nameRes
                    itemItemNameResId = item.getNameRes();
                    // read item.id
                    itemItemId = item.getId();
                    // read item.badgeCount
                    itemItemBadgeCount = item.getBadgeCount();
                    // read item.loading
                    itemItemLoading = item.isLoading();
                }


                // read item.id == 20
                itemItemId20 = itemItemId == 20;
                // read item.badgeCount > 0
                itemItemBadgeCount0 = (itemItemBadgeCount) > (0);
                // read item.badgeCount > 99
                itemItemBadgeCount99 = (itemItemBadgeCount) > (99);
                // With a plain boolean argument this yields the same value; a boxed null would
                // read as false.
                itemItemLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemItemLoading);
                // Bits 0x4 and 0x8 record whether the count is above 0, 0x10 and 0x20 whether it
                // is above 99, and 0x40 and 0x80 whether the item is loading.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemItemBadgeCount0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemItemBadgeCount99) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemItemLoadingUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read item.loading ? View.VISIBLE : View.GONE
                progressBarVisibility = (itemItemLoadingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // The string form is built only when the count is 99 or less; above 99 the badge uses
        // "99+" and this string stays null.
        if ((dirtyFlags & 0x10L) != 0) {
                // read String.valueOf(item.badgeCount)
                itemItemBadgeCountString = java.lang.String.valueOf(itemItemBadgeCount);
        }
        // Only a positive count reaches this step, and then the badge shows only while the item is
        // not loading.
        if ((dirtyFlags & 0x8L) != 0) {
                // read !item.loading
                badgeTextShown = !itemItemLoadingUnboxed;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // the badge shows only for a positive count while not loading
                if (!itemItemBadgeCount0) {
                        badgeTextShown = false;
                }
                // read item.badgeCount > 99 ? "99+" : String.valueOf(item.badgeCount)
                badgeTextValue = ((itemItemBadgeCount99) ? ("99+") : (itemItemBadgeCountString));
                // Records the chosen branch in bit 0x200 when the badge is shown, or in bit 0x100
                // when it is hidden.
                if(badgeTextShown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // Example: count 5 while not loading gives VISIBLE; count 5 while loading gives
                // GONE, and so does any count of 0 or less.
                badgeTextVisibility = (badgeTextShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written together, and only when bit 0 or bit 1 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, badgeTextValue);
            this.badgeText.setVisibility(badgeTextVisibility);
            // Passes true only when the item's id equals 20; a null item gives id 0 and so false.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.icon, itemItemId20);
            // The int overload of setText treats the value as a string resource id.
            this.nameText.setText(itemItemNameResId);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // dirty flag: bit 0 = item changed, bit 1 = full rebind, higher bits record the branches taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
