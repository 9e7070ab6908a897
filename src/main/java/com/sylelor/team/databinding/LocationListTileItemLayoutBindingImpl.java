/*
 * Holds a LinearLayout, a NetworkImageView and a title TextView but binds no values to them.
 * setVariable accepts no id, and executeBindings only clears the pending mask. The view references
 * come from mapBindings when the binding is built. The constructor and invalidateAll still mark a
 * refresh and request a rebind, and that rebind simply empties the mask.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazonaws.mobile.client.R;
import androidx.annotation.Nullable;

public class LocationListTileItemLayoutBindingImpl extends LocationListTileItemLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image and title are found by view id and mapped to array slots 1 and 2. Slot 0, the
        // container, comes from a binding tag, and only its tag is cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363094, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public LocationListTileItemLayoutBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocationListTileItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.sylelor.team.uiutils.imageviewes.NetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // nothing is bound in this layout, only the pending flags are cleared
        synchronized (this) {
            // With no views to update, zeroing the flags is what makes hasPendingBindings report
            // false afterward.
            dirtyFlags = 0;
        }
    }


    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    private long dirtyFlags = 0xffffffffffffffffL;
}
