/*
 * Binds a ScheduledBreakItem to its row by setting the status icon's visibility from whether the
 * break is a meal. setItem stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and binds
 * when either bit is set.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.schedule.ui.breaks.ScheduledBreakItem;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemScheduledBreakBindingImpl extends ListItemScheduledBreakBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.sylelor.team.R.id.scheduled_break_icon_guideline, 2);
    }

        private final android.widget.LinearLayout rootLayout;
        private final android.widget.ImageView statusIcon;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 2 so the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ListItemScheduledBreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private ListItemScheduledBreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
        );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[1];
        this.statusIcon.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the scheduledBreak variable id is accepted; other ids return false.
        if (BR.scheduledBreak == variableId) {
            setItem((ScheduledBreakItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ScheduledBreakItem scheduledBreakItem) {
        this.item = scheduledBreakItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScheduledBreakItem item = this.item;

        // Stays false for a null item, so the icon's visibility flag is false when no break is
        // set.
        boolean boolItemIsMeal = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                boolItemIsMeal = item.getMeal();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Only the icon's visibility follows the item; titleText is not written here.
            BindingAdapters.bindVisible(this.statusIcon, boolItemIsMeal);
        }
    }
}
