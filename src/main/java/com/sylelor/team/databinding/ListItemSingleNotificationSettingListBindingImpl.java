/*
 * Binds a notification setting row that also shows the currently selected option. setItem or
 * invalidateAll sets dirty bits and requests a rebind. executeBindings then reads the item's
 * selected option, loading flag and notification element, and updates the icon, progress bar,
 * title, description and option text. The constructor maps a seven-slot view array, passes five
 * views to the base class, keeps the icon and progress bar privately, and ends with invalidateAll
 * so the first pass binds everything. Changes inside an item already set do not show until setItem
 * or invalidateAll runs again.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.teamlive.model.NotificationSettingElement;
import com.sylelor.team.di.net.teamlive.model.NotificationSettingFieldOption;
import com.sylelor.team.more.notificationsettings.base.NotificationSettingsItem;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemSingleNotificationSettingListBindingImpl extends ListItemSingleNotificationSettingListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The progress bar container has no binding expression, so it is found by id into slot 6,
        // and the base class receives it as rootLayout.
        sViewsWithIds.put(com.sylelor.team.R.id.progressBarContainer, 6);
    }
    private final ImageView iconView;
    private final ProgressBar progressBar;

    public ListItemSingleNotificationSettingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: indices 0 to 5 come from binding tags in the layout and index 6 from
        // sViewsWithIds. The casts in the next constructor depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemSingleNotificationSettingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.contentLayout.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        this.optionView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which is harmless because executeBindings
                // treats both bits the same way.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields were registered (the count passed to the base is 0), so this
        // always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.notification is handled and routed to setItem; other ids return false.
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
        // The item is stored before the flag is raised, so the scheduled rebind sees it.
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
        // The flags are copied and zeroed under the lock, so an update that arrives mid-pass sets
        // a bit again and triggers a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationSettingsItem Item = mItem;
        long itemChanged = dirtyFlags & 0x3L;
        String notificationSettingElementDescription = null;
        boolean iconVisibility = false;
        boolean loading;
        String selectedOptionName;
        String settingElementTitle;
        boolean optionViewVisibility;
        boolean descriptionViewVisibility;

        if (itemChanged != 0) {
            NotificationSettingFieldOption selectedOption;
            NotificationSettingElement settingElement;
            // A null item binds as empty: no option, no element and not loading.
            if (Item != null) {
                selectedOption = Item.getSelectedOption();
                loading = Item.getLoading();
                settingElement = Item.getNotificationElement();
            } else {
                selectedOption = null;
                settingElement = null;
                loading = false;
            }
            // For example, a selected option named "Daily" gives option text "Daily" and
            // optionViewVisibility true; with no selected option the text is null and the flag is
            // false.
            selectedOptionName = selectedOption != null ? selectedOption.getName() : null;
            optionViewVisibility = selectedOption != null;
            // loading is already primitive, so safeUnbox returns it unchanged.
            boolean booleanLoading = ViewDataBinding.safeUnbox(loading);
            if (settingElement != null) {
                settingElementTitle = settingElement.getTitle();
                notificationSettingElementDescription = settingElement.getDescription();
            } else {
                settingElementTitle = null;
            }
            // Only a null description hides the description view; an empty string keeps it shown.
            descriptionViewVisibility = notificationSettingElementDescription != null;
            // The icon gets the inverse of the loading state and the progress bar gets the state
            // itself, so the two views always receive opposite flags.
            iconVisibility = !booleanLoading;
        } else {
            // These defaults are never applied, because the write block has the same guard.
            settingElementTitle = null;
            selectedOptionName = null;
            descriptionViewVisibility = false;
            loading = false;
            optionViewVisibility = false;
        }

        if (itemChanged != 0) {
            // For example, loading true calls bindInvisible on the icon with false and bindVisible
            // on the progress bar with true.
            BindingAdapters.bindInvisible(this.iconView, iconVisibility);
            BindingAdapters.bindVisible(this.progressBar, loading);
            BindingAdapters.bindVisible(this.descriptionView, descriptionViewVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, notificationSettingElementDescription);
            TextViewBindingAdapter.setText(this.titleView, settingElementTitle);
            BindingAdapters.bindVisible(this.optionView, optionViewVisibility);
            TextViewBindingAdapter.setText(this.optionView, selectedOptionName);
        }
    }

    // 0x1: item changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
