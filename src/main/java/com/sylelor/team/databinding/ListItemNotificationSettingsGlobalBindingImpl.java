/*
 * Binds a NotificationSettingsItem into a settings row. Its category title goes to nameText, which
 * is shown only when that title is non-null, and the title and description of its notification
 * element go to titleText and descriptionText. setItem or setVariable sets bit 0x1 and
 * invalidateAll sets 0x2; executeBindings copies and clears the bits, reads the item once and
 * writes the three texts.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sylelor.team.BR;

public class ListItemNotificationSettingsGlobalBindingImpl extends ListItemNotificationSettingsGlobalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These IDs fill slots 4 to 6, which the constructor passes on as the container, the
        // switch and the progress bar.
        sViewsWithIds.put(2131363036, 4);
        sViewsWithIds.put(2131363380, 5);
        sViewsWithIds.put(2131363580, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flags: bit 0 = item, bit 1 = invalidate all
    private long mDirtyFlags = -1L;

    public ListItemNotificationSettingsGlobalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemNotificationSettingsGlobalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            );
        // Slot 0 is the root LinearLayout, kept in this class because the parent has no field for
        // it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which the 0x3 mask in executeBindings treats as a full recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * The id BR.notification is routed to setItem; every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.notification == variableId) {
            setItem((com.sylelor.team.more.notificationsettings.base.NotificationSettingsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x1, notifies property listeners and requests a rebind; the views
     * change only on the next executeBindings.
     */
    @Override
    public void setItem(@Nullable com.sylelor.team.more.notificationsettings.base.NotificationSettingsItem Item) {
        this.settingsItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes inside the item appear only after setItem is
     * called again or after invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // The locals titleText and nameText shadow the view fields, so the views are reached
        // through this. below.
        com.sylelor.team.more.notificationsettings.base.NotificationSettingsItem item = this.settingsItem;
        java.lang.String description = null;
        java.lang.String titleText = null;
        com.sylelor.team.di.net.teamlive.model.NotificationSettingElement config = null;
        boolean configIsTitle = false;
        java.lang.String nameText = null;

        // Bit 0x1 (item set) and bit 0x2 (invalidate all) both call for recomputing every text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name and config null, so all three texts are bound as
                // null and the name view is hidden.
                if (item != null) {
                    // read item.name
                    nameText = item.getCategoryTitle();
                    // read item.config
                    config = item.getNotificationElement();
                }


                // read item.name != null
                configIsTitle = (nameText) != (null);
                // configIsTitle holds whether the category title is non-null; a null config leaves
                // title and description null even when the name is present.
                if (config != null) {
                    // read item.config.title
                    titleText = config.getTitle();
                    // read item.config.description
                    description = config.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name view receives its text even when it is hidden.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.nameText, configIsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);
        }
    }

}
