/*
 * Binds a shimmer placeholder section made of a root linear layout, a shimmer frame and three
 * included copies of the shimmer request item layout, with no variables of its own. The public
 * constructor asks mapBindings to fill a five-slot view array, and the private constructor takes
 * the root, the shimmer frame and the three child bindings from it. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all three child
 * bindings, so the section and its rows rebind as one unit.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sylelor.team.R;
import androidx.annotation.Nullable;

public class ShimmerRequestSectionBindingImpl extends ShimmerRequestSectionBinding {

    /**
     * Five slots: index 0 is the root container, 1 to 3 are the included item bindings and 4 is
     * the shimmer frame, matching the casts in the private constructor.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    private final ShimmerRequestItemBinding mboundView1;
    private final ShimmerRequestItemBinding mboundView2;
    private final ShimmerRequestItemBinding mboundView3;
    private long mDirtyFlags;

    public ShimmerRequestSectionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    static {
        // All three includes sit under slot 0 and reuse the same item layout, so slots 1, 2 and 3
        // come back as separate ShimmerRequestItemBinding objects rather than plain views.
        sIncludes.setIncludes(0, new String[]{"shimmer_request_item", "shimmer_request_item", "shimmer_request_item"}, new int[]{1, 2, 3}, new int[]{R.layout.shimmer_request_item, R.layout.shimmer_request_item, R.layout.shimmer_request_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_layout, 4);
    }

    private ShimmerRequestSectionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[0], (ShimmerFrameLayout) objArr[4]);
        // Starting at -1 marks every bit dirty until invalidateAll narrows it to the single bit
        // this layout uses.
        this.mDirtyFlags = -1;
        this.container.setTag((Object) null);
        this.mboundView1 = (ShimmerRequestItemBinding) objArr[1];
        // Each child is registered as contained before invalidateAll runs below, because
        // invalidateAll already reaches into all three children.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (ShimmerRequestItemBinding) objArr[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ShimmerRequestItemBinding) objArr[3];
        setContainedBinding(this.mboundView3);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView1.invalidateAll();
        this.mboundView2.invalidateAll();
        this.mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The section still counts as pending while any child has work, even after its own flags
        // are cleared.
        if (this.mboundView1.hasPendingBindings() || this.mboundView2.hasPendingBindings() || this.mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The section's flag is cleared first, then each child's bindings run in slot order, so
        // the three placeholder rows refresh together with the section.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.mboundView3);
    }
}
