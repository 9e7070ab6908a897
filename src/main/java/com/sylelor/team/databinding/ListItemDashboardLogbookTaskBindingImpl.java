/*
 * Binds a LogbookTaskItem to a row made of an icon, three text views and a progress bar. The
 * public constructor has mapBindings collect the root and five id-tagged views into a six-slot
 * array, and the private constructor passes those slots to the base class. setTask and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, and writes the task to the views only when a relevant bit is
 * set.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public class ListItemDashboardLogbookTaskBindingImpl extends ListItemDashboardLogbookTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, so
        // slots 1 to 5 here must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.detail_view, 3);
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new task and bit 0x2 a full invalidation. It starts as -1 (every bit set)
     * until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemDashboardLogbookTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemDashboardLogbookTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Returns false for every id, so the task cannot arrive through the generic variable path and
     * callers must use setTask.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    public void setTask(@Nullable com.sylelor.team.dashboard.logbook.models.LogbookTaskItem task) {
        this.mTask = task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the task's title, its location and its progress (the holder writes the count of items)
        com.sylelor.team.dashboard.logbook.models.LogbookTaskItem task = mTask;
        // Mask 0x3 covers both bits: the first pass after construction sees 0x2, and a later
        // setTask adds 0x1, so either one runs the block. With a null task nothing is written and
        // the views keep their previous contents. The title goes to detailView and the location to
        // statusView, while titleView and iconView are not touched.
        if ((dirtyFlags & 0x3L) != 0 && task != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, task.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, task.getLocation());
            this.progressBar.setProgress(task.getProgressPercentage());
        }
    }
}
