/*
 * Binds a ShiftOfferItem to the pickup view. The subtitle shows the position name. The description
 * shows the offer message, or a placeholder string with a matching color when the message is
 * empty. The icon gets the sender's profile photo only when the offer settings allow the sender's
 * identity to be shown. setItem and invalidateAll set bits in dirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and recomputes every value in
 * one pass. Bit 0x1 marks a new item and 0x2 a full refresh; higher bits are set inside
 * executeBindings to record which branch of each condition was taken.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.binding.PhotoManagerBindingAdapters;
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem;
import com.sylelor.team.views.ui.ExpandableTextView;
import com.sylelor.team.views.ui.FontTextView;
import com.sylelor.team.BR;

public class ViewShiftPickupBindingImpl extends ViewShiftPickupBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots 4 to 10 of the bindings array. Slots 0 to 3 hold the views found by
     * layout tags: the container and the three views that get values. That is why mapBindings is
     * asked for 11 slots.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.info_view, 4);
        viewIdMap.put(R.id.icon_object_text, 5);
        viewIdMap.put(R.id.icon_object, 6);
        viewIdMap.put(R.id.layout, 7);
        viewIdMap.put(R.id.button, 8);
        viewIdMap.put(R.id.time, 9);
        viewIdMap.put(R.id.title, 10);
    }

    public ViewShiftPickupBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long dirtyFlags = -1;

    private ViewShiftPickupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[8],
            (FontTextView) bindings[6],
            (LinearLayout) bindings[4],
            (TextView) bindings[5],
            (FontTextView) bindings[10],
            (ImageView) bindings[1],
            (LinearLayout) bindings[0],
            (FontTextView) bindings[2],
            (ExpandableTextView) bindings[3],
            (FontTextView) bindings[9],
            (View) bindings[7]);

        // executeBindings calls getPhotoManagerBindingAdapters on mBindingComponent, so the
        // component is checked here at construction rather than during a later rebind.
        ensureBindingComponentIsNotNull(PhotoManagerBindingAdapters.class);

        // Clears the tags that mapBindings used to locate these views, now that the fields hold
        // them.
        this.icon.setTag(null);
        this.actionsContainer.setTag(null);
        this.subtitleView.setTag(null);
        this.description.setTag(null);
        setRootTag(root);

        // Schedules the first bind before any item is set. With a null item the subtitle gets
        // null, the description gets the placeholder because an absent message counts as empty,
        // and bindPhoto gets a null href.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the branch bits, means a rebind is still owed; the read uses the
        // same lock the setters write under.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.shiftOfferItem is accepted; any other id returns false and leaves mItem
        // untouched.
        if (BR.shiftOfferItem == variableId) {
            setItem((ShiftOfferItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ShiftOfferItem Item) {
        // Only the dirty bit is guarded by the lock; executeBindings reads mItem after it has
        // taken the bits.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }



    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setItem that arrives mid-bind sets
        // fresh bits and triggers another pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String photoHref = null;
        int localizableDescriptionColor = 0;
        java.lang.String description = null;
        com.sylelor.team.di.shifttrade.models.ShiftOfferItem Item = mItem;
        java.lang.String descriptionValue = null;
        java.lang.String roleName = null;
        com.sylelor.team.di.net.schedule.model.shifttrade.User fromUser = null;
        com.sylelor.team.di.net.schedule.model.Position role = null;
        com.sylelor.team.di.net.schedule.model.shifttrade.ProfileImage fromUserProfileImage = null;
        boolean fromUserShowUserIdInfo = false;
        boolean textUtilsIsEmptyItemMessage = false;
        com.sylelor.team.di.net.schedule.model.shifttrade.BrandShiftOfferSettings itemShiftOfferSettings = null;

        // Mask 0x3 is true for a new item (0x1) or a full refresh (0x2); all item-derived values
        // are computed only inside this block.
        if ((dirtyFlags & 0x3L) != 0) {


                if (Item != null) {
                    // read item.message
                    descriptionValue = Item.getMessage();
                    // read item.role
                    role = Item.getPosition();
                    // read item.ShiftOfferSettings
                    itemShiftOfferSettings = Item.getShiftOfferSettings();
                }


                // read TextUtils.isEmpty(item.message)
                textUtilsIsEmptyItemMessage = android.text.TextUtils.isEmpty(descriptionValue);
            // Records the empty-message branch (0x88) or the filled-message branch (0x44); the
            // code below tests textUtilsIsEmptyItemMessage directly.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyItemMessage) {
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
            }


                if (role != null) {
                    // read item.role.name
                    roleName = role.getName();
                }
                if (itemShiftOfferSettings != null) {
                    // read item.ShiftOfferSettings.showShiftOfferFromUserIdInfo
                    fromUserShowUserIdInfo = itemShiftOfferSettings.getShowShiftOfferFromUserIdInfo();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x20 gates the fromUser lookup below. For example, with
                // showShiftOfferFromUserIdInfo false, 0x10 is set instead, the profile chain is
                // never read and photoHref stays null.
                if(fromUserShowUserIdInfo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read the description color for an empty or a filled message
                localizableDescriptionColor = ViewDataBinding.getColorFromResource(this.description, textUtilsIsEmptyItemMessage ? 2131100796 : 2131099877);

        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {


                // Each link in item.fromUser.profileImage.href is null-checked, so a missing user
                // or image just leaves photoHref null.
                if (Item != null) {
                    // read item.fromUser
                    fromUser = Item.getFromUser();
                }


                if (fromUser != null) {
                    // read item.fromUser.profileImage
                    fromUserProfileImage = fromUser.getProfileImage();
                }


                if (fromUserProfileImage != null) {
                    // read item.fromUser.profileImage.href
                    photoHref = fromUserProfileImage.getHref();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(item.message) ? placeholder text : item.message
                description = textUtilsIsEmptyItemMessage ? this.description.getResources().getString(2132019283) : descriptionValue;

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.ShiftOfferSettings.showShiftOfferFromUserIdInfo ? item.fromUser.profileImage.href : null
                photoHref = fromUserShowUserIdInfo ? photoHref : null;

        }

        // Views are written only when an item change or a full refresh is pending; bindPhoto
        // receives null whenever identity display is off or the chain is incomplete.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent
                .getPhotoManagerBindingAdapters()
                .bindPhoto(this.icon, photoHref, 1, null);
            TextViewBindingAdapter.setText(this.subtitleView, roleName);
            TextViewBindingAdapter.setText(this.description, description);
            // The color comes from the same empty-message test as the text, so text and color
            // always follow the same empty-or-filled decision.
            this.description.setTextColor(localizableDescriptionColor);

        }
    }

}
