/*
 * Connects a layout that has no variables of its own to one included child binding. Invalidation,
 * pending checks and binding passes are all forwarded to the child. A change the child reports on
 * field 0 sets bit 1 of this binding's dirty flags. The static tables tell mapBindings to put the
 * included binding at slot 1 and four id-located views at slots 2 to 5.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.conversation.views.thumbnail.UploadingProgressView;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;
import androidx.annotation.Nullable;

public class CommshubVideoThumbnailViewBindingImpl extends CommshubVideoThumbnailViewBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        sIncludes = includedLayouts;
        // The root, at index 0, includes one layout, and its binding is stored at bindings index
        // 1.
        includedLayouts.setIncludes(0, new String[]{"corrupted_video_layout"}, new int[]{1}, new int[]{2131558641});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363365, 2);
        sViewsWithIds.put(2131364248, 3);
        sViewsWithIds.put(2131364415, 4);
        sViewsWithIds.put(com.sylelor.team.R.id.play_icon, 5);
    }

    public CommshubVideoThumbnailViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommshubVideoThumbnailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included binding, which is what
        // onFieldChange checks.
        super(bindingComponent, root, 1, (CorruptedVideoLayoutBinding) bindings[1], (FrameLayout) bindings[2], (NetworkImageView) bindings[3], (UploadingProgressView) bindings[4], (android.widget.ImageView) bindings[5]);
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.corruptedVideoLayout);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit and invalidates the child as well, so both are rebound on
            // the next pass.
            this.dirtyFlags = 2;
        }
        this.corruptedVideoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // clear.
        if (this.corruptedVideoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because the only work is running the
            // child's binding pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.corruptedVideoLayout);
    }

    private boolean onChangeCorruptedVideoLayout(CorruptedVideoLayoutBinding viewModel, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field id is ignored and reported as
        // unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is not tracked by this binding.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCorruptedVideoLayout((CorruptedVideoLayoutBinding) object, fieldId);
    }
}
