/*
 * Shows or hides the badge text from the visible flag. setVisible stores the flag, sets bit 0x1,
 * sends a property-change notice and requests a rebind. executeBindings copies and clears the mask
 * under the lock, then calls bindVisible on the badge when the flag bit or the full-refresh bit
 * 0x2 is set. Neither the badge's text nor the icon is written here.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazonaws.mobile.client.R;
import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class MenuEmptyBadgeItemLayoutFiltersBindingImpl extends MenuEmptyBadgeItemLayoutFiltersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon is found by view id and placed in slot 2. The container (slot 0) and the badge
        // text (slot 1) come from binding tags, so only those two tags are cleared.
        sViewsWithIds.put(R.id.image, 2);
    }
    private final android.widget.RelativeLayout container;

    public MenuEmptyBadgeItemLayoutFiltersBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuEmptyBadgeItemLayoutFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.badgeText.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The showBadge id maps to setVisible, and any other id returns false. The value must be a
        // non-null Boolean, because the cast unboxes it.
        if (BR.showBadge == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean visible = mVisible;
        // Example: setVisible(true) after a pass leaves the mask at 0x1, and 0x1 & 0x3 is nonzero,
        // so the badge's visibility is updated.
        if ((localDirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindVisible(this.badgeText, visible);
        }
    }


    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
    private long dirtyFlags = 0xffffffffffffffffL;
}
