/*
 * Concrete binding for the poll list layout. It has no variables, so its whole job is to look up
 * the views once and hand them to the superclass. executeBindings only clears the flag set by
 * invalidateAll.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;

public class EngagePollsStarsViewBindingImpl extends EngagePollsStarsViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps view ids to slots in the bindings array, so mapBindings can place
        // views that carry an id but no binding expression; here these are slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363644, 1);
        sViewsWithIds.put(2131362477, 2);
    }
    // views
    private final LinearLayout mboundView0;

    // only the bit set by invalidateAll
    private long mDirtyFlags = -1L;

    public EngagePollsStarsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, and 1 and 2 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EngagePollsStarsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the title and slot 1 as the list, matching the order of the
        // superclass parameters.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // With nothing to push to views, clearing the flag is enough for hasPendingBindings to
        // report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
