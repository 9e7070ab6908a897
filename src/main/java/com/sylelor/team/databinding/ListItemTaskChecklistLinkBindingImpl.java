/*
 * Toggles a link row between its two buttons from one Boolean. setIsSelected stores the flag, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets the full-refresh bit 0x2.
 * executeBindings shows the open button when the flag is true and the delete button otherwise, so
 * the first pass binds both buttons with a null flag treated as false.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemTaskChecklistLinkBindingImpl extends ListItemTaskChecklistLinkBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon, title and frame are found by ID in slots 3 to 5; only the two buttons carry
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * Bits: 0x1 flag set, 0x2 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ListItemTaskChecklistLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemTaskChecklistLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (TextView) bindings[4]
            , (ImageButton) bindings[1]
            , (ImageView) bindings[3]
            , (ImageButton) bindings[2]
            );
        this.deleteButton.setTag(null);
        this.openButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // initialize
        invalidateAll();
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id not handled here.
        boolean variableSet = true;
        if (BR.viewMode == variableId) {
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setter that runs during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;

        boolean selected = false;
        boolean notSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps a null flag to false, so an unset flag shows the delete button and
            // hides the open button.
            selected = ViewDataBinding.safeUnbox(isSelected);
            // notSelected is always the inverse of selected, so exactly one button is visible
            // after each pass; for example, true shows open and hides delete.
            notSelected = ViewDataBinding.safeUnbox(!selected);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindVisible(this.deleteButton, notSelected);
            BindingAdapters.bindVisible(this.openButton, selected);
        }
    }
}
