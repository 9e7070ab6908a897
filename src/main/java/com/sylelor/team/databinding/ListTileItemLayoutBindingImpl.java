/*
 * Keeps a title TextView inside a FrameLayout in step with a title value through a dirty-bit mask.
 * The constructor and invalidateAll mark a full refresh and request a rebind. executeBindings
 * later takes and clears the mask under the object lock, and writes the title to the view when its
 * bit or the full-refresh bit is set.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class ListTileItemLayoutBindingImpl extends ListTileItemLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListTileItemLayoutBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // mapBindings walks the root and collects two tagged views into an array. Index 0 is the
        // FrameLayout and index 1 is the TextView, and the private constructor casts them in that
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListTileItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.titleText.setTag(null);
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
            // The mask is assigned, not ORed. Bit 0x2 alone means refresh everything, because
            // every update mask in executeBindings includes it.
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
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // 0x3 covers a title change (0x1) or a full refresh (0x2). After invalidateAll the mask is
        // 0x2, and 0x2 & 0x3 is nonzero, so the title is written.
        if ((localDirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }


    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
    private long dirtyFlags = 0xffffffffffffffffL;
}
