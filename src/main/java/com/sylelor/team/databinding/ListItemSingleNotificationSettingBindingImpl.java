/*
 * Binds one notification setting row. setItem or invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock, reads
 * the item's loading flag and notification element, and writes the title, description and loading
 * state into the views. The constructor maps the inflated tree into a six-slot array, hands five
 * views to the base class, keeps the progress bar itself, and ends with invalidateAll so the first
 * pass binds everything. No observable fields are tracked, so changes inside an item already set
 * appear only after setItem or invalidateAll runs again.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.teamlive.model.NotificationSettingElement;
import com.sylelor.team.more.notificationsettings.base.NotificationSettingsItem;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemSingleNotificationSettingBindingImpl extends ListItemSingleNotificationSettingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The switch container has no binding expression, so it is located by its id and placed in
     * slot 5 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sylelor.team.R.id.switchControllerContainer, 5);
    }
    private final ProgressBar progressBar;

    public ListItemSingleNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a six-element array; slot 5 comes from
        // sViewsWithIds, and every cast in the next constructor depends on these slot positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemSingleNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (SwitchMaterial) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.progressBar = (ProgressBar) bindings[4];
        // Clearing the tags removes the markers mapBindings relied on to find these views.
        this.progressBar.setTag(null);
        this.switchControl.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The field initializer has already set every bit; invalidateAll replaces that with 0x2 so
        // the first pass rebinds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so a pending 0x1 is dropped, which is
                // harmless because executeBindings handles 0x1 and 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local observable fields, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id BR.notification is accepted and routed to setItem; any other id returns
        // false so the caller knows it was not handled.
        if (BR.notification == variableId) {
            setItem((NotificationSettingsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(NotificationSettingsItem Item) {
        // The item is stored before the dirty bit is set, so the rebind that follows reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setItem that arrives during
        // this pass sets its bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationSettingsItem Item = mItem;
        // A new item and a full invalidation both lead to re-reading every value from the item.
        long itemChanged = dirtyFlags & 0x3L;
        String notificationSettingElementDescription = null;
        boolean loading = false;
        String settingElementTitle;
        boolean switchControlEnabled;
        boolean subtitleTextVisible;

        if (itemChanged != 0) {
            boolean itemLoading;
            NotificationSettingElement settingElement;
            // A null item binds as an empty row. For example, a null item gives a null title, no
            // description, subtitleTextVisible false and switchControlEnabled true.
            if (Item != null) {
                itemLoading = Item.getLoading();
                settingElement = Item.getNotificationElement();
            } else {
                settingElement = null;
                itemLoading = false;
            }
            // itemLoading is already a primitive, so safeUnbox returns it unchanged.
            boolean booleanLoading = ViewDataBinding.safeUnbox(itemLoading);
            if (settingElement != null) {
                settingElementTitle = settingElement.getTitle();
                notificationSettingElementDescription = settingElement.getDescription();
            } else {
                settingElementTitle = null;
            }
            switchControlEnabled = !booleanLoading;
            // Only null hides the subtitle, so an empty description string still counts as
            // present.
            subtitleTextVisible = notificationSettingElementDescription != null;
            loading = itemLoading;
        } else {
            // These defaults are never written to views, because the write block below uses the
            // same guard.
            settingElementTitle = null;
            subtitleTextVisible = false;
            switchControlEnabled = false;
        }

        if (itemChanged != 0) {
            // For example, loading true passes true to the progress bar and false both to the
            // switch's enabled state and to bindInvisible; loading false reverses all three.
            BindingAdapters.bindVisible(this.progressBar, loading);
            this.switchControl.setEnabled(switchControlEnabled);
            BindingAdapters.bindInvisible(this.switchControl, switchControlEnabled);
            BindingAdapters.bindVisible(this.subtitleText, subtitleTextVisible);
            TextViewBindingAdapter.setText(this.subtitleText, notificationSettingElementDescription);
            TextViewBindingAdapter.setText(this.titleText, settingElementTitle);
        }
    }

    // 0x1: item changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
