/*
 * Wraps a video-thumbnail row whose only child, the VideoThumbnailView, is found by resource ID
 * under a FrameLayout root. There are no variables or observed fields, so setVariable always
 * returns false and executeBindings only clears the dirty bits.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.commshub.conversation.views.thumbnail.video.VideoThumbnailView;
import androidx.annotation.Nullable;

public class ListItemVideoThumbnailBindingImpl extends ListItemVideoThumbnailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two slots in all: slot 1 is the thumbnail view and slot 0 the root.
        sViewsWithIds.put(R.id.thumbnailView, 1);
    }
    // views
    private final FrameLayout rootLayout;

    public ListItemVideoThumbnailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemVideoThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (VideoThumbnailView) bindings[1]
            );
        // The root is kept in a private field with its tag cleared; nothing else in the class
        // reads it.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so the binding reports pending work until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is bound; clearing the flags lets hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
