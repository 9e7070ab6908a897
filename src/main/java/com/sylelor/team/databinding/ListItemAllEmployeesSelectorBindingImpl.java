/*
 * Binds one row of a selectable employee list, where a single nullable Boolean controls both
 * whether the check image is visible and whether the name text is bold. Setting the value through
 * setVariable or setSelected sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the dirty bits under the object lock, then calls both
 * adapters when either bit was set.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemAllEmployeesSelectorBindingImpl extends ListItemAllEmployeesSelectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings place the view with this id into slot 3 of the bindings array, which the
     * constructor passes on as the first ImageView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362236, 3);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ListItemAllEmployeesSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the name TextView, and 2 and 3 the two
        // ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemAllEmployeesSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.checkView.setTag(null);
        this.containerLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone; executeBindings masks with 0x3, so
                // this still triggers a full rebind.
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
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before marking bit 0x1, so the views change on the next executeBindings and
     * not inside this call.
     */
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        long selectedChanged = dirtyFlags & 0x3L;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected;

        if (selectedChanged != 0) {
                // safeUnbox turns a null Boolean into false, so clearing the value hides the check
                // and un-bolds the name.
                androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        } else {
                // This value is never read, because the adapters below run only when
                // selectedChanged is nonzero.
                androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        }
        if (selectedChanged != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.checkView, androidxDatabindingViewDataBindingSafeUnboxSelected);
            com.sylelor.team.binding.BindingAdapters.bindBoldText(this.nameView, androidxDatabindingViewDataBindingSafeUnboxSelected);
        }
    }
}
