/*
 * Maps the load-more row's views into the binding fields. On each full rebind it passes false for
 * the container to the shared visibility adapter. There is no variable to set, so only
 * invalidateAll, which the constructor also calls, raises the single dirty bit that
 * executeBindings checks and clears.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public class ListItemLoadingMoreBindingImpl extends ListItemLoadingMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.retry_button, 3);
        sViewsWithIds.put(R.id.progress, 4);
        // Four views are found by id at slots 2 to 5; slots 0 and 1, the root layout and the
        // container, come from their tags.
        sViewsWithIds.put(com.sylelor.team.R.id.error_state, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ListItemLoadingMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the indices 0 to 5 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemLoadingMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.container.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the initial rebind that applies the container flag once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only bit executeBindings tests.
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

    /**
     * Returns false for every id, which tells the caller that no variable was set.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // Passes the constant false on every run; in this class only the constructor and
            // invalidateAll raise the bit that leads here.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.container, false);
        }
    }
    // dirty flag: bit 0 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
