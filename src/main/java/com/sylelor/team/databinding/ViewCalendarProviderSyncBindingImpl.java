/*
 * Pushes the state of one CalendarItem into a calendar provider sync card. setItem stores the item
 * and raises bit 0x1, and invalidateAll sets bit 0x2. Either one schedules executeBindings, which
 * takes and clears the flags under the lock and reads the item's enabled, subscribed, last sync
 * time and two waiting flags. It derives the negations of these and applies visibility,
 * clickability, a text colour and an icon drawable to the views. A null item behaves as if every
 * one of those reads returned false.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.schedule.calendarsync.models.CalendarItem;

import java.util.Date;
import com.sylelor.team.BR;

public class ViewCalendarProviderSyncBindingImpl extends ViewCalendarProviderSyncBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps three view ids to binding slots 11 to 13, so mapBindings can place those views by id.
     * includedLayouts is null because this layout includes no other binding.
     */
    private static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131362220, 11);
        viewIdIndexes.put(2131363592, 12);
        viewIdIndexes.put(2131362395, 13);
    }
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation. Starting at -1 sets every bit, so
     * hasPendingBindings reports true before the first pass. It is read and written only while
     * holding this object's lock.
     */
    private long mDirtyFlags = -1L;
    private final MaterialCardView mboundView0;
    private final FrameLayout mboundView1;
    private final ProgressBar mboundView3;
    private final LinearLayout mboundView6;

    public ViewCalendarProviderSyncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Fourteen slots cover indexes 0 to 13, the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdIndexes));
    }
    private ViewCalendarProviderSyncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[8]
            , (ImageView) bindings[11]
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[10]
            , (TextView) bindings[9]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (ImageButton) bindings[2]
            , (View) bindings[5]
            );
        // Each bound view's tag is cleared once the view has been stored in a field.
        this.closeButton.setTag(null);
        this.menuButton.setTag(null);
        this.titleView.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.statusView.setTag(null);
        this.icon.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Schedules the first pass while mItem is still null, so the views start in the null-item
        // state described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone already means rebind everything, and the 0x3
                // mask in executeBindings covers it.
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
        if (BR.calendarItem == variableId) {
            // The cast throws ClassCastException if the value given for BR.calendarItem is not a
            // CalendarItem; null passes through.
            setItem((CalendarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CalendarItem Item) {
        // The item is written before the flag is raised, so the pass scheduled below reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Takes and clears the flags in one locked step, so a setItem arriving during this
            // pass raises a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarItem item = mItem;

        Date itemLastSyncTime = null;
        boolean itemVisible = false;
        boolean itemLocked = false;
        boolean itemError = false;
        boolean itemLoading = false;
        boolean itemSyncing = false;
        boolean itemIsConnected = false;
        boolean itemLastSyncTimeNotNull = false;
        boolean itemLockedFalse = false;
        boolean itemLoadingFalse = false;
        boolean itemSyncingFalse = false;
        boolean itemIsConnectedFalse = false;
        int statusViewTextColor = 0;
        Drawable syncButtonDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every read stays false and itemLastSyncTime stays null. So
                // itemError is false and the negations are true: the close button, menu button,
                // icon and divider all get true from bindVisible, and both buttons take clicks.
                if (item != null) {
                    // itemVisible and itemError both come from getEnabled and are opposites
                    // whenever an item is present. itemLocked and itemIsConnected likewise both
                    // come from getSubscribed.
                    itemVisible = item.getEnabled();
                    itemLocked = !item.getSubscribed();
                    itemError = !item.getEnabled();
                    itemLastSyncTime = item.getLastSyncTime();
                    itemLoading = item.isWaitingLinkGeneration();
                    itemSyncing = item.isWaitingSyncStatusChange();
                    itemIsConnected = item.getSubscribed();
                }
                itemLockedFalse = !itemLocked;
                itemLastSyncTimeNotNull = itemLastSyncTime != null;
                itemLoadingFalse = !itemLoading;
                itemSyncingFalse = !itemSyncing;
                itemIsConnectedFalse = !itemIsConnected;
            // branch flags, not read again in this pass
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemLockedFalse ? 0xa0L : 0x50L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= !itemError ? 0x8L : 0x4L;
            }
            // Example: getSubscribed false gives itemLocked true and itemLockedFalse false. The
            // second colour resource is then used, bindVisible gets false for the close button,
            // and the status view stops taking clicks.
            statusViewTextColor = getColorFromResource(this.statusView, itemLockedFalse ? 2131099737 : 2131100648);
            // The drawable is resolved through the icon's context. itemError false, meaning an
            // enabled item or no item, picks the first resource; a disabled item picks the second.
            syncButtonDrawable = AppCompatResources.getDrawable(this.icon.getContext(), !itemError ? 2131231746 : 2131231745);
        }
        // View updates run only when the item changed or everything was invalidated, and both of
        // those bits lie inside 0x3.
        if((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindVisible(this.closeButton, itemLockedFalse);
            // The menu button takes clicks only while no sync status change is pending.
            // bindVisible gets true for it only while the item is not subscribed.
            this.menuButton.setClickable(itemSyncingFalse);
            this.menuButton.setEnabled(itemSyncingFalse);
            BindingAdapters.bindVisible(this.menuButton, itemIsConnectedFalse);
            // bindVisible gets true for the title view only when the item has a last sync time.
            BindingAdapters.bindVisible(this.titleView, itemLastSyncTimeNotNull);
            BindingAdapters.bindVisible(this.progressBar, itemSyncing);
            BindingAdapters.bindVisible(this.mboundView1, itemVisible);
            BindingAdapters.bindVisible(this.mboundView3, itemLoading);
            BindingAdapters.bindVisible(this.mboundView6, itemIsConnected);
            this.statusView.setClickable(itemLockedFalse);
            this.statusView.setTextColor(statusViewTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.icon, syncButtonDrawable);
            BindingAdapters.bindVisible(this.icon, itemLoadingFalse);
            BindingAdapters.bindVisible(this.divider, itemSyncingFalse);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
