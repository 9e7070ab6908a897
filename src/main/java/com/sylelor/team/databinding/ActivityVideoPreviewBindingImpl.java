/*
 * Binds the video preview layout by locating its views through an id table and passing them to the
 * base class. No variables or observed fields exist, so a rebind only clears the dirty flag. The
 * constructor maps four slots, clears the root's tag, registers the root and calls invalidateAll,
 * which sets bit 0x1 and schedules a rebind.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import androidx.annotation.Nullable;

public class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings looks up these id keys to fill slots 1, 2 and 3, which become the VideoView,
        // the RelativeLayout and the ImageButton, matching the constructor's casts.
        sViewsWithIds.put(2131364456, 1);
        sViewsWithIds.put(2131362299, 2);
        sViewsWithIds.put(2131362296, 3);
    }
    private final ConstraintLayout mboundView0;

    public ActivityVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (RelativeLayout) bindings[2]
            , (VideoView) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout; it is kept but never updated.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 0x1 in the constructor's invalidateAll call. hasPendingBindings stays true until
     * executeBindings zeroes it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
