/*
 * Creates the section header binding. mapBindings fills a 4-slot array, with the title, icon frame
 * and icon found by id in slots 1 to 3 and the root layout in slot 0. Without variables, the flag
 * only marks a pending first pass: invalidateAll sets it to 1 and executeBindings clears it.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class ListItemSectionHeaderBindingImpl extends ListItemSectionHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.sylelor.team.R.id.header_title, 1);
        viewsWithIds.put(com.sylelor.team.R.id.header_icon_frame, 2);
        viewsWithIds.put(com.sylelor.team.R.id.header_icon, 3);
    }

    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ListItemSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    /**
     * The super call hands slots 3, 2 and 1 to headerIcon, headerFrame and headerTitle in that
     * order, matching the ids registered in viewsWithIds.
     */
    private ListItemSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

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
            mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    /**
     * Returns false for every id, so any caller setting a variable is told it does not apply to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
