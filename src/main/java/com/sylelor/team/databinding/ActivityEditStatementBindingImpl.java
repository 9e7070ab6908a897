/*
 * Binds the statement-editing layout, which has no variables. The constructor resolves four views
 * once through mapBindings and hands two of them to the base class. The dirty-flag methods only
 * track whether the single initial pass has run.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.Nullable;

public class ActivityEditStatementBindingImpl extends ActivityEditStatementBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 are found by view id; slots 0 and 1 are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364204, 2);
        sViewsWithIds.put(2131364068, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout headerContainer;
    private final LinearLayout bodyContainer;

    public ActivityEditStatementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditStatementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (TextInputLayout) bindings[2]
            );
        this.headerContainer = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the container.
        this.headerContainer.setTag(null);
        this.bodyContainer = (LinearLayout) bindings[1];
        this.bodyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it marks the pass that executeBindings still has to run.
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
        // Nothing is bound, so a pass only clears the flag that makes hasPendingBindings report
        // true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
