/*
 * Switches between a progress bar and the swipe-refresh list according to the inherited loading
 * value. invalidateAll sets bit 0x2 and requests a rebind; executeBindings copies and clears the
 * flags, turns loading into a plain boolean and sets both views' visibility. setVariable accepts
 * no variable and no field is observed, so visibility is recomputed when a pass runs with bit 0x1
 * or 0x2 set.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.Nullable;

public class ActivityColleaguesListBindingImpl extends ActivityColleaguesListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, landing in slot 3; the root, progress bar and
        // swipe-refresh layout take slots 0 to 2.
        sViewsWithIds.put(2131362316, 3);
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ProgressBar progressBar;

    public ActivityColleaguesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityColleaguesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the list from slot 3 and the swipe-refresh layout from slot 2, in that
        // argument order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.swipeRefresh.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        long loadingFlags = dirtyFlags & 0x3L;
        int swipeRefreshVisibility = 0;
        int progressBarVisibility;

        if (loadingFlags != 0) {
            // safeUnbox treats a null loading as false, so before any value is set the list is
            // shown and the progress bar hidden.
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            // dirty flag bits below are generated bookkeeping and are not read again
            if (loadingFlags != 0) {
                dirtyFlags |= isLoading ? 0x8L : 0x4L;
            }
            // Example: loading true gives the progress bar VISIBLE and swipe refresh GONE; loading
            // false gives the progress bar GONE and leaves swipeRefreshVisibility at 0, which is
            // View.VISIBLE.
            progressBarVisibility = isLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= !isLoading ? 0x20L : 0x10L;
            }
            if (isLoading) {
                swipeRefreshVisibility = android.view.View.GONE;
            }
        } else {
            // These defaults are never applied, since the views are written only under the same
            // 0x3 mask.
            progressBarVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.swipeRefresh.setVisibility(swipeRefreshVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
