/*
 * Binds a three-button filter dialog layout that has no variables or observables. The constructor
 * locates the root and the buttons through mapBindings and the id table. The dirty flag only
 * records whether the single empty binding pass has run.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class DialogTeamScheduleFilterActionsBindingImpl extends DialogTeamScheduleFilterActionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each listed key to a slot in the four-entry bindings array; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(2131363842, 1);
        sViewsWithIds.put(2131363988, 2);
        sViewsWithIds.put(2131362224, 3);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public DialogTeamScheduleFilterActionsBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTeamScheduleFilterActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, onFieldChange never fires. firstButton takes slot 3,
        // secondButton slot 1 and thirdButton slot 2, so the field names do not follow slot order.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[1]
            , (Button) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Nothing is bound. Clearing the flag is what makes hasPendingBindings return false after
        // the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
