/*
 * Concrete binding for the star poll option row with no variables. Construction maps four views,
 * the root plus three children, passes the children to the base fields and requests one initial
 * pass. That pass, like any later one, only clears the single invalidateAll bit and never writes
 * to the views.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemCommshubPollOptionStarBindingImpl extends ListItemCommshubPollOptionStarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three ids fill slots 1 to 3, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364034, 1);
        sViewsWithIds.put(2131364497, 2);
        sViewsWithIds.put(2131364495, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListItemCommshubPollOptionStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 4 covers the three id slots plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCommshubPollOptionStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 feeds the progress indicator and slot 2 the option text, so parameter order
        // differs from slot order; keep the ids above in step with these casts.
        super(bindingComponent, root, 0
            , (com.sylelor.team.commshub.conversation.views.stars.CommshubPollsStarsView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is the full-refresh bit, so this is the sole source of pending
                // work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit makes hasPendingBindings false; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
