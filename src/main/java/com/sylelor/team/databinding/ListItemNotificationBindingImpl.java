/*
 * Binds a NotificationItem into a card whose title text shows the item's content text and whose
 * included avatar layout receives a caption and an image URL. Three dirty bits are used: 0x1 when
 * the included binding reports a change, 0x2 when the item is set and 0x4 on invalidateAll.
 * executeBindings recomputes text, visibility and avatar values only for bits 0x2 or 0x4, but
 * always ends by running the included binding's pending work. invalidateAll and hasPendingBindings
 * likewise cover the included binding.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.BR;

public class ListItemNotificationBindingImpl extends ListItemNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 7 slots; the entry for slot 1 says the view in slot 1 contains one
        // included layout, named in the string array, whose binding goes into slot 3 using the
        // given layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_notification_item_image"},
            new int[] {3},
            new int[] {2131558826});
        // Views found by ID alone fill slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363376, 4);
        sViewsWithIds.put(2131364256, 5);
        sViewsWithIds.put(2131363836, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // dirty flags: bit 0 = avatarLayout, bit 1 = item, bit 2 = invalidate all
    private long mDirtyFlags = -1L;

    public ListItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included avatarLayout binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.sylelor.team.databinding.LayoutNotificationItemImageBinding) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.titleText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registers the included binding as local field 0, so its changes arrive in onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.avatarLayout);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 and also invalidates the included binding, so a full rebind
     * refreshes both layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        avatarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included binding counts too, so callers checking this binding also learn
     * whether the avatar layout is up to date.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The id BR.notification is routed to setItem; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.notification == variableId) {
            setItem((com.sylelor.team.notification.NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x2, notifies property listeners and requests a rebind.
     */
    @Override
    public void setItem(@Nullable com.sylelor.team.notification.NotificationItem Item) {
        this.notificationItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    /**
     * Only local field 0, the included avatar binding, is handled; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarLayout((com.sylelor.team.databinding.LayoutNotificationItemImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which stands for all properties, sets bit 0x1 and returns true; other
     * property ids are ignored. Bit 0x1 alone does not recompute this binding's own values, since
     * executeBindings tests 0x6.
     */
    private boolean onChangeAvatarLayout(LayoutNotificationItemImageBinding AvatarLayout, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.notification.NotificationItem item = this.notificationItem;
        java.lang.String avatarCaption = null;
        java.lang.String categoryIcon = null;
        java.lang.String description = null;
        boolean descriptionIsEmpty = false;
        boolean descriptionNotEmpty = false;
        boolean descriptionVisible = false;
        com.sylelor.team.di.net.notificationhub.models.Avatar avatar = null;
        com.sylelor.team.di.net.notificationhub.models.Category category = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, avatar, description and category stay null, so the title text
                // is cleared and hidden and the avatar layout receives nulls.
                if (item != null) {
                    // read item.avatar
                    avatar = item.getAvatar();
                    // read item.description
                    description = item.getContent().getText();
                    // read item.category
                    category = item.getCategory();
                }


                // The value passed to the avatar layout as its caption is the avatar's href; a
                // null avatar leaves it null.
                if (avatar != null) {
                    // read item.avatar.caption
                    avatarCaption = avatar.getHref();
                }
                // A null description leaves descriptionIsEmpty false, so descriptionNotEmpty
                // becomes true; the null test below is what then hides the title.
                if (description != null) {
                    // read item.description.empty
                    descriptionIsEmpty = description.isEmpty();
                }
                if (category != null) {
                    // read item.category.icon
                    categoryIcon = category.getIconHref();
                }


                // read !item.description.empty
                descriptionNotEmpty = !descriptionIsEmpty;
            // Bit 0x10 records that the description was not known to be empty and 0x8 that it was
            // empty; 0x10 is tested again in the visibility expression.
            if((dirtyFlags & 0x6L) != 0) {
                if(descriptionNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: "Shift updated" gives not-empty true, bit 0x10 and a non-null value, so the
        // title is visible; "" gives not-empty false, so it is hidden; null passes the empty check
        // but fails the null test, so it is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
                // read !item.description.empty ? item.description != null : false
                descriptionVisible = ((descriptionNotEmpty) ? (((dirtyFlags & 0x10L) != 0) && ((description) != (null))) : (false));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, description);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.titleText, descriptionVisible);
            // The values reach the included binding through its setters; it applies them when
            // executeBindingsOn runs below.
            this.avatarLayout.setCaption(avatarCaption);
            this.avatarLayout.setImageUrl(categoryIcon);
        }
        // Runs outside any dirty check, so pending changes in the avatar binding are applied even
        // when none of this binding's own bits are set.
        executeBindingsOn(avatarLayout);
    }

}
